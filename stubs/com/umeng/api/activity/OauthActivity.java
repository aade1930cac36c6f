/*
 * Stand-in for the share library's sign-in screen (com.umeng.api). There is no sign-in service
 * here, so it refuses: it reports the error to the listener waiting for the platform being signed
 * in (ShareState.platform) and finishes.
 */
package com.umeng.api.activity;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.api.exception.ShareException;
import com.umeng.api.share.ShareState;
import com.umeng.api.sns.Platform;
import com.umeng.api.sns.RequestListener;
import com.umeng.api.sns.ShareHelper;

public class OauthActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RequestListener listener = ShareState.platform == Platform.SINA ? ShareHelper.sinaCallback
				: ShareState.platform == Platform.TENC ? ShareHelper.tencCallback : ShareHelper.renrCallback;
		if (listener != null)
			listener.onError(new ShareException(401, "sign-in refused: no sign-in service for " + ShareState.platform));
		finish();
	}
}
