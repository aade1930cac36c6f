/*
 * Turns progress callbacks from the multi-threaded downloader into messages on the owning task's
 * handler: what 1 carries a fraction and position, 0 signals completion with the position in arg1,
 * and -1 signals failure. It also writes the item's status, 5 on completion and 0 on failure.
 */
package com.quatavia.sdk.downloader;

import android.os.Bundle;
import android.os.Message;

final class DownloadProgressListener implements DownloadListener {
	final DownloadStarter starter;
	/**
	 * Expected byte count; a reported size at or above it counts as complete.
	 */
	private final int totalSize;

	DownloadProgressListener(DownloadStarter downloadStarter, int fileSize) {
		starter = downloadStarter;
		totalSize = fileSize;
	}

	@Override
	public void onComplete() {

	}

	// A task that a pause has already taken off its item is not reported.
	@Override
	public void onFail() {
		if (this.starter.owner.info.getDownloader() == this.starter.owner) {
			final Message msg = starter.owner.handler.obtainMessage();
			msg.what = -1;
			starter.owner.handler.sendMessage(msg);
			this.starter.owner.info.status = 0;
		}
	}

	@Override
	public void onProgress(int size) {
		final Message msg = starter.owner.handler.obtainMessage();
		// While paused, the update is dropped and the downloader's stopped flag is set instead of
		// posting a message.
		if (this.starter.owner.downloader.isPaused()) {
			this.starter.owner.downloader.stopped = true;
		} else if (size >= totalSize) {
			msg.arg1 = starter.owner.state;
			msg.what = 0;
			starter.owner.handler.sendMessage(msg);
			this.starter.owner.info.status = 5;
		} else {
			msg.what = 1;
			final Bundle b = new Bundle();
			// Fraction of the total, e.g. 250000 of 1000000 bytes gives 0.25, which the handler
			// shows as a percentage.
			b.putDouble("progress", (double) size / (double) totalSize);
			b.putInt("position", this.starter.owner.state);
			msg.setData(b);
			starter.owner.handler.sendMessage(msg);
		}

	}
}
