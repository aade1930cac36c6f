/*
 * Applies downloader messages to the item's views on the task's thread. What 1 shows a percentage,
 * 0 finishes the item and advances the queue, and -1 reports failure, advances the queue and
 * detaches the task from the item.
 */
package com.quatavia.sdk.downloader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.quatavia.sdk.core.AppState;
import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.model.DownloadItemView;

import java.text.NumberFormat;

final class ProgressHandler extends Handler {
	final DownloadTask owner;

	ProgressHandler(DownloadTask downloadTask) {
		owner = downloadTask;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			// Progress for an item whose task was detached by pause, cancel or failure is ignored.
			if (owner.info.getDownloader() == null) {
				return;
			}
			final Bundle data = msg.getData();
			double progress = data.getDouble("progress");
			// Formats the fraction as a percentage, e.g. 0.25 shows as 25% in an English locale.
			owner.info.getDownloader().progressText.setText(NumberFormat
					.getPercentInstance().format(progress));
			break;
		// Saves the file name on the item, records its package as installed and shows the finished
		// state; showInstalled clears the active flag, which startNext needs before it can start
		// another item.
		case 0:
			String fileName = owner.downloader.getFileName();
			owner.state = msg.arg1;
			((DownloadItemView) owner.info).setFileName(fileName);
			AppState.installedPackages.add(owner.info.packageName); 
			owner.showInstalled();
			DownloadTask.startNext();
			DownloadNotification notice = new DownloadNotification(
					owner.activity, owner.info.title);
			notice.recreateCompleted(fileName, owner.info.id);
			notice.notifyCompleted();
			break;
		// The active flag is cleared before startNext so the next queued item can begin; the idle
		// views are restored before the task is detached, since they are reached through it.
		case -1:
			DownloadTask.downloading = false;
			DownloadTask.startNext();
			AppState.showMessage(
					owner.activity,
					owner.activity.getString(GameConfig.getInstance().getResourceId("string","gamelist_down_fail")));
			owner.info.getDownloader().progressText.setText(owner.activity.getString(GameConfig.getInstance().getResourceId("string","share_downloader")));
			owner.info.getDownloader().iconView.setBackgroundResource(GameConfig.getInstance().getResourceId("drawable","quatavia_sdk_share_down_0"));
			owner.info.setDownloader(null);
			break;
		}
	}
}
