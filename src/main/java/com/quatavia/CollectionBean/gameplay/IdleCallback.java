/*
 * Holds a Ball but does nothing when called; LaunchCallback passes it with the first of its two
 * calls on the ball.
 */
package com.quatavia.CollectionBean.gameplay;

final class IdleCallback implements org.anddev.andengine.d.e.b {
	final Ball ball;

	IdleCallback(Ball ball) {
		this.ball = ball;
	}

	@Override
	public final void a() {
	}
}
