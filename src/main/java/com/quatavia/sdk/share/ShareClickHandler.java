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

final class ShareClickHandler implements View.OnClickListener {
	
	final ShareHost host;
	private final TextView statusText;
	private final ImageView icon;
	private final DownloadItemView app;

	ShareClickHandler(ShareHost host, DownloadItemView application,
			TextView tv, ImageView imageView) {
		this.host = host;
		app = application;
		statusText = tv;
		this.icon = imageView;
	}
	
	@Override
	public void onClick(View v) {
		if(!app.enabled || (app.state ==-1))
		return;

		 if(app.getDownloader() == null) {
                DownloadTask downloader = new DownloadTask((Context)host.context);
                downloader.setShareInfo(app);
                downloader.setProgressText(statusText);
                downloader.setIconView(icon);
                app.setDownloader(downloader);
         }

         if(!AppState.queue.contains(app)) {
                if(app.state == 0) {
                       app.state = 6;
                       AppState.queue.offer(app);
                       icon.setBackgroundResource(GameConfig.getInstance().getResourceId("drawable", "quatavia_sdk_share_down_1"));
                       statusText.setText(host.context.getResources().getString(GameConfig.getInstance().getResourceId("string", "share_down_inQueue")));
                       if(!DownloadTask.downloading)
                               DownloadTask.startNext();
               }else if(app.state == 5) {
            	   AppState.install(host.context, new File(GameConfig.getInstance().rootPath, app.fileName));
               }else if(app.state == 4) {
            	   if(host.context.getPackageName().equals(app.packageName)){
                       Toast.makeText(host.context, GameConfig.getInstance().getResourceId("string", "app_yet_open"), Toast.LENGTH_LONG).show();
            	   }else{
                       PackageManager pm = host.context.getPackageManager();
                       Intent it = pm.getLaunchIntentForPackage(app.packageName);
                       host.context.startActivity(it);
            	   }
                       
               }else if(app.state == 1) {
                       app.state = 0;
                       app.getDownloader().pause();
                       return;
               }
         } else if( app.state == 6){
                 app.getDownloader().cancel();
        }
	}

}
