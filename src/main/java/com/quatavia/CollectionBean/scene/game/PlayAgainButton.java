/*
 * Game-over button at (261, 710): a down calls e(1.05f) and b(1); an up calls e(1.0f), clears
 * GameConfig's ready flag, reopens a collection screen and calls b(0).
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import com.quatavia.sdk.core.GameConfig;
import org.anddev.andengine.e.a.a_2;

final class PlayAgainButton extends org.anddev.andengine.d.e.a {
	final GameOverScene menu;

	PlayAgainButton(final GameOverScene menu,
			final org.anddev.andengine.opengl.c.a.d textureRegion) {
		super(261.0f, 710.0f, textureRegion);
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
			// A displayMode of -1 leads to showCollection; any other value, such as 0, leads to
			// showChallengeCollection.
			if (menu.displayMode == -1)
				menu.activity.showCollection();
			else
				menu.activity.showChallengeCollection();
			this.b(0);
			break;
		}
		return true;
	}
}
