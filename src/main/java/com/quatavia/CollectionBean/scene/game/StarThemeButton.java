/*
 * Star unit button at (300, 435). A release inside its hit area clears the other buttons' state
 * and requests "monadStar". It then lets refreshMonadButtons either accept the request or revert
 * it to lastMonad when the star is locked. Last, it saves through ThemeUnlocker.unlock.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import com.quatavia.CollectionBean.core.GameSettings;
import org.anddev.andengine.e.a.a_2;

final class StarThemeButton extends org.anddev.andengine.d.e.a {

	final ThemeSettingScene owner;

	StarThemeButton(final ThemeSettingScene owner,
			final org.anddev.andengine.opengl.c.a.d textureRegion) {
		super(300.0f, 435.0f, textureRegion);
		this.owner = owner;
	}

	@Override
	public final boolean a(final a_2 sceneTouchEvent,
			final float touchAreaLocalX, final float touchAreaLocalY) {
		// The hit box is local 0..114 by 0..111, exclusive. Touches outside it are dropped but
		// still return true.
		if (touchAreaLocalX > 0.0f && touchAreaLocalX < 114.0f
				&& touchAreaLocalY > 0.0f && touchAreaLocalY < 111.0f) {
			switch (sceneTouchEvent.e()) {
			case MotionEvent.ACTION_DOWN:
				this.b(1);
				this.e(1.05f);
				break;
			case MotionEvent.ACTION_UP:
				this.b(0);
				this.owner.beanButton.b(0);
				this.owner.wormButton.b(0);
				this.e(1.0f);
				GameSettings.currentMonad = "monadStar";
				owner.refreshMonadButtons();
				// When the star is unlocked, "monadChangedStar" sets currentMonad again and saves.
				// Otherwise "monadStarUnLock" matches an empty branch, so only the save runs,
				// keeping the value refreshMonadButtons left.
				if (GameSettings.starUnlocked) {
					ThemeUnlocker.unlock(owner.activity, "monadChangedStar");
				} else {
					ThemeUnlocker.unlock(owner.activity, "monadStarUnLock");
				}
				break;
			}
		}
		return true;
	}
}
