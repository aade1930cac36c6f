/*
 * Touch handler for a main-menu button: a press calls b(1) and e(1.05f), and a release undoes them
 * with b(0) and e(1.00f), then calls showChallengeCollection on the scene's activity.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

final class ChallengeModeButton extends org.anddev.andengine.d.e.a {
	final MainMenuScene scene;
	
	ChallengeModeButton(final MainMenuScene scene,
			final org.anddev.andengine.opengl.c.a.d pTextureRegion) {
		super(116, 278, pTextureRegion);
		
		this.scene = scene;
	}

	@Override
	public final boolean a
			(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		
		// While the scene's exiting flag is set, touches are swallowed and have no effect.
		if(scene.exiting) {
			return true;
		}
		
		switch(pSceneTouchEvent.e()) {
			case MotionEvent.ACTION_DOWN:
				b(1);
				e(1.05f);
				break;
			case MotionEvent.ACTION_UP:
				b(0);
				e(1.00f);
				scene.activity.showChallengeCollection();
				break;
		}
		
		return true;
	}
}
