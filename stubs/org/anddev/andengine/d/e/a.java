// Stand-in for the 2D game engine (draws nothing): an animated sprite: one tile of a tiled region, timed animations.
package org.anddev.andengine.d.e;

public class a extends d {
	private final int tileCount;
	private int tile;
	private long[] frameMillis;
	private int firstTile;
	private int frameCount;
	private b listener;
	private float elapsedMillis;
	private boolean animating;

	public a(float x, float y, org.anddev.andengine.opengl.c.a.d region) {
		super(x, y, region.b() / region.n(), region.c() / region.o(), region);
		tileCount = region.n() * region.o();
	}

	/** Current tile; an index outside the tiles is ignored. */
	public void b(int tile) {
		if (tile >= 0 && tile < tileCount)
			this.tile = tile;
	}

	/** Plays tiles firstTile..lastTile once, each for its time, then calls the listener once. */
	public void a(long[] frameMillis, int firstTile, int lastTile, b listener) {
		this.frameMillis = frameMillis;
		this.firstTile = firstTile;
		this.frameCount = Math.min(frameMillis.length, lastTile - firstTile + 1);
		this.listener = listener;
		elapsedMillis = 0;
		animating = true;
		b(firstTile);
	}

	/** Stops the running animation without calling its listener. */
	public void v() {
		animating = false;
	}

	@Override
	public void f(float secondsElapsed) {
		super.f(secondsElapsed);
		if (!animating)
			return;
		elapsedMillis += secondsElapsed * 1000f;
		long end = 0;
		for (int i = 0; i < frameCount; i++) {
			end += frameMillis[i];
			if (elapsedMillis < end) {
				b(firstTile + i);
				return;
			}
		}
		b(firstTile + frameCount - 1);
		animating = false;
		if (listener != null)
			listener.a();
	}
}
