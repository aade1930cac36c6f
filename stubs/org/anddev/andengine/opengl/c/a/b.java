// Stand-in for the 2D game engine (draws nothing): a texture region: a rectangle of a texture.
package org.anddev.andengine.opengl.c.a;

import org.anddev.andengine.opengl.c.a_2;

public class b {
	protected final a_2 texture;
	protected final int x;
	protected final int y;
	protected final int width;
	protected final int height;

	public b(a_2 texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Width. */
	public int b() {
		return width;
	}

	/** Height. */
	public int c() {
		return height;
	}

	/** A copy. */
	public b i() {
		return new b(texture, x, y, width, height);
	}
}
