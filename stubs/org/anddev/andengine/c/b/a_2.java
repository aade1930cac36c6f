// Stand-in for the 2D game engine (draws nothing): update handler, called each tick with the seconds elapsed.
package org.anddev.andengine.c.b;

public interface a_2 {
	void a_(float secondsElapsed);
}
