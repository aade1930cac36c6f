// Stand-in for the 2D game engine (draws nothing): timer callback.
package org.anddev.andengine.c.b.b;

public interface a {
	void a(b timer);
}
