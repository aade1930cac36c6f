/*
 * Hooks shared by GameScene, MainMenuScene and SplashScene for pausing and music.
 */
package com.quatavia.CollectionBean.scene.game;

public interface Pausable {
	void togglePause();
	
	void pauseGame();
	
	void playMusic();
}
