/*
 * Back button of the theme settings scene, placed at (160, 725). On ACTION_DOWN it calls b(1) and
 * e(1.05f) on itself. On ACTION_UP it restores b(0) and e(1.0f), saves GameSettings, releases the
 * scene's ResourceManager and returns to the main menu.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import com.quatavia.CollectionBean.core.GameSettings;
import org.anddev.andengine.e.a.a_2;

final class BackButton extends org.anddev.andengine.d.e.a {
	final ThemeSettingScene owner;

	BackButton(final ThemeSettingScene owner,
			final org.anddev.andengine.opengl.c.a.d textureRegion) {
		super(160.0f, 725.0f, textureRegion);
		this.owner = owner;
	}

	@Override
	public final boolean a(final a_2 sceneTouchEvent,
			final float touchAreaLocalX, final float touchAreaLocalY) {
		switch (sceneTouchEvent.e()) {
		case MotionEvent.ACTION_DOWN:
			this.b(1);
			this.e(1.05f);
			break;
		case MotionEvent.ACTION_UP:
			this.b(0);
			this.e(1.0f);
			GameSettings.save(owner.activity);
			owner.textures.release();
			owner.activity.showMainMenu();
			break;
		}
		// Every event returns true, wherever it lands and whatever its action.
		return true;
	}
}
