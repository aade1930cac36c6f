/*
 * Entry point for the share chooser: it keeps the activity and the icon resources the dialog
 * builds its buttons from, and posts ShowShareDialogTask to that activity's UI thread.
 */
package com.quatavia.sdk.share;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TableLayout;

import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.downloader.DownloadResultListener;

public final class ShareLauncher {
	/**
	 * This and closeButton are filled in by ShareChooseDialog.onCreate, not by this class.
	 */
	TableLayout shareTable;
	ImageView closeButton;
	public String[] shareLabels = { "短信推荐", "邮件推荐", "微博推荐", "更多游戏" };

	/**
	 * Index order matters: ShareOptionListener maps 0 to SMS, 1 to email, 2 to weibo and 3 to the
	 * more-games action, and the dialog lays the icons out two per row.
	 */
	public int[] shareIcons = {
			GameConfig.getInstance().getResourceId("drawable",
					"quatavia_sdk_share_mms_selector"),
			GameConfig.getInstance().getResourceId("drawable",
					"quatavia_sdk_share_email_selector"),
			GameConfig.getInstance().getResourceId("drawable",
					"quatavia_sdk_share_weibo_selector"),
			GameConfig.getInstance().getResourceId("drawable",
					"quatavia_sdk_share_moregame_selector") };

	Activity activity;

	public ShareLauncher(Activity activity) {
		this.activity = activity;
	}

	public final void showShareDialog(Activity activity, DownloadResultListener downloader) {
		// The passed activity replaces the constructor's, so the dialog and the share actions use
		// the latest one.
		this.activity = activity;
		this.activity.runOnUiThread(new ShowShareDialogTask(this, downloader));
	}
}
