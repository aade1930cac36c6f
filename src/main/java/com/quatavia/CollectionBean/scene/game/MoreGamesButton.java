/*
 * Menu button handler whose release passes the scene's activity and a new MoreGamesCallback to
 * AdsHelper.showMoreGames, which opens MoreGameLauncher's more-game view.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import com.quatavia.sdk.AdsHelper;

import org.anddev.andengine.e.a.a_2;

final class MoreGamesButton extends org.anddev.andengine.d.e.a {
	final MainMenuScene scene;
	// set by MoreGamesCallback when the more-games download ends
	float opacity;
	int sleep;
	boolean success = true;
	
	MoreGamesButton(final MainMenuScene scene,
			final org.anddev.andengine.opengl.c.a.d pTextureRegion) {
		// All four button listeners pass 116 first and differ only in the second argument: 278,
		// 361, 444 and 527, each 83 apart.
		super(116, 527, pTextureRegion);
		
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
		
		switch(pSceneTouchEvent.e()) {
			case MotionEvent.ACTION_DOWN:
				b(1);
				e(1.05f);
				break;
			case MotionEvent.ACTION_UP:
				b(0);
				e(1.00f);
				AdsHelper.showMoreGames(scene.activity, new MoreGamesCallback(this));
				break;
		}
		
		return true;
	}
}
