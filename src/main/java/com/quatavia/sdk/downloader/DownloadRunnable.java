/*
 * Downloads one url into downloader.targetFile, resuming from the offset that recordStore holds
 * for it, and reports to the handler with arg1 as the percent and arg2 as a byte count. If an apk
 * with the url's file name already exists under rootPath, it reports 100 and stops without
 * writing. On any failure position becomes -1, and the file and stored offset are kept.
 */
package com.quatavia.sdk.downloader;

import android.os.Handler;
import android.os.Message;

import com.quatavia.sdk.core.FileUtils;
import com.quatavia.sdk.core.GameConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;

//下载线程
final class DownloadRunnable implements Runnable {
	private final String url;
	private final Handler handler;
	final DownloadTask downloader;

	DownloadRunnable(DownloadTask downloader, String url, Handler handler) {
		this.downloader = downloader;
		this.url = url;
		this.handler = handler;
	}

	@Override
	public final void run() {
		HttpURLConnection conn = null;
		InputStream inputStream = null;
		RandomAccessFile randomAccess = null;
		try {
			//检查以前没有下载完成的进度
			downloader.position = downloader.recordStore.getDownLength(url);
			//没有记录时从0开始
			if (downloader.position == -1)
				downloader.position++;
			// This first connection only supplies the content length; it is closed and replaced
			// once the apk check passes.
			conn = (HttpURLConnection) downloader.sourceUrl.openConnection();
		        //发送GET请求
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(5000);
			downloader.lastTime = conn.getContentLength();
			String destFileName = FileUtils.getFileName(url);
			//检查文件是否已经下载过了
			boolean apkExists = FileUtils.containsFile(GameConfig.getInstance().rootPath, destFileName,"apk");
			if (apkExists){
				Message msg = new Message();
	    			msg.arg1 = 100;
	    			msg.arg2 = (int) downloader.lastTime;   					
				handler.sendMessage(msg);
				return;
			}
			// A request property can't be set on a connection that has already connected, so the
			// Range request needs a new one.
			conn.disconnect();
			conn = (HttpURLConnection) downloader.sourceUrl.openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(5000);
			//设置进度区间
			conn.setRequestProperty("RANGE", "bytes=" + downloader.position
					+ "-" + downloader.lastTime);
			//初始化文件的存储
			randomAccess = new RandomAccessFile(downloader.targetFile, "rwd");
			randomAccess.seek(downloader.position);
			// Opening the stream sends the Range header; an offset of 1000 and a length of 5000
			// give bytes=1000-5000.
			inputStream = conn.getInputStream();
			byte[] buffer = new byte[1024 * 48];
			int length = -1;
			// Counts the chunks since the last message.
			int lastPrecentage = 0;
			//初始化线程进度
			if (downloader.position == 0) {
				downloader.recordStore.insertFileDown(url, downloader.position);
			}
		       //开始下载
			while ((length = inputStream.read(buffer)) != -1) {
				// With the 48 KB buffer, this allows at most one chunk per 100 ms.
				Thread.sleep(100);
				randomAccess.write(buffer, 0, length);
				downloader.position += length;
				//更新数据库里面的进度
				downloader.recordStore.updateDownLength(url, downloader.position);
				// Long arithmetic keeps this from overflowing: 30000000 of 60000000 bytes gives
				// 3000000000 / 60000000 = 50, and 3000000000 would not fit in an int.
				int precentage = (int) (downloader.position * 100L / downloader.lastTime);
			        //每7次或下载完成时发送进度消息
				if (lastPrecentage == 6 || precentage == 100) {
					// A message is sent when the counter reaches 6, which is every seventh chunk,
					// or at 100 percent, where the stored record is deleted first.
					if (precentage == 100){
						downloader.recordStore.deleteFileDown(url);
					}
					Message msg = new Message();
	    					msg.arg1 = precentage;
	    					msg.arg2 = downloader.position;   					
					handler.sendMessage(msg);
					lastPrecentage = 0;
				} else {
					lastPrecentage++;
				}	        					
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (conn != null)
				conn.disconnect();
			//下载出错时取消通知
			if (downloader.notification != null)
				downloader.notification.cancelNotification();
			downloader.position = -1;
		} finally {
			if (conn != null)
				conn.disconnect();
			try {
				 if (inputStream != null)
					 inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			try {
				if (randomAccess != null)
					randomAccess.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
