/*
 * Loads one leaderboard list in the background and then shows it. onPreExecute runs on the UI
 * thread and shows the progress bar while hiding the prompt. loadRanks runs on a worker thread,
 * clears the given list and refills it from either the local GameDataStore or the server's
 * rankForDate endpoint. onPostExecute attaches a new RankAdapter over that list and shows the
 * prompt if the list stayed empty.
 */
package com.quatavia.sdk.ranklist;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.net.HttpUtil;
import com.quatavia.sdk.storage.GameDataStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RankLoadTask extends AsyncTask {
	final RankPanel panel;
	/**
	 * The same list object as one of RankPanel's tab caches, so filling it here fills that cache.
	 */
	private List results;
	private ProgressBar progressBar;
	private String rankType;
	private Context context;
	private String scope;

	public RankLoadTask(RankPanel rankPanel, String rankScope,
			Context rankContext, List resultList, ProgressBar bar,
			String rankTypeValue) {
		panel = rankPanel;
		scope = rankScope;
		context = rankContext;
		results = resultList;
		progressBar = bar;
		rankType = rankTypeValue;
	}

	private Void loadRanks() {
		Context cntext = context;
		String rankTypeSelect = rankType;
		List resultCache = results;
		String currentScope = scope;

		// 加载前清空原有数据
		resultCache.clear();

		if (rankTypeSelect.equals("local")) {
			// 本地模式
			GameDataStore dataStore = new GameDataStore(cntext,
					GameConfig.getInstance().databaseName);

			List rankList;

			if (currentScope == null) {
				String username = GameConfig.getInstance().username;
				rankList = dataStore.getRankList();
				resultCache.addAll(rankList);
			} else {
				rankList = dataStore.getRankList();
				resultCache.addAll(rankList);
			}
		} else {
			String json = null;

			String getRankUrl = GameConfig.getInstance().buildServerUrl("UserRank",
					"rankForDate");

			Map params = new HashMap();
			// 参数请求
			params.put("type", rankType);
			// The "type" parameter carries the tab name: world, month or week.
			String url = GameConfig.getInstance().buildUrl(getRankUrl, params);

			try {
				json = HttpUtil.get(url);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// A failed request leaves json null, so the list stays empty and the prompt appears.
			if (json != null && json.length() != 0) {
				try {
					JSONObject result = new JSONObject(json);

					JSONArray products = result.getJSONArray("products");

					if (products != null && products.length() != 0) {
						for (int i = 0; i < products.length(); i++) {
							// Maps server fields onto the "user" and "score" keys that RankAdapter
							// reads; optString gives an empty string for a missing field.
							Map map = new HashMap();
							map.put("user", products.getJSONObject(i)
									.optString("username"));
							map.put("score", products.getJSONObject(i)
									.optString("score"));

							resultCache.add(map);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		return null;
	}

	@Override
	protected final Object doInBackground(Object parameters[]) {
		return loadRanks();
	}

	@Override
	protected final void onCancelled() {
		super.onCancelled();

	}

	@Override
	protected final void onPostExecute(Object result) {
		// Runs on the UI thread after loadRanks, so it can touch views.
		if (results.size() == 0) {
			panel.promptView.setVisibility(View.VISIBLE);
		}

		progressBar.setVisibility(View.GONE);
		panel.adapter = new RankAdapter(panel, context, results);
		panel.listView.setAdapter(panel.adapter);
		panel.adapter.notifyDataSetChanged();
	}

	@Override
	protected final void onPreExecute() {
		progressBar.setVisibility(View.VISIBLE);
		panel.promptView.setVisibility(View.GONE);
		super.onPreExecute();
	}

}
