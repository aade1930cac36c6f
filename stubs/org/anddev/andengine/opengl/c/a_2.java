// Stand-in for the 2D game engine (draws nothing): a texture (its size and options; no pixels).
package org.anddev.andengine.opengl.c;

public class a_2 {
	public final int width;
	public final int height;
	public final e options;

	public a_2(int width, int height, e options) {
		this.width = width;
		this.height = height;
		this.options = options;
	}
}
