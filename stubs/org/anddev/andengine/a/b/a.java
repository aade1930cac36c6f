// Stand-in for the 2D game engine (draws nothing): a sound effect. There is no audio device here: play counts and plays nothing.
package org.anddev.andengine.a.b;

public class a {
	public final String file;
	public int plays;

	public a(String file) {
		this.file = file;
	}

	/** Play. */
	public void f() {
		plays++;
	}
}
