/*
 * Builds and shows an ExitDialog on the UI thread, using the activity that ExitDialogOpener.showDialog
 * stored before posting.
 */
package com.quatavia.sdk;

final class ExitDialogRunnable implements Runnable {
	final ExitDialogOpener opener;
	
	ExitDialogRunnable(final ExitDialogOpener opener) {
		this.opener = opener;
	}
	
	@Override
	public final void run() {
		final ExitDialog dialog = new ExitDialog(this.opener, this.opener.activity);
		dialog.show();
	}
}
