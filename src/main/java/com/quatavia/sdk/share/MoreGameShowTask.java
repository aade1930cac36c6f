/*
 * Opens the more-games dialog on the UI thread unless one is already showing.
 */
package com.quatavia.sdk.share;

import com.quatavia.sdk.downloader.DownloadListener2;

final class MoreGameShowTask
  implements Runnable
{
  final MoreGameLauncher launcher;
  private final DownloadListener2 downloader;

  MoreGameShowTask(MoreGameLauncher launcher, DownloadListener2 downloadListener2)
  {
    this.launcher = launcher;
    this.downloader = downloadListener2;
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
