/*
 * In-game button at (112, 450): an up restarts the game, calls pauseButton.b(0), clears the static
 * GameScene.paused flag and hides the pause menu, in that order.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

final class RestartButton extends org.anddev.andengine.d.e.a {
	final GameScene scene;
	
	RestartButton(GameScene scene, org.anddev.andengine.opengl.c.a.d texRegion) {
		super(112,450, texRegion);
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
			e(1.00f);
			scene.restartGame();
			scene.pauseButton.b(0);
			GameScene.paused = false;
			scene.hidePauseMenu();
			break;
		}

		return true;
	}
}
