/*
 * Runs on the UI thread to build and show a GalleryDialog from the activity that
 * GalleryDialogOpener.showDialog stored.
 */
package com.quatavia.sdk;

final class GalleryDialogRunnable implements Runnable {
	final GalleryDialogOpener opener;
	
	GalleryDialogRunnable(final GalleryDialogOpener opener) {
		this.opener = opener;
	}
	
	@Override
	public final void run() {
		final GalleryDialog dialog = new GalleryDialog(this.opener, this.opener.activity);
		dialog.show();
	}
}
