/*
 * AdManager posts this to the UI thread to set the shared AdWhirl banner GONE.
 */
package com.quatavia.sdk.ads;

import android.view.View;

final class HideAdWhirl implements Runnable {
	@Override
	public final void run() {
		AdManager.adWhirlView.setVisibility(View.GONE);
	}
}
