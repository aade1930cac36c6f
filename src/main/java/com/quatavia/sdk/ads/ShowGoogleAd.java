/*
 * AdManager posts this to the UI thread to make the shared Google banner VISIBLE.
 */
package com.quatavia.sdk.ads;

import android.view.View;

final class ShowGoogleAd implements Runnable {
	@Override
	public final void run() {
		AdManager.adView.setVisibility(View.VISIBLE);
	}
}
