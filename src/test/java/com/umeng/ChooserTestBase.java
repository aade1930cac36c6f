package com.umeng;

import static com.quatavia.CollectionBean.GameTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.quatavia.CollectionBean.GameTestSupport;
import com.quatavia.CollectionBean.scene.game.MainMenuScene;
import com.quatavia.sdk.core.GameConfig;

import java.io.File;
import java.nio.file.Files;

import gameserver.GameServer;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** The game server stand-in reached as the HTTP proxy (the weibo and feedback hosts are fixed in code), and the share chooser opened from the game's menu. */
public abstract class ChooserTestBase {
	protected GameServer server;
	protected File data;

	@Before
	public void startServer() throws Exception {
		data = Files.createTempDirectory("services").toFile();
		server = new GameServer(data);
		server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	@After
	public void stopServer() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	protected void put(String path, String body) throws Exception {
		File f = new File(data, path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), body.getBytes("UTF-8"));
	}

	/** Starts the game, taps the menu's share button (world 378,0) and the chooser's icon at index. */
	protected Activity tapChooserIcon(int index) throws Exception {
		GameTestSupport g = GameTestSupport.start();
		waitFor(() -> g.scene() instanceof MainMenuScene);
		GameConfig.getInstance().serverUrl = "http://127.0.0.1:" + server.getPort() + "/";
		g.tap(383, 5);
		TableLayout table = (TableLayout) ShadowDialog.getLatestDialog().findViewById(com.quatavia.sdk.R.id.quatavia_sdk_share_table);
		((TableRow) table.getChildAt(index / 2)).getChildAt(index % 2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return g.activity;
	}
}
