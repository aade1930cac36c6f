/*
 * Shared state for GalleryDialog. showDialog stores the activity and posts GalleryDialogRunnable
 * to the UI thread, and the dialog's onCreate fills the flipper, button and detector fields that
 * its handlers read later.
 */
package com.quatavia.sdk;

import android.app.Activity;
import android.view.GestureDetector;
import android.widget.ImageView;
import android.widget.ViewFlipper;

public final class GalleryDialogOpener {
	Activity activity;
	ViewFlipper imageFlipper;
	ViewFlipper textFlipper;
	ImageView prevButton, nextButton, closeButton;
	GestureDetector gestureDetector;
	
	public final void showDialog(final Activity activity) {
		this.activity = activity;
		
		this.activity.runOnUiThread(new GalleryDialogRunnable(this));
	}
}
