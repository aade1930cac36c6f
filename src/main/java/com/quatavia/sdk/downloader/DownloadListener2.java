package com.quatavia.sdk.downloader;

public interface DownloadListener2 {
}
