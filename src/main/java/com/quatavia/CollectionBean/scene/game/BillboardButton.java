/*
 * Same press and release handling as the other menu buttons, but a release passes the scene's
 * activity to AdsHelper.showRankList, which shows a RankPanel for GameConfig's username.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import com.quatavia.sdk.AdsHelper;

import org.anddev.andengine.e.a.a_2;

final class BillboardButton extends org.anddev.andengine.d.e.a {
	final MainMenuScene scene;
	
	BillboardButton(final MainMenuScene scene,
			final org.anddev.andengine.opengl.c.a.d pTextureRegion) {
		super(116, 361, pTextureRegion);
		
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
			// An up with no down before it still makes this call.
			case MotionEvent.ACTION_UP:
				b(0);
				e(1.00f);
				AdsHelper.showRankList(scene.activity);
				break;
		}
		
		return true;
	}
}
