/*
 * Listener given to each DownloadThread; it forwards progress and failure to the downloader's own
 * listener, replacing the per-thread count with the downloader's running total.
 */
package com.quatavia.sdk.downloader;

import android.util.Log;

final class DownloaderCallback implements DownloadListener {
	final MultiThreadDownloader owner;

	DownloaderCallback(MultiThreadDownloader downloader) {
		owner = downloader;
	}

	@Override
	public void onProgress(int size) {
		this.owner.listener.onProgress(this.owner.downloadedBytes);
	}

	@Override
	public void onComplete() {
		Log.i("Downloaded....", "come in delete.....................................");
		// Completion sets the pause flag and deletes the stored per-block progress for the URL, so
		// no stored blocks remain for it.
		owner.setPaused(true);
		this.owner.progressStore.deleteThreads(this.owner.url);
	}

	@Override
	public void onFail() {
		this.owner.listener.onFail();
	}

}
