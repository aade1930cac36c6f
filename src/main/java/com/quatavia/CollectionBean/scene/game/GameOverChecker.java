/*
 * Handler that only the normal-mode GameScene registers. Each a_ call lets GameLogic update every
 * Ball under a(2), then drops inactive balls and ends the game once lives reach zero.
 */
package com.quatavia.CollectionBean.scene.game;

import com.quatavia.CollectionBean.core.GameLogic;
import com.quatavia.CollectionBean.gameplay.Ball;
import com.quatavia.sdk.ranklist.ScoreSubmitter;

import org.anddev.andengine.c.b.a_2;

final class GameOverChecker implements a_2 {
	final GameScene scene;
	
	GameOverChecker(GameScene scene) {
		this.scene = scene;
	}
	
	@Override
	public final void a_(float secondsElapsed) {
		for(int i = 0; i < scene.a(2).b(); i++) {
			Ball b = (Ball)scene.a(2).a(i);
			scene.gameLogic.update(b);
		}
		
		// drop balls that are no longer active (from the end, so a removal skips none)
		for(int i = scene.a(2).b() - 1; i >= 0; i--) {
			Ball b = (Ball)scene.a(2).a(i);
			if(!b.isActive()) {
				scene.a(2).b(i);
			}
		}
		
		// Bonus and streak are cleared before submitting. Only a positive score is submitted, and
		// game over uses code -1 for normal mode.
		if(GameScene.lives <= 0) {
			GameLogic.scoreBonus = 0;
			GameLogic.streak = 0;
			ScoreSubmitter s = new ScoreSubmitter();
			if(GameScene.score > 0) {
				GameScene.reward = s.submitScore(GameScene.score, scene.activity);
			}
			scene.activity.showGameOverScreen(-1, GameScene.score);
		}
	}
}
