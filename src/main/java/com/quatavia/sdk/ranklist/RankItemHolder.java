/*
 * Caches one leaderboard row's three TextViews so recycled rows skip findViewById.
 */
package com.quatavia.sdk.ranklist;

import android.widget.TextView;

final class RankItemHolder {
	TextView rankView;
	TextView nameView;
	TextView scoreView;
	final RankAdapter owner;

	RankItemHolder(RankAdapter adapter) {
		owner = adapter;
	}
}
