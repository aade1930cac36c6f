/*
 * Static entry points from the game into SDK features: update check, ad banner, share dialog,
 * more-game list, rank panel and a background data load. Every method except hideAds and
 * startDataLoad first passes the activity to GameConfig.setActivity, then builds the SDK object
 * for its feature.
 */
package com.quatavia.sdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.quatavia.sdk.ads.AdManager;
import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.downloader.DownloadResultListener;
import com.quatavia.sdk.ranklist.RankPanel;
import com.quatavia.sdk.share.MoreGameLauncher;
import com.quatavia.sdk.share.ShareLauncher;
import com.quatavia.sdk.update.UpdateChecker;

public final class AdsHelper {
	public static void hideAds() {
		AdManager.hideAds();
	}
	
	public static void checkUpdate(final Activity mainActivity) {
		GameConfig.setActivity(mainActivity);
		
		// gameId is read only after setActivity; the UpdateChecker is local and serves this one
		// checkUpdate call.
		UpdateChecker checker = new UpdateChecker(GameConfig.getInstance().gameId);
		checker.checkUpdate(mainActivity);
	}

	public static void showBanner(Activity activity, FrameLayout.LayoutParams layoutParams) {
		GameConfig.setActivity(activity);
		
		AdManager.initAdWhirl(activity, layoutParams);
	}
	
	public static void showShareDialog(Activity activity, DownloadResultListener listener) {
		GameConfig.setActivity(activity);
		
		// Opens ShareLauncher's share dialog and passes the caller's listener through unchanged.
		ShareLauncher launcher = new ShareLauncher(activity);
		launcher.showShareDialog(activity, listener);
	}
	
	public static void startDataLoad(Activity activity) {
		// Starts a new DataLoaderThread on every call and returns at once, without waiting for the
		// load.
		new DataLoaderThread(activity).start();
	}

	public static void showMoreGames(Activity activity, DownloadResultListener listener) {
		GameConfig.setActivity(activity);
		
		MoreGameLauncher launcher = new MoreGameLauncher();
		launcher.showMoreGame(activity, listener);
	}

	public static void showRankList(Activity activity) {
		GameConfig.setActivity(activity);
		
		RankPanel manager = new RankPanel();
		// The rank panel is shown for the username held by GameConfig's instance.
		manager.show(activity, GameConfig.getInstance().username);
	}

	public static void showAds(Activity activity) {
		GameConfig.setActivity(activity);
		
		AdManager.showAds(activity);
	}
}
