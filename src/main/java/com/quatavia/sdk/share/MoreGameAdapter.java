/*
 * Adapter for the more-games list that builds each row once and then reuses it. A row is inflated
 * from the item layout and filled with name, short description and size. Its icon is loaded
 * through ImageLoader, and a status check is started whose listener receives the row's download
 * button and progress text. The finished view is kept both on the DownloadItemView and in a
 * position-keyed map, and its download views are tagged on it under their resource ids.
 */
package com.quatavia.sdk.share;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.quatavia.sdk.core.AppState;
import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.model.DownloadItemView;
import com.quatavia.sdk.storage.GameDataStore;

public final class MoreGameAdapter extends ArrayAdapter {
	Activity activity;
	private ImageLoader imageLoader;
	ShareUiHelper holderCache = null;
	GameDataStore downloadStats;
	/**
	 * Two decimals and no leading zero below one: 524288 bytes is 0.5 and formats as ".50".
	 */
	DecimalFormat sizeFormat = new DecimalFormat("#.00");
	public int selectedIndex = 0;
	/**
	 * Maps a list position to its built row; getView never uses convertView, so rows are not
	 * recycled.
	 */
	private Map viewCache = new HashMap();

	public MoreGameAdapter(Activity activity, List games) {
		super(activity, 0, games);
		this.activity = activity;
		this.imageLoader = new ImageLoader(this.activity);
		this.downloadStats = new GameDataStore(this.activity,	GameConfig.getInstance().databaseName );
	}

	public final View getView(int position, View convertView,	ViewGroup viewGroup) {
		// The position-keyed map is checked first, then the item's own stored view, which covers a
		// row built by another adapter for the same item.
		View itemView = (View) viewCache.get(position);
		if (itemView == null) {
			DownloadItemView item = (DownloadItemView) getItem(position);
			if (item.getView() == null) {
				itemView = ((Activity) getContext()).getLayoutInflater()
						.inflate(GameConfig.getInstance().getResourceId("layout", "quatavia_more_game_items"), null);
				((TextView) itemView.findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_exit_game_name"))).setText(item.title);
				((TextView) itemView.findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_exit_game_shortdescribe")))	.setText(item.getDescription());
				
				TextView progressView=(TextView) itemView.findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_share_downloader_progress"));
				
				ImageView iconView = (ImageView) itemView.findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_exit_game_icon"));
				this.imageLoader.loadImage(item.iconUrl, new ImageCallback(this, iconView));

				TextView sizeView = (TextView) itemView.findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_share_fileSize"));
				// fileSize, the size in bytes, is divided by 1048576, that is 1024 × 1024, so 5242880 bytes shows as
				// "5.00M".
				sizeView.setText(this.sizeFormat.format(item.fileSize / 1048576.0D) + "M");

				RelativeLayout downloadArea = (RelativeLayout) itemView.findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_share_down"));
				
				ImageView downloadButton = (ImageView) itemView.findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_share_downloader"));
				// The listener type depends on firstRun. Once GameLoadThread has cleared it, the
				// install-state updater is used and also gets the download layout; otherwise the
				// download-state updater is used. Both receive the status code from
				// ItemStatusThread.
				if (!AppState.firstRun) {
					LinearLayout downloadLayoutLinearLayout=(LinearLayout) itemView.findViewById(GameConfig.getInstance().getResourceId("id",	"quatavia_sdk_share_down_layout"));
					
					this.imageLoader.checkItemStatus(new InstallStateUpdater(
							this, item, downloadButton, progressView,downloadLayoutLinearLayout), item);
				} else {
					this.imageLoader.checkItemStatus(new DownloadStateUpdater(this, item, downloadButton,progressView), item);
				}
				// Taps on the download area go to DownloadClickHandler with the same button and
				// progress views.
				downloadArea.setOnClickListener(new DownloadClickHandler(this, item, progressView,downloadButton));
				// Stored on the item so that a later adapter reuses this view instead of inflating
				// again.
				item.setView(itemView);
				// The tags let other code fetch the download button, progress text and download
				// area from the row view by resource id.
				itemView.setTag(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_share_downloader"), downloadButton);
				itemView.setTag(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_share_downloader_progress"), progressView);

				itemView.setTag(GameConfig.getInstance().getResourceId("id","quatavia_sdk_share_down"), downloadArea);
				viewCache.put(position, itemView);
			} else {
				// Rows found this way are not added to viewCache, so each such call goes through
				// getItem again.
				itemView = item.getView();
			}
		}
		return itemView;
	}
}
