/*
 * Full-screen dialog listing the more-games entries from AppState.moreGames through a MoreGameAdapter
 * adapter. onCreate binds the list to whatever is already loaded; loadGames then starts
 * GameLoadThread, whose GameListHandler rebinds the list when data arrives. Only when a download
 * listener was given, it registers a PackageReceiver for package-added and data-cleared
 * broadcasts, and cancel removes it again. Its views are stored on the launcher so the handler and
 * the loading task can reach them.
 */
package com.quatavia.sdk.share;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quatavia.sdk.core.AppState;
import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.downloader.DownloadResultListener;
import com.quatavia.sdk.downloader.PackageReceiver;

final class MoreGameDialog extends Dialog
  implements View.OnClickListener
{
  final MoreGameLauncher launcher;
  private PackageReceiver packageReceiver;
  private IntentFilter packageFilter;
  private DownloadResultListener downloader;
  
  public MoreGameDialog(MoreGameLauncher launcher, Context context,DownloadResultListener downloader)
  {
    super(context, GameConfig.getInstance().getResourceId("style", "Dialog_Fullscreen"));
    this.launcher = launcher;
    this.downloader = downloader;
  }

  /**
   * Must run on the UI thread after show(): the handler binds to the calling thread's looper and
   * touches views created in onCreate.
   */
  public final void loadGames()
  {
    GameListHandler handler = new GameListHandler(this);
    new GameLoadThread(this, handler).start();
  }

  public final void cancel()
  {
    // The receiver is registered only when a downloader was passed, hence the null check before
    // unregistering.
    super.cancel();
    if (this.packageReceiver != null)
      this.launcher.activity.unregisterReceiver(this.packageReceiver);
  }

  public final void onClick(View v)
  {
    // The view id is compared with an id resolved by name through GameConfig at runtime.
    if (v.getId() == GameConfig.getInstance().getResourceId("id", "quatavia_sdk_moregame_list_exit"))
    {
      cancel();
      // Cleared after cancel so that MoreGameShowTask can open a new dialog.
      MoreGameLauncher.moreGameShowing = false;
    }
  }

  protected final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    //listen for package changed events
    if (this.downloader != null)
    {
      this.packageReceiver = new PackageReceiver(this.downloader);
      // The package data scheme is needed for these broadcasts to match, because their data is a
      // package: URI.
      this.packageFilter = new IntentFilter("android.intent.action.PACKAGE_DATA_CLEARED");
      this.packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
      this.packageFilter.addDataScheme("package");
      this.launcher.activity.registerReceiver(this.packageReceiver, this.packageFilter);
    }
    setContentView(GameConfig.getInstance().getResourceId("layout", "quatavia_more_game"));
    findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_moregame_list_exit")).setOnClickListener(this);
    this.launcher.gameList = ((ListView)findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_moregame_list")));
    this.launcher.promptText = ((TextView)findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_share_prompt")));
    // The prompt stays visible only when no games are loaded yet; GameListHandler hides it once a
    // load finishes.
    if (AppState.moreGames.size() != 0)
      this.launcher.promptText.setVisibility(View.GONE);
    this.launcher.loadingImage = ((ImageView)findViewById(GameConfig.getInstance().getResourceId("id", "quatavia_sdk_share_loadding_anim")));
    this.launcher.adapter = new MoreGameAdapter(this.launcher.activity, AppState.moreGames);
    this.launcher.gameList.setAdapter(this.launcher.adapter);
    this.launcher.gameList.setCacheColorHint(Color.TRANSPARENT);
    this.launcher.gameList.setOnItemClickListener(new GameItemClickListener(this));
    // The loading image's background must be an AnimationDrawable; ShowLoadingTask starts it and
    // GameListHandler stops it.
    this.launcher.loadingAnimation=(AnimationDrawable)this.launcher.loadingImage.getBackground();
  }

  public final boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      cancel();
      MoreGameLauncher.moreGameShowing = false;
    }
    // Returns true for every key, so other keys are consumed without effect.
    return true;
  }
}
