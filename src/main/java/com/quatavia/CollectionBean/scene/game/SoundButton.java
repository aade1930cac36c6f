/*
 * Sound toggle at (400,740) for the game scene. On release it switches volume on or off and calls
 * g() or h() on the music of the scene's mode to match.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

final class SoundButton extends org.anddev.andengine.d.e.a {
	final GameScene scene;
	
	SoundButton(GameScene scene, org.anddev.andengine.opengl.c.a.d texRegion) {
		super(400,740, texRegion);
		this.scene = scene;
	}
	
	@Override
	public final boolean a(a_2 evt, float x, float y) {
		switch(evt.e()) {
		case MotionEvent.ACTION_DOWN:
			e(1.01f);
			break;
		case MotionEvent.ACTION_UP:
			e(1.00f);
			// Only an exact zero counts as off here, so a volume of 1 to 49 takes the disable
			// branch.
			if(scene.resources.volume.getVolume() == 0) {
				
				scene.resources.enableVolume();
				if(scene.mode == -2) {
					scene.resources.challengeMusic.g();
				}else {
				scene.resources.gameMusic.g();
				}
				b(0);
			} else {
				scene.resources.disableVolume();
				if(scene.mode == -2) {
					scene.resources.challengeMusic.h();
				}else {
					scene.resources.gameMusic.h();
				}
				
				b(1);
			}
			break;
		default:
			break;
		}
		
		return true;
	}
}
