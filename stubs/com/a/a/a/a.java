// Stand-in for an outside library's 2D point (float x in a, y in b), used by the game's aim logic.
package com.a.a.a;

public class a {
	public float a;
	public float b;

	public a() {
	}

	public a(float x, float y) {
		this.a = x;
		this.b = y;
	}
}
