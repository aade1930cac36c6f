/*
 * Stores the activity and posts an ExitDialogRunnable to its UI thread; ExitDialog later keeps its
 * two buttons here.
 */
package com.quatavia.sdk;

import android.app.Activity;
import android.widget.ImageView;

public final class ExitDialogOpener {
	Activity activity;
	ImageView exitButton, cancelButton;
	
	public final void showDialog(final Activity activity) {
		this.activity = activity;
		
		this.activity.runOnUiThread(new ExitDialogRunnable(this));
	}
}
