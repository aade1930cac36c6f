// Stand-in for the 2D game engine (draws nothing): the camera; the world is 480 wide and 800 high, portrait.
package org.anddev.andengine.c.a;

public class a_2 {
	public static final float WIDTH = 480f;
	public static final float HEIGHT = 800f;
}
