package com.quatavia.CollectionBean.record;

import android.content.Context;
import android.content.SharedPreferences;

// The player's best score; the ten best games are in the SDK's rank table (ScoreSubmitter).
public final class RecordStore {
	private final SharedPreferences prefs;

	public RecordStore(Context context) {
		prefs = context.getSharedPreferences("record", Context.MODE_PRIVATE);
	}

	public void saveRecord(String name, int score) {
		if (score > prefs.getInt(name, 0)) {
			prefs.edit().putInt(name, score).commit();
		}
	}
}
