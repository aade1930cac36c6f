// Stand-in for the 2D game engine (draws nothing): alpha modifier (or a wait, without from/to).
package org.anddev.andengine.d.d.a;

public class h extends c {
	private final boolean waits;
	private final float from;
	private final float to;

	public h(float seconds, float from, float to, f listener) {
		this(seconds, false, from, to, listener);
	}

	public h(float seconds, f listener) {
		this(seconds, true, 1f, 1f, listener);
	}

	private h(float seconds, boolean waits, float from, float to, f listener) {
		super(seconds, listener);
		this.waits = waits;
		this.from = from;
		this.to = to;
	}

	/** A fresh copy. */
	public h b() {
		return new h(seconds, waits, from, to, listener);
	}

	@Override
	public void a(org.anddev.andengine.d.a.a shape, float time) {
		if (!waits)
			shape.b(from + (to - from) * progress(time));
	}
}
