/*
 * Background half of ImageLoader.loadImage: it loads one source, caches it and posts the result
 * back through the handler.
 */
package com.quatavia.sdk.share;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;

final class ImageLoadThread extends Thread
{
  final ImageLoader loader;
  private final String url;
  private final Handler handler;

  ImageLoadThread(ImageLoader loader, String url, Handler handler)
  {
    this.loader = loader;
    this.url = url;
    this.handler = handler;
  }

  public final void run()
  {
    Drawable drawable =this.loader.loadDrawable(this.url);
    // The result is cached even when it is null; a soft reference to null reads as empty, so
    // loadImage retries that source next time.
    this.loader.cache.put(this.url, new SoftReference(drawable));
    // what is 0 and obj is the drawable, possibly null; ImageLoadHandler reads only obj.
    Message message = this.handler.obtainMessage(0, drawable);
    this.handler.sendMessage(message);
  }
}
