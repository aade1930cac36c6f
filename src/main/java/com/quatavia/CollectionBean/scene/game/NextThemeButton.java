/*
 * Right-arrow button at (360, 120) that steps the theme settings scene to the next background. It
 * acts on ACTION_DOWN, not on release.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

final class NextThemeButton extends org.anddev.andengine.d.e.a {
	final ThemeSettingScene owner;

	NextThemeButton(final ThemeSettingScene owner,
			final org.anddev.andengine.opengl.c.a.d textureRegion) {
		super(360.0f, 120.0f, textureRegion);
		this.owner = owner;
	}

	@Override
	public final boolean a(final a_2 sceneTouchEvent,
			final float touchAreaLocalX, final float touchAreaLocalY) {
		switch (sceneTouchEvent.e()) {
		case MotionEvent.ACTION_DOWN:
			// The old name sprite gets a(false) before refreshThemeView replaces the nameSprite
			// field with a new one.
			owner.nameSprite
			.a(false);
			ThemeSettingScene.switchTheme(owner, "right");
			owner.refreshThemeView();

			break;
		}
		return true;
	}
}
