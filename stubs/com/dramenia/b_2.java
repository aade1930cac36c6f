/*
 * Stand-in for the feedback library's entry points (com.dramenia): the reply-notification setting
 * and a small feedback form whose send posts the feedback in the background (PostFeedbackThread).
 */
package com.dramenia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.dramenia.task.PostFeedbackThread;
import com.dramenia.util.FeedbackJson;
import com.dramenia.util.FeedbackStorage;

import org.json.JSONObject;

public final class b_2 {
	// Keeps how new replies are to be announced
	public static void a(Activity activity, a_2 type) {
		activity.getSharedPreferences("feedback", Activity.MODE_PRIVATE).edit().putString("reply_notification", type.name()).commit();
	}

	// The feedback form; send keeps the text as pending ("temp") and posts it on PostFeedbackThread
	public static void a(final Activity activity) {
		final EditText content = new EditText(activity);
		content.setHint(string(activity, "UMFeedbackContent"));
		new AlertDialog.Builder(activity).setTitle(string(activity, "UMFeedbackTitle")).setView(content)
				.setPositiveButton(string(activity, "UMFeedbackSummit"), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String text = content.getText().toString().trim();
						if (text.length() == 0) {
							Toast.makeText(activity, string(activity, "UMEmptyFbNotAllowed"), Toast.LENGTH_SHORT).show();
							return;
						}
						JSONObject feedback = new JSONObject();
						FeedbackJson.putString(feedback, "type", "new_feedback");
						FeedbackJson.putString(feedback, "sequence_num", String.valueOf(System.currentTimeMillis()));
						FeedbackJson.putString(feedback, "content", text);
						FeedbackJson.putString(feedback, "package", activity.getPackageName());
						FeedbackStorage.putItem(activity, "temp", feedback);
						new PostFeedbackThread(feedback, activity).start();
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}

	private static String string(Activity activity, String name) {
		return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
	}
}
