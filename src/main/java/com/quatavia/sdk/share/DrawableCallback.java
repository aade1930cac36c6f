/*
 * Callback for ImageLoader results; the drawable passed may be null.
 */
package com.quatavia.sdk.share;

import android.graphics.drawable.Drawable;

public abstract interface DrawableCallback
{
	public abstract void onDrawableLoaded(Drawable drawable);
}
