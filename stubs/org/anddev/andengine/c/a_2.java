// Stand-in for the 2D game engine (draws nothing): the engine: options, current scene, texture and font managers.
package org.anddev.andengine.c;

public class a_2 {
	public final org.anddev.andengine.c.c.a_2 options;
	private org.anddev.andengine.d.c.b scene;
	private final org.anddev.andengine.opengl.c.d textures = new org.anddev.andengine.opengl.c.d();
	private final org.anddev.andengine.opengl.b.b fonts = new org.anddev.andengine.opengl.b.b();

	public a_2(org.anddev.andengine.c.c.a_2 options) {
		this.options = options;
	}

	/** Current scene. */
	public org.anddev.andengine.d.c.b c() {
		return scene;
	}

	/** Sets the scene. */
	public void a(org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
	}

	public org.anddev.andengine.opengl.c.d g() {
		return textures;
	}

	public org.anddev.andengine.opengl.b.b h() {
		return fonts;
	}
}
