// Stand-in for the 2D game engine (draws nothing): a fixed pause of one second.
package org.anddev.andengine.d.d.a;

public class b extends c {
	public static final float SECONDS = 1f;

	public b() {
		super(SECONDS, null);
	}
}
