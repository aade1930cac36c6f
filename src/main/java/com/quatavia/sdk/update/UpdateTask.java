/*
 * Runs on the UI thread to act on an update check: with a newer version and a known URL, it either
 * shows the confirm dialog or, when showUpdate is off, downloads at once.
 */
package com.quatavia.sdk.update;

import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.downloader.DownloadTask;

final class UpdateTask implements Runnable {

	private final UpdateChecker owner;

	UpdateTask(UpdateChecker owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		if (owner.hasNewVersion()) {
			if (owner.downloadUrl != null) {
				if (GameConfig.getInstance().showUpdate) {
					UpdateChecker.showUpdateDialog(owner);
				} else {
					DownloadTask downloader = new DownloadTask(owner.activity);
					if (GameConfig.getInstance().showDownload)
						downloader.startDownload(owner.downloadUrl, 1, owner.downloadMode);
					else
						downloader.startDownload(owner.downloadUrl, 0, owner.downloadMode);
				}
			}
		}
	}

}
