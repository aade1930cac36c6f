/*
 * Immutable spawn coordinates, created only inside the core package.
 */
package com.quatavia.CollectionBean.core;

public final class SpawnPoint {
	public final float positionX;
	public final float positionY;

	SpawnPoint(float x, float y) {
		positionX = x;
		positionY = y;
	}
}
