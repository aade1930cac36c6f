/*
 * Callback with two no-argument hooks signalling download success or failure.
 */
package com.quatavia.sdk.downloader;

public interface DownloadResultListener {
	public abstract void OnDownloadSuccess();

	public abstract void OnDownloadFail();
}
