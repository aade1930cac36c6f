/*
 * Toggles two banner views held in static fields between VISIBLE and GONE by posting small
 * Runnable classes to the UI thread. It also builds the AdWhirl banner once from host resources.
 * initAdWhirl stores the Activity that hideAds later posts through, so it must run before hideAds.
 * Every change is skipped while GameConfig.debugMode is set.
 */
package com.quatavia.sdk.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.adwhirl.AdWhirlTargeting;
import com.google.ads.AdView;
import com.quatavia.sdk.core.GameConfig;

public final class AdManager {
	public static AdWhirlLayout adWhirlView;
	public static AdView adView;

	static Activity activity = null;

	/**
	 * Only views that are currently VISIBLE are hidden, so repeated calls post no extra work.
	 */
	public static void hideAds() {
		if (adView != null && adView.getVisibility() == View.VISIBLE && !GameConfig.debugMode)
			activity.runOnUiThread(new HideGoogleAd());

		if (adWhirlView != null && adWhirlView.getVisibility() == View.VISIBLE && !GameConfig.debugMode)
			activity.runOnUiThread(new HideAdWhirl());
	}

	public static void showAds(Activity activity) {
		// Calling initWithActivity here also stores the given Activity in GameConfig and creates
		// the config if it does not exist yet. The Google banner is shown only when showGoogleAd
		// is true.
		if (adView != null && adView.getVisibility() == View.GONE
				&& GameConfig.initWithActivity(activity).showGoogleAd && !GameConfig.debugMode)
			activity.runOnUiThread(new ShowGoogleAd());

		if (adWhirlView != null && adWhirlView.getVisibility() == View.GONE && !GameConfig.debugMode)
			AdManager.activity.runOnUiThread(new ShowAdWhirl());
	}

	public static void initAdWhirl(Activity activity, FrameLayout.LayoutParams params) {
		AdManager.activity = activity;

		GameConfig cfg = GameConfig.getInstance();
		if (cfg.showGoogleAd && !GameConfig.debugMode) {
			// The config expiry is 1000 * 60 ms, which is one minute. The targeting values set
			// below are fixed.
			AdWhirlManager.setConfigExpireTimeout(1000 * 60);
			AdWhirlTargeting.setAge(23);
			AdWhirlTargeting.setGender(AdWhirlTargeting.Gender.MALE);
			AdWhirlTargeting.setKeywords("online games gaming");
			AdWhirlTargeting.setPostalCode("94123");
			AdWhirlTargeting.setTestMode(false);

			String publishId = activity
					.getString(cfg.initWithActivity(activity).getResourceId("string", "quatavia_ad_adwhirl_key"));
			adWhirlView = new AdWhirlLayout(activity, publishId);

			activity.addContentView(adWhirlView, params);
		}
	}

}
