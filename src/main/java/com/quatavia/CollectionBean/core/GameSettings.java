/*
 * Process-wide static settings: the chosen background and monad, unlock flags and goal thresholds.
 * initWithActivity reads the "settings" preferences and uses the field defaults for missing keys.
 * save writes them back with commit, which blocks until they are stored. Only background, monad,
 * monadType and the four unlock flags are persisted; the goals and selectedSceneType keep their
 * initial values.
 */
package com.quatavia.CollectionBean.core;

import android.app.Activity;
import android.content.SharedPreferences;

public final class GameSettings {
	public static String currentBackground = "gameBgSummer";
	public static String currentMonad = "monadBean";
	public static String lastMonad = "monadBean";
	public static String monadType = "bean";
	public static boolean winterUnlocked = false;
	public static boolean nightUnlocked = false;
	public static boolean wormUnlocked = false;
	public static boolean starUnlocked = false;
	// combo needed for the worm, red basket hits for night, score for winter, stars a game for the star
	public static int wormGoal = 10;
	public static int nightScore = 30;
	public static int winterScore = 2000;
	public static int selectedSceneType = 10;

	public static void initWithActivity(Activity activity) {
		SharedPreferences p = activity.getSharedPreferences("settings", Activity.MODE_PRIVATE);
		currentBackground = p.getString("background", "gameBgSummer");
		currentMonad = p.getString("monad", "monadBean");
		// lastMonad is never saved; after a load it equals the loaded monad.
		lastMonad = currentMonad;
		monadType = p.getString("monadType", "bean");
		winterUnlocked = p.getBoolean("winter", false);
		nightUnlocked = p.getBoolean("night", false);
		wormUnlocked = p.getBoolean("worm", false);
		starUnlocked = p.getBoolean("star", false);
	}

	/**
	 * Call this after changing an unlock or a choice, or the change survives only as long as the
	 * static fields do.
	 */
	public static void save(Activity activity) {
		activity.getSharedPreferences("settings", Activity.MODE_PRIVATE).edit()
				.putString("background", currentBackground)
				.putString("monad", currentMonad)
				.putString("monadType", monadType)
				.putBoolean("winter", winterUnlocked)
				.putBoolean("night", nightUnlocked)
				.putBoolean("worm", wormUnlocked)
				.putBoolean("star", starUnlocked).commit();
	}
}
