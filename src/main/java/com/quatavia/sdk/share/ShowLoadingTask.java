/*
 * Starts the loading animation and shows its image on the UI thread; GameLoadThread posts it with
 * a 50 ms delay.
 */
package com.quatavia.sdk.share;

import android.view.View;

final class ShowLoadingTask
  implements Runnable
{
  final GameLoadThread thread;

  ShowLoadingTask(GameLoadThread thread)
  {
    this.thread = thread;
  }

  public final void run()
  {
    this.thread.dialog.launcher.loadingAnimation.start();
    this.thread.dialog.launcher.loadingImage.setVisibility(View.VISIBLE);
  }
}
