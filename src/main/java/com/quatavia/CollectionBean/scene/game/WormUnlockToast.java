/*
 * Runnable posted by ThemeUnlocker.unlock when the worm unit unlocks. It calls a(false) on the
 * scene's static wormLocker, if set, then shows a long toast.
 */
package com.quatavia.CollectionBean.scene.game;

import android.widget.Toast;

final class WormUnlockToast implements Runnable
{

	@Override
	public final void run() {
		if (ThemeSettingScene.wormLocker != null)
		{
			ThemeSettingScene.wormLocker.a(false);
		}
        Toast.makeText(ThemeUnlocker.activity, "单位“虫子”已经解锁，赶快去换上吧！", Toast.LENGTH_LONG).show();    		
	}

};
