/*
 * Runnable posted by ThemeUnlocker.unlock once the star unit unlocks. It calls a(false) on the
 * scene's static starLocker, if one exists, then shows a long toast.
 */
package com.quatavia.CollectionBean.scene.game;

import android.widget.Toast;

final class StarUnlockToast implements Runnable
{

	@Override
	public final void run() {

		if (ThemeSettingScene.starLocker != null)
		{
			ThemeSettingScene.starLocker.a(false);
		}
        Toast.makeText(ThemeUnlocker.activity, "单位“星星”已经解锁，赶快去换上吧！", Toast.LENGTH_LONG).show();
	
	}

}
