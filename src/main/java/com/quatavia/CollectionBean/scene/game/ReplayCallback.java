package com.quatavia.CollectionBean.scene.game;

import com.quatavia.sdk.downloader.DownloadListener2;

final class ReplayCallback implements DownloadListener2 
{
	final ReplayButton outerClass;
	ReplayCallback(ReplayButton outerClass)
	{
		this.outerClass = outerClass;
	}

	@Override
	public void OnDownloadSuccess(){}

	@Override
	public void OnDownloadFail(){}
}
