/*
 * Handles codes 1 and 3 exactly as the download-state listener does. Every other code, 0 and 2
 * included, marks the item -1, hides the progress label and centres the download layout instead of
 * restyling the button.
 */
package com.quatavia.sdk.share;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatavia.sdk.core.FileUtils;
import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.model.DownloadItemView;

final class InstallStateUpdater implements ItemStatusListener {

	final MoreGameAdapter host;
	private final TextView label;
	private final LinearLayout container;
	private final DownloadItemView app;
	private final ImageView icon;

	InstallStateUpdater(MoreGameAdapter host, DownloadItemView app,
			ImageView icon, TextView label, LinearLayout layout) {
		this.host = host;
		this.app = app;
		this.icon = icon;
		this.label = label;
		this.container = layout;
    }
	
	@Override
	public void onStatusChanged(int status) {
		if (status == 1) {
			app.status = 4;
			icon.setBackgroundResource(GameConfig.getInstance().getResourceId(
					"drawable", "quatavia_sdk_share_install_finish"));
			label.setText(host.activity.getResources().getString(GameConfig
					.getInstance().getResourceId("string", "share_down_installed")));
		} else if (status == 3) {
			// The file name comes from the url before the status becomes 5, matching the
			// download-state listener.
			app.setFileName(FileUtils.getFileName(app.url));
			app.status = 5;
			icon.setBackgroundResource(GameConfig.getInstance().getResourceId(
					"drawable", "quatavia_sdk_share_down_finish"));
			label.setText(host.activity.getResources().getString(GameConfig
					.getInstance().getResourceId("string", "share_down_install")));
		} else {
			// Unknown codes land here too, and the button keeps the background the layout gave it.
			app.status = -1;
			label.setVisibility(View.GONE);
			container.setGravity(Gravity.CENTER);
		}
            
	}
}
