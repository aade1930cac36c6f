/*
 * Sends one feedback record off the calling thread and reports the outcome by broadcast. The
 * constructor marks the record as sending; run posts it when its type is new_feedback and drops
 * its temp entry by sequence_num. On success it marks the record sent with the returned
 * feedback_id and saves it; otherwise it marks it failed and saves it as failed. Either way it
 * then broadcasts postFeedbackFinished.
 */
package com.dramenia.task;

import android.content.Context;
import android.content.Intent;

import com.dramenia.util.FeedbackHttp;
import com.dramenia.util.FeedbackJson;
import com.dramenia.util.FeedbackStorage;

import org.json.JSONObject;

public final class PostFeedbackThread extends Thread {
  static String TAG = "PostFeedbackThread";
  Context context;
  JSONObject feedbackData;

  public PostFeedbackThread(JSONObject feedbackData, Context context)
  {
    FeedbackJson.markSending(feedbackData);
    this.feedbackData = feedbackData;
    this.context = context;
  }

  @Override
  public final void run() {
    JSONObject response = null;
    Intent intent = new Intent().setAction("postFeedbackFinished");
    try {
      String responseText;
      // For any other type no request is made, and response stays null when it reaches isSuccess.
      if ("new_feedback".equals(this.feedbackData.optString("type"))) {
        responseText = FeedbackHttp.post(this.feedbackData, "http://feedback.whalecloud.com/feedback/feedbacks", "feedback");
        intent.putExtra("type", "feedback");
        response = new JSONObject(responseText);
      } 
    } catch (Exception e) {
      // Network and JSON parse errors are only printed; response stays null and the branch below
      // decides the result.
      e.printStackTrace();
    }
    String sequence_num = FeedbackJson.getString(this.feedbackData, "sequence_num");
    FeedbackStorage.removeItem(this.context, "temp", sequence_num);
    boolean succeeded = FeedbackJson.isSuccess(response);
    if (succeeded) {
      String feedback_id = FeedbackJson.getString(response, "feedback_id");
      FeedbackJson.markSent(this.feedbackData);
      FeedbackJson.putString(this.feedbackData, "feedback_id", feedback_id);
      FeedbackStorage.save(this.context, this.feedbackData);
      intent.putExtra("PostFeedbackBroadcast", "succeed");
      intent.putExtra("feedback_id", feedback_id);
    } else {
      FeedbackJson.markFailed(this.feedbackData);
      FeedbackStorage.saveFailed(this.context, this.feedbackData);
      intent.putExtra("sequence_num", sequence_num);
      intent.putExtra("PostFeedbackBroadcast", "fail");
    } 
    context.sendBroadcast(intent);
  }
}
