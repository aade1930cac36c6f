/*
 * Runs on the UI thread when GameLoadThread finishes a fetch, for both the empty and the non-empty
 * outcome, because the message's what is never read.
 */
package com.quatavia.sdk.share;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.quatavia.sdk.core.AppState;

final class GameListHandler extends Handler
{
  final MoreGameDialog dialog;

  GameListHandler(MoreGameDialog dialog)
  {
    this.dialog = dialog;
  }

  public final void handleMessage(Message message)
  {
    if (this.dialog.launcher.loadingAnimation.isRunning() || this.dialog.launcher.loadingAnimation.isVisible())
    {
      this.dialog.launcher.loadingAnimation.stop();
      this.dialog.launcher.loadingImage.setVisibility(View.GONE);
    }
    this.dialog.launcher.promptText.setVisibility(View.GONE);
    // A new adapter is needed because GameLoadThread replaced AppState.moreGames with a new list,
    // and the adapter from onCreate still holds the old one.
    this.dialog.launcher.adapter = new MoreGameAdapter(this.dialog.launcher.activity, AppState.moreGames);
    this.dialog.launcher.gameList.setAdapter(this.dialog.launcher.adapter);
  }
}
