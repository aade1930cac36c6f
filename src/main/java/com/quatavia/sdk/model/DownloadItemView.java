/*
 * Extends a download entry with what a list row needs: file name, description, checksum, a checked
 * flag and the View that displays it.
 */
package com.quatavia.sdk.model;

import android.view.View;

public final class DownloadItemView extends DownloadItem {
	/**
	 * Has a setter but no getter in this class.
	 */
	private String md5;
	private String fileName;
	private String description;
	private View view;
	public boolean checked;
	
	public final void setView(View view) {
		this.view = view;
	}
	public final View getView() {
		return view;
	}
	
	
	public final void setDescription(String description) {
		this.description = description;
	}

	public final String getDescription() {
		return description;
	}

	public final void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public final String getFileName() {
		return fileName;
	}

	public final void setMd5(String md5) {
		this.md5 = md5;
	}

	@Override
	public final String getUrl() {
		return super.getUrl();
	}
}
