/*
 * Feeds a ListView with leaderboard rows, each a Map holding String values under "user" and
 * "score". getView inflates the row layout only for new views, caches its three TextViews in a
 * RankItemHolder stored as the view's tag, and reuses that holder when a view is recycled.
 */
package com.quatavia.sdk.ranklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatavia.sdk.core.GameConfig;

import java.util.List;
import java.util.Map;

/** 列表视图适配器 **/
final class RankAdapter extends BaseAdapter {
	final RankPanel panel;
	/**
	 * Held by reference, not copied; RankLoadTask passes in the same list it filled.
	 */
	private List rows;
	private LayoutInflater inflater;
	private Context context;

	RankAdapter(RankPanel panelAdapter, Context parent, List rowList) {
		panel = panelAdapter;
		context = parent;
		rows = rowList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		return rows.size();
	}

	@Override
	public final Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public final long getItemId(int id) {
		return id;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// 构建视图持有者
		RankItemHolder holder;
		View viewHolder;

		// 原始行数据
		Map rawRowData = (Map) rows.get(position);

		if (convertView == null) {
			holder = new RankItemHolder(this);
			viewHolder = inflater.inflate(GameConfig.getInstance()
					.getResourceId("layout", "quatavia_ranklist_items"), null);
			holder.nameView = (TextView) viewHolder.findViewById(GameConfig
					.getInstance().getResourceId("id",
							"quatavia_sdk_ranklist_user"));
			holder.scoreView = (TextView) viewHolder.findViewById(GameConfig
					.getInstance().getResourceId("id",
							"quatavia_sdk_ranking"));
			holder.rankView = (TextView) viewHolder.findViewById(GameConfig
					.getInstance().getResourceId("id",
							"quatavia_sdk_rank"));
			viewHolder.setTag(holder);
		} else {
			viewHolder = convertView;
			holder = (RankItemHolder) viewHolder.getTag();
		}

		holder.nameView.setText((CharSequence) rawRowData.get("user"));

		// Index just past the last dot, or 0 when the score contains no dot.
		int lastIndex = ((String) rawRowData.get("score")).lastIndexOf(".") + 1;

		String score;

		// Cuts the score at its last dot: "1200.0" shows as "1200", "3.5.1" as "3.5", and "850"
		// stays whole.
		if (lastIndex > 0) {
			score = ((String) rawRowData.get("score")).substring(0,
					lastIndex - 1);
		} else {
			score = (String) rawRowData.get("score");
		}

		holder.scoreView.setText(score);
		// The rank shown comes from list position, so position 0 shows 1 and rows must arrive in
		// ranking order.
		holder.rankView.setText(String.valueOf(position + 1));
		// Applied on every call, so recycled views get the same padding as new ones.
		viewHolder.setPadding(10, 5, 0, 5);

		return viewHolder;
	}
}
