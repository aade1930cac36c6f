package com.quatavia.CollectionBean.scene.game;

import com.quatavia.sdk.downloader.DownloadListener2;

final class DownloadListener implements DownloadListener2 {
	final DownloadButton button;

	DownloadListener(final DownloadButton button) {
		this.button = button;
	}

	@Override
	public void OnDownloadSuccess() {}

	@Override
	public void OnDownloadFail() {}

}
