/*
 * Game-over button at (10, 710) with no exiting check: a down calls e(1.05f) and b(1); an up calls
 * e(1.0f), clears GameConfig's ready flag, calls b(0) and returns to the main menu.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import com.quatavia.sdk.core.GameConfig;
import org.anddev.andengine.e.a.a_2;

final class BackToMenuButton extends org.anddev.andengine.d.e.a {
	final GameOverScene menu;

	BackToMenuButton(final GameOverScene menu,
			final org.anddev.andengine.opengl.c.a.d textureRegion) {
		super(10.0f, 710.0f, textureRegion);
		this.menu = menu;
	}

	@Override
	public final boolean a(final a_2 sceneTouchEvent,
			final float touchAreaLocalX, final float touchAreaLocalY) {
		switch (sceneTouchEvent.e()) {
		case MotionEvent.ACTION_DOWN:
			this.e(1.05f);
			this.b(1);
			break;
		case MotionEvent.ACTION_UP:
			this.e(1.0f);
			GameConfig.initWithActivity(menu.activity).ready = false;
			this.b(0);
			menu.activity.showMainMenu();
			break;
		}
		return true;
	}
}
