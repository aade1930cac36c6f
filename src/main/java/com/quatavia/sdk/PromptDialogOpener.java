/*
 * Stores the activity, then posts a PromptDialogRunnable to its UI thread; PromptDialog later
 * stores its help ImageView here.
 */
package com.quatavia.sdk;

import android.app.Activity;
import android.widget.ImageView;

public final class PromptDialogOpener {
	Activity activity;
	ImageView imageView;
	
	public final void showDialog(final Activity activity) {
		this.activity = activity;
		
		this.activity.runOnUiThread(new PromptDialogRunnable(this));
	}
}
