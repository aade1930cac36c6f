/*
 * Listener holding a ShareButton; both outcomes are ignored and the button is never read.
 */
package com.quatavia.CollectionBean.scene.game;

import com.quatavia.sdk.downloader.DownloadResultListener;

final class ShareCallback implements DownloadResultListener 
{
	final ShareButton button;
	ShareCallback(ShareButton button)
	{
		this.button = button;
	}

	@Override
	public void OnDownloadSuccess(){}

	@Override
	public void OnDownloadFail(){}
}
