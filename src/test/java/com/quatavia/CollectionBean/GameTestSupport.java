package com.quatavia.CollectionBean;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays GameActivity under Robolectric: start it, advance the clock, touch the game view at world x, y, press Back. */
public final class GameTestSupport {
	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;
	private long downTime;

	private GameTestSupport() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/** Starts GameActivity (the splash scene shows). */
	public static GameTestSupport start() {
		return new GameTestSupport();
	}

	/** Starts GameActivity and waits out the splash: the main menu shows. */
	public static GameTestSupport startAtMenu() {
		GameTestSupport g = start();
		g.advance(1600);
		return g;
	}

	/** Advances the clock (the game's update loop runs with it). */
	public void advance(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The current scene. */
	public org.anddev.andengine.d.c.b scene() {
		return activity.h().c();
	}

	public View gameView() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private void touch(int action, float x, float y) {
		View v = gameView();
		if (v.getWidth() > 0 && v.getHeight() > 0) {
			x = x * v.getWidth() / 480f;
			y = y * v.getHeight() / 800f;
		}
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN)
			downTime = now;
		MotionEvent e = MotionEvent.obtain(downTime, now, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void down(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void move(float x, float y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	public void up(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Down and up at the point. */
	public void tap(float x, float y) {
		down(x, y);
		up(x, y);
	}

	/** Down at one point, up at another. */
	public void drag(float x0, float y0, float x1, float y1) {
		down(x0, y0);
		up(x1, y1);
	}

	/** Idles the main looper until the condition holds, for work done on background threads; fails after 10 s. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				Assert.fail("timed out");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
	}

	public void back() {
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A field of an object, for state the game keeps private (null when absent). */
	public static Object field(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// try the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		return null;
	}
}
