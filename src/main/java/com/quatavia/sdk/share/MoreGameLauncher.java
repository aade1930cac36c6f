/*
 * Holds the views and adapter of the more-games dialog and posts MoreGameShowTask to the
 * activity's UI thread.
 */
package com.quatavia.sdk.share;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quatavia.sdk.downloader.DownloadResultListener;

public final class MoreGameLauncher
{
  /**
   * Static guard shared by all launchers so that only one more-games dialog opens at a time. It is
   * set once a dialog is shown and cleared by the dialog's exit paths or by a failed load.
   */
  public static boolean moreGameShowing = false;
  /**
   * Set by GameLoadThread: false while a load runs, true when the list was already filled.
   */
  public static boolean dataReady = false;
  MoreGameAdapter adapter;
  Activity activity;
  ListView gameList = null;
  TextView promptText;
  ImageView loadingImage;
  AnimationDrawable loadingAnimation;
	
  public final void showMoreGame(Activity activity, DownloadResultListener downloader)
  {
    this.activity = activity;
    this.activity.runOnUiThread(new MoreGameShowTask(this, downloader));
  }
}
