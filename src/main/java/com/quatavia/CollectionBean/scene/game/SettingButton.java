/*
 * Menu button handler whose release undoes the press-time b(1) and e(1.05f) and then calls
 * showThemeSettings on the scene's activity.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

final class SettingButton extends org.anddev.andengine.d.e.a {
	final MainMenuScene scene;
	
	SettingButton(final MainMenuScene scene,
			final org.anddev.andengine.opengl.c.a.d pTextureRegion) {
		super(116, 444, pTextureRegion);
		
		this.scene = scene;
	}

	@Override
	public final boolean a
			(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		
		if(scene.exiting) {
			return true;
		}
		
		// Actions other than down and up, such as moves, match no case, yet the method still
		// returns true for them.
		switch(pSceneTouchEvent.e()) {
			case MotionEvent.ACTION_DOWN:
				b(1);
				e(1.05f);
				break;
			case MotionEvent.ACTION_UP:
				b(0);
				e(1.00f);
				scene.activity.showThemeSettings();
				break;
		}
		
		return true;
	}
}
