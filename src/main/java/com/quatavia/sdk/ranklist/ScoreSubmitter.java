/*
 * Saves a score to the local leaderboard, stops it from growing past ten entries, and returns the
 * insert result, or 0 when the score is rejected.
 */
package com.quatavia.sdk.ranklist;

import android.app.Activity;
import android.widget.Toast;

import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.storage.GameDataStore;

import java.util.HashMap;
import java.util.Map;

public final class ScoreSubmitter {
	// 排名阈值
	int rankThreshold = 120;

	/**
	 * 本地提交分数
	 * @param score
	 * @param activity
	 */
	public final int submitScore(int score, Activity activity) {
		GameDataStore dataStore = new GameDataStore(activity,
				GameConfig.getInstance().databaseName);

		Map rankMap = new HashMap();
		// Every entry uses the same player label from the string resources, not an account name.
		rankMap.put("username", activity
				.getString(GameConfig.getInstance().getResourceId("string",
						"ranklist_player")));
		rankMap.put("score", String.valueOf(score));
		rankMap.put("gameId", GameConfig.getInstance().gameId);

		Map rankMaxMap = dataStore.getTopRank();

		int rankCount = 0;

		if (rankMaxMap.size() > 0) {
			int rankMax = Integer.parseInt(((String) rankMaxMap.get("score")));
			rankCount = dataStore.countRank();
			String lastRankId = ((String) rankMaxMap.get("_id"));
			// With fewer than ten stored entries, any score is added. With ten or more, a score
			// above the getTopRank record replaces it, so 600 against 500 replaces it, while 400
			// shows a toast and returns 0.
			if (rankCount < 10) {
				return dataStore.insertRank(rankMap);
			} else {
				if (score > rankMax) {
					dataStore.deleteRank(lastRankId);
				} else {
					Toast
							.makeText(
									activity,
									GameConfig
											.getInstance()
											.getResourceId(
													"string",
													"ranklist_uninto_ranking"),
									Toast.LENGTH_SHORT).show();
					return 0;
				}
			}
		}
		return dataStore.insertRank(rankMap);
	}
}
