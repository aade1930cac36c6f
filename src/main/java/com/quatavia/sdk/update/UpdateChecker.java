/*
 * Compares the installed app's version code with the one fetched from the game API and, when the
 * fetched one is newer, triggers an update. checkUpdate stores the Activity and posts UpdateTask
 * to the UI thread. hasNewVersion also fills downloadUrl and downloadMode, which the task and the
 * dialog listeners read afterwards, so it must run before them.
 */
package com.quatavia.sdk.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quatavia.sdk.model.GameUpdateInfo;
import com.quatavia.sdk.net.GameApi;

import org.json.JSONException;

public final class UpdateChecker {
	
    long lastCheckTime = -1;
    int retryCount = 0;

    Activity activity;
    String downloadUrl;
    int downloadMode;
    private String configKey;

    public UpdateChecker(String gameId) {
    	this.configKey = gameId;
	}

    // Asks the user whether to install the new version now.
    static void showUpdateDialog(UpdateChecker checker) {
    	// Declining does nothing; accepting starts the download through UpdateConfirmListener.
    	new AlertDialog.Builder(checker.activity).setTitle("\u63d0\u793a\u66f4\u65b0")
    			.setMessage("\u662f\u5426\u5b89\u88c5\u65b0\u7248\u672c")
    			.setNegativeButton("\u4e0b\u6b21\u518d\u8bf4", new UpdateCancelListener(checker))
    			.setPositiveButton("\u9a6c\u4e0a\u5347\u7ea7", new UpdateConfirmListener(checker)).show();
    }

    public final void checkUpdate(Activity context) {
    	activity = context;
    	activity.runOnUiThread(new UpdateTask(this));
    }

    public final boolean hasNewVersion() {
        boolean result = false;
		try {
			String pkgName = activity.getPackageName();
			PackageManager pm = activity.getPackageManager();
			if(pkgName == null || pm == null)
			    return false;
			PackageInfo file = pm.getPackageInfo(pkgName, 0);
			int code = file.versionCode;
			
			GameUpdateInfo config = GameApi.fetchGameById(configKey);
			int version = config.versionCode;
			downloadMode  = config.updatePolicy;
			downloadUrl = config.url;
			// A zero on either side means no update; for example, installed 3 and remote 5 gives
			// true.
			if(code != 0 && version!=0 && code < version) {
			    result = true;
			}
		} catch (PackageManager.NameNotFoundException e) {}
		  catch(JSONException e) {}
		return result;
    }
}
