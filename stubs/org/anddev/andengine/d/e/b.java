// Stand-in for the 2D game engine (draws nothing): animation listener, called once when an animation has played.
package org.anddev.andengine.d.e;

public interface b {
	void a();
}
