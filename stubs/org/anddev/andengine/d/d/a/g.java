// Stand-in for the 2D game engine (draws nothing): move modifier, over a fixed 0.3 s.
package org.anddev.andengine.d.d.a;

public class g extends c {
	public static final float SECONDS = 0.3f;
	private final float fromX;
	private final float toX;
	private final float fromY;
	private final float toY;

	public g(float fromX, float toX, float fromY, float toY) {
		super(SECONDS, null);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	public void a(org.anddev.andengine.d.a.a shape, float time) {
		float p = progress(time);
		shape.c(fromX + (toX - fromX) * p, fromY + (toY - fromY) * p);
	}
}
