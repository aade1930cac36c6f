/*
 * Runnable wrapper whose run calls loadBackground on the GameScene it holds.
 */
package com.quatavia.CollectionBean.scene.game;

final class BackgroundLoader implements Runnable {
	final GameScene scene;
	
	BackgroundLoader(GameScene scene) {
		this.scene = scene;
	}
	
	public final void run() {
		scene.loadBackground();
	}
}
