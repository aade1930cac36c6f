package com.quatavia.sdk.downloader;

public interface DownloadListener2 {
	public abstract void OnDownloadSuccess();

	public abstract void OnDownloadFail();
}
