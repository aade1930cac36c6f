package com.quatavia.CollectionBean.scene.game;

import com.quatavia.sdk.downloader.DownloadListener2;

final class ShareCallback implements DownloadListener2 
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
