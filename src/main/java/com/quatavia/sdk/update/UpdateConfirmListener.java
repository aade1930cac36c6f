/*
 * Starts downloading the update when the user accepts the dialog, using the URL and mode stored on
 * the owning UpdateChecker.
 */
package com.quatavia.sdk.update;

import android.content.DialogInterface;

import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.downloader.DownloadTask;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {

	private final UpdateChecker owner;

	UpdateConfirmListener(UpdateChecker owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		DownloadTask downloader = new DownloadTask(owner.activity);
		// The second argument is 1 when GameConfig's showDownload flag is set, otherwise 0.
		if(GameConfig.getInstance().showDownload)
			downloader.startDownload(owner.downloadUrl, 1, owner.downloadMode);
		else
			downloader.startDownload(owner.downloadUrl, 0, owner.downloadMode);
	}
}
