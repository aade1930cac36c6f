// Stand-in for the 2D game engine (draws nothing): a font (kept, never rendered).
package org.anddev.andengine.opengl.b;

public class a {
	public final org.anddev.andengine.opengl.c.a_2 texture;
	public final android.graphics.Typeface typeface;
	public final float size;
	public final int colour;

	public a(org.anddev.andengine.opengl.c.a_2 texture, android.graphics.Typeface typeface,
			float size, int colour) {
		this.texture = texture;
		this.typeface = typeface;
		this.size = size;
		this.colour = colour;
	}
}
