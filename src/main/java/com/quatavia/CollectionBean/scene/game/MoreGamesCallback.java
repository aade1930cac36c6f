/*
 * Both outcomes set the button's opacity to 1 and sleep to 60; only a failure also clears success,
 * which starts true.
 */
package com.quatavia.CollectionBean.scene.game;

import com.quatavia.sdk.downloader.DownloadResultListener;

final class MoreGamesCallback implements DownloadResultListener
{
	final MoreGamesButton button;

	MoreGamesCallback(MoreGamesButton button)
	{
		this.button = button;
	}
	
	@Override
	public void OnDownloadSuccess()
	{
		button.opacity = 1;
		button.sleep = 60;
	}
	
	@Override
	public void OnDownloadFail()
	{
		button.opacity = 1;
		button.success = false;
		button.sleep = 60;
	}
}
