/*
 * Reads runtime switches into the shared GameConfig for an activity: an update flag, a title taken
 * from the app's manifest meta-data, and a second flag that a title-specific value can turn off.
 * Each value is a string returned by com.b.a.a.a; an empty result sets the update flag false but
 * leaves the second flag unchanged.
 */
package com.quatavia.sdk.net;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.quatavia.sdk.core.GameConfig;

public final class ChannelConfigLoader {
	public static void loadChannelConfig(Activity activity) {
		com.b.a.a.a(activity);
		com.b.a.a.f(activity);	
		String updateTmp = com.b.a.a.a(activity, GameConfig.initWithActivity(activity).updateKey);
		// Empty means no value; any text other than exactly true becomes false.
		if (!"".equals(updateTmp)) 
		GameConfig.initWithActivity(activity).quataViaUpdate = parseBoolean(updateTmp);
		else 
		GameConfig.initWithActivity(activity).quataViaUpdate = false;
		
		try {
			ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
			// Without meta-data the previous gameTitle is kept.
			if (appInfo.metaData != null)
			GameConfig.initWithActivity(activity).gameTitle = appInfo.metaData.getString("UMENG_CHANNEL");	
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		updateTmp = com.b.a.a.a(activity, GameConfig.initWithActivity(activity).showGoogleAdKey);
		System.out.println("----"+updateTmp+"----");
		if (!"".equals(updateTmp))
		{	
			GameConfig.initWithActivity(activity).showGoogleAd = parseBoolean(updateTmp);
			// The title read above is part of this key, so this must run after the meta-data step;
			// a value of exactly false for it overrides a true flag.
			if(GameConfig.initWithActivity(activity).showGoogleAd && "false".equals(com.b.a.a.a(activity, GameConfig.initWithActivity(activity).showGoogleAdKey+"_"+GameConfig.initWithActivity(activity).gameTitle))){
				GameConfig.initWithActivity(activity).showGoogleAd = false;
			}
		}
	}

	/**
	 * Case-sensitive: only the exact text true gives true, so True, empty or other text gives
	 * false.
	 */
	private static boolean parseBoolean(String value) {
		if (!"".equals(value))
			if (value.equals("true"))
				return true;
			else if (value.equals("false"))
				return false;
		return  false;
	}
}
