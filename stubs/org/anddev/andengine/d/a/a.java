// Stand-in for the 2D game engine (draws nothing): the shape base: position s, t, size, visibility, alpha, scale, modifiers.
package org.anddev.andengine.d.a;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.d.a.c;

public class a implements org.anddev.andengine.d.c.e {
	protected float s;
	protected float t;
	protected float width;
	protected float height;
	private boolean visible = true;
	private float alpha = 1f;
	private float scaleX = 1f;
	private float scaleY = 1f;
	private boolean scaleCentreTopLeft;
	private int blend;
	private final List<c> modifiers = new ArrayList<c>();
	private final List<float[]> modifierTimes = new ArrayList<float[]>();

	public a(float x, float y, float width, float height) {
		this.s = x;
		this.t = y;
		this.width = width;
		this.height = height;
	}

	public float o() {
		return s;
	}

	public float p() {
		return t;
	}

	/** Width. */
	public float g() {
		return width;
	}

	/** Height. */
	public float h() {
		return height;
	}

	/** Sets visible. */
	public void a(boolean visible) {
		this.visible = visible;
	}

	/** Visible. */
	public boolean r() {
		return visible;
	}

	/** Alpha. */
	public void b(float alpha) {
		this.alpha = alpha;
	}

	/** Scale. */
	public void e(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	/** Scale x. */
	public void c(float scale) {
		scaleX = scale;
	}

	/** Scale y. */
	public void d(float scale) {
		scaleY = scale;
	}

	/** Scale centre to the top left. */
	public void t() {
		scaleCentreTopLeft = true;
	}

	/** Refreshes the drawing buffers: nothing to do here. */
	public void q() {
	}

	/** Blend function (stored). */
	public void a(int blend) {
		this.blend = blend;
	}

	/** Position. */
	public void c(float x, float y) {
		s = x;
		t = y;
	}

	/** Reset: clears modifiers, shows it at scale and alpha 1. */
	public void l() {
		u();
		visible = true;
		alpha = 1f;
		scaleX = 1f;
		scaleY = 1f;
	}

	/** Registers a modifier. */
	public void a(c modifier) {
		modifiers.add(modifier);
		modifierTimes.add(new float[1]);
	}

	/** Clears modifiers. */
	public void u() {
		modifiers.clear();
		modifierTimes.clear();
	}

	/** Update: advances the modifiers; a modifier whose time is up is dropped and finishes. */
	public void f(float secondsElapsed) {
		for (float[] time : new ArrayList<float[]>(modifierTimes)) {
			int i = modifierTimes.indexOf(time);
			if (i < 0)
				continue;
			c modifier = modifiers.get(i);
			time[0] += secondsElapsed;
			modifier.a(this, Math.min(time[0], modifier.d()));
			if (time[0] >= modifier.d()) {
				modifiers.remove(i);
				modifierTimes.remove(i);
				modifier.e();
			}
		}
	}

	@Override
	public boolean a(float x, float y) {
		return x >= s && x <= s + width && y >= t && y <= t + height;
	}

	@Override
	public boolean a(org.anddev.andengine.e.a.a_2 evt, float localX, float localY) {
		return false;
	}
}
