package com.quatavia.CollectionBean.core;

public final class AdState {
	// the first main menu starts the banner's data load
	public static boolean bannerPending = true;
}
