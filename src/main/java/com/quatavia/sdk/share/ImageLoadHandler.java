/*
 * Delivers a loaded drawable to its DrawableCallback on the thread whose looper created the
 * handler, which for MoreGameAdapter is the thread calling getView.
 */
package com.quatavia.sdk.share;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

final class ImageLoadHandler extends Handler {
	final ImageLoader loader;
	private final DrawableCallback callback;
	private final String url;

	ImageLoadHandler(ImageLoader loader,
			DrawableCallback callback, String url) {
		this.loader = loader;
		this.callback = callback;
		this.url = url;
	}

	/**
	 * message.obj is null when loading failed, and the callback receives it unchanged.
	 */
	public final void handleMessage(Message message) {
		this.callback
				.onDrawableLoaded((Drawable) message.obj);
	}
}
