/*
 * Robolectric tests that drive the game only through touches in a 480 by 800 world, Back and the
 * main looper clock. They then read scene state, statics such as GameScene.lives and score,
 * preferences, the rank table, and private fields through reflection. Helpers wait for a usable
 * ball, send it to a basket and read the game-over digits. startGame taps the menu at x 130, where
 * y 205 gives mode -1 and y 288 gives mode -2. unlocks changes GameSettings thresholds and
 * restores them when it finishes.
 */
package com.quatavia.CollectionBean.scene.game;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import com.quatavia.CollectionBean.GameTestSupport;
import com.quatavia.CollectionBean.core.GameLogic;
import com.quatavia.CollectionBean.core.GameSettings;
import com.quatavia.CollectionBean.gameplay.Ball;
import com.quatavia.CollectionBean.gameplay.StarSprite;
import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.storage.GameDataStore;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each part of the game, played from the start of GameActivity by touches, Back and the clock. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
	/**
	 * Filter for next; bean and unlocks pass lambdas.
	 */
	interface Pick {
		boolean ok(Ball b);
	}

	/**
	 * True when another entry of scene().a(2) that is not landed and has r() true answers a(x, y)
	 * for the point. next checks the same centre point that send drags from, so a drag does not
	 * start on a different ball.
	 */
	static boolean covered(GameTestSupport g, Ball b, float x, float y) {
		org.anddev.andengine.d.c.c layer = g.scene().a(2);
		for (int k = 0; k < layer.b(); k++)
			if (layer.a(k) != b && layer.a(k).r() && !((Ball) layer.a(k)).landed && layer.a(k).a(x, y))
				return true;
		return false;
	}

	/** Waits (up to 2 minutes of game time: the colours come at random) for a fresh, untouched ball that passes the pick and no other ball covers. */
	static Ball next(GameTestSupport g, Pick pick) {
		// 1200 rounds of 100 ms make the 120,000 ms limit; each round scans from the highest index
		// down and returns the first match.
		for (int i = 0; i < 1200; i++) {
			org.anddev.andengine.d.c.c layer = g.scene().a(2);
			for (int k = layer.b() - 1; k >= 0; k--) {
				Ball b = (Ball) layer.a(k);
				if (b.isActive() && b.canShoot && !b.landed && pick.ok(b)
						&& !covered(g, b, b.o() + b.g() / 2, b.p() + b.h() / 2))
					return b;
			}
			g.advance(100);
		}
		throw new AssertionError("no ball");
	}

	static Ball bean(GameTestSupport g) {
		// Excludes StarSprite and any kind containing that marker, leaving balls whose bounceCount
		// the colour-based sends rely on.
		return next(g, b -> !(b instanceof StarSprite) && !b.kind.contains("jixing"));
	}

	/** Drags the ball toward basket 0 red, 1 yellow or 2 green and lets it land. */
	static void send(GameTestSupport g, Ball b, int basket) {
		float x = b.o() + b.g() / 2, y = b.p() + b.h() / 2;
		// a drag far left or right reaches the outer baskets, one toward the middle hit point the middle
		float toX = basket == 1 ? GameLogic.hitPoints[1].a : x + (basket - 1) * 400, toY = basket == 1 ? 725 : y + 60;
		g.drag(x, y, toX, toY);
		// 600 ms lets the ball land before callers read lives or score.
		g.advance(600);
	}

	static int colour(Ball b) {
		return b.bounceCount; // 0 red, 1 yellow, 2 green: the basket whose level it matches
	}

	static int tile(Object sprite) {
		return (Integer) GameTestSupport.field(sprite, "tile");
	}

	/** The number the game over scene shows. */
	static String shown(GameOverScene s) {
		// Digit sprites with r() false are skipped; the rest are joined in array order by their
		// tile field.
		Object[] digits = (Object[]) GameTestSupport.field(GameTestSupport.field(s, "scoreDisplay"), "digitSprites");
		String n = "";
		for (Object d : digits)
			if (((org.anddev.andengine.d.e.a) d).r())
				n += tile(d);
		return n;
	}

	static boolean ranked(GameTestSupport g, int score) {
		// Opens a new GameDataStore on the configured database each call and compares scores as
		// strings.
		for (Map<String, String> r : new GameDataStore(g.activity, GameConfig.getInstance().databaseName).getRankList())
			if (r.get("score").equals("" + score))
				return true;
		return false;
	}

	/** Whether the texture of the region has reached the engine. */
	static boolean loaded(GameTestSupport g, String region) {
		// Checks whether the region's private texture field is in the loaded set of
		// activity.h().g().
		return g.activity.h().g().loaded
				.contains(GameTestSupport.field(g.activity.textureManager.getTextureRegion(region), "texture"));
	}

	static GameScene startGame(GameTestSupport g, float y) {
		g.tap(130, y);
		return (GameScene) g.scene();
	}

	@Test
	public void splashThenMenu() {
		// Written before start so that GameActivity startup picks up the night background and
		// unlock.
		RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
				.putString("background", "gameBgNight").putBoolean("night", true).commit();
		GameTestSupport g = GameTestSupport.start();
		assertTrue(g.scene() instanceof SplashScene);
		assertEquals("gameBgNight", GameSettings.currentBackground);
		assertTrue(GameSettings.nightUnlocked);
		assertEquals(480, g.activity.textureManager.getTextureRegion("quatavia").b());
		assertTrue(loaded(g, "quatavia"));
		// At 1400 ms the splash still shows and at 1600 ms the menu does, the same total that
		// startAtMenu waits.
		g.advance(1400);
		assertTrue(g.scene() instanceof SplashScene);
		g.advance(200);
		assertTrue(g.scene() instanceof MainMenuScene);
		assertEquals(248, g.activity.textureManager.getTiledTextureRegion("normalModle").b());
		assertTrue(g.activity.h().g().loaded.size() > 50);
	}

	@Test
	public void normalGame() {
		GameTestSupport g = GameTestSupport.startAtMenu();
		GameScene s = startGame(g, 205);
		// After 4100 ms of this mode at least one StarSprite is among the entries of a(2).
		assertEquals(-1, s.mode);
		g.advance(4100);
		boolean star = false;
		for (int k = 0; k < s.a(2).b(); k++)
			star |= s.a(2).a(k) instanceof StarSprite;
		assertTrue(star);
		// (colour + 1) % 3 never equals colour, so each send misses. Lives drop from 5 to 1, one
		// per miss, while score stays 0.
		for (int lives = 4; lives >= 1; lives--) {
			Ball b = bean(g);
			send(g, b, (colour(b) + 1) % 3);
			assertEquals(lives, GameScene.lives);
			assertEquals(0, GameScene.score);
		}
		int lit = 0;
		for (Object o : (Object[]) GameTestSupport.field(s.lifeBar, "lifeSprites"))
			lit += ((org.anddev.andengine.d.e.d) o).r() ? 1 : 0;
		// After four misses exactly one life sprite still has r() true.
		assertEquals(1, lit);
		for (int i = 0; i < 3; i++) {
			int before = GameScene.score;
			Ball b = bean(g);
			send(g, b, colour(b));
			assertTrue(GameScene.score > before);
		}
		int before = GameScene.score;
		Ball b = bean(g);
		// The fifth miss ends the game; it also lowers the score but leaves it above 0.
		send(g, b, (colour(b) + 1) % 3);
		GameOverScene over = (GameOverScene) g.scene();
		assertTrue(GameScene.score > 0 && GameScene.score < before);
		assertEquals("" + GameScene.score, shown(over));
		assertTrue(ranked(g, GameScene.score));
	}

	@Test
	public void challengeGame() {
		GameTestSupport g = GameTestSupport.startAtMenu();
		GameScene s = startGame(g, 288);
		assertEquals(-2, s.mode);
		assertEquals(90, s.countdown);
		Ball b = bean(g);
		// (colour + 2) % 3 also misses, yet lives stay at 5 in mode -2.
		send(g, b, (colour(b) + 2) % 3);
		assertEquals(5, GameScene.lives);
		b = bean(g);
		send(g, b, colour(b));
		int score = GameScene.score;
		assertTrue(score > 0);
		// The clock advances one second at a time until countdown is 0, and the scene switches
		// only on the following second.
		while (s.countdown > 0)
			g.advance(1000);
		assertSame(s, g.scene());
		g.advance(1000);
		GameOverScene over = (GameOverScene) g.scene();
		assertEquals("" + score, shown(over));
		assertTrue(ranked(g, score));
	}

	@Test
	public void pauseAndSound() {
		GameTestSupport g = GameTestSupport.startAtMenu();
		GameScene s = startGame(g, 205);
		g.advance(1100);
		assertTrue(g.activity.textureManager.gameMusic.f());
		// 30, 765 pauses: the entry count of a(2) stays the same over 3000 ms, and Back resumes.
		g.tap(30, 765);
		assertTrue(GameScene.paused);
		int balls = s.a(2).b();
		g.advance(3000);
		assertEquals(balls, s.a(2).b());
		g.back();
		assertFalse(GameScene.paused);
		g.advance(2100);
		assertTrue(s.a(2).b() > balls);
		// The first tap at 410, 750 sets volume 0 and gameMusic.f() false; the second tap turns
		// f() back on.
		g.tap(410, 750);
		assertEquals(0, g.activity.textureManager.volume.getVolume());
		assertFalse(g.activity.textureManager.gameMusic.f());
		g.tap(410, 750);
		assertTrue(g.activity.textureManager.gameMusic.f());
		// Back during play leads to the items tapped next. 130, 470 restarts, unpaused with a(2)
		// empty; after another Back, 130, 370 returns to the menu.
		g.back();
		g.tap(130, 470); // restart
		assertFalse(GameScene.paused);
		assertEquals(0, s.a(2).b());
		g.back();
		g.tap(130, 370); // return to the menu
		assertTrue(g.scene() instanceof MainMenuScene);
	}

	@Test
	public void gameOver() {
		GameTestSupport g = GameTestSupport.startAtMenu();
		startGame(g, 288);
		g.advance(1000);
		// Set after the game starts, so it is still the score when the 90 countdown runs out
		// within the next 91000 ms.
		GameScene.score = 1234567; // a seven-digit score fills every slot of the display
		g.advance(91000);
		assertEquals("1234567", shown((GameOverScene) g.scene()));
		for (String region : new String[] { "gameover", "scorenumber", "returnMenu" })
			assertTrue(region, loaded(g, region));
		// 390, 10 opens the share chooser dialog, which is dismissed before 280, 720 starts a
		// fresh mode -2 game.
		g.tap(390, 10);
		assertTrue(ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("ShareChooseDialog"));
		ShadowDialog.getLatestDialog().dismiss();
		g.tap(280, 720);
		GameScene s = (GameScene) g.scene();
		assertEquals(-2, s.mode);
		assertEquals(90, s.countdown);
		// 92000 ms runs past the new 90 countdown; then 30, 720 leads back to the menu.
		g.advance(92000);
		g.tap(30, 720);
		assertTrue(g.scene() instanceof MainMenuScene);
	}

	@Test
	public void themeSettings() {
		GameTestSupport g = GameTestSupport.startAtMenu();
		g.tap(130, 460);
		ThemeSettingScene t = (ThemeSettingScene) g.scene();
		// The first tap selects autumn. The second only shows winter, which stays locked with
		// backgroundLocker r() true, so the current background does not change.
		g.tap(370, 130);
		assertEquals("gameBgAutumn", GameSettings.currentBackground);
		g.tap(370, 130);
		assertEquals("gameBgWinter", t.themeName);
		assertTrue(((org.anddev.andengine.d.e.d) GameTestSupport.field(t, "backgroundLocker")).r());
		assertEquals("gameBgAutumn", GameSettings.currentBackground);
		// The worm choice is locked as well, so the monad stays bean.
		g.tap(250, 445); // worm: locked
		assertEquals("monadBean", GameSettings.currentMonad);
		assertEquals("bean", GameSettings.monadType);
		g.tap(170, 740);
		assertTrue(g.scene() instanceof MainMenuScene);
		SharedPreferences p = g.activity.getSharedPreferences("settings", 0);
		// Leaving at 170, 740 saves the background, and a new game draws it with the autumn
		// region.
		assertEquals("gameBgAutumn", p.getString("background", null));
		GameScene s = startGame(g, 205);
		assertSame(g.activity.textureManager.getTextureRegion("gameBgAutumn"),
				GameTestSupport.field(((org.anddev.andengine.d.c.b) s).background.sprite, "region"));
	}

	@Test
	public void unlocks() {
		// These statics outlive the test, so they are saved here and restored in finally.
		int[] saved = { GameSettings.winterScore, GameSettings.nightScore, GameSettings.wormGoal,
				GameSettings.selectedSceneType };
		// A threshold of 1 lets one correct red ball unlock worm, night and winter together; star
		// needs a StarSprite sent to the middle basket.
		GameSettings.winterScore = 1;
		GameSettings.nightScore = 1;
		GameSettings.wormGoal = 1;
		GameSettings.selectedSceneType = 1;
		try {
			GameTestSupport g = GameTestSupport.startAtMenu();
			startGame(g, 205);
			Ball b = next(g, x -> !(x instanceof StarSprite) && !x.kind.contains("jixing") && colour(x) == 0);
			send(g, b, 0);
			assertTrue(GameSettings.wormUnlocked && GameSettings.nightUnlocked && GameSettings.winterUnlocked);
			assertFalse(GameSettings.starUnlocked);
			send(g, next(g, x -> x instanceof StarSprite), 1);
			assertTrue(GameSettings.starUnlocked);
			// Four toasts, one per unlock.
			assertEquals(4, ShadowToast.shownToastCount());
			SharedPreferences p = g.activity.getSharedPreferences("settings", 0);
			for (String k : new String[] { "winter", "night", "worm", "star" })
				assertTrue(k, p.getBoolean(k, false));
		} finally {
			GameSettings.winterScore = saved[0];
			GameSettings.nightScore = saved[1];
			GameSettings.wormGoal = saved[2];
			GameSettings.selectedSceneType = saved[3];
		}
	}

	@Test
	public void menuSoundToggle() {
		GameTestSupport g = GameTestSupport.startAtMenu();
		MainMenuScene m = (MainMenuScene) g.scene();
		assertTrue(g.activity.textureManager.menuMusic.f());
		g.tap(370, 640);
		assertFalse(g.activity.textureManager.menuMusic.f());
		assertEquals(0, g.activity.textureManager.volume.getVolume());
		// The mute survives destroying the activity. A fresh start comes up with volume 0 and
		// menuMusic.f() false, and one tap restores volume 100.
		g.controller.pause().stop().destroy();
		GameTestSupport g2 = GameTestSupport.startAtMenu();
		assertEquals(0, g2.activity.textureManager.volume.getVolume());
		assertFalse(g2.activity.textureManager.menuMusic.f());
		g2.tap(370, 640);
		assertTrue(g2.activity.textureManager.menuMusic.f());
		assertEquals(100, g2.activity.textureManager.volume.getVolume());
	}
}
