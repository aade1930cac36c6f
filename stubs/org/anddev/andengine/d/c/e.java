// Stand-in for the 2D game engine (draws nothing): a touch area of a scene.
package org.anddev.andengine.d.c;

public interface e {
	/** Whether the world point lies in the area. */
	boolean a(float x, float y);

	/** Touched at local coordinates; true when handled. */
	boolean a(org.anddev.andengine.e.a.a_2 evt, float localX, float localY);
}
