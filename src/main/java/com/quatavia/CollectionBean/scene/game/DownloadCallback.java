package com.quatavia.CollectionBean.scene.game;

import com.quatavia.sdk.downloader.DownloadListener2;

final class DownloadCallback implements DownloadListener2
{
	final BottomButtonTouchListener outerclass;

	DownloadCallback(BottomButtonTouchListener outerclass)
	{
		this.outerclass = outerclass;
	}
	
	@Override
	public void OnDownloadSuccess()
	{
		outerclass.opacity = 1;
		outerclass.sleep = 60;
	}
	
	@Override
	public void OnDownloadFail()
	{
		outerclass.opacity = 1;
		outerclass.success = false;
		outerclass.sleep = 60;
	}
}
