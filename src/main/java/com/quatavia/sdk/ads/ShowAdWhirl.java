/*
 * AdManager posts this to the UI thread to make the shared AdWhirl banner VISIBLE.
 */
package com.quatavia.sdk.ads;

import android.view.View;

final class ShowAdWhirl implements Runnable {
	@Override
	public final void run() {
		AdManager.adWhirlView.setVisibility(View.VISIBLE);
	}
}
