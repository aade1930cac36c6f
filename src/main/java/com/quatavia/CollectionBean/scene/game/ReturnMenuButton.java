/*
 * Pause-menu button at (112,350) that asks the activity for the main menu on release. It does not
 * clear GameScene.paused, but each GameScene constructor does so through resetState.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

final class ReturnMenuButton extends org.anddev.andengine.d.e.a {
	final GameScene scene;
	
	ReturnMenuButton(GameScene scene, org.anddev.andengine.opengl.c.a.d texRegion) {
		super(112,350, texRegion);
		this.scene = scene;
	}
	
	@Override
	public final boolean a(a_2 evt, float x, float y) {
		switch(evt.e()) {
		case MotionEvent.ACTION_DOWN:
			b(1);
			e(1.05f);
			break;
		case MotionEvent.ACTION_UP:
			
			b(0);
			scene.activity.showMainMenu();
			e(1.00f);
			break;
		}

		return true;
	}
}
