// Stand-in for the 2D game engine (draws nothing): a sprite, the size of its texture region.
package org.anddev.andengine.d.e;

public class d extends org.anddev.andengine.d.a.a {
	protected final org.anddev.andengine.opengl.c.a.b region;

	public d(float x, float y, org.anddev.andengine.opengl.c.a.b region) {
		this(x, y, region.b(), region.c(), region);
	}

	protected d(float x, float y, float width, float height,
			org.anddev.andengine.opengl.c.a.b region) {
		super(x, y, width, height);
		this.region = region;
	}
}
