/*
 * Cycles through five fixed spawn points; each instance keeps its own position.
 */
package com.quatavia.CollectionBean.core;

public final class SpawnPointSource {
	private static final SpawnPoint[] POINTS = { new SpawnPoint(40, 110), new SpawnPoint(200, 150),
			new SpawnPoint(350, 110), new SpawnPoint(110, 270), new SpawnPoint(290, 270) };
	private int index = 0;

	// the points of the upper field, in turn
	public SpawnPoint next() {
		SpawnPoint p = POINTS[index];
		// After the fifth point the index wraps, so 4 becomes 0.
		index = (index + 1) % POINTS.length;
		return p;
	}
}
