/*
 * Challenge-mode timer callback. Each call takes one from countdown and ticks the progress bar.
 * Once countdown is below zero it clears bonus and streak, submits any positive score and shows
 * the game-over screen with code -2.
 */
package com.quatavia.CollectionBean.scene.game;

import com.quatavia.CollectionBean.core.GameLogic;
import com.quatavia.sdk.ranklist.ScoreSubmitter;

final class CountdownHandler implements org.anddev.andengine.c.b.b.a {
	final GameScene scene;
	
	CountdownHandler(GameScene scene) {
		this.scene = scene;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.b.b timer) {
		scene.countdown--;
		
		// Starting from 90, the 91st call is the first to reach -1.
		if(scene.countdown < 0) {
			GameLogic.scoreBonus = 0;
			GameLogic.streak = 0;
			ScoreSubmitter s = new ScoreSubmitter();
			if(GameScene.score > 0) {
				GameScene.reward = s.submitScore(GameScene.score, scene.activity);
			}

			scene.activity.showGameOverScreen(-2, GameScene.score);
		}
		
		scene.progressBar.tick();
	}
}
