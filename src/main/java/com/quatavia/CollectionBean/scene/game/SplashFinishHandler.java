/*
 * Timer callback that SplashScene registers with 1.5f; it switches the activity to the main menu.
 */
package com.quatavia.CollectionBean.scene.game;

final class SplashFinishHandler implements org.anddev.andengine.c.b.b.a {
	final SplashScene scene;
	
	SplashFinishHandler(SplashScene scene) {
		this.scene = scene;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.b.b timer) {
		scene.activity.showMainMenu();
	}
}
