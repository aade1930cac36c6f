/*
 * Button that toggles the shared static GameScene.paused flag: each release flips it, passes 1 or
 * 0 to b, and shows or hides the scene's pause menu.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

final class PauseButton extends org.anddev.andengine.d.e.a {
	final GameScene scene;
	
	PauseButton(GameScene scene, org.anddev.andengine.opengl.c.a.d texRegion) {
		super(20,755, texRegion);
		this.scene = scene;
	}
	
	@Override
	public final boolean a(a_2 evt, float x, float y) {
		// Every event is reported as handled; only press and release act, press passing 1.01 to e
		// and release passing 1 back.
		switch(evt.e()) {
		case MotionEvent.ACTION_DOWN:
			e(1.01f);
			break;
		case MotionEvent.ACTION_UP:
			e(1F);
			if(GameScene.paused == false) {
				b(1);
				GameScene.paused = true;
				scene.showPauseMenu();
			} else {
				b(0);
				GameScene.paused = false;
				scene.hidePauseMenu();
			}
			break;
		default:
			break;
		}

		return true;
	}
}
