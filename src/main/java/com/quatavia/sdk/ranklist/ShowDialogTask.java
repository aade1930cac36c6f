/*
 * Opens a RankDialog on the UI thread unless GameConfig's loaded flag shows that one is already
 * open.
 */
package com.quatavia.sdk.ranklist;

import com.quatavia.sdk.core.GameConfig;

final class ShowDialogTask implements Runnable {
	final RankPanel panel;

	ShowDialogTask(RankPanel p) {
		panel = p;
	}

	// 执行动作
	@Override
	public final void run() {
		if (!GameConfig.getInstance().loaded) {
			RankDialog dialog = new RankDialog(panel, panel.activity);
			dialog.show();
		}
	}
}
