/*
 * Loads drawables from http(s) URLs or from the activity's assets and keeps them in a map of soft
 * references keyed by the source string. loadImage answers from that map when the reference is
 * still live. Otherwise it starts an ImageLoadThread that fills the map and hands the result to an
 * ImageLoadHandler, which calls the DrawableCallback. checkItemStatus uses the same
 * thread-plus-handler pattern to report a download item's status.
 */
package com.quatavia.sdk.share;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import com.quatavia.sdk.model.DownloadItemView;

public final class ImageLoader
{
	Map cache;
	Activity activity;

	public ImageLoader(Activity activity)
	{
		this.cache = new HashMap();
		this.activity = activity;
	}

	/**
	 * This blocks on network or asset I/O, so ImageLoadThread calls it off the UI thread. Any
	 * failure is printed and turns into null, including a null source or one shorter than four
	 * characters that makes substring throw.
	 */
	final Drawable loadDrawable(String url)
	{
		InputStream stream = null;
		try
		{
			if ("http".equalsIgnoreCase(url.substring(0, 4)))
			{
				stream = new URL(url).openStream();
				return Drawable.createFromStream(stream, "src");
			}

			AssetManager assets = this.activity.getAssets();
			stream = assets.open(url);
			return Drawable.createFromStream(stream, null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try { if (stream != null) stream.close(); } catch (Exception e) { e.printStackTrace(); }
		}
		return null;
	}

	public final void checkItemStatus(ItemStatusListener listener, DownloadItemView item)
	{
		ItemStatusHandler handler = new ItemStatusHandler(this, listener);
		new ItemStatusThread(this, item, handler).start();
	}

	public final void loadImage(String url, DrawableCallback callback) {
		// A hit calls back synchronously on the caller's thread. An entry whose drawable was
		// collected, or that holds a failed null load, falls through and is loaded again.
		if (this.cache.containsKey(url)) {
			SoftReference ref = (SoftReference)this.cache.get(url);
			if (ref.get() != null) {
				callback.onDrawableLoaded((Drawable)ref.get());
				return;
			}
		}

		ImageLoadHandler handler = new ImageLoadHandler(this, callback, url);

		new ImageLoadThread(this, url, handler).start();
	}
}
