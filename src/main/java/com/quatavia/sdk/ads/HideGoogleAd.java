/*
 * AdManager posts this to the UI thread to set the shared Google banner GONE.
 */
package com.quatavia.sdk.ads;

import android.view.View;

final class HideGoogleAd implements Runnable {
	@Override
	public final void run() {
		AdManager.adView.setVisibility(View.GONE);
	}
}
