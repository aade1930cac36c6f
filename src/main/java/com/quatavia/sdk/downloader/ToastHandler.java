/*
 * Handler given to the task's download runnable: a message whose arg2 differs from the task's
 * lastTime updates the notification with arg1 as progress, and a matching arg2 is treated as
 * completion.
 */
package com.quatavia.sdk.downloader;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.quatavia.sdk.core.GameConfig;

final class ToastHandler extends Handler {
	final DownloadTask owner;
	private final int mode;

	ToastHandler(DownloadTask owner, int mode) {
		this.owner = owner;
		this.mode = mode;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// arg2 is widened to long for the comparison; with lastTime at its initial -1, an arg2 of
		// -1 selects completion.
		if (msg.arg2 != owner.lastTime) {
			if (owner.notification != null) {
				owner.notification.updateProgress(msg.arg1);
			}
		} else {
			// Only mode 0 reacts to completion: with a notification it marks it completed and
			// shows a toast; without one, and with download display turned off in config, it
			// builds a completed notification for the file.
			if (mode == 0) {
				if (owner.notification != null) {
					owner.notification.notifyCompleted();
					Toast.makeText(
							owner.activity,
							GameConfig.getInstance().getResourceId("string","download_finish"),
							Toast.LENGTH_SHORT).show();
				} else if (!GameConfig.getInstance().showDownload) {
					final DownloadNotification n = new DownloadNotification(
							owner.activity, owner.info.title);
					n.recreateCompleted(owner.fileId, 0);
				}
			}
		}
	}
}
