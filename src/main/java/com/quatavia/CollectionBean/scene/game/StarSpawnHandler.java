/*
 * Spawn callback that GameScene registers with 4.0f. Each call adds a StarSprite at a random x of
 * 0..399 and y of 80..579 under a(2), where the balls are also held.
 */
package com.quatavia.CollectionBean.scene.game;

import com.quatavia.CollectionBean.gameplay.StarSprite;

import java.util.Random;

final class StarSpawnHandler implements org.anddev.andengine.c.b.b.a {
	final GameScene scene;
	
	StarSpawnHandler(GameScene scene) {
		this.scene = scene;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.b.b timer) {
		StarSprite s = new StarSprite(new Random().nextInt(400), new Random().nextInt(500) + 80, scene.resources.getTiledTextureRegion("star"), scene.resources);
		scene.a(2).a(s);
	}
}
