/*
 * Listener given to the share dialog; both outcomes are ignored and the stored button is never
 * read.
 */
package com.quatavia.CollectionBean.scene.game;

import com.quatavia.sdk.downloader.DownloadResultListener;

final class GameOverShareCallback implements DownloadResultListener {
	final GameOverShareButton button;

	GameOverShareCallback(final GameOverShareButton button) {
		this.button = button;
	}

	@Override
	public void OnDownloadSuccess() {}

	@Override
	public void OnDownloadFail() {}

}
