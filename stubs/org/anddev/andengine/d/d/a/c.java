// Stand-in for the 2D game engine (draws nothing): the modifier base: a duration, a value applied at each time, a listener called once at the end.
package org.anddev.andengine.d.d.a;

public abstract class c {
	protected final float seconds;
	protected final f listener;
	private boolean finished;

	protected c(float seconds, f listener) {
		this.seconds = seconds;
		this.listener = listener;
	}

	/** Applies the value at time (0..d() seconds) to the shape. */
	public void a(org.anddev.andengine.d.a.a shape, float time) {
	}

	/** Duration in seconds. */
	public float d() {
		return seconds;
	}

	/** Time is up: calls the listener, once. */
	public final void e() {
		if (finished)
			return;
		finished = true;
		if (listener != null)
			listener.a(this);
	}

	protected final float progress(float time) {
		return seconds <= 0 ? 1f : time / seconds;
	}
}
