/*
 * Click handler for the share buttons. It checks connectivity, records the chosen platform in
 * ShareState, and then takes one of two paths. When a uid is already stored, it sends code 0.
 * Otherwise it fetches auth info on a background thread and then sends that platform's code (1, 2
 * or 3) for ShareHandler. With no network it shows a toast and sends -1.
 */
package com.umeng.api.sns;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.umeng.api.exception.ShareException;
import com.umeng.api.share.ShareApi;
import com.umeng.api.share.ShareState;
import com.umeng.api.share.ShareUtils;

final class ShareClickListener implements View.OnClickListener {
	private Context context;

	public ShareClickListener(Context context) {
		this.context = context;
	}
	
	public final void onClick(View v) {
		int buttonId = v.getId();
		// Defaults to offline; getActiveNetworkInfo returns null when no network is active.
		boolean networkState = false;
		ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager.getActiveNetworkInfo() != null) {
			networkState = manager.getActiveNetworkInfo().isAvailable();
		}
		Log.i("UMengShare", "networkState: " + networkState);
		if (!networkState) {
			Toast t = Toast.makeText(this.context, ShareUtils.getResourceString(this.context, ShareHelper.noNetworkRes), Toast.LENGTH_LONG);
			t.setGravity(Gravity.CENTER, 0, 150);
			t.show();
			// -1 is outside the 0 to 3 codes that ShareHandler.handleMessage acts on.
			ShareHelper.sendDelayedMessage(-1);
		}
		else {
			SharedPreferences preferences = this.context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
			
			// Button ids are looked up by resource name at run time. A view whose id matches none
			// of the three names gets no action while online.
			if (buttonId == ShareUtils.getResourceId(this.context, "id", ShareHelper.renrButtonId)) {
				String uid = preferences.getString("renr_uid", null);
				ShareState.platform = Platform.RENR;
				Log.i("UMengShare", "to renren");
				// Disabling the button blocks repeat taps while the request runs; nothing in this
				// class enables it again.
				v.setClickable(false);
				// A missing uid means the platform is not bound yet, so auth info must be fetched
				// before sharing.
				if (uid == null) {
					Toast t = Toast.makeText(this.context, ShareUtils.getResourceString(this.context, ShareHelper.linkServerRes), Toast.LENGTH_SHORT);
					t.setGravity(Gravity.CENTER, 0, 150);
					t.show();
					// Cleared before the worker starts so ShareHandler never reads a result left
					// from an earlier platform.
					ShareHelper.authResult = "";
					// The network request runs off the UI thread. On success the worker stores the
					// result and sends code 1. On a ShareException it passes the error to
					// ShareApi.handleException and sends no code, so the button stays disabled.
					new Thread() { public void run() {
					try {
						ShareHelper.authResult = ShareApi.requestAuthInfo(ShareState.shareTitle, ShareState.dummyKey, ShareState.shareContent, "http://sns.whalecloud.com/renr/authinfo", Platform.RENR);
						ShareHelper.sendDelayedMessage(1);
					}
					catch (ShareException e) {
						e.printStackTrace();
						ShareApi.handleException(e);
					}
					} }.start();
				}
				else {
					// Already bound: code 0 makes ShareHandler start sharing at once.
					ShareHelper.sendDelayedMessage(0);
				}
			}
			else if (buttonId == ShareUtils.getResourceId(this.context, "id", ShareHelper.sinaButtonId)) {
				// Same flow as the RENR branch, using the sina_uid key, the sina auth endpoint and
				// code 2.
				String uid = preferences.getString("sina_uid", null);
				ShareState.platform = Platform.SINA;
				v.setClickable(false);
				if (uid == null) {
					Toast t = Toast.makeText(this.context, ShareUtils.getResourceString(this.context, ShareHelper.linkServerRes), Toast.LENGTH_SHORT);
					t.setGravity(Gravity.CENTER, 0, 150);
					t.show();
					ShareHelper.authResult = "";
					new Thread() { public void run() {
					try {
						ShareHelper.authResult = ShareApi.requestAuthInfo(ShareState.shareTitle, ShareState.dummyKey, ShareState.shareContent, "http://sns.whalecloud.com/sina/authinfo", Platform.SINA);
						ShareHelper.sendDelayedMessage(2);
					}
					catch (ShareException e) {
						e.printStackTrace();
						ShareApi.handleException(e);
					}
					} }.start();
				}
				else {
					ShareHelper.sendDelayedMessage(0);
				}
			}
			else if (buttonId == ShareUtils.getResourceId(this.context, "id", ShareHelper.tencButtonId)) {
				// Same flow again, using the tenc_uid key, the tenc auth endpoint and code 3.
				String uid = preferences.getString("tenc_uid", null);
				ShareState.platform = Platform.TENC;
				v.setClickable(false);
				if (uid == null) {
					Toast t = Toast.makeText(this.context, ShareUtils.getResourceString(this.context, ShareHelper.linkServerRes), Toast.LENGTH_SHORT);
					t.setGravity(Gravity.CENTER, 0, 150);
					t.show();
					ShareHelper.authResult = "";
					new Thread() { public void run() {
					try {
						ShareHelper.authResult = ShareApi.requestAuthInfo(ShareState.shareTitle, ShareState.dummyKey, ShareState.shareContent, "http://sns.whalecloud.com/tenc/authinfo", Platform.TENC);
						ShareHelper.sendDelayedMessage(3);
					}
					catch (ShareException e) {
						e.printStackTrace();
						ShareApi.handleException(e);
					}
					} }.start();
				}
				else {
					ShareHelper.sendDelayedMessage(0);
				}
			}
		}
	}
}
