/*
 * Puts a loaded icon into its row's ImageView; a null drawable from a failed load is ignored, so
 * the view keeps whatever image it had.
 */
package com.quatavia.sdk.share;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class ImageCallback
  implements DrawableCallback
{
  final ShareHost adapter;
  private final ImageView imageView;

  ImageCallback(ShareHost paramShareHost, ImageView paramImageView)
  {
    this.adapter = paramShareHost;
    this.imageView = paramImageView;
  }

  public final void onDrawableLoaded(Drawable paramDrawable)
  {
    if (paramDrawable != null)
      this.imageView.setImageDrawable(paramDrawable);
  }
}
