/*
 * Turns the code sent after a share button tap into an action. Code 0 starts sharing. Codes 1 to 3
 * pick a platform, then check the auth result. An empty result starts that platform's OAuth flow
 * with a new PlatformCallback. Any other result is saved as the platform's uid before sharing
 * starts. The auth result comes from the shared ShareHelper.authResult, which the click worker
 * thread writes, and the context comes from ShareState.appContext.
 */
package com.umeng.api.sns;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.umeng.api.exception.ShareException;
import com.umeng.api.share.ShareApi;
import com.umeng.api.share.ShareState;

// Messages: 0 = already bound, 1 = Renren, 2 = Sina, 3 = Tencent
final class ShareHandler extends Handler {
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		final int messageType = msg.what;
		final Context context = ShareState.appContext;
		String authResult = ShareHelper.authResult;
		if (messageType == 1) {
			Log.i("UMengShare", "to renren");
			// An empty auth result starts OAuth, and PlatformCallback saves the uid once
			// authorization succeeds.
			if (authResult == "") {
				ShareHelper.renrCallback  = new PlatformCallback(context, Platform.RENR);
				try {
					ShareHelper.oauthRenren(context, ShareHelper.renrCallback);
				} catch (ShareException e) {
					e.printStackTrace();
					// OAuth start errors go to ShareApi.handleException; no code is sent again.
					ShareApi.handleException(e);
				}
			}
			else {
				// A non-empty result is treated as the uid and saved under the same key
				// PlatformCallback would use.
				context.getSharedPreferences("SNS", Context.MODE_PRIVATE).
						edit().putString("renr_uid", authResult).commit();
				ShareApi.startSharing(context);
			}
		}
		else if (messageType == 2) {
			if (authResult == "") {
				ShareHelper.sinaCallback  = new PlatformCallback(context, Platform.SINA);
				try {
					ShareHelper.oauthSina(context, ShareHelper.sinaCallback);
				} catch (ShareException e) {
					e.printStackTrace();
					ShareApi.handleException(e);
				}
			}
			else {
				context.getSharedPreferences("SNS", Context.MODE_PRIVATE).
					edit().putString("sina_uid", authResult).commit();
				ShareApi.startSharing(context);
			}
		}
		else if (messageType == 3) {
			// The TENC path saves the fetched uid and starts sharing here, while its
			// PlatformCallback success path only saves the uid.
			if (authResult == "") {
				ShareHelper.tencCallback  = new PlatformCallback(context, Platform.TENC);
				try {
					ShareHelper.oauthTenc(context, ShareHelper.tencCallback);
				} catch (ShareException e) {
					e.printStackTrace();
					ShareApi.handleException(e);
				}
			}
			else {
				context.getSharedPreferences("SNS", Context.MODE_PRIVATE).
					edit().putString("tenc_uid", authResult).commit();
				ShareApi.startSharing(context);
			}
		}
		else if (messageType == 0) {
			ShareApi.startSharing(context);
		}
	}
}
