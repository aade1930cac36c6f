/*
 * Serializable record of one downloadable entry: its URL, icon, title, size, speed, retries,
 * package details and the task that downloads it.
 */
package com.quatavia.sdk.model;

import com.quatavia.sdk.downloader.DownloadTask;

import java.io.Serializable;

public class DownloadItem implements Serializable{
	public int id;
	public int status;
	public String url;
	public String iconUrl;
	public boolean finished;
	public String title;
	/**
	 * Holds the task object that performs this item's download.
	 */
	public DownloadTask downloader;
	public double speed;
	/**
	 * Starts at -1 until a size is assigned.
	 */
	public double fileSize = -1;
	public String mimeType;
	public boolean enabled = true;
	public int retries = 0;	
	public String packageName;
	public int versionCode;
	public double score;

	public final DownloadTask getDownloader() {
		return downloader;
	}

	public final void setDownloader(DownloadTask downloader) {
		this.downloader = downloader;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return this.url;
	}	
}
