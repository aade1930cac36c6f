package com.quatavia.CollectionBean.scene.game;

import com.quatavia.CollectionBean.gameplay.Ball;

import org.anddev.andengine.c.b.a_2;

final class ChallengeBallUpdater implements a_2 {
	final GameScene scene;
	
	ChallengeBallUpdater(GameScene scene) {
		this.scene = scene;
	}
	
	@Override
	public final void a_(float secondsElapsed) {
		for(int i = 0; i < scene.a(2).b(); i++) {
			Ball b = (Ball)scene.a(2).a(i);
			scene.challengeLogic.update(b);
		}
		
		// drop balls that are no longer active (from the end, so a removal skips none)
		for(int i = scene.a(2).b() - 1; i >= 0; i--) {
			Ball b = (Ball)scene.a(2).a(i);
			if(!b.isActive()) {
				scene.a(2).b(i);
			}
		}
	}
}
