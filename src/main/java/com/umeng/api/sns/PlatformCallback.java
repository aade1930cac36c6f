/*
 * Receives OAuth results for one platform. On success it stores the returned uid in the "SNS"
 * preferences under that platform's key and shows a success toast. On failure it prints the error
 * and shows a failure toast.
 */
package com.umeng.api.sns;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.umeng.api.exception.ShareException;
import com.umeng.api.share.ShareApi;
import com.umeng.api.share.ShareUtils;

final class PlatformCallback implements RequestListener {
	private final Context context;
	private final Platform platform;

	PlatformCallback(Context context, Platform platform) {
		this.context = context;
		this.platform = platform;
	}

	public final void onSuccess(Bundle values) {
		// getString gives null when the bundle has no "uid"; putString with null removes the key,
		// so the platform then counts as unbound.
		String string = values.getString("uid");
		SharedPreferences preferences = this.context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
		if (this.platform == Platform.RENR) {
			preferences.edit().putString("renr_uid", string).commit();
			ShareApi.startSharing(this.context);
		}
		else if (this.platform == Platform.SINA) {
			preferences.edit().putString("sina_uid", string).commit();
			ShareApi.startSharing(this.context);
		}
		else if (this.platform == Platform.TENC) {
			preferences.edit().putString("tenc_uid", string).commit();
		}
		Toast t = Toast.makeText(this.context, ShareUtils.getResourceString(this.context, ShareHelper.oauthSucceededRes), Toast.LENGTH_LONG);
		// Centres the toast horizontally and moves it 150 pixels down from the centre.
		t.setGravity(Gravity.CENTER, 0, 150);
		t.show();
	}
	public final void onError(ShareException e) {
		e.printStackTrace();
		Toast t = Toast.makeText(this.context, ShareUtils.getResourceString(this.context, ShareHelper.oauthFailedRes), Toast.LENGTH_SHORT);
		t.setGravity(Gravity.CENTER, 0, 150);
		t.show();
	}
}
