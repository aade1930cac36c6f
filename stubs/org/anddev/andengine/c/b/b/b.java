// Stand-in for the 2D game engine (draws nothing): timer handler: calls its callback each time its seconds have passed (once without repeat).
package org.anddev.andengine.c.b.b;

public class b implements org.anddev.andengine.c.b.a_2 {
	private final float seconds;
	private final boolean repeat;
	private final a callback;
	private float elapsed;
	private boolean done;

	public b(float seconds, boolean repeat, a callback) {
		this.seconds = seconds;
		this.repeat = repeat;
		this.callback = callback;
	}

	public b(float seconds, a callback) {
		this(seconds, false, callback);
	}

	@Override
	public void a_(float secondsElapsed) {
		if (done)
			return;
		elapsed += secondsElapsed;
		while (!done && elapsed >= seconds) {
			elapsed -= seconds;
			done = !repeat;
			callback.a(this);
		}
	}
}
