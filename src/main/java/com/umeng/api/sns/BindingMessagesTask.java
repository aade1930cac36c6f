/*
 * Worker job that downloads default share messages for each platform, fills each template with the
 * supplied parameter map, and caches the results in the private "SNS" preferences under
 * sina_default_msg, tenc_default_msg and renr_default_msg. Nothing runs when the map is null, and
 * a JSON parse failure is only printed.
 */
package com.umeng.api.sns;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;

import com.umeng.api.share.ShareApi;
import com.umeng.api.share.ShareState;
import com.umeng.api.share.ShareUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class BindingMessagesTask implements Runnable {
	private final Map params;
	private final Context context;
	BindingMessagesTask(Map params, Context context) {
		this.params = params;
		this.context = context;
	}
	
	public final void run() {
		// Gives the running thread a message queue; Looper.prepare throws if the thread already
		// has one, so each run needs a thread without a Looper.
		Looper.prepare();
		if (params != null) {
			String data = ShareApi.fetchDefaultMessages(ShareState.shareTitle, ShareState.dummyKey, "http://sns.whalecloud.com/api/binding_default_messages");
			if (data.length() > 0) {
				try {
					JSONObject jsonObject = new JSONObject(data);
					String template = "";
					SharedPreferences preferences = context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
					// optString returns an empty string for an absent key, so a platform missing
					// from the response leaves its stored message unchanged.
					template = jsonObject.optString("sina_message").toString();
					if (template.length() > 0) {
						template = ShareUtils.formatTemplate(this.params, template);
						preferences.edit().putString("sina_default_msg", template).commit();
					}
					template = jsonObject.optString("tenc_message").toString();
					if (template.length() > 0) {
						template = ShareUtils.formatTemplate(this.params, template);
						preferences.edit().putString("tenc_default_msg", template).commit();
					}
					template = jsonObject.optString("renr_message").toString();
					if (template.length() > 0) {
						template = ShareUtils.formatTemplate(this.params, template);
						preferences.edit().putString("renr_default_msg", template).commit();
					}
					// Logs only the value left after the renr_message step, which is empty when
					// that key is missing.
					Log.i("UMengShare", "template: " + template);
				}
				catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
