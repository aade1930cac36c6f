/*
 * Serves as the callback of the delay object built in the Ball constructor. It clears canShoot, so
 * BasketController then scores the ball by its animation state, and makes two calls on the ball.
 * The second call ends in ShotFinishCallback or ShakeCallback depending on the kind, and finally
 * the ball is passed to its stage.
 */
package com.quatavia.CollectionBean.gameplay;

import com.quatavia.CollectionBean.scene.game.GameScene;

final class LaunchCallback implements
		org.anddev.andengine.d.d.a.f {
	final Ball ball;

	LaunchCallback(Ball ball) {
		this.ball = ball;
	}

	@Override
	public final void a(Object pModifier) {
		this.ball.canShoot = false;
		// The cast applies before the multiply, so 3.5 becomes 3 and the first value is 3000.
		this.ball.a(new long[] {
				(long) Ball.LAUNCH_SCALE
						* 1000L, 0L},
				1, 2, new IdleCallback(this.ball));
		// && binds tighter than ||, so every landou kind takes this branch, as do jixing kinds
		// without choudou.
		if (this.ball.kind.contains("jixing")
				&& !this.ball.kind.contains("choudou")
				|| this.ball.kind.contains("landou"))
			this.ball
					.a(new long[] {
									(long) GameScene.speed
											* 1000L,
									0L}, 1, 2,
							new ShotFinishCallback(this.ball));
		else
			this.ball.a(new long[] {
					(long) GameScene.speed * 1000L,
					0L}, 1, 2,
					new ShakeCallback(this.ball));
		this.ball.getStage().a((org.anddev.andengine.d.c.e) this.ball);
	}
}
