/*
 * Handles the result of an account bind request: on success it keeps the returned uid and confirms
 * with a toast, and on error it shows a toast asking the user to retry later.
 */
package com.umeng.api.share;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.umeng.api.exception.ShareException;
import com.umeng.api.sns.RequestListener;

final class ShareBindCallback implements RequestListener {
	@Override
	public final void onSuccess(Bundle values) {
		String uid = values.getString("uid");
		// commit writes the uid to the private SNS preferences synchronously;
		// ShareState.appContext must already be set or this call fails.
		ShareState.appContext.getSharedPreferences("SNS", Context.MODE_PRIVATE).edit().putString("renr_uid", uid).commit();
		Toast toast = Toast.makeText(ShareState.appContext, " 账号绑定成功！ ", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 150);
		toast.show();
		Log.e("Tag", "" + uid);
	}

	@Override
	public final void onError(ShareException e) {
	    e.printStackTrace();
	    Toast toast = Toast.makeText(ShareState.appContext, " 抱歉，网络原因请稍后再试！ ", Toast.LENGTH_SHORT);
	    toast.setGravity(Gravity.CENTER, 0, 150);
	    toast.show();
	  }
}
