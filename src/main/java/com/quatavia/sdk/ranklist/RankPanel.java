/*
 * Shared state for the leaderboard screen: the dialog's views, the current adapter, and one cached
 * list per tab. The lists outlive each dialog, so reopening it skips reloading tabs that are
 * already filled. show records the activity and user id, then opens the dialog on the UI thread.
 */
package com.quatavia.sdk.ranklist;

import android.app.Activity;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class RankPanel {
	List items = new ArrayList();		// 列表列举
	ProgressBar loadingBar;				// 进度条
	Button localButton;					// 本地
	Button worldButton;					// 全球
	Button monthButton;					// 月
	Button weekButton;					// 周
	ListView listView;					// 排行榜列举视图
	TextView promptView;				// 提示视图
	List weekRanks = new ArrayList();	// 周记录集合
	List monthRanks = new ArrayList();	// 月记录集合
	List worldRanks = new ArrayList();	// 全球记录集合
	List localRanks = new ArrayList();	// 本地记录集合
	RankAdapter adapter;				// 排行榜适配器
	Activity activity;					// 所属Activity
	String userId;						// 用户id
	/**
	 * Handler() binds to the Looper of the thread that builds it, so RankPanel must be created on
	 * a thread that has one.
	 */
	Handler uiHandler = new RankHandler(this);
	ImageView backButton;

	/** 显示 **/
	public final void show(Activity currentActivity, String currentUserId) {
		activity = currentActivity;
		userId = currentUserId;
		activity.runOnUiThread(new ShowDialogTask(this));
	}
}
