/*
 * Holds the delay object built in the Ball constructor and passes it to the ball's a when called,
 * so LaunchCallback's object follows the first one.
 */
package com.quatavia.CollectionBean.gameplay;

final class ShootCallback implements
		org.anddev.andengine.d.d.a.f {
	final Ball ball;
	final org.anddev.andengine.d.d.a.a_2 delay;

	ShootCallback(Ball ball, org.anddev.andengine.d.d.a.a_2 delay) {
		this.ball = ball;
		this.delay = delay;
	}

	@Override
	public final void a(Object pModifier) {
		this.ball.a(delay);
	}
}
