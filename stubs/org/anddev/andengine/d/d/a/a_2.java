// Stand-in for the 2D game engine (draws nothing): scale modifier (or a wait, without from/to).
package org.anddev.andengine.d.d.a;

public class a_2 extends c {
	private final boolean waits;
	private final float from;
	private final float to;

	public a_2(float seconds, float from, float to) {
		super(seconds, null);
		this.waits = false;
		this.from = from;
		this.to = to;
	}

	public a_2(float seconds, f listener) {
		super(seconds, listener);
		this.waits = true;
		this.from = 1f;
		this.to = 1f;
	}

	@Override
	public void a(org.anddev.andengine.d.a.a shape, float time) {
		if (!waits)
			shape.e(from + (to - from) * progress(time));
	}
}
