// Stand-in for the 2D game engine (draws nothing): texture options.
package org.anddev.andengine.opengl.c;

public class e {
	public static final e f = new e();

	private e() {
	}
}
