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
  final ShareUiConstants shareContent;
  private final Activity activity;

  SmsShareTask(ShareUiConstants paramShareContent, Activity paramActivity)
  {
    this.shareContent = paramShareContent;
    this.activity = paramActivity;
  }

  public final void run()
  {
    // The message text is the smsSubject setting filled by ConfigFetchThread when that is
    // non-null, and otherwise the recommend_sms_content string resource.
    String str =null;
    if (GameConfig.getInstance().settings.getSmsSubject() != null)
      str =GameConfig.getInstance().settings.getSmsSubject();
    else
      str = this.activity.getResources().getString(GameConfig.getInstance().getResourceId("string", "recommend_sms_content"));
    Intent localIntent = new Intent();
    localIntent.setAction("android.intent.action.SENDTO");
    localIntent.setData(Uri.parse("smsto:"));
    localIntent.putExtra("sms_body", str);
    this.activity.startActivity(localIntent);
  }
}
