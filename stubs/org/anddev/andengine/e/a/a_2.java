// Stand-in for the 2D game engine (draws nothing): a touch on the scene, in world coordinates.
package org.anddev.andengine.e.a;

public class a_2 {
	private final int action;
	private final float x;
	private final float y;

	/** action as in MotionEvent: 0 down, 1 up, 2 move, 3 cancel, 4 outside. */
	public a_2(int action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public int e() {
		return action;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}
}
