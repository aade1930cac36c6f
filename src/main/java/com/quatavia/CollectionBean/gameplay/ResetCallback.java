/*
 * Built by ShotFinishCallback; when a is called it calls a(false) on that callback's ball.
 */
package com.quatavia.CollectionBean.gameplay;

final class ResetCallback implements
		org.anddev.andengine.d.d.a.f {
	final ShotFinishCallback shot;

	ResetCallback(ShotFinishCallback shot) {
		this.shot = shot;
	}

	@Override
	public final void a(Object pModifier) {
		this.shot.ball.a(false);
	}
}
