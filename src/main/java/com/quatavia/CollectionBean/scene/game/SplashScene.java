/*
 * First scene: loads audio and the logo texture and shows the logo. It also registers
 * SplashFinishHandler with 1.5f to move on to the main menu.
 */
package com.quatavia.CollectionBean.scene.game;

import com.quatavia.CollectionBean.GameActivity;
import com.quatavia.CollectionBean.core.ResourceManager;

public final class SplashScene extends org.anddev.andengine.d.c.b implements Pausable {
	private org.anddev.andengine.d.e.d logo;
	private ResourceManager resources;
	
	GameActivity activity;
	
	public SplashScene(ResourceManager r, GameActivity a) {
		super(2);
		activity = a;
		resources = r;
		
		resources.loadAudio();
		resources.loadTexture(512, 1024, "quatavia", "quatavia.png");
		resources.finishLoading();
		// The logo region comes from activity.textureManager and is read only after finishLoading.
		logo = new org.anddev.andengine.d.e.d(0,0,activity.textureManager.getTextureRegion("quatavia"));
		a(1).a(logo);
		a(new org.anddev.andengine.c.b.b.b(1.5f, new SplashFinishHandler(this)));
	}
	
	@Override
	public void togglePause(){}
	
	@Override
	public void pauseGame() {
		// Music calls are wrapped, so any exception is printed rather than thrown to the caller.
		try {
			if(resources.menuMusic.f()){resources.menuMusic.h(); }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void playMusic() {
		try {
			resources.menuMusic.g();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
