// Stand-in for the 2D game engine (draws nothing): a background showing one sprite.
package org.anddev.andengine.d.c.a;

public class e {
	public final org.anddev.andengine.d.e.d sprite;

	public e(org.anddev.andengine.d.e.d sprite) {
		this.sprite = sprite;
	}
}
