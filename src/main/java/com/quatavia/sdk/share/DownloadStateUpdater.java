/*
 * Maps a status code from ItemStatusThread onto one row of the more-games list. It swaps the
 * download button's background and the progress label's text. For codes 1 and 3 it also writes a
 * new status onto the DownloadItemView. Any code other than 0 to 3 changes nothing.
 */
package com.quatavia.sdk.share;

import android.widget.ImageView;
import android.widget.TextView;

import com.quatavia.sdk.core.FileUtils;
import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.model.DownloadItemView;

final class DownloadStateUpdater implements ItemStatusListener {

	final MoreGameAdapter host;
	private final TextView label;
	private final DownloadItemView app;
	private final ImageView icon;

	DownloadStateUpdater(MoreGameAdapter host, DownloadItemView app,
			ImageView icon, TextView label) {
		this.host = host;
		this.app = app;
		this.icon = icon;
		this.label = label;
	}
	
	@Override
	public void onStatusChanged(int status) {
		// Drawables and strings are looked up by name through GameConfig on every call, not
		// through compiled ids.
		if (status == 1) {
			app.status = 4;
			icon.setBackgroundResource(GameConfig.getInstance().getResourceId(
					"drawable", "quatavia_sdk_share_install_finish"));
			label.setText(host.activity.getResources().getString(GameConfig
					.getInstance().getResourceId("string", "share_down_installed")));
		} else if (status == 3) {
			// The file name is taken from the item's url before the status moves to 5, so the item
			// carries it once the row offers install.
			app.setFileName(FileUtils.getFileName(app.url));
			app.status = 5;
			icon.setBackgroundResource(GameConfig.getInstance().getResourceId(
					"drawable", "quatavia_sdk_share_down_finish"));
			label.setText(host.activity.getResources().getString(GameConfig
					.getInstance().getResourceId("string", "share_down_install")));
		} else if (status == 2) {
			icon.setBackgroundResource(GameConfig.getInstance().getResourceId(
					"drawable", "quatavia_sdk_share_down_upgrade"));
			label.setText(host.activity.getResources().getString(GameConfig
					.getInstance().getResourceId("string", "share_upgrade")));
		} else if (status == 0) {
			icon.setBackgroundResource(GameConfig.getInstance().getResourceId(
	                "drawable", "quatavia_sdk_share_down_0"));
			label.setText(host.activity.getResources().getString(GameConfig
					.getInstance().getResourceId("string", "share_downloader")));
		} 
            
	}
}
