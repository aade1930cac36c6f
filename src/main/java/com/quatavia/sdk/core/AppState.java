/*
 * Static state shared across the SDK, plus helpers that query the device and the game server. The
 * lists use raw types, so any object can be stored and callers cast on the way out.
 * getDownloadStatus expects moreGamesCache, which starts null, to hold PackageInfo entries before
 * it is called.
 */
package com.quatavia.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Toast;

import com.quatavia.sdk.net.HttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// State shared by the SDK's dialogs, loaders and downloaders.
public final class AppState {
	public static List moreGames = new LinkedList();
	public static List moreGamesCache = null;
	public static List channels = new ArrayList();
	public static Queue downloadQueue = new LinkedList();
	public static List installedPackages = new ArrayList();
	public static boolean firstRun = true;
	public static boolean downloadStalled = false;

	// The packages installed on the device.
	public static List fetchGames(Activity activity) {
		// getInstalledPackages(0) asks for no extra package details, and the result is copied into
		// a new ArrayList.
		return new ArrayList(activity.getPackageManager().getInstalledPackages(0));
	}

	// The channel names the game server lists for this game; empty when it does not answer.
	public static List loadChannels(Activity activity) throws JSONException {
		List result = new ArrayList();
		List params = new ArrayList();
		params.add(new BasicNameValuePair("gameId", GameConfig.initWithActivity(activity).gameId));
		String responseText = null;
		try {
			// Any failure in the request is printed and swallowed and leaves an empty list; JSON
			// errors below still propagate.
			responseText = HttpUtil.post(HttpUtil.buildUrl("Game", "channelList"), params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (responseText == null || "".equals(responseText))
			return result;
		// For example, {"channels":["a","b"]} gives ["a", "b"].
		JSONArray array = new JSONObject(responseText).getJSONArray("channels");
		for (int i = 0; i < array.length(); i++)
			result.add(array.getString(i));
		return result;
	}

	// 0 not installed, 1 installed, 2 an older version installed.
	public static int getDownloadStatus(String packageName, int versionCode) {
		for (Object o : moreGamesCache) {
			PackageInfo info = (PackageInfo) o;
			// The first match decides: an installed version 3 checked against 5 gives 2, and an
			// installed 5 against 5 gives 1.
			if (packageName.equals(info.packageName))
				return info.versionCode < versionCode ? 2 : 1;
		}
		return 0;
	}

	public static void install(Context context, File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		// This flag is needed because the context need not be an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void showMessage(Activity activity, String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}
}
