/*
 * Stand-in for the analytics client (obfuscated as com.b.a.a): keeps its session records and reads
 * the online parameters from the preferences where such a client caches them ("online_config"). No
 * server is called; parameters not held there read as "".
 */
package com.b.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class a {
	public static final String ONLINE_PREFS = "online_config";
	static boolean updateOnlyWifi = true;

	private static SharedPreferences log(Activity activity) {
		return activity.getSharedPreferences("analytics_log", Context.MODE_PRIVATE);
	}

	private static void mark(Activity activity, String event) {
		SharedPreferences prefs = log(activity);
		prefs.edit().putLong(event, System.currentTimeMillis())
				.putInt(event + "_count", prefs.getInt(event + "_count", 0) + 1).commit();
	}

	// error reporting on
	public static void a(Activity activity) {
		mark(activity, "error_report");
	}

	// online parameter refresh asked for
	public static void f(Activity activity) {
		mark(activity, "online_config");
	}

	// launch
	public static void d(Activity activity) {
		mark(activity, "launch");
	}

	// its own update check on any network
	public static void a() {
		updateOnlyWifi = false;
	}

	// its own update check
	public static void e(Activity activity) {
		mark(activity, "update_check");
	}

	// session pause
	public static void b(Activity activity) {
		mark(activity, "pause");
	}

	// session resume
	public static void c(Activity activity) {
		mark(activity, "resume");
	}

	public static String a(Activity activity, String key) {
		return activity.getSharedPreferences(ONLINE_PREFS, Context.MODE_PRIVATE).getString(key, "");
	}
}
