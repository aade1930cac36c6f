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
  final MoreGameAdapter adapter;
  private final ImageView imageView;

  ImageCallback(MoreGameAdapter adapter, ImageView imageView)
  {
    this.adapter = adapter;
    this.imageView = imageView;
  }

  public final void onDrawableLoaded(Drawable drawable)
  {
    if (drawable != null)
      this.imageView.setImageDrawable(drawable);
  }
}
