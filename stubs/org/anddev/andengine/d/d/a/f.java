// Stand-in for the 2D game engine (draws nothing): modifier listener, called once when a modifier's time is up.
package org.anddev.andengine.d.d.a;

public interface f {
	void a(Object modifier);
}
