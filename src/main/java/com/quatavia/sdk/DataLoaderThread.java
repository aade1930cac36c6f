/*
 * Loads the channel and more-games lists into AppState's static fields on a background thread
 * started by AdsHelper.startDataLoad.
 */
package com.quatavia.sdk;

import android.app.Activity;

import com.quatavia.sdk.core.AppState;
import com.quatavia.sdk.net.MoreGames;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONException;

final class DataLoaderThread extends Thread {
	private final Activity activity;
	
	DataLoaderThread(final Activity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		try {
			// Each field is set to an empty list before its load, so if that load throws
			// JSONException the field is left empty; the catch also skips any load that would have
			// come after.
			AppState.channels = new ArrayList<>();
			AppState.channels = AppState.loadChannels(activity);
			AppState.moreGames = new LinkedList<>();
			AppState.moreGames = MoreGames.fetchMoreGames(activity);
		} catch(JSONException e) {
			e.printStackTrace();
		}
	}
}
