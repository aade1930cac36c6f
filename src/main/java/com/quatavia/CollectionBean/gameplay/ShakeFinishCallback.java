/*
 * Follows ShakeCallback: it resets the shared combo count unless the kind contains jixing. It then
 * gives the ball an object built from 1.5 times speed over 3.5 (1.5 at speed 3.5), 1 and 0.1,
 * which carries ShakeResetCallback.
 */
package com.quatavia.CollectionBean.gameplay;

import com.quatavia.CollectionBean.core.GameLogic;
import com.quatavia.CollectionBean.scene.game.GameScene;

final class ShakeFinishCallback implements org.anddev.andengine.d.e.b {
	final ShakeCallback shake;

	ShakeFinishCallback(ShakeCallback shake) {
		this.shake = shake;
	}

	@Override
	public final void a() {
		if (!this.shake.ball.kind.contains("jixing")) {
			GameLogic.comboCount = 0;
		}
		org.anddev.andengine.d.d.a.h spawnModifier = new org.anddev.andengine.d.d.a.h(1.5f * GameScene.speed / 3.5f,
				1f, 0.1f, new ShakeResetCallback(this));
		this.shake.ball.a(spawnModifier);
	}
}
