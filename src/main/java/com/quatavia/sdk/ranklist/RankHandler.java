/*
 * Main-thread handler that shows the empty-list prompt for message code 0, hides it for any other
 * code, then refreshes the current adapter.
 */
package com.quatavia.sdk.ranklist;

import android.os.Handler;
import android.os.Message;
import android.view.View;

// 排行显示处理
final class RankHandler extends Handler {
	final RankPanel panel;

	RankHandler(RankPanel p) {
		super();
		panel = p;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 0) {
			panel.promptView.setVisibility(View.VISIBLE);
		} else {
			panel.promptView.setVisibility(View.GONE);
		}
		panel.adapter.notifyDataSetChanged();
	}

}
