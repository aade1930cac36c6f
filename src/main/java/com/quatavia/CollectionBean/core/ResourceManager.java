/*
 * Registers named texture regions sized from each asset's own pixel bounds and queues their
 * textures in pending until finishLoading hands them to the engine. put and region synchronize on
 * this object, so a loader thread can register regions while another thread asks for them. The
 * volume field mirrors the "sound" flag in the "resources" preferences. Textures loaded after a
 * finishLoading stay queued until the next one.
 */
package com.quatavia.CollectionBean.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;

import com.quatavia.CollectionBean.GameActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.anddev.andengine.opengl.c.a.b;
import org.anddev.andengine.opengl.c.a.d;
import org.anddev.andengine.opengl.c.a_2;

// Textures (regions the size of the images in assets/gfx), music, sounds and the sound setting.
// The loads are thread-safe: TextureLoaderThread fills it while the splash runs.
public final class ResourceManager {
	/**
	 * Each name maps to gfx/<monadType>/<name>.png, cut into 4 x 1 tiles in a 256 x 64 texture.
	 */
	private static final String[] BEANS = { "choudou1", "choudou2", "choudou3", "jixing1", "jixing2", "jixing3",
			"landou2", "landou3" };

	public org.anddev.andengine.a.a.a menuMusic;
	public org.anddev.andengine.a.a.a gameMusic;
	public org.anddev.andengine.a.a.a challengeMusic;
	public org.anddev.andengine.a.a.a effectMusic;
	public org.anddev.andengine.a.b.a launchSound;
	public org.anddev.andengine.a.b.a landSound;
	public org.anddev.andengine.a.b.a wormSound;
	public org.anddev.andengine.a.b.a dropSound;
	public org.anddev.andengine.a.b.a starSound;
	public Volume volume;

	private final GameActivity activity;
	private final Map<String, b> regions = new HashMap<String, b>();
	// textures not yet handed to the engine
	private final List<a_2> pending = new ArrayList<a_2>();

	public ResourceManager(GameActivity activity) {
		this.activity = activity;
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("resources", Context.MODE_PRIVATE);
	}

	/**
	 * Both flags read false when never written, so before initialize runs, sound counts as off.
	 */
	public static boolean isSoundEnabled(Context context) {
		return prefs(context).getBoolean("sound", false);
	}

	public static boolean isInitialized(Context context) {
		return prefs(context).getBoolean("initialized", false);
	}

	// first start: sound on
	public void initialize() {
		prefs(activity).edit().putBoolean("initialized", true).putBoolean("sound", true).commit();
	}

	public void enableVolume() {
		prefs(activity).edit().putBoolean("sound", true).commit();
		volume = new Volume(100);
	}

	public void disableVolume() {
		prefs(activity).edit().putBoolean("sound", false).commit();
		volume = new Volume(0);
	}

	// the volume follows the stored setting again
	public void reset() {
		volume = new Volume(isSoundEnabled(activity) ? 100 : 0);
	}

	/**
	 * volume stays null until this, a toggle or reset runs; the closing reset sets it from the
	 * stored flag.
	 */
	public void loadAudio() {
		menuMusic = new org.anddev.andengine.a.a.a("mfx/menu.ogg");
		gameMusic = new org.anddev.andengine.a.a.a("mfx/game.ogg");
		challengeMusic = new org.anddev.andengine.a.a.a("mfx/challenge.ogg");
		effectMusic = new org.anddev.andengine.a.a.a("mfx/effect.ogg");
		launchSound = new org.anddev.andengine.a.b.a("mfx/launch.ogg");
		landSound = new org.anddev.andengine.a.b.a("mfx/land.ogg");
		wormSound = new org.anddev.andengine.a.b.a("mfx/worm.ogg");
		dropSound = new org.anddev.andengine.a.b.a("mfx/drop.ogg");
		starSound = new org.anddev.andengine.a.b.a("mfx/star.ogg");
		reset();
	}

	/**
	 * inJustDecodeBounds reads only the header, so no pixel memory is allocated; a missing asset
	 * becomes an IllegalArgumentException naming its path.
	 */
	private int[] imageSize(String file) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try {
			InputStream in = activity.getAssets().open("gfx/" + file);
			try {
				BitmapFactory.decodeStream(in, null, o);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("gfx/" + file, e);
		}
		return new int[] { o.outWidth, o.outHeight };
	}

	private static a_2 texture(int texW, int texH) {
		return new a_2(texW, texH, org.anddev.andengine.opengl.c.e.f);
	}

	private synchronized void put(String name, a_2 texture, b region) {
		regions.put(name, region);
		pending.add(texture);
		notifyAll();
	}

	/**
	 * The region covers only the image at the texture's top left: a 200 x 100 image in a 256 x 128
	 * texture gives a 200 x 100 region.
	 */
	public void loadTexture(int texW, int texH, String name, String file) {
		int[] size = imageSize(file);
		a_2 texture = texture(texW, texH);
		put(name, texture, new b(texture, 0, 0, size[0], size[1]));
	}

	public void loadTiledTexture(int texW, int texH, String name, String file, int cols, int rows) {
		int[] size = imageSize(file);
		a_2 texture = texture(texW, texH);
		put(name, texture, new d(texture, 0, 0, size[0], size[1], cols, rows));
	}

	// tile 0 the normal image, tile 1 the pressed one (placed at pressedY), each w x h
	public void loadButtonTexture(int texW, int texH, String name, String normal, String pressed, int h, int w,
			int pressedY) {
		// Both images are only measured, which fails early on a missing file; the region is w wide
		// and 2 * h high in one column of two tiles, so w 120 and h 50 give 120 x 100.
		imageSize(normal);
		imageSize(pressed);
		a_2 texture = texture(texW, texH);
		put(name, texture, new d(texture, 0, 0, w, 2 * h, 1, 2));
	}

	// the bean sheets of the unit chosen in the settings
	public void loadGameResources() {
		// Names stay the same across units, so calling this again replaces the map entries with
		// the current unit's sheets.
		for (String bean : BEANS)
			loadTiledTexture(256, 64, bean, GameSettings.monadType + "/" + bean + ".png", 4, 1);
	}

	/**
	 * Copies and clears pending under the lock, then passes each texture to activity.h().g().a
	 * outside it, so put calls from a loader thread are not blocked meanwhile.
	 */
	public void finishLoading() {
		List<a_2> textures;
		synchronized (this) {
			textures = new ArrayList<a_2>(pending);
			pending.clear();
		}
		for (a_2 texture : textures)
			activity.h().g().a(texture);
	}

	// the unit chosen in the settings takes effect
	public void release() {
		loadGameResources();
		finishLoading();
	}

	// a region still being loaded by the loader thread is waited for (up to 2 s)
	private synchronized b region(String name) {
		// Up to 20 waits of 100 ms each; wait releases the lock so put can run, an interrupt ends
		// the waiting early, and a name still missing yields null.
		for (int i = 0; i < 20 && !regions.containsKey(name); i++) {
			try {
				wait(100);
			} catch (InterruptedException e) {
				break;
			}
		}
		return regions.get(name);
	}

	public b getTextureRegion(String name) {
		return region(name);
	}

	/**
	 * A name registered by loadTexture holds a plain region, and this cast then throws
	 * ClassCastException.
	 */
	public d getTiledTextureRegion(String name) {
		return (d) region(name);
	}
}
