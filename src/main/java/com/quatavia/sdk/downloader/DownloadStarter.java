/*
 * Background job that builds the multi-threaded downloader for a task, records the reported file
 * size on the item, attaches a progress listener and starts the worker threads. Any exception,
 * including one thrown from the downloader's constructor, becomes a what -1 message to the task's
 * handler and resets the item's status to 0.
 */
package com.quatavia.sdk.downloader;

import android.os.Message;

import com.quatavia.sdk.core.GameConfig;

import java.io.File;

final class DownloadStarter implements Runnable {
	final DownloadTask owner;

	DownloadStarter(DownloadTask downloadTask) {
		owner = downloadTask;
	}

	@Override
	public final void run() {
		try {
			this.owner.downloader = new MultiThreadDownloader(this.owner.activity,
					new File(GameConfig.getInstance().rootPath),
					this.owner.state, this.owner.threadCount, this.owner.info);

			// The size was learned by the constructor's request, so the listener can compare
			// progress against it from the first callback.
			int fileSize = this.owner.downloader.getContentLength();
			this.owner.info.fileSize = fileSize;
			this.owner.downloader.setListener(new DownloadProgressListener(this, fileSize));
			this.owner.downloader.start2();
		} catch (Exception e) {
			Message message = this.owner.handler.obtainMessage();
			message.what = -1;
			this.owner.handler.sendMessage(message);
			this.owner.info.status = 0;
			e.printStackTrace();
		}
	}
}
