/*
 * Works out on a background thread which of four states a download item is in and reports it
 * through the handler as Message.what. Download status 2 and 1 take precedence and are passed
 * through as is. After them, an existing apk under the configured root path gives 3, and anything
 * else gives 0.
 */
package com.quatavia.sdk.share;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import com.quatavia.sdk.core.AppState;
import com.quatavia.sdk.core.FileUtils;
import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.model.DownloadItemView;

final class ItemStatusThread extends Thread
{
  final ImageLoader loader;
  private final DownloadItemView item;
  private final Handler handler;

  ItemStatusThread(ImageLoader loader, DownloadItemView item, Handler handler)
  {
    this.loader = loader;
    this.item = item;
    this.handler = handler;
  }

  public final void run()
  {
	// The shared games cache is filled once, on first use, from the loader's activity; later
	// threads reuse it.
	if(AppState.moreGamesCache == null){
		AppState.moreGamesCache = new ArrayList<>();
		AppState.moreGamesCache = AppState.fetchGames(this.loader.activity);
	}
    int status = AppState.getDownloadStatus(this.item.packageName, this.item.versionCode);
    // This is computed before the branches, although it only matters when the download status is
    // neither 1 nor 2.
    boolean itemExists = FileUtils.containsFile(GameConfig.getInstance().rootPath, FileUtils.getFileName(this.item.url), "apk");
    Message message;
    if (status == 2)
    {
      message = this.handler.obtainMessage(2);
      this.handler.sendMessage(message);
    }
    else if (status == 1)
    {
      message = this.handler.obtainMessage(1);
      this.handler.sendMessage(message);
    }
    else if (itemExists)
    {
      message = this.handler.obtainMessage(3);
      this.handler.sendMessage(message);
    }
    else
    {
      message = this.handler.obtainMessage(0);
      this.handler.sendMessage(message);
    }
    // The item is marked only after the status message has been sent.
    this.item.checked=true;
  }
}
