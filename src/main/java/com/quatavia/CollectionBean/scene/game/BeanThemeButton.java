/*
 * Bean unit button of the theme settings scene, at (80, 435). A release inside the hit area first
 * stores "monadBean" through ThemeUnlocker.unlock, which also saves GameSettings. Only then does
 * it ask the owner scene to rebuild the unit labels, so refreshMonadButtons already reads the new
 * selection.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

final class BeanThemeButton extends org.anddev.andengine.d.e.a {

	final ThemeSettingScene owner;

	BeanThemeButton(final ThemeSettingScene owner,
			final org.anddev.andengine.opengl.c.a.d textureRegion) {
		super(80.0f, 435.0f, textureRegion);
		this.owner = owner;
	}

	@Override
	public final boolean a(final a_2 sceneTouchEvent,
			final float touchAreaLocalX, final float touchAreaLocalY) {
		// Only touches strictly inside the local box 0..114 by 0..111 are handled. A touch at
		// local (120, 50) is ignored, yet still returns true.
		if (touchAreaLocalX > 0.0f && touchAreaLocalX < 114.0f
				&& touchAreaLocalY > 0.0f && touchAreaLocalY < 111.0f) {
			switch (sceneTouchEvent.e()) {
			case MotionEvent.ACTION_DOWN:
				this.b(1);
				this.e(1.05f);
				break;
			case MotionEvent.ACTION_UP:
				this.b(0);
				// The other two unit buttons get b(0) here; refreshMonadButtons then calls b(1) on
				// the selected one.
				this.owner.wormButton.b(0);
				this.owner.starButton.b(0);
				this.e(1.0f);
				ThemeUnlocker.unlock(owner.activity, "monadChangedBean");
				owner.refreshMonadButtons();
				break;
			}
		}
		return true;
	}
}
