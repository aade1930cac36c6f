/*
 * Callback contract through which download code reports byte progress, completion and failure.
 */
package com.quatavia.sdk.downloader;

public interface DownloadListener {
	public abstract void onProgress(int progress);

	public abstract void onComplete();;

	public abstract void onFail();
}
