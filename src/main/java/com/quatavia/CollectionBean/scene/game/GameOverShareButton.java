/*
 * Game-over share button at (378, 0): a down calls e(1.05f) and b(1); an up calls e(1.0f), opens
 * the share dialog and then calls b(0).
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import com.quatavia.sdk.AdsHelper;
import org.anddev.andengine.e.a.a_2;

final class GameOverShareButton extends org.anddev.andengine.d.e.a {
	final GameOverScene menu;

	GameOverShareButton(final GameOverScene menu,
			final org.anddev.andengine.opengl.c.a.d textureRegion) {
		super(378.0f, 0.0f, textureRegion);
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
			// Each release passes a new GameOverShareCallback, whose methods are empty, so the
			// share result changes nothing here.
			AdsHelper
					.showShareDialog(menu.activity, new GameOverShareCallback(this));
			this.b(0);
			break;
		}
		return true;
	}
}
