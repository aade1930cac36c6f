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

  MoreGameShowTask(MoreGameLauncher paramMoreGameLauncher, DownloadListener2 downloadListener2)
  {
    this.launcher = paramMoreGameLauncher;
    this.downloader = downloadListener2;
  }

public final void run() {
	if (!MoreGameLauncher.moreGameShowing) {
		MoreGameDialog localMoreGameDialog = new MoreGameDialog(this.launcher, this.launcher.activity,downloader);
		localMoreGameDialog.show();
		MoreGameLauncher.moreGameShowing = true;
		// Called after show(), which has run onCreate, so the launcher's list, prompt and loading
		// views exist before the load thread or its handler touch them.
		localMoreGameDialog.loadGames();
	}
  }
}
