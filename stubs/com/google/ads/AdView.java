/*
 * Stand-in for the Google ads banner view: a plain view that is shown or hidden.
 */
package com.google.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}
}
