package com.quatavia.CollectionBean.scene.game;

import com.quatavia.sdk.downloader.DownloadListener2;

final class GameOverShareCallback implements DownloadListener2 {
	final GameOverShareButton button;

	GameOverShareCallback(final GameOverShareButton button) {
		this.button = button;
	}

	@Override
	public void OnDownloadSuccess() {}

	@Override
	public void OnDownloadFail() {}

}
