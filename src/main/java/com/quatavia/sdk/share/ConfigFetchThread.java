/*
 * Fetches per-game share texts from the server on a background thread and stores them in
 * GameConfig settings, where SmsShareTask and ShareOptionListener read them. It posts the game id,
 * parses the JSON response and copies four strings out of its configs object. A network error
 * leaves the settings unchanged, and a JSON error is printed.
 */
package com.quatavia.sdk.share;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.net.HttpUtil;

final class ConfigFetchThread extends Thread {
	final ShowShareDialogTask owner;

	ConfigFetchThread(ShowShareDialogTask owner) {
		this.owner = owner;
	}

	public final void run() {
		try {
			Context context = this.owner.owner.activity;
			String gameId=GameConfig.getInstance().gameId;
			List params = new ArrayList();
			params.add(new BasicNameValuePair("gameId",gameId ));
			String responseStr = "";
			// A failed request is mapped to null so that the parsing below is skipped.
			try {
				responseStr = HttpUtil.post(HttpUtil.buildUrl("ConfigInfo", "getGameConfigInfo"), params);
			} catch (Exception e) {
				e.printStackTrace();
				responseStr = null;
			}
			if (responseStr != null) {
				JSONObject responseJson = new JSONObject(responseStr);
				// The lookup keys for the two bodies are themselves string resources. The value of
				// the email_body resource selects emailBody, and the value of the sms_body
				// resource selects smsBody.
				String smsKey=context.getString(GameConfig.getInstance().getResourceId("string", "email_body"));
				String emailKey=context.getString(GameConfig.getInstance().getResourceId("string", "sms_body"));
				// getJSONObject throws JSONException when configs is absent, and the outer catch
				// prints it.
				JSONObject configJsonObject=responseJson.getJSONObject("configs");
				if(configJsonObject!=null)
				{
				// optString returns its default for a missing key instead of throwing, so all four
				// settings are overwritten whenever configs is present.
				String emailSubject=configJsonObject.optString("emailSubject");
				String emailBody=configJsonObject.optString(smsKey);
				String smsSubject=configJsonObject.optString("smsSubject");
				String smsBody=configJsonObject.optString(emailKey);
				GameConfig.getInstance().settings.setEmailSubject(emailSubject);
				GameConfig.getInstance().settings.setEmailBody(emailBody);
				GameConfig.getInstance().settings.setSmsSubject(smsSubject);
				GameConfig.getInstance().settings.setSmsBody(smsBody);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
