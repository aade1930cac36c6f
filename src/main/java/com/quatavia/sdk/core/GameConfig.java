/*
 * Holds process-wide settings in a singleton built from the host app's string resources, which it
 * locates by reflecting on the app's R classes. An Activity must be stored through setActivity or
 * initWithActivity before the first instance is built, because the constructor reads every value
 * through it. Later calls return the same instance with its fields unchanged. Resource lookups and
 * toasts, however, use whichever Activity was stored last. The run-state flags, status and server
 * settings start out cleared.
 */
package com.quatavia.sdk.core;

import android.app.Activity;
import android.os.Environment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import com.quatavia.sdk.model.ServerConfig;

public class GameConfig {

	public int maxName;
	public boolean showUpdate;
	public boolean showDownload;
	public boolean showInstall;
	public boolean showNetRankList;
	public boolean showGoogleAd;
	public boolean quataViaUpdate;
	public String gameId;
	public String gameTitle;
	public String showGoogleAdKey;
	public String updateKey;
	public String serverUrl;
	public String saveUsernameKey;
	/**
	 * This substring marks a temporary download name, and TempFileFilter matches names on it.
	 */
	public String tempFileMarker;
	public String downloadPath;
	public String fileSaveDir;
	public String fileSaveName;
	public String username;
	/**
	 * This is the external storage path followed directly by the quatavia_root_path string, with
	 * no separator added. FileUtils renames finished files into this directory.
	 */
	public String rootPath;
	public String databaseName;

	/**
	 * While this is true, AdManager leaves every ad view untouched.
	 */
	public static boolean debugMode = false;

	public ServerConfig settings;
	public int status;
	public boolean ready;
	public boolean loaded;
	public boolean paused;
	public boolean started;

	/**
	 * The field is volatile so that the double-checked creation in getInstance and
	 * initWithActivity publishes a fully built object.
	 */
	private static volatile GameConfig instance;
	/**
	 * ResourceNotFoundToast also uses this Activity as its toast context.
	 */
	static Activity activity = null;

	/**
	 * Maps a resource type such as "string" to the host's nested R class, so each class is loaded
	 * once.
	 */
	private Map<String, Class<?>> classCache = new HashMap<String, Class<?>>(5);
	/**
	 * Keys have the form "dir|name", for example "string|quatavia_game_id".
	 */
	private Map<String, Integer> idCache = new HashMap<String, Integer>();

	private GameConfig() {
		gameId = activity.getString(getResourceId("string", "quatavia_game_id"));
		showGoogleAdKey = activity.getString(getResourceId("string", "net_parameter_is_show_google_ad"));
		updateKey = activity.getString(getResourceId("string", "net_parameter_is_yeah_touch_update"));
		serverUrl = activity.getString(getResourceId("string", "quatavia_yt_server_url"));
		saveUsernameKey = activity.getString(getResourceId("string", "quatavia_save_username"));
		tempFileMarker = activity.getString(getResourceId("string", "quatavia_temp_file"));
		downloadPath = activity.getString(getResourceId("string", "quatavia_download_path"));
		fileSaveDir = activity.getString(getResourceId("string", "quatavia_file_save_dir"));
		fileSaveName = activity.getString(getResourceId("string", "quatavia_file_save_name"));
		username = activity.getString(getResourceId("string", "quatavia_username"));
		rootPath = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ activity.getString(getResourceId("string", "quatavia_root_path"));
		databaseName = activity.getString(getResourceId("string", "quatavia_database_name"));

		String maxNameValue = activity.getResources().getString(getResourceId("string", "quatavia_max_name"));
		// An empty value gives 0. Any other non-numeric text throws NumberFormatException.
		maxName = !"".equals(maxNameValue) ? Integer.parseInt(maxNameValue) : 0;

		showUpdate = getBooleanResource(activity, getResourceId("string", "quatavia_is_show_update"));
		showDownload = getBooleanResource(activity, getResourceId("string", "quatavia_is_show_download"));
		showInstall = getBooleanResource(activity, getResourceId("string", "quatavia_is_show_install"));
		showNetRankList = getBooleanResource(activity, getResourceId("string", "quatavia_is_show_netranklist"));
		showGoogleAd = getBooleanResource(activity, getResourceId("string", "quatavia_is_show_google_ad"));
		quataViaUpdate = getBooleanResource(activity, getResourceId("string", "quatavia_is_yeah_touch_update"));

		this.settings = new ServerConfig();
		this.status = 0;

		this.ready = false;
		this.loaded = false;
		this.paused = false;
		this.started = false;
	}

	/**
	 * If this is the first call, an Activity must already be stored, because the constructor reads
	 * through it.
	 */
	public static GameConfig getInstance() {
		if (instance == null)
			synchronized (GameConfig.class) {
				if (instance == null)
					instance = new GameConfig();
			}
		return instance;
	}

	/**
	 * Example: base "s/x" with {a=1, b=2} gives "s/x?a=1&b=2", in the map's iteration order.
	 * Values are not URL-encoded, and a null map returns the base unchanged.
	 */
	public static String buildUrl(String url, Map<String, String> param) {
		StringBuilder urlBuilder = new StringBuilder(url);
		if (param != null) {
			int i = 0;
			for (Map.Entry<String, String> entry : param.entrySet()) {
				if (i == 0) {
					urlBuilder.append("?");
				} else {
					urlBuilder.append("&");
				}
				urlBuilder.append(entry.getKey()).append("=").append(entry.getValue());
				++i;
			}
		}
		return urlBuilder.toString();
	}

	public static void setActivity(Activity act) {
		activity = act;
	}

	/**
	 * Only the exact text "true" yields true. "TRUE", "yes" or any other text yields false.
	 */
	private static boolean getBooleanResource(Activity activity, int resourceId) {
		String resource = activity.getResources().getString(resourceId);
		if (resource != "") {
			if (resource.equals("true")) {
				return true;
			}
			if (resource.equals("false")) {
				return false;
			}
		}
		return false;
	}

	/**
	 * Unlike getInstance, this always replaces the stored Activity first, even when the instance
	 * already exists.
	 */
	public static GameConfig initWithActivity(Activity act) {
		activity = act;
		if (instance == null)
			synchronized (GameConfig.class) {
				if (instance == null)
					instance = new GameConfig();
			}
		return instance;
	}

	/**
	 * Adds only one slash between the parts. For example, serverUrl "s/" with m "game" and p
	 * "list" gives "s/game/list".
	 */
	public final String buildServerUrl(String m, String p) {
		return serverUrl + m + "/" + p;
	}

	// Looks up R.<dir>.<name> of the host app by reflection, caching classes and ids.
	public final int getResourceId(String dir, String name) {
		int id = 0;
		StringBuilder key = null;

		try {
			Class<?> c = classCache.get(dir);
			if (c == null) {
				// "R$" + dir is the binary name of the nested class, for example
				// "<package>.R$string".
				c = Class.forName(activity.getPackageName() + ".R$" + dir);
				classCache.put(dir, c);
			}

			key = new StringBuilder(dir).append("|").append(name);
			Integer resId = idCache.get(key.toString());
			if (resId == null) {
				Field f = c.getField(name);
				// The field is static, so getInt ignores its argument.
				id = f.getInt(name);
				idCache.put(key.toString(), id);
			} else {
				id = resId;
			}

		} catch (Exception e) {
			// On any failure the method shows a toast on the UI thread and returns 0, which is
			// never a valid resource id.
			activity.runOnUiThread(new ResourceNotFoundToast(this, e));
			e.printStackTrace();
		}
		return id;
	}
}
