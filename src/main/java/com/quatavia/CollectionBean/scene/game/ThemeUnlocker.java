/*
 * Static gateway that flips unlock flags and unit choices in GameSettings. Every call ends by
 * saving them. Unlocking posts a toast Runnable to the UI thread; that Runnable reads the activity
 * kept in the static field, so the field must be set before posting.
 */
package com.quatavia.CollectionBean.scene.game;

import android.app.Activity;
import com.quatavia.CollectionBean.core.GameSettings;

public final class ThemeUnlocker {

	/**
	 * Overwritten on each unlock call. Toasts that run later use whichever activity was stored
	 * last.
	 */
	static Activity activity;
	
	public static void unlock(Activity activityLocal, final String themeArg) {
		
		activity = activityLocal;
		// The else-if chain stops at the first match. An unlock branch fires only while its flag
		// is still false, so repeated calls give one toast. Null or unknown arguments match
		// nothing, and only the save runs.
		if (themeArg != null && themeArg.equals("gameBgWinter") && !GameSettings.winterUnlocked)
		{
		    GameSettings.winterUnlocked = true;
			activity.runOnUiThread(new WinterUnlockToast());			
		} else if (themeArg != null && themeArg.equals("gameBgNight") && !GameSettings.nightUnlocked)
		{
		    GameSettings.nightUnlocked = true;
			activity.runOnUiThread(new NightUnlockToast());
		} else if (themeArg != null && themeArg.equals("monadWorm") && !GameSettings.wormUnlocked)
		{
		    GameSettings.wormUnlocked = true;
			activity.runOnUiThread(new WormUnlockToast());
		} else if (themeArg != null && themeArg.equals("monadStar") && !GameSettings.starUnlocked)
		{
		    GameSettings.starUnlocked = true;
			activity.runOnUiThread(new StarUnlockToast());
		} else if (themeArg != null && themeArg.equals("monadChangedBean"))
		{
			GameSettings.currentMonad = "monadBean";
		} else if (themeArg != null && themeArg.equals("monadChangedWorm"))
		{
			GameSettings.currentMonad = "monadWorm";
		} else if (themeArg != null && themeArg.equals("monadWormUnLock"))
		{
		} else if (themeArg != null && themeArg.equals("monadChangedStar"))
		{
			GameSettings.currentMonad = "monadStar";
		} else if (themeArg != null && themeArg.equals("monadStarUnLock"))
		{
		}
		// Runs for every argument, including "monadWormUnLock" and "monadStarUnLock", whose
		// branches set nothing.
		GameSettings.save(activity);
	}

}
