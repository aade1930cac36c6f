/*
 * Ends the path that LaunchCallback picks for landou and some jixing kinds. It resets the combo
 * count unless the kind contains jixing and calls b(2). It then gives the ball b() of an object
 * built from 1.5 times speed over 3.5, which carries ResetCallback.
 */
package com.quatavia.CollectionBean.gameplay;

import com.quatavia.CollectionBean.core.GameLogic;
import com.quatavia.CollectionBean.scene.game.GameScene;

final class ShotFinishCallback implements org.anddev.andengine.d.e.b {
	final Ball ball;

	ShotFinishCallback(Ball ball) {
		this.ball = ball;
	}

	@Override
	public final void a() {
		if (!this.ball.kind.contains("jixing")) {
			GameLogic.comboCount = 0;
		}
		this.ball.b(2);
		// State 8 makes BasketController deduct 10 in the matching basket and 20 elsewhere.
		this.ball.animationState = 8;
		org.anddev.andengine.d.d.a.h spawnModifier = new org.anddev.andengine.d.d.a.h(
				1.5f * GameScene.speed / 3.5f, 1f,
				0.1f, new ResetCallback(this));
		this.ball.a(spawnModifier.b());
	}
}
