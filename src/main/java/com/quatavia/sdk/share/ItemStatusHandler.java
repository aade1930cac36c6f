/*
 * Passes the status code computed by ItemStatusThread, carried in Message.what, to a
 * ItemStatusListener on the handler's thread.
 */
package com.quatavia.sdk.share;

import android.os.Handler;
import android.os.Message;

final class ItemStatusHandler extends Handler {
	final ImageLoader loader;
	private final ItemStatusListener callback;

	ItemStatusHandler(ImageLoader loader,
			ItemStatusListener callback) {
		this.loader = loader;
		this.callback = callback;
	}

	public final void handleMessage(Message message) {
		this.callback.onStatusChanged(message.what);
	}
}
