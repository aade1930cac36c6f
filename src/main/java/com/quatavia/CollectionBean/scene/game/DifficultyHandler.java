/*
 * Spawn callback for GameScene. Each call sets the shared static speed from the current score. It
 * then spawns one to three Ball objects at points drawn from spawnPoints, each with a texture name
 * picked by the scene's beanKind.
 */
package com.quatavia.CollectionBean.scene.game;

import com.quatavia.CollectionBean.core.SpawnPoint;
import com.quatavia.CollectionBean.gameplay.Ball;

import java.util.Random;

final class DifficultyHandler implements org.anddev.andengine.c.b.b.a {
	final GameScene scene;
	
	DifficultyHandler(GameScene scene) {
		this.scene = scene;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.b.b timer) {
		int numBalls = 1;
		String textureName = "";
		
		// higher scores spawn more balls at a faster pace
		if(GameScene.score > 150000) {
			GameScene.speed = 1.8f;
			numBalls += 2;
		} else if(GameScene.score > 90000) {
			GameScene.speed = 2.2f;
			numBalls += 1;
		}else if(GameScene.score > 50000) {
			GameScene.speed = 2.4f;
			numBalls += 1;
		}else if(GameScene.score > 30000) {
			GameScene.speed = 2.6f;
			numBalls += 1;
		} else if(GameScene.score > 16000) {
			GameScene.speed = 2.8f;
		} else if(GameScene.score > 7000) {
			GameScene.speed = 3.0f;
		}
		
		for(int i = 0; i < numBalls; i++) {
			switch(scene.beanKind) {
				case 0:
				textureName = "choudou" + (new Random().nextInt(3) + 1);
				break;
				case 1:
				textureName = "choudou" + (new Random().nextInt(3) + 1);
				break;
				case 2:
				textureName = "choudou" + (new Random().nextInt(3) + 1);
				break;
				case 3:
				textureName = "jixing" + (new Random().nextInt(3) + 1);
				break;
				case 4:
				textureName = "landou" + (new Random().nextInt(2) + 2);
				break;
			}
			scene.beanKind++;
			// beanKind ends each iteration as a fresh random 0..4, so every switch on it matches a
			// case and sets a texture name.
			scene.beanKind = scene.random.nextInt(5);
			SpawnPoint p = scene.spawnPoints.next();
			// Each ball starts up to 49 pixels right of and below its spawn point.
			Ball b = new Ball(p.positionX + scene.random.nextInt(50), p.positionY + scene.random.nextInt(50), textureName, scene.resources, scene);
			scene.a(2).a(b);
		}

	}
}
