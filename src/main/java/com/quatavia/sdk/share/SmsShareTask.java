/*
 * Opens the platform SMS composer with no recipient and a prefilled message; ShareOptionListener
 * posts it to the UI thread for share option 0.
 */
package com.quatavia.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.quatavia.sdk.core.GameConfig;

final class SmsShareTask
  implements Runnable
{
  final ShareContent shareContent;
  private final Activity activity;

  SmsShareTask(ShareContent shareContent, Activity activity)
  {
    this.shareContent = shareContent;
    this.activity = activity;
  }

  public final void run()
  {
    // The message text is the smsSubject setting filled by ConfigFetchThread when that is
    // non-null, and otherwise the recommend_sms_content string resource.
    String body =null;
    if (GameConfig.getInstance().settings.getSmsSubject() != null)
      body =GameConfig.getInstance().settings.getSmsSubject();
    else
      body = this.activity.getResources().getString(GameConfig.getInstance().getResourceId("string", "recommend_sms_content"));
    Intent intent = new Intent();
    intent.setAction("android.intent.action.SENDTO");
    intent.setData(Uri.parse("smsto:"));
    intent.putExtra("sms_body", body);
    this.activity.startActivity(intent);
  }
}
