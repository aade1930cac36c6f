// Stand-in for the 2D game engine (draws nothing): a music track. There is no audio device here: it keeps whether it plays and plays nothing.
package org.anddev.andengine.a.a;

public class a {
	public final String file;
	private boolean playing;

	public a(String file) {
		this.file = file;
	}

	/** Is playing. */
	public boolean f() {
		return playing;
	}

	/** Play. */
	public void g() {
		playing = true;
	}

	/** Pause. */
	public void h() {
		playing = false;
	}
}
