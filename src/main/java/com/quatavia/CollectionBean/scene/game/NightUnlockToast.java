/*
 * Runnable that ThemeUnlocker.unlock posts to the UI thread when the night background unlocks; it
 * shows a long toast on the stored activity.
 */
package com.quatavia.CollectionBean.scene.game;

import android.widget.Toast;

final class NightUnlockToast implements Runnable
{

	@Override
	public final void run() {
		Toast.makeText(ThemeUnlocker.activity, "背景“宁静夜幕”已经解锁，赶快去换上吧！",
				Toast.LENGTH_LONG).show();

	}

};
