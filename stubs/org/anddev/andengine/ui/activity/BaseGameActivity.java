// Stand-in for the 2D game engine (draws nothing): the game activity base.
// onCreate loads the engine (a()) and shows a plain View whose touches go to the current scene,
// its size mapped onto the 480 x 800 world (1:1 while the view has no size yet). The first onResume
// loads the first scene (b()), sets it and calls c(); each onResume starts the update loop (a main
// looper Handler ticking about 30 times a second with the SystemClock time since the last tick),
// onPause stops it.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseGameActivity extends Activity implements Runnable, View.OnTouchListener {
	public static final long TICK_MILLIS = 33;
	private org.anddev.andengine.c.a_2 engine;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean loaded;
	private long lastTick;

	/** Loads the engine. */
	public abstract org.anddev.andengine.c.a_2 a();

	/** Loads the first scene. */
	public abstract org.anddev.andengine.d.c.b b();

	/** Loading complete. */
	public abstract void c();

	/** The engine. */
	public org.anddev.andengine.c.a_2 h() {
		return engine;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = a();
		View view = new View(this);
		view.setOnTouchListener(this);
		setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!loaded) {
			loaded = true;
			engine.a(b());
			c();
		}
		handler.removeCallbacks(this);
		lastTick = SystemClock.uptimeMillis();
		handler.postDelayed(this, TICK_MILLIS);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - lastTick) / 1000f;
		lastTick = now;
		org.anddev.andengine.d.c.b scene = engine.c();
		if (scene != null)
			scene.a_(seconds);
		handler.postDelayed(this, TICK_MILLIS);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		float x = event.getX(), y = event.getY();
		if (view.getWidth() > 0 && view.getHeight() > 0) {
			x = x * org.anddev.andengine.c.a.a_2.WIDTH / view.getWidth();
			y = y * org.anddev.andengine.c.a.a_2.HEIGHT / view.getHeight();
		}
		org.anddev.andengine.d.c.b scene = engine.c();
		if (scene != null)
			scene.a(new org.anddev.andengine.e.a.a_2(event.getActionMasked(), x, y));
		return true;
	}
}
