package com.quatavia.CollectionBean.scene.game;

import com.quatavia.sdk.downloader.DownloadCallback;

final class DownloadListener implements DownloadCallback {
	final DownloadButton button;

	DownloadListener(final DownloadButton button) {
		this.button = button;
	}

}
