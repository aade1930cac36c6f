/*
 * Click handler for one row of the more-games list. It ignores disabled items and status -1, and
 * on the first click gives the item one DownloadTask bound to the row's text and icon. It then
 * acts on app.status: 0 joins AppState.downloadQueue as 6, 5 installs the downloaded apk from
 * rootPath, 4 launches the installed package, and 1 returns to 0 and pauses. An item already in
 * the queue is cancelled when its status is 6; other combinations do nothing.
 */
package com.quatavia.sdk.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quatavia.sdk.core.AppState;
import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.downloader.DownloadTask;
import com.quatavia.sdk.model.DownloadItemView;

import java.io.File;

final class DownloadClickHandler implements View.OnClickListener {
	
	final MoreGameAdapter host;
	private final TextView statusText;
	private final ImageView icon;
	private final DownloadItemView app;

	DownloadClickHandler(MoreGameAdapter host, DownloadItemView application,
			TextView tv, ImageView imageView) {
		this.host = host;
		app = application;
		statusText = tv;
		this.icon = imageView;
	}
	
	@Override
	public void onClick(View v) {
		if(!app.enabled || (app.status ==-1))
		return;

		 // The task is created once per item and kept on it, so later clicks reuse the same task
		 // and views.
		 if(app.getDownloader() == null) {
                DownloadTask downloader = new DownloadTask((Context)host.activity);
                downloader.setShareInfo(app);
                downloader.setProgressText(statusText);
                downloader.setIconView(icon);
                app.setDownloader(downloader);
         }

         if(!AppState.downloadQueue.contains(app)) {
                if(app.status == 0) {
                       // Status 6 is set before queueing, so a second click on the queued item
                       // reaches the cancel branch.
                       app.status = 6;
                       AppState.downloadQueue.offer(app);
                       icon.setBackgroundResource(GameConfig.getInstance().getResourceId("drawable", "quatavia_sdk_share_down_1"));
                       statusText.setText(host.activity.getResources().getString(GameConfig.getInstance().getResourceId("string", "share_down_inQueue")));
                       // When a download is already running, the new item only waits in the queue
                       // here.
                       if(!DownloadTask.downloading)
                               DownloadTask.startNext();
               }else if(app.status == 5) {
            	   AppState.install(host.activity, new File(GameConfig.getInstance().rootPath, app.getFileName()));
               }else if(app.status == 4) {
            	   // This app's own entry shows a toast instead of launching.
            	   if(host.activity.getPackageName().equals(app.packageName)){
                       Toast.makeText(host.activity, GameConfig.getInstance().getResourceId("string", "app_yet_open"), Toast.LENGTH_LONG).show();
            	   }else{
                       PackageManager pm = host.activity.getPackageManager();
                       Intent it = pm.getLaunchIntentForPackage(app.packageName);
                       // getLaunchIntentForPackage returns null for a package with no launcher
                       // activity, and then nothing happens.
                       if (it != null)
                               host.activity.startActivity(it);
            	   }
                       
               }else if(app.status == 1) {
                       app.status = 0;
                       app.getDownloader().pause();
                       return;
               }
         } else if( app.status == 6){
                 app.getDownloader().cancel();
        }
	}

}
