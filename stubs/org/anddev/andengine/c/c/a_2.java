// Stand-in for the 2D game engine (draws nothing): engine options.
package org.anddev.andengine.c.c;

public class a_2 {
	public final b orientation;
	public final org.anddev.andengine.c.c.a.b policy;
	public final org.anddev.andengine.c.a.a_2 camera;
	public boolean needsMusic;
	public boolean needsSound;

	public a_2(b orientation, org.anddev.andengine.c.c.a.b policy,
			org.anddev.andengine.c.a.a_2 camera) {
		this.orientation = orientation;
		this.policy = policy;
		this.camera = camera;
	}

	/** Needs music. */
	public a_2 l() {
		needsMusic = true;
		return this;
	}

	/** Needs sound. */
	public a_2 j() {
		needsSound = true;
		return this;
	}
}
