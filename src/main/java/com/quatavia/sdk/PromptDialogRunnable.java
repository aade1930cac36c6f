/*
 * Runs on the UI thread and builds a PromptDialog from the opener's activity, which showDialog
 * sets before posting.
 */
package com.quatavia.sdk;

final class PromptDialogRunnable implements Runnable {
	final PromptDialogOpener opener;
	
	PromptDialogRunnable(final PromptDialogOpener opener) {
		this.opener = opener;
	}
	
	@Override
	public final void run() {
		final PromptDialog dialog = new PromptDialog(this.opener, this.opener.activity);
		dialog.show();
	}
}
