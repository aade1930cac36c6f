/*
 * Stand-in for the feedback library's JSON helpers (com.dramenia): a feedback item's fields and its
 * state (sending, sent, fail); the service answers {"state":"ok","feedback_id":...} on success.
 */
package com.dramenia.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackJson {
	public static void markSending(JSONObject item) {
		putString(item, "state", "sending");
	}

	public static void markSent(JSONObject item) {
		putString(item, "state", "sent");
	}

	public static void markFailed(JSONObject item) {
		putString(item, "state", "fail");
	}

	public static boolean isSuccess(JSONObject answer) {
		return answer != null && "ok".equals(answer.optString("state")) && answer.optString("feedback_id").length() > 0;
	}

	public static String getString(JSONObject item, String key) {
		return item.optString(key);
	}

	public static void putString(JSONObject item, String key, String value) {
		try {
			item.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
