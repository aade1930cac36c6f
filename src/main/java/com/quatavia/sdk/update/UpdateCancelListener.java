/*
 * Handles the update dialog's decline button by doing nothing, so no download starts and the
 * dialog just closes.
 */
package com.quatavia.sdk.update;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener {

	private final UpdateChecker owner;

	UpdateCancelListener(UpdateChecker owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
