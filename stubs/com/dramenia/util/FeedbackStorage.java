/*
 * Stand-in for the feedback library's store (com.dramenia): feedback items as JSON in preferences,
 * one preferences file per list ("temp" pending, "sent", "failed"), keyed by sequence_num.
 */
package com.dramenia.util;

import android.content.Context;

import org.json.JSONObject;

public final class FeedbackStorage {
	public static void save(Context context, JSONObject item) {
		putItem(context, "sent", item);
	}

	public static void saveFailed(Context context, JSONObject item) {
		putItem(context, "failed", item);
	}

	public static void putItem(Context context, String list, JSONObject item) {
		context.getSharedPreferences("feedback_" + list, Context.MODE_PRIVATE).edit()
				.putString(item.optString("sequence_num"), item.toString()).commit();
	}

	public static void removeItem(Context context, String list, String sequenceNum) {
		context.getSharedPreferences("feedback_" + list, Context.MODE_PRIVATE).edit().remove(sequenceNum).commit();
	}
}
