/*
 * Shows a download in the status bar, first as a custom progress layout and then as a completed
 * entry that opens the file for install. A single NotificationManager, fetched lazily, is shared
 * by every instance. The four-argument constructor builds and posts the notification;
 * updateProgress then redraws its progress bar and notifyCompleted swaps it for the finished view
 * under the same id. recreateCompleted builds a finished notification directly, which lets an
 * instance from the two-argument constructor show one without a prior progress view.
 */
package com.quatavia.sdk.downloader;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.quatavia.sdk.core.FileUtils;
import com.quatavia.sdk.core.GameConfig;

import java.io.File;

public final class DownloadNotification {
	/**
	 * Static, so it is created from whichever context asks first and then reused by all instances.
	 */
	private static NotificationManager notificationManager = null;
	private String title; //应用名称
	int lastProgress = 0; //上次更新的进度
	long lastNotifyTime = -1; //上次更新的时间
	/**
	 * The same id is passed to every notify and to cancel, so each post replaces the previous one
	 * for this download.
	 */
	int notificationId;
	Context context;
	Notification notification;
	String fileName; //文件名称
	/**
	 * Leaves notification and fileName unset; updateProgress and notifyCompleted use notification,
	 * so with this constructor recreateCompleted has to run before them.
	 */
	public DownloadNotification(Context context, String title){
		this.title = title;
		this.context = context;
	}
	
	public DownloadNotification(Context context, String fileName, String title, int notificationId) {
		this.title = title;		
		this.notificationId = notificationId;
		this.context = context;
		this.fileName = fileName;
		// Resource ids are looked up by type and name through GameConfig rather than through
		// generated R constants.
		int icon = GameConfig.getInstance().getResourceId("drawable", "quatavia_sdk_down_notify_icon");
    		CharSequence tickerText = "开始下载";
    		long when = System.currentTimeMillis();
       	notification = new Notification(icon, tickerText, when);
       	notification.flags = Notification.FLAG_AUTO_CANCEL;
       	RemoteViews contentView = new RemoteViews(this.context.getPackageName(), 
       			GameConfig.getInstance().getResourceId("layout", "quatavia_ranklist_downloader_notify"));
       	contentView.setTextViewText(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_fileName"), this.fileName);
       	notification.contentView = contentView;
       	// The empty Intent means tapping the in-progress notification launches nothing useful;
       	// FLAG_CANCEL_CURRENT replaces any matching pending intent.
       	PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);   
       	notification.contentIntent = contentIntent;   
       	// Posting here means the progress notification appears as soon as the object is built.
       	getNotificationManager(this.context).notify(this.notificationId, notification);    			
	}
	
	//获取notification manager
	private static NotificationManager getNotificationManager(Context context) {
		if (notificationManager == null)
			notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
		return notificationManager;
	}
	
	//下载完成后更新Notification  	
    	public final void notifyCompleted() {
        	//建立将要跳转到的intent对象
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    // The file is moved under rootPath; if moveToSaveDir returns null, the intent still
		    // points to rootPath/fileName.
		    File destFile = new File(GameConfig.getInstance().rootPath);
		    File outputFile = FileUtils.moveToSaveDir(destFile, fileName);
            if (outputFile == null)
            	outputFile = new File(GameConfig.getInstance().rootPath, fileName);
		    // The package-archive MIME type makes the VIEW intent open the downloaded file as an
		    // installable package.
		    intent.setDataAndType(Uri.fromFile(outputFile),
		    		"application/vnd.android.package-archive");
		    notification.flags = Notification.FLAG_AUTO_CANCEL;
		    // Clearing the custom progress layout lets setLatestEventInfo show the plain title and
		    // "download finished" text.
		    notification.contentView = null;
		    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		    notification.setLatestEventInfo(context, title, "文件已下载完毕", contentIntent);
		    // Reusing notificationId replaces the progress entry instead of adding a second one.
		    getNotificationManager(context).notify(notificationId, notification);    		
    	}
    	
    //移除notification
    public final void cancelNotification() {
    	getNotificationManager(context).cancel(notificationId);
    }
    
    //新建下载完成的Notification
    public final void recreateCompleted(String url, int notifyId) {
    		// The url argument is used as the file name for the move and the intent, and it also
    		// becomes this instance's fileName.
    		notificationId = notifyId;
		fileName = url;
		int icon = GameConfig.getInstance().getResourceId("drawable", "quatavia_sdk_down_notify_icon");
        	CharSequence tickerText = "点击安装";
        	long when = System.currentTimeMillis();
        	notification = new Notification(icon, tickerText, when);
        	//建立将要跳转到的intent对象
		Intent intent = new Intent(Intent.ACTION_VIEW);
		File destFile = new File(GameConfig.getInstance().rootPath);
		File outputFile = FileUtils.moveToSaveDir(destFile, url);
        if (outputFile == null)
        	outputFile = new File(GameConfig.getInstance().rootPath, url);
		intent.setDataAndType(Uri.fromFile(outputFile),
				"application/vnd.android.package-archive");
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.contentView = null;
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, title, "文件已下载完毕", contentIntent);
		getNotificationManager(context).notify(notificationId, notification);    		
    }
    
    //下载更新progress
    public final void updateProgress(int compeletePrecentage){

    	// The bar has a fixed max of 100, so the argument is a percentage; for 45, the bar is
    	// drawn at 45 of 100 and the text reads "45%". This needs the custom layout from the
    	// four-argument constructor, because notifyCompleted and recreateCompleted set contentView
    	// to null.
    	notification.contentView.setProgressBar(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_progress"), 100, compeletePrecentage, false);
    	notification.contentView.setTextViewText(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_rate"), compeletePrecentage+"%");    	
    	getNotificationManager(context).notify(notificationId, notification);    		
    	
    }

}
