/*
 * Holds the download state and views for one item and coordinates the shared download queue.
 * startNext takes the next queued item only when no download is active and runs a DownloadStarter
 * for it on a new thread; results come back through ProgressHandler on the thread that created
 * this task. pause and cancel detach the task from its item and restore the idle views; pause also
 * deletes the stored record and moves on to the next queued item. startDownload is a separate path
 * that runs a DownloadRunnable reporting through a ToastHandler.
 */
package com.quatavia.sdk.downloader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatavia.sdk.core.AppState;
import com.quatavia.sdk.core.FileUtils;
import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.model.DownloadItem;
import com.quatavia.sdk.model.DownloadItemView;
import com.quatavia.sdk.storage.GameDataStore;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class DownloadTask {
	/**
	 * Shared by all tasks; startNext does nothing while it is true.
	 */
	public static boolean downloading = false;
	File targetFile;

	/**
	 * Passed as the downloader's maxThreads argument and sent back in progress and completion
	 * messages; ProgressHandler writes the completion value back here.
	 */
	int state = 0;
	/**
	 * Number of DownloadThread workers and so of blocks the file is split into; 1 means one range
	 * request covering the whole file.
	 */
	int threadCount = 1;
	int position;

	String fileId = null;
	URL sourceUrl = null;

	/**
	 * ToastHandler compares message arg2 against this; an equal value selects its completion
	 * branch.
	 */
	long lastTime = -1;

	DownloadItem info;
	Activity activity;
	MultiThreadDownloader downloader;
	GameDataStore recordStore;
	DownloadNotification notification;

	public DownloadTask(Activity activity) {
		this.activity = activity;
		this.index = 0;
		this.recordStore = new GameDataStore(activity, GameConfig.getInstance().databaseName);
	}

	/**
	 * A no-argument Handler binds to the looper of the thread that constructs the task, so worker
	 * threads reach the UI by posting here.
	 */
	Handler handler = new ProgressHandler(this);

	private int index;

	/**
	 * Returns without effect when a download is active or the queue is empty. The polled item is
	 * marked status 1 and its task's icon switched before the starter thread runs.
	 */
	public static void startNext() {
		if (downloading) {
			return;
		}
		// Queue entries are cast to DownloadItemView; the entry's downloader field supplies the
		// task to run.
		DownloadItemView next = (DownloadItemView) AppState.downloadQueue.poll();
		if (next != null) {
			downloading = true;
			next.status = 1;
			next.downloader.iconView.setBackgroundResource(GameConfig.getInstance().getResourceId("drawable","quatavia_sdk_share_down_1"));
			(new Thread(new DownloadStarter(next.downloader))).start();
		}
	}

	/**
	 * Called on completion: clearing the active flag lets startNext advance the queue, then the
	 * item's task views show the install text and finished icon.
	 */
	public void showInstalled() {
		downloading = false;
		info.getDownloader().progressText.setText(activity.getResources()
				.getString(GameConfig.getInstance().getResourceId("string","share_down_install")));
		info.getDownloader().iconView.setBackgroundResource(GameConfig.getInstance().getResourceId("drawable","quatavia_sdk_share_down_finish"));
	}

	public void setIconView(ImageView icon) {
		this.iconView = icon;
	}

	public void setProgressText(TextView text) {
		this.progressText = text;
	}

	ImageView iconView;
	TextView progressText;

	/**
	 * The context is cast to Activity, so any other context throws ClassCastException.
	 */
	public DownloadTask(Context context) {
		this.activity = (Activity) context;
		this.recordStore = new GameDataStore(context, GameConfig.getInstance().databaseName);
	}

	public void setShareInfo(DownloadItem shareInfo) {
		this.info = shareInfo;
	}

	/**
	 * A non-zero flag creates a progress notification; mode is handed to ToastHandler, where only
	 * 0 reacts to completion.
	 */
	public void startDownload(String url, int flag, int mode) {
		fileId = FileUtils.getFileName(url);
		// Without an item set, a placeholder item takes the app's label as its title.
		if (this.info == null) {
			this.info = new DownloadItem();
			this.info.title = this.activity.getApplicationInfo().loadLabel(this.activity.getPackageManager()).toString();
		}
		if (flag != 0) {
			notification = new DownloadNotification(this.activity, this.fileId,
					this.info.title, this.index);
		}

		String rootPath = GameConfig.getInstance().rootPath;
		File rootFile = new File(rootPath);
		if (!rootFile.exists()) {
			rootFile.mkdirs();
		}
		// Temp file in the configured root, named from the URL's file name followed by the
		// configured marker.
		this.targetFile = new File(rootFile, String.valueOf(this.fileId)
				+ GameConfig.getInstance().tempFileMarker);

		this.position = this.recordStore.getDownLength(url);
		this.position += 1;

		// A malformed URL is only logged, leaving sourceUrl null while the download thread still
		// starts.
		try {
			this.sourceUrl = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		ToastHandler toastHandler = new ToastHandler(this, mode);
		DownloadRunnable downloadTask = new DownloadRunnable(this, url, toastHandler);
		(new Thread(downloadTask)).start();
	}

	/**
	 * Locks on the item's current task, so a task must still be attached or the synchronized block
	 * throws NullPointerException. With a running downloader it sets the pause flag the workers
	 * poll, resets the views, deletes the stored record for the URL, detaches the task and starts
	 * the next queued item; otherwise it only sets status 1.
	 */
	public void pause() {
		synchronized (this.info.getDownloader()) {
			if (this.downloader != null) {
				this.downloader.setPaused(true);
				downloading = false;
				this.info.status = 0;
				progressText.setText(this.activity.getString(GameConfig.getInstance().getResourceId("string","share_downloader")));
				iconView.setBackgroundResource(GameConfig.getInstance().getResourceId("drawable","quatavia_sdk_share_down_0"));

				GameDataStore fileRecord = new GameDataStore(
						this.activity, GameConfig.getInstance().databaseName);
				fileRecord.deleteFileDown(this.info.url);
				this.info.setDownloader(null);
				startNext();
			} else {
				this.info.status = 1;
			}
		}
	}

	/**
	 * Removes the item from the waiting queue, detaches the task and restores the idle text and
	 * icon; it does not touch a running downloader or the stored record.
	 */
	public void cancel() {
		synchronized (this.info.getDownloader()) {
			AppState.downloadQueue.remove(this.info);
			this.info.status = 0;
			this.info.setDownloader(null);
			progressText.setText(this.activity.getString(GameConfig.getInstance().getResourceId("string","share_downloader")));
			iconView.setBackgroundResource(GameConfig.getInstance().getResourceId("drawable","quatavia_sdk_share_down_0"));
		}
	}

}
