/*
 * Stand-in for the AdWhirl ad mediation layout: a view that shows a plain banner strip in place of
 * the mediated ads, labelled with the publisher key it was made for.
 */
package com.adwhirl;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdWhirlLayout extends TextView {
	public AdWhirlLayout(Activity activity, String key) {
		super(activity);
		setText("AD " + key);
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(40, 90, 160));
		setHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
	}
}
