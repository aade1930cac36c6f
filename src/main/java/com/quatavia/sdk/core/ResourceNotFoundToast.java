/*
 * Shows a short, centred toast containing the lookup exception's message, using GameConfig's
 * stored Activity as its context. GameConfig.getResourceId posts it to the UI thread.
 */
package com.quatavia.sdk.core;

import android.view.Gravity;
import android.widget.Toast;

final class ResourceNotFoundToast implements Runnable {
	final GameConfig owner;
	private final Exception error;

	ResourceNotFoundToast(GameConfig owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	@Override
	public final void run() {
		Toast toast = Toast.makeText(GameConfig.activity, "resource not found, " + error.getMessage(),
				Toast.LENGTH_SHORT);
		// The toast appears 150 px below the centre of the screen.
		toast.setGravity(Gravity.CENTER, 0, 150);
		toast.show();
	}
}
