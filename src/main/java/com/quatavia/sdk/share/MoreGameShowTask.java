/*
 * Opens the more-games dialog on the UI thread unless one is already showing.
 */
package com.quatavia.sdk.share;

import com.quatavia.sdk.downloader.DownloadResultListener;

final class MoreGameShowTask
  implements Runnable
{
  final MoreGameLauncher launcher;
  private final DownloadResultListener downloader;

  MoreGameShowTask(MoreGameLauncher launcher, DownloadResultListener downloader)
  {
    this.launcher = launcher;
    this.downloader = downloader;
  }

public final void run() {
	if (!MoreGameLauncher.moreGameShowing) {
		MoreGameDialog dialog = new MoreGameDialog(this.launcher, this.launcher.activity,downloader);
		dialog.show();
		MoreGameLauncher.moreGameShowing = true;
		// Called after show(), which has run onCreate, so the launcher's list, prompt and loading
		// views exist before the load thread or its handler touch them.
		dialog.loadGames();
	}
  }
}
