/*
 * Full-window chooser that shows the share icons in a table, two per row, each wired to a
 * ShareOptionListener with its index. While it is open GameConfig.paused is true. The close
 * button, the back key and every option clear it again before dismissing. The views it finds are
 * stored on the owning ShareLauncher.
 */
package com.quatavia.sdk.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.downloader.DownloadResultListener;

final class ShareChooseDialog extends Dialog implements View.OnClickListener {

	final ShareLauncher owner;
	DownloadResultListener downloader;

	public ShareChooseDialog(ShareLauncher owner,
                             Context context, DownloadResultListener downloader) {
		super(context, android.R.style.Theme_InputMethod);
		this.owner = owner;
		this.downloader = downloader;
	}

	public final void onClick(View view) {
		GameConfig.getInstance().paused = false;
		dismiss();
	}

	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(GameConfig.getInstance().getResourceId("layout", "quatavia_share_choose"));
		// Set here, so it is true from the moment the layout is created until one of the dismiss
		// paths resets it.
		GameConfig.getInstance().paused = true;
		this.owner.shareTable = ((TableLayout) findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_share_table")));
		this.owner.closeButton = ((ImageView) findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_share_close")));
		this.owner.closeButton.setOnClickListener(this);
		TableLayout.LayoutParams rowParams = new TableLayout.LayoutParams();
		int i = 0;
		// Each pass consumes two indices: with four icons the rows hold 0 and 1, then 2 and 3, so
		// the array length is expected to be even.
		while (i < this.owner.shareIcons.length) {
			TableRow row = new TableRow(this.owner.activity);
			ImageView iconView = new ImageView(this.owner.activity);
			iconView.setOnClickListener(new ShareOptionListener(this, i));
			iconView.setImageResource(this.owner.shareIcons[i]);
			row.addView(iconView);
			i++;
			iconView = new ImageView(this.owner.activity);
			iconView.setOnClickListener(new ShareOptionListener(this, i));
			iconView.setImageResource(this.owner.shareIcons[i]);
			row.addView(iconView);
			row.setGravity(Gravity.CENTER);
			// True only for the row holding the last icon; with four icons that is when i is 3.
			// The same params object is set on every row.
			if (i == -1 + this.owner.shareIcons.length)
				rowParams.topMargin = 0;
			row.setLayoutParams(rowParams);
			this.owner.shareTable.addView(row);
			i++;
		}
	}

	/**
	 * Every key is consumed by returning true; only back closes the dialog and clears paused.
	 */
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameConfig.getInstance().paused = false;
			dismiss();
		}
		return true;
	}
}
