/*
 * Before each test, starts a fresh server on a free port that serves a copy of the sample data in
 * stubs/server-data. It also builds a plain activity and a GameConfig aimed at that server, with
 * its own save folder and empty settings. The SDK's static lists, queue and flags are then reset,
 * because static fields otherwise carry over between tests in the same JVM. After each test, the
 * server is stopped.
 */
package com.quatavia.sdk;


import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.quatavia.sdk.core.AppState;
import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.downloader.DownloadTask;
import com.quatavia.sdk.model.ServerConfig;
import com.quatavia.sdk.share.MoreGameLauncher;

import gameserver.GameServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

/** Starts the game server stand-in on the sample data of stubs/server-data and resets the SDK's shared state. */
public abstract class SdkTestSupport {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	protected GameServer server;
	protected File data;
	protected Activity plain;
	protected GameConfig cfg;

	@Before
	public void startServer() throws Exception {
		data = tmp.newFolder("server");
		server = new GameServer(data);
		// Port 0 lets the server take any free port. The data is copied only after the start,
		// because the copy needs that port.
		server.start(0);
		copy(new File("stubs/server-data"), data, "127.0.0.1:" + server.getPort());
		plain = Robolectric.buildActivity(Activity.class).setup().get();
		cfg = GameConfig.initWithActivity(plain);
		cfg.serverUrl = "http://127.0.0.1:" + server.getPort() + "/";
		cfg.rootPath = new File(Environment.getExternalStorageDirectory(), "quatavia").getPath();
		// Clears the loaded and paused flags so that each test starts them from false.
		cfg.loaded = cfg.paused = false;
		cfg.settings = new ServerConfig();
		AppState.moreGames = new LinkedList();
		AppState.moreGamesCache = null;
		AppState.channels = new ArrayList();
		AppState.downloadQueue.clear();
		AppState.installedPackages.clear();
		AppState.firstRun = true;
		MoreGameLauncher.moreGameShowing = false;
		DownloadTask.downloading = false;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static void copy(File from, File to, String hostPort) throws Exception {
		if (from.isDirectory()) {
			to.mkdirs();
			for (File f : from.listFiles())
				copy(f, new File(to, f.getName()), hostPort);
		} else if (from.getName().matches(".*\\.(apk|png)")) {
			Files.copy(from.toPath(), to.toPath());
		} else {
			String text = new String(Files.readAllBytes(from.toPath()), StandardCharsets.UTF_8);
			Files.write(to.toPath(), text.replace("127.0.0.1:18080", hostPort).getBytes(StandardCharsets.UTF_8));
		}
	}

	/**
	 * Reads the text of the TextView with the given id inside a row or dialog view.
	 */
	protected static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
