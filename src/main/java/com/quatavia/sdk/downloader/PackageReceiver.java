/*
 * Broadcast receiver that calls the listener's OnDownloadSuccess when a package-added broadcast
 * names a package in the shared installedPackages list.
 */
package com.quatavia.sdk.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatavia.sdk.core.AppState;

import java.util.List;

public class PackageReceiver extends BroadcastReceiver {
	DownloadResultListener listener;

	public PackageReceiver(DownloadResultListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Drops the 8 characters of the package: scheme, e.g. package:com.example.game gives
		// com.example.game.
		String packageName = intent.getDataString().substring(8);
		List pkgs = AppState.installedPackages;
		if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED"))
		{
			for (int i = 0; i < pkgs.size(); i++) {
				if (packageName.equals(pkgs.get(i))) {
					if (listener != null) {
						listener.OnDownloadSuccess();
					}
					// Stops at the first match, so the listener fires at most once per broadcast.
					break;
				}
			}
		} 
	}
}
