/*
 * Calls SDK classes directly, without the game, against the local server. It checks top-ten score
 * storage, resumed and large downloads, download notifications, channel config without metadata,
 * per-item install status, the more-games fallback, install broadcasts and a failed download in a
 * queue. Tests use the plain activity and cfg prepared by SdkTestSupport and construct
 * GameDataStore, DownloadTask and ImageLoader themselves. Before each call, they seed server files
 * under data, the SDK database or the save folder to set up the case. Work that finishes off the
 * test thread is awaited with waitFor.
 */
package com.quatavia.sdk;

import static com.quatavia.CollectionBean.GameTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.quatavia.sdk.core.AppState;
import com.quatavia.sdk.downloader.DownloadResultListener;
import com.quatavia.sdk.downloader.DownloadNotification;
import com.quatavia.sdk.downloader.DownloadTask;
import com.quatavia.sdk.model.DownloadItemView;
import com.quatavia.sdk.net.ChannelConfigLoader;
import com.quatavia.sdk.ranklist.ScoreSubmitter;
import com.quatavia.sdk.share.ImageLoader;
import com.quatavia.sdk.storage.GameDataStore;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest extends SdkTestSupport {

	@Test
	public void topTenTakesABetterScoreAndRefusesALowerOne() {
		ScoreSubmitter submitter = new ScoreSubmitter();
		// Fills the board with ten scores: 1000, 2000, up to 10000.
		for (int i = 1; i <= 10; i++)
			submitter.submitScore(i * 1000, plain);
		// A score of 500 is below the tenth entry (1000), so submitScore returns 0 and shows a
		// toast.
		assertEquals(0, submitter.submitScore(500, plain));
		assertEquals("成绩未进入前十名", ShadowToast.getTextOfLatestToast());
		// A score of 20000 is accepted with a positive result. The list stays at ten entries,
		// ordered highest first: 1000 drops out, so the last entry becomes 2000.
		assertTrue(submitter.submitScore(20000, plain) > 0);
		List<Map<String, String>> top = new GameDataStore(plain, cfg.databaseName).getRankList();
		assertEquals(10, top.size());
		assertEquals("20000", top.get(0).get("score"));
		assertEquals("2000", top.get(9).get("score"));
	}

	@Test
	public void downloadResumesFromItsStoredPosition() throws Exception {
		String url = cfg.serverUrl + "download/CollectionBean-2.apk";
		byte[] full = Files.readAllBytes(new File(data, "download/CollectionBean-2.apk").toPath());
		GameDataStore store = new GameDataStore(plain, cfg.databaseName);
		// Records 1000 bytes as already downloaded. The matching .tmp file holds 1000 'x' bytes,
		// so a resumed download keeps these as its first 1000 bytes, while a restart would replace
		// them with the server's bytes.
		store.insertFileDown(url, 1000);
		byte[] head = new byte[1000];
		Arrays.fill(head, (byte) 'x');
		new File(cfg.rootPath).mkdirs();
		Files.write(new File(cfg.rootPath, "CollectionBean-2.apk.tmp").toPath(), head);

		new DownloadTask(plain).startDownload(url, 1, 0);
		File done = new File(cfg.rootPath, "CollectionBean-2.apk");
		waitFor(done::exists);

		byte[] got = Files.readAllBytes(done.toPath());
		assertEquals(full.length, got.length);
		assertArrayEquals(head, Arrays.copyOfRange(got, 0, 1000));
		// The bytes from offset 1000 on must match the server file, which shows the request
		// started at the stored position. Once the download completes, getDownLength returns -1
		// for the URL.
		assertArrayEquals(Arrays.copyOfRange(full, 1000, full.length), Arrays.copyOfRange(got, 1000, got.length));
		assertEquals(-1, store.getDownLength(url));
	}

	@Test
	public void contextBuiltTaskDownloadsPastTwentyOneMegabytes() throws Exception {
		String url = cfg.serverUrl + "download/big.apk";
		// 22 << 20 is 23,068,672 bytes, which is 22 MiB. setLength extends the server file to that
		// size.
		int size = 22 << 20;
		try (RandomAccessFile big = new RandomAccessFile(new File(data, "download/big.apk"), "rw")) {
			big.setLength(size);
		}
		// The stored position is 100,000 bytes short of the end. Casting plain to Context selects
		// DownloadTask's Context constructor, and the finished file must still reach the full
		// size.
		new GameDataStore(plain, cfg.databaseName).insertFileDown(url, size - 100000);
		new DownloadTask((Context) plain).startDownload(url, 1, 0);
		File done = new File(cfg.rootPath, "big.apk");
		waitFor(done::exists);
		assertEquals(size, done.length());
	}

	@Test
	public void addressWithoutSchemeCancelsItsDownloadNotice() throws Exception {
		// A URL without a scheme cannot download. Any notice it posted must be gone, so the test
		// waits until the manager holds no notifications.
		new DownloadTask(plain).startDownload("CollectionBean-2.apk", 1, 0);
		NotificationManager nm = (NotificationManager) plain.getSystemService(Context.NOTIFICATION_SERVICE);
		waitFor(() -> shadowOf(nm).size() == 0);
	}

	@Test
	public void installNoticeNeedsNoSaveFolderYet() {
		// Points the save folder at a directory that does not exist; recreateCompleted must still
		// return without throwing.
		cfg.rootPath = new File(tmp.getRoot(), "none").getPath();
		new DownloadNotification(plain, "t").recreateCompleted("a.apk", 0);
	}

	@Test
	public void channelConfigLoadsWithoutManifestMetaData() {
		// Removes the application's manifest metadata; loading the channel config must not throw.
		shadowOf(plain.getPackageManager()).getInternalMutablePackageInfo(plain.getPackageName()).applicationInfo.metaData = null;
		ChannelConfigLoader.loadChannelConfig(plain);
	}

	@Test
	public void itemStatusTellsInstalledOlderDownloadedAndNew() throws Exception {
		// got.apk is put in the save folder so that the third item counts as already downloaded.
		new File(cfg.rootPath).mkdirs();
		new File(cfg.rootPath, "got.apk").createNewFile();
		String own = plain.getPackageName();
		DownloadItemView[] items = { item(own, 1, "a.apk"), item(own, 5, "b.apk"), item("com.other", 1, "got.apk"),
				item("com.other", 1, "new.apk") };
		// Codes start at -1, which no status uses, so waitFor can tell when each callback has run.
		// Items are checked one at a time, and k is a final copy of i for the lambda.
		int[] codes = { -1, -1, -1, -1 };
		ImageLoader loader = new ImageLoader(plain);
		for (int i = 0; i < items.length; i++) {
			final int k = i;
			loader.checkItemStatus(code -> codes[k] = code, items[i]);
			waitFor(() -> codes[k] != -1);
		}
		// Expected codes: own package offered at version 1 gives 1, own package at version 5 gives
		// 2, another package whose file is present gives 3, and another package with no file gives
		// 0.
		assertArrayEquals(new int[] { 1, 2, 3, 0 }, codes);
	}

	/**
	 * Builds an item whose URL points at the named file under the server's download path.
	 */
	private DownloadItemView item(String packageName, int versionCode, String file) {
		DownloadItemView item = new DownloadItemView();
		item.packageName = packageName;
		item.versionCode = versionCode;
		item.setUrl(cfg.serverUrl + "download/" + file);
		return item;
	}

	@Test
	public void emptyServerListFallsBackToMoreGameXmlAndReportsAListedInstall() throws Exception {
		// Emptying moreGameChannel makes the list load from the fallback data, which still yields
		// two rows and a size label of 1.00M.
		Files.write(new File(data, "Game/moreGameChannel").toPath(), new byte[0]);
		int[] installs = { 0 };
		AdsHelper.showMoreGames(plain, new DownloadResultListener() {
			public void OnDownloadSuccess() {
				installs[0]++;
			}

			public void OnDownloadFail() {
			}
		});
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = (ListView) dialog.findViewById(R.id.quatavia_sdk_moregame_list);
		waitFor(() -> list.getAdapter().getCount() == 2);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Bean Puzzle", text(row, R.id.quatavia_sdk_exit_game_name));
		assertEquals("1.00M", text(row, R.id.quatavia_sdk_share_fileSize));

		// Only the broadcast for a package listed in the more-games data, and recorded in
		// installedPackages, counts as a success. The broadcast for com.other must not, and idling
		// the main looper delivers both.
		AppState.installedPackages.add("com.quatavia.beanpuzzle");
		plain.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.quatavia.beanpuzzle")));
		plain.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.other")));
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertEquals(1, installs[0]);
	}

	/**
	 * Rewrites the server's moreGameChannel, replacing from with to, then opens the more-games
	 * dialog with no listener and waits for its two rows.
	 */
	private ListView moreGames(String from, String to) throws Exception {
		File games = new File(data, "Game/moreGameChannel");
		Files.write(games.toPath(), new String(Files.readAllBytes(games.toPath()), "UTF-8").replace(from, to).getBytes("UTF-8"));
		AdsHelper.showMoreGames(plain, null);
		ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.quatavia_sdk_moregame_list);
		waitFor(() -> list.getAdapter().getCount() == 2);
		return list;
	}

	@Test
	public void moreGamesOpenDoesNothingWithoutALauncherAndAnAddressMayEndInASlash() throws Exception {
		// Installing beanpuzzle without any launcher activity makes its row show Open, and the
		// click then starts nothing.
		PackageInfo puzzle = new PackageInfo();
		puzzle.packageName = "com.quatavia.beanpuzzle";
		puzzle.versionCode = 3;
		shadowOf(plain.getPackageManager()).installPackage(puzzle);
		ListView list = moreGames("beanrace.apk", "beanrace.apk/");
		View open = list.getAdapter().getView(0, null, list), race = list.getAdapter().getView(1, null, list);
		waitFor(() -> text(open, R.id.quatavia_sdk_share_downloader_progress).equals("打开"));
		open.findViewById(R.id.quatavia_sdk_share_down).performClick();
		assertNull(shadowOf(plain).getNextStartedActivity());
		// The beanrace address, rewritten to end in a slash, must still download to the install
		// label.
		race.findViewById(R.id.quatavia_sdk_share_down).performClick();
		waitFor(() -> text(race, R.id.quatavia_sdk_share_downloader_progress).equals("安装"));
	}

	@Test
	public void moreGamesDownloadDroppedMidwayIsReportedAsFailed() throws Exception {
		// answers the size probe, then drops the connection of the block download
		HttpServer drop = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// A request without a Range header is answered with status 200 and one byte. A ranged
		// request is closed without a response, which fails the block download.
		drop.createContext("/", x -> {
			if (!x.getRequestHeaders().containsKey("Range")) {
				x.sendResponseHeaders(200, 1);
				x.getResponseBody().write(1);
			}
			x.close();
		});
		drop.start();
		// Points only the beanrace entry at the dropping server by swapping its port and path;
		// beanpuzzle stays on the normal server.
		ListView list = moreGames(server.getPort() + "/download/beanrace", drop.getAddress().getPort() + "/beanrace");
		View puzzle = list.getAdapter().getView(0, null, list);
		list.getAdapter().getView(1, null, list).findViewById(R.id.quatavia_sdk_share_down).performClick();
		// After the failure toast, the queued beanpuzzle download must still finish, and the
		// downloading flag must end false.
		puzzle.findViewById(R.id.quatavia_sdk_share_down).performClick(); // queued behind the failing one
		waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
		waitFor(() -> text(puzzle, R.id.quatavia_sdk_share_downloader_progress).equals("安装"));
		assertFalse(DownloadTask.downloading);
		drop.stop(0);
	}
}
