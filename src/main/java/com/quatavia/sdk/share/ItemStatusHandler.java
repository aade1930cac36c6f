/*
 * Passes the status code computed by ItemStatusThread, carried in Message.what, to a
 * ShareStateListener on the handler's thread.
 */
package com.quatavia.sdk.share;

import android.os.Handler;
import android.os.Message;

final class ItemStatusHandler extends Handler {
	final ImageLoader loader;
	private final ShareStateListener callback;

	ItemStatusHandler(ImageLoader paramImageLoader,
			ShareStateListener paramDownloadStateCallback) {
		this.loader = paramImageLoader;
		this.callback = paramDownloadStateCallback;
	}

	public final void handleMessage(Message paramMessage) {
		this.callback.onStatusChanged(paramMessage.what);
	}
}
