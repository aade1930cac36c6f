/*
 * Drives the running game's menu and checks the SDK dialogs and services it opens: the exit
 * prompt, help gallery, about box, rank list, more-games list, share chooser, update prompt and ad
 * banner. Each test first calls start(), which waits for the main menu. It then taps a button at
 * world coordinates through the GameTestSupport harness and inspects the latest dialog that
 * Robolectric's ShadowDialog recorded. Results that arrive later, such as server lists, downloads
 * and config, are polled with waitFor. The server, the plain activity and the reset SDK state come
 * from SdkTestSupport's setup. The download tests end in installIntent, which reads the
 * package-archive intent behind the first posted notification.
 */
package com.quatavia.sdk;

import static com.quatavia.CollectionBean.GameTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.ViewFlipper;

import com.quatavia.CollectionBean.GameActivity;
import com.quatavia.CollectionBean.GameTestSupport;
import com.quatavia.CollectionBean.core.AdState;
import com.quatavia.CollectionBean.scene.game.MainMenuScene;
import com.quatavia.sdk.ads.AdManager;
import com.quatavia.sdk.core.AppState;
import com.quatavia.sdk.ranklist.ScoreSubmitter;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SdkFeaturesTest extends SdkTestSupport {
	/**
	 * The harness and its activity are only set by start(), so a test must call start() before it
	 * taps or calls installIntent, which reads game.
	 */
	private GameTestSupport g;
	private GameActivity game;

	/**
	 * Boots the game and blocks until the scene is the main menu, so later taps land on menu
	 * buttons and not on a loading scene.
	 */
	private void start() throws Exception {
		g = GameTestSupport.start();
		game = g.activity;
		waitFor(() -> g.scene() instanceof MainMenuScene);
	}

	/** Taps just inside the button whose top left corner is at world x, y; the dialog it opens. */
	private Dialog touch(float x, float y) {
		// The 5-unit offset puts the tap inside the button's bounds rather than on its corner. If
		// the tap opens nothing, getLatestDialog still returns whichever dialog was shown last.
		g.tap(x + 5, y + 5);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void backOnMenuAsksToExitNoStaysYesFinishes() throws Exception {
		start();
		// Back on the menu opens the exit confirmation; the No button only dismisses it.
		g.back();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.exit_no).performClick();
		assertFalse(dialog.isShowing());
		g.back();
		// A second Back must build a new dialog, so assertNotSame shows the dismissed one is not
		// reused; Yes then finishes the activity.
		Dialog again = ShadowDialog.getLatestDialog();
		assertNotSame(dialog, again);
		again.findViewById(R.id.exit_yes).performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void helpGalleryMovesPicturesAndCaptionsTogether() throws Exception {
		start();
		Dialog dialog = touch(204, 630);
		ViewFlipper images = (ViewFlipper) dialog.findViewById(R.id.gallery_images);
		ViewFlipper captions = (ViewFlipper) dialog.findViewById(R.id.gallery_captions);
		// The gallery has five pages. From page 1, two Prev clicks go to 0 and then wrap to 4.
		assertEquals(5, images.getChildCount());
		dialog.findViewById(R.id.gallery_button_next).performClick();
		assertEquals(1, images.getDisplayedChild());
		dialog.findViewById(R.id.gallery_button_prev).performClick();
		dialog.findViewById(R.id.gallery_button_prev).performClick();
		assertEquals(4, images.getDisplayedChild());
		long t = SystemClock.uptimeMillis();
		// A leftward swipe from x 400 to x 250 advances from the last page, 4, back to 0. The
		// caption flipper must land on the same index as the images.
		dialog.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
		dialog.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 320, 300, 0));
		dialog.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 250, 300, 0));
		assertEquals(0, images.getDisplayedChild());
		assertEquals(0, captions.getDisplayedChild());
		dialog.findViewById(R.id.gallery_button_close).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aboutDialogClosesOnATap() throws Exception {
		start();
		Dialog dialog = touch(50, 630);
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.prompt_center_textTieba).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void rankListShowsLocalBestFirstAndTheServersWorldList() throws Exception {
		start();
		// Two local scores, 300 and 700, are stored before the rank list opens. The local list
		// shows two rows, best first, so row 0 reads 700.
		new ScoreSubmitter().submitScore(300, game);
		new ScoreSubmitter().submitScore(700, game);
		Dialog dialog = touch(116, 361);
		ListView list = (ListView) dialog.findViewById(R.id.quatavia_sdk_ranklist);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		assertEquals("700", text(list.getAdapter().getView(0, null, list), R.id.quatavia_sdk_ranking));
		// The world button replaces the adapter's contents with the server's list of three
		// entries, topped by Ann with 2480.
		dialog.findViewById(R.id.quatavia_sdk_ranklist_world).performClick();
		waitFor(() -> list.getAdapter().getCount() == 3);
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("Ann", text(first, R.id.quatavia_sdk_ranklist_user));
		assertEquals("2480", text(first, R.id.quatavia_sdk_ranking));
	}

	@Test
	public void moreGamesListsTheServersGamesAndDownloadsToTheInstallPrompt() throws Exception {
		start();
		Dialog dialog = touch(116, 527);
		ListView list = (ListView) dialog.findViewById(R.id.quatavia_sdk_moregame_list);
		// The two rows come from the server's more-games data.
		waitFor(() -> list.getAdapter().getCount() == 2);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Bean Puzzle", text(row, R.id.quatavia_sdk_exit_game_name));
		assertEquals("Match three beans in a row.", text(row, R.id.quatavia_sdk_exit_game_shortdescribe));
		row.findViewById(R.id.quatavia_sdk_share_down).performClick();
		File file = new File(cfg.rootPath, "beanpuzzle.apk");
		// The download is done once the file exists in cfg.rootPath and the row's progress label
		// has switched. Its bytes must equal the server's copy, and the install notification must
		// point at that file.
		waitFor(() -> file.exists() && text(row, R.id.quatavia_sdk_share_downloader_progress).equals("安装"));
		assertTrue(Arrays.equals(Files.readAllBytes(new File(data, "download/beanpuzzle.apk").toPath()),
				Files.readAllBytes(file.toPath())));
		assertEquals(Uri.fromFile(file), installIntent().getData());
	}

	@Test
	public void shareChooserSendsTheServersTextsBySmsAndEmail() throws Exception {
		start();
		Dialog chooser = touch(378, 0);
		// The SMS subject is null until the server's share texts reach cfg.settings, so the icons
		// are clicked only after it appears.
		waitFor(() -> cfg.settings.getSmsSubject() != null);
		icon(chooser, 0).performClick();
		// The first chooser cell sends an ACTION_SENDTO whose sms_body is the server-supplied
		// text.
		Intent sms = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals(cfg.settings.getSmsSubject(), sms.getStringExtra("sms_body"));
		assertTrue(sms.getStringExtra("sms_body").startsWith("Play CollectionBean with me"));
		// The chooser is opened again for the second cell, the email entry. Its started intent
		// wraps the mail intent in EXTRA_INTENT, so the subject is read from the inner intent.
		icon(touch(378, 0), 1).performClick();
		Intent mail = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("CollectionBean: catch the beans", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	/**
	 * The share icons sit two per table row, so an index maps to row index / 2 and column index %
	 * 2; for example, index 3 is row 1, column 1.
	 */
	private static View icon(Dialog chooser, int index) {
		TableLayout table = (TableLayout) chooser.findViewById(R.id.quatavia_sdk_share_table);
		return ((TableRow) table.getChildAt(index / 2)).getChildAt(index % 2);
	}

	@Test
	public void newerVersionOnTheServerBringsUpdateDialogAndInstallNotification() throws Exception {
		// Storing "true" under cfg.updateKey in these preferences before start is what makes the
		// game show the update alert on launch.
		plain.getSharedPreferences(com.b.a.a.ONLINE_PREFS, Context.MODE_PRIVATE).edit()
				.putString(cfg.updateKey, "true").commit();
		start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Accepting the alert downloads the server's CollectionBean-2.apk into cfg.rootPath and
		// posts an install notification for it.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		File file = new File(cfg.rootPath, "CollectionBean-2.apk");
		waitFor(file::exists);
		assertEquals(Uri.fromFile(file), installIntent().getData());
	}

	/**
	 * Takes the first notification posted to the game's NotificationManager. It checks that the
	 * content intent carries the package-archive MIME type and returns it so that callers can
	 * compare its data with the downloaded file's Uri.
	 */
	private Intent installIntent() {
		NotificationManager nm = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification last = shadowOf(nm).getAllNotifications().get(0);
		Intent intent = shadowOf(last.contentIntent).getSavedIntent();
		assertEquals("application/vnd.android.package-archive", intent.getType());
		return intent;
	}

	@Test
	public void bannerShowsOnTheMenuAndHidesInGames() throws Exception {
		start();
		// On the menu, the ad banner must be attached to a parent and visible.
		assertTrue(AdManager.adWhirlView.getParent() != null);
		assertEquals(View.VISIBLE, AdManager.adWhirlView.getVisibility());
		// The button at 116, 195 leaves the menu for a game, which hides the banner (GONE);
		// showMainMenu makes it visible again.
		touch(116, 195);
		assertEquals(View.GONE, AdManager.adWhirlView.getVisibility());
		game.showMainMenu();
		assertEquals(View.VISIBLE, AdManager.adWhirlView.getVisibility());
	}

	@Test
	public void firstMenuPreloadsChannelsAndMoreGames() throws Exception {
		// With bannerPending set before launch, the first menu fills AppState.moreGames and
		// AppState.channels from the server, two entries each, with channels in server order.
		AdState.bannerPending = true;
		start();
		waitFor(() -> AppState.moreGames.size() == 2 && AppState.channels.size() == 2);
		assertEquals(Arrays.asList("quatavia", "market"), AppState.channels);
	}
}
