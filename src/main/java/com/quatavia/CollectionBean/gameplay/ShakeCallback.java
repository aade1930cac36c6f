/*
 * Sets the ball's animationState to 9, so BasketController deducts 10 in the matching basket and
 * 20 elsewhere. It then calls the ball with ShakeFinishCallback.
 */
package com.quatavia.CollectionBean.gameplay;

import com.quatavia.CollectionBean.scene.game.GameScene;

final class ShakeCallback implements org.anddev.andengine.d.e.b {
	final Ball ball;

	ShakeCallback(Ball ball) {
		this.ball = ball;
	}

	@Override
	public final void a() {
		this.ball.animationState = 9;
		// With speed 3.5 both values are 500.
		this.ball.a(
						new long[] {
								(long) (500 * GameScene.speed / 3.5f),
								(long) (500 * GameScene.speed / 3.5f)}, 2, 3,
						new ShakeFinishCallback(this));
	}
}
