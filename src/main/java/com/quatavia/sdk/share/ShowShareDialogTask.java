/*
 * Runs on the UI thread: it shows the share chooser unless the game is flagged paused, and always
 * starts a fetch of the share texts.
 */
package com.quatavia.sdk.share;

import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.downloader.DownloadResultListener;

final class ShowShareDialogTask implements Runnable {
	final ShareLauncher owner;
	private final DownloadResultListener downloader;

	ShowShareDialogTask(ShareLauncher owner, DownloadResultListener downloader) {
		this.owner = owner;
		this.downloader = downloader;
	}

	public final void run() {
		// ShareChooseDialog keeps paused set while it is open, so a repeated request does not
		// stack a second dialog.
		if (!GameConfig.getInstance().paused)
			new ShareChooseDialog(this.owner, this.owner.activity,downloader).show();
		new ConfigFetchThread(this).start();
	}
}
