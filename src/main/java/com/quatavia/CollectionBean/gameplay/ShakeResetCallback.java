/*
 * Ends the shake chain: it reaches the ball through ShakeFinishCallback and ShakeCallback and
 * calls a(false) on it.
 */
package com.quatavia.CollectionBean.gameplay;

final class ShakeResetCallback implements
		org.anddev.andengine.d.d.a.f {
	final ShakeFinishCallback shake;

	ShakeResetCallback(ShakeFinishCallback shake) {
		this.shake = shake;
	}

	@Override
	public final void a(Object pModifier) {
		this.shake.shake.ball.a(false);
	}
}
