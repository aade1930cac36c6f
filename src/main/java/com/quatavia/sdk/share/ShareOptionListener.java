/*
 * Handles a tap on one share icon. It first clears the paused flag and dismisses the chooser, then
 * acts on the icon's index. 0 posts an SmsShareTask, 1 opens an email chooser, 2 hands a weibo
 * text to a library call, and 3 hands the activity to b_2.a.
 */
package com.quatavia.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dramenia.b_2;

import java.util.HashMap;

import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.extra.SdkInfo;

final class ShareOptionListener implements View.OnClickListener {
	final ShareChooseDialog dialog;
	/**
	 * Index into ShareLauncher.shareIcons; a value outside 0 to 3 only closes the dialog.
	 */
	int option;

	public ShareOptionListener(ShareChooseDialog dialog,
			int option) {
		this.dialog = dialog;
		this.option = option;
	}

	public final void onClick(View view) {
		GameConfig.getInstance().paused = false;
		this.dialog.dismiss();
		switch (this.option) {
		default:
			break;
		case 0:
			ShareContent shareContent = new ShareContent();
			Activity smsActivity = this.dialog.owner.activity;
			smsActivity.runOnUiThread(new SmsShareTask(shareContent,
					smsActivity));
			break;
		case 1:
			String subject=null;
			String content=null;
			// Subject and body come from the server-fetched settings when those are non-null, and
			// otherwise from the recommend_email_tittle and recommend_email_context string
			// resources.
			if (GameConfig.getInstance().settings.getEmailSubject() != null)
				subject=GameConfig.getInstance().settings.getEmailSubject().toString();
			else
				subject = this.dialog.owner.activity.getResources().getString(GameConfig.getInstance().getResourceId("string", "recommend_email_tittle"));
			if (GameConfig.getInstance().settings.getEmailBody() != null)
				content=GameConfig.getInstance().settings.getEmailBody().toString();
			else
				content = this.dialog.owner.activity.getResources().getString(GameConfig.getInstance().getResourceId("string", "recommend_email_context"));
			// The send intent is wrapped in a chooser titled by the recommend_email_chose
			// resource, so the user picks the app.
			Intent intent = new Intent("android.intent.action.SEND");
			intent.setType("plain/text");
			intent.putExtra("android.intent.extra.SUBJECT", subject);
			intent.putExtra("android.intent.extra.TEXT", content);
			this.dialog.owner.activity.startActivity(Intent.createChooser(
					intent, this.dialog.owner.activity.getResources()
							.getString(
									GameConfig.getInstance().getResourceId(
											"string",
											"recommend_email_chose"))));
			break;
		case 2:
			new SdkInfo();
			Activity weiboActivity = this.dialog.owner.activity;
			// The play_with_me_weibo text is put in a map and passed with the activity to
			// com.umeng.api.sns.ShareHelper.showSharePopup. If that throws the library's exception, it is printed and
			// nothing else happens.
			try {
				HashMap texts = new HashMap();
				texts.put(
						"",
						weiboActivity.getResources().getString(
								GameConfig.getInstance().getResourceId(
										"string", "play_with_me_weibo")));
				com.umeng.api.sns.ShareHelper.showSharePopup(weiboActivity, texts);
			} catch (com.umeng.api.exception.ShareException e) {
				e.printStackTrace();
			}
			break;
		case 3:
          b_2.a(this.dialog.owner.activity);
		}
	}
}
