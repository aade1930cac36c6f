// Stand-in for the 2D game engine (draws nothing): a rectangle; a(shape) tells whether the two boxes overlap.
package org.anddev.andengine.d.b;

public class a extends org.anddev.andengine.d.a.a {
	public a(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

	public boolean a(org.anddev.andengine.d.a.a other) {
		return s < other.o() + other.g() && other.o() < s + width
				&& t < other.p() + other.h() && other.p() < t + height;
	}
}
