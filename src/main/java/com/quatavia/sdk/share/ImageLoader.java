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

	public ImageLoader(Activity paramActivity)
	{
		this.cache = new HashMap();
		this.activity = paramActivity;
	}

	/**
	 * This blocks on network or asset I/O, so ImageLoadThread calls it off the UI thread. Any
	 * failure is printed and turns into null, including a null source or one shorter than four
	 * characters that makes substring throw.
	 */
	final Drawable loadDrawable(String paramString)
	{
		InputStream localInputStream = null;
		try
		{
			if ("http".equalsIgnoreCase(paramString.substring(0, 4)))
			{
				localInputStream = new URL(paramString).openStream();
				return Drawable.createFromStream(localInputStream, "src");
			}

			AssetManager localAssetManager = this.activity.getAssets();
			localInputStream = localAssetManager.open(paramString);
			return Drawable.createFromStream(localInputStream, null);
		}
		catch (Exception localException)
		{
			localException.printStackTrace();
		}
		finally
		{
			try { if (localInputStream != null) localInputStream.close(); } catch (Exception e) { e.printStackTrace(); }
		}
		return null;
	}

	public final void checkItemStatus(ShareStateListener listener, DownloadItemView item)
	{
		ItemStatusHandler handler = new ItemStatusHandler(this, listener);
		new ItemStatusThread(this, item, handler).start();
	}

	public final void loadImage(String paramString, DrawableCallback paramImageCallback) {
		// A hit calls back synchronously on the caller's thread. An entry whose drawable was
		// collected, or that holds a failed null load, falls through and is loaded again.
		if (this.cache.containsKey(paramString)) {
			SoftReference localSoftReference = (SoftReference)this.cache.get(paramString);
			if (localSoftReference.get() != null) {
				paramImageCallback.onDrawableLoaded((Drawable)localSoftReference.get());
				return;
			}
		}

		ImageLoadHandler handler = new ImageLoadHandler(this, paramImageCallback, paramString);

		new ImageLoadThread(this, paramString, handler).start();
	}
}
