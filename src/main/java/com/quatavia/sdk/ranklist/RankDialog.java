/*
 * Full-screen dialog that shows the leaderboard under four tabs: local, world, month and week.
 * onCreate binds the layout's views onto the shared RankPanel and then fills the local list. A tab
 * click highlights that tab and either starts a RankLoadTask when the tab's list is empty or
 * attaches a new RankAdapter over the cached list. GameConfig's loaded flag is set while the
 * dialog is built and cleared by the back button or back key, which lets ShowDialogTask avoid
 * opening a second dialog.
 */
package com.quatavia.sdk.ranklist;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatavia.sdk.core.GameConfig;

/**
 * Acts as its own click listener, so one handler serves the four tabs and the back image.
 */
final class RankDialog extends Dialog implements View.OnClickListener {
	final RankPanel panel;

	/**
	 * The theme is resolved by name through GameConfig, so a style named "Dialog_Fullscreen" must
	 * exist in the app's resources.
	 */
	public RankDialog(RankPanel rankPanel, Context context) {
		super(
				context,
				GameConfig.getInstance().getResourceId("style",
						"Dialog_Fullscreen"));
		panel = rankPanel;
	}

	@Override
	public final void onClick(View view) {
		// Ids are compared with separate if statements because they are looked up at runtime and a
		// switch needs constant labels.
		if (view.getId() == GameConfig.getInstance().getResourceId("id",
				"quatavia_sdk_ranklist_go_back")) {
			// Clearing loaded before dismissing lets the next RankPanel.show open a fresh dialog.
			GameConfig.getInstance().loaded = false;
			dismiss();
		}
		if (view.getId() == GameConfig.getInstance().getResourceId("id",
				"quatavia_sdk_ranklist_local")) {
			// The chosen tab gets the pressed background and the other three get the plain one;
			// every tab block repeats this.
			panel.localButton
					.setBackgroundResource(GameConfig
							.getInstance()
							.getResourceId("drawable", "ranklist_top_pressed"));
			panel.worldButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top"));
			panel.monthButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top"));
			panel.weekButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top"));
			// An empty list counts as not loaded, so a tab whose last load returned nothing is
			// fetched again on each click, while a filled list is shown without a network call.
			if (panel.localRanks.size() == 0) {
				(new RankLoadTask(panel, panel.userId, panel.activity,
						panel.localRanks, panel.loadingBar, "local"))
						.execute(new Void[0]);
			} else {
				panel.adapter = new RankAdapter(panel, panel.activity,
						panel.localRanks);
				panel.listView.setAdapter(panel.adapter);
			}
		}
		if (view.getId() == GameConfig.getInstance().getResourceId("id",
				"quatavia_sdk_ranklist_world")) {
			panel.worldButton
					.setBackgroundResource(GameConfig
							.getInstance()
							.getResourceId("drawable", "ranklist_top_pressed"));
			panel.localButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top"));
			panel.monthButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top"));
			panel.weekButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top"));
			if (panel.worldRanks.size() == 0) {
				(new RankLoadTask(panel, panel.userId, panel.activity,
						panel.worldRanks, panel.loadingBar, "world"))
						.execute(new Void[0]);
			} else {
				panel.adapter = new RankAdapter(panel, panel.activity,
						panel.worldRanks);
				panel.listView.setAdapter(panel.adapter);
			}
		}
		if (view.getId() == GameConfig.getInstance().getResourceId("id",
				"quatavia_sdk_ranklist_month")) {
			panel.monthButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top_pressed"));
			panel.worldButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top"));
			panel.localButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top"));
			panel.weekButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top"));
			if (panel.monthRanks.size() == 0) {
				(new RankLoadTask(panel, panel.userId, panel.activity,
						panel.monthRanks, panel.loadingBar, "month"))
						.execute(new Void[0]);
			} else {
				panel.adapter = new RankAdapter(panel, panel.activity,
						panel.monthRanks);
				panel.listView.setAdapter(panel.adapter);
			}
		}
		if (view.getId() == GameConfig.getInstance().getResourceId("id",
				"quatavia_sdk_ranklist_week")) {
			panel.weekButton
					.setBackgroundResource(GameConfig
							.getInstance()
							.getResourceId("drawable", "ranklist_top_pressed"));
			panel.monthButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top"));
			panel.worldButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top"));
			panel.localButton.setBackgroundResource(GameConfig.getInstance()
					.getResourceId("drawable", "ranklist_top"));
			if (panel.weekRanks.size() == 0) {
				(new RankLoadTask(panel, panel.userId, panel.activity,
						panel.weekRanks, panel.loadingBar, "week"))
						.execute(new Void[0]);
			} else {
				panel.adapter = new RankAdapter(panel, panel.activity,
						panel.weekRanks);
				panel.listView.setAdapter(panel.adapter);
			}
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 无标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setBackgroundDrawableResource(GameConfig.getInstance()
				.getResourceId("drawable", "help_about_bg"));
		setContentView(GameConfig.getInstance().getResourceId("layout",
				"quatavia_ranklist"));
		// Set once the content is in place; ShowDialogTask reads it and refuses to open a second
		// dialog while this one is up.
		GameConfig.getInstance().loaded = true;
		// Views go onto the panel because RankLoadTask and RankHandler reach them through it. They
		// must be bound before any load task starts, since onPreExecute touches loadingBar and
		// promptView.
		panel.loadingBar = (ProgressBar) findViewById(GameConfig.getInstance()
				.getResourceId("id", "quatavia_sdk_loading"));
		panel.localButton = (Button) findViewById(GameConfig.getInstance()
				.getResourceId("id", "quatavia_sdk_ranklist_local"));
		panel.worldButton = (Button) findViewById(GameConfig.getInstance()
				.getResourceId("id", "quatavia_sdk_ranklist_world"));
		panel.monthButton = (Button) findViewById(GameConfig.getInstance()
				.getResourceId("id", "quatavia_sdk_ranklist_month"));
		panel.weekButton = (Button) findViewById(GameConfig.getInstance()
				.getResourceId("id", "quatavia_sdk_ranklist_week"));
		panel.listView = (ListView) findViewById(GameConfig.getInstance()
				.getResourceId("id", "quatavia_sdk_ranklist"));
		panel.promptView = (TextView) findViewById(GameConfig.getInstance()
				.getResourceId("id", "quatavia_sdk_ranklist_prompt"));
		panel.localButton.setOnClickListener(this);
		panel.worldButton.setOnClickListener(this);
		panel.monthButton.setOnClickListener(this);
		panel.weekButton.setOnClickListener(this);
		// The local tab is the default view and follows the same cache rule as in onClick.
		if (panel.localRanks.size() == 0) {
			(new RankLoadTask(panel, panel.userId, panel.activity,
					panel.localRanks, panel.loadingBar, "local"))
					.execute(new Void[0]);
		} else {
			panel.adapter = new RankAdapter(panel, panel.activity,
					panel.localRanks);
			panel.listView.setAdapter(panel.adapter);
		}
		panel.adapter = new RankAdapter(panel, panel.activity, panel.items);
		panel.listView.setAdapter(panel.adapter);

		panel.backButton = (ImageView) findViewById(GameConfig.getInstance()
				.getResourceId("id", "quatavia_sdk_ranklist_go_back"));
		// The back image shares onClick with the tabs.
		panel.backButton.setOnClickListener(this);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key dismisses, but true is returned for every key, so no key event reaches
		// the default Dialog handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameConfig.getInstance().loaded = false;
			dismiss();

		}
		return true;
	}

}
