/*
 * Loads the more-games list on a background thread when AppState.moreGames is empty and tells
 * GameListHandler when it is done. A network fetch is tried first, and a MoreGameParser load is
 * the fallback when that yields nothing. Any exception closes the dialog, clears the showing flag
 * and empties the list.
 */
package com.quatavia.sdk.share;

import android.os.Handler;
import android.os.Message;

import com.quatavia.sdk.core.AppState;
import com.quatavia.sdk.core.MoreGameParser;
import com.quatavia.sdk.net.MoreGames;

final class GameLoadThread extends Thread
{
  final MoreGameDialog dialog;
  private final Handler handler;

  GameLoadThread(MoreGameDialog dialog, Handler handler)
  {
    this.dialog = dialog;
    this.handler = handler;
  }

  public final void run()
  {
    try
    {
      MoreGameLauncher.dataReady = false;
      Message message ;
      if (AppState.moreGames.size() == 0)
      {
        // Posted to the UI-thread handler, so the loading animation starts 50 ms later while this
        // thread keeps fetching.
        this.handler.postDelayed(new ShowLoadingTask(this), 50L);
        AppState.moreGames = MoreGames.fetchMoreGames(dialog.launcher.activity);
        if ( AppState.moreGames.size()==0)
        {
          // Fallback when the fetch returns no games. It also clears firstRun, which makes
          // MoreGameAdapter use InstallStateUpdater for rows built afterwards.
          MoreGameParser parser = new MoreGameParser(this.dialog.launcher.activity);
          parser.loadMoreGames();
          AppState.firstRun = false;
        }
        if (AppState.moreGames.size() != 0){
          message = this.handler.obtainMessage(1);
          this.handler.sendMessage(message);
        }
        else{
          message = this.handler.obtainMessage(0);
          this.handler.sendMessage(message);
        }
      }
      else
      {
        // The list was already filled and bound in onCreate, so no message is sent.
        MoreGameLauncher.dataReady = true;
      }
    }
    catch (Exception e)
    {
      dialog.cancel();
      MoreGameLauncher.moreGameShowing = false;
      AppState.moreGames.clear();
      e.printStackTrace();
    }
  }
}
