package com.quatavia.CollectionBean.scene.game;

import static org.junit.Assert.*;

import com.quatavia.CollectionBean.GameTestSupport;
import com.quatavia.CollectionBean.core.GameLogic;
import com.quatavia.CollectionBean.core.GameSettings;
import com.quatavia.CollectionBean.gameplay.Ball;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the game rests on: BasketController's scoring, the unlock thresholds, theme cycling. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	GameTestSupport g = GameTestSupport.startAtMenu();

	/** A ball of the given kind put at the basket's hit point and checked by the baskets. */
	Ball hit(GameLogic logic, String kind, int basket, boolean fresh, int state) {
		Ball b = new Ball(0, 0, g.activity.textureManager.getTiledTextureRegion(kind));
		b.kind = kind;
		b.bounceCount = kind.endsWith("1") ? 0 : kind.endsWith("3") ? 1 : 2;
		b.canShoot = fresh;
		b.animationState = state;
		b.c(GameLogic.hitPoints[basket].a - b.g() / 2, GameLogic.hitPoints[basket].b - b.h() / 2);
		logic.update(b);
		return b;
	}

	@Test
	public void scoringBranches() {
		GameScene s = GamePlayTest.startGame(g, 205);
		// kind, basket, fresh, animation state, combo before, score change, lives after
		Object[][] cases = { { "choudou2", 2, true, 7, 0, 5, 5 }, { "choudou2", 2, true, 7, 2, 15, 5 },
				{ "choudou3", 1, false, 7, 0, 10, 5 }, { "choudou3", 1, false, 7, 1, 20, 5 },
				{ "choudou1", 0, false, 8, 3, -10, 4 }, { "jixing2", 2, true, 7, 3, -15, 4 },
				{ "jixing2", 0, true, 7, 0, -30, 4 }, { "choudou1", 2, true, 7, 0, -10, 4 },
				{ "choudou1", 1, false, 9, 0, -20, 4 }, { "star", 1, true, 7, 0, 10, 5 } };
		for (Object[] c : cases) {
			GameScene.score = 100;
			GameScene.lives = 5;
			GameLogic.comboCount = (Integer) c[4];
			Ball b = hit(s.gameLogic, (String) c[0], (Integer) c[1], (Boolean) c[2], (Integer) c[3]);
			String at = java.util.Arrays.toString(c);
			assertEquals(at, 100 + (Integer) c[5], GameScene.score);
			assertEquals(at, c[6], GameScene.lives);
			assertFalse(at, b.isActive());
		}
		GameScene.score = 5;
		hit(s.gameLogic, "jixing2", 0, true, 7);
		assertEquals(0, GameScene.score);
		// a ball away from every basket counts for nothing
		GameScene.score = 100;
		Ball away = new Ball(200, 300, g.activity.textureManager.getTiledTextureRegion("choudou1"));
		s.gameLogic.update(away);
		assertEquals(100, GameScene.score);
		assertTrue(away.isActive());
	}

	@Test
	public void challengePenaltiesKeepLives() {
		g.tap(130, 288);
		GameScene s = (GameScene) g.scene();
		GameScene.score = 100;
		hit(s.challengeLogic, "jixing2", 0, true, 7);
		assertEquals(70, GameScene.score);
		assertEquals(5, GameScene.lives);
	}

	@Test
	public void unlockThresholds() {
		int[] saved = { GameSettings.winterScore, GameSettings.nightScore, GameSettings.wormGoal };
		GameSettings.winterScore = 60;
		GameSettings.nightScore = 2;
		GameSettings.wormGoal = 4;
		try {
			GameScene s = GamePlayTest.startGame(g, 205);
			hit(s.gameLogic, "choudou2", 2, true, 7); // combo 1, score 5
			hit(s.gameLogic, "choudou1", 0, true, 7); // combo 2, score 15, first red hit
			hit(s.gameLogic, "choudou3", 1, true, 7); // combo 3, score 30; only red hits count for the night
			assertFalse(GameSettings.wormUnlocked || GameSettings.nightUnlocked || GameSettings.winterUnlocked);
			hit(s.gameLogic, "choudou2", 2, true, 7); // combo 4 (worm); score 50
			assertTrue(GameSettings.wormUnlocked);
			assertFalse(GameSettings.nightUnlocked || GameSettings.winterUnlocked);
			hit(s.gameLogic, "choudou1", 0, true, 7); // second red hit (night); score 75 (winter)
			assertTrue(GameSettings.nightUnlocked && GameSettings.winterUnlocked);
			assertTrue(g.activity.getSharedPreferences("settings", 0).getBoolean("winter", false));
		} finally {
			GameSettings.winterScore = saved[0];
			GameSettings.nightScore = saved[1];
			GameSettings.wormGoal = saved[2];
		}
	}

	@Test
	public void themesCyclePastLockedOnes() {
		GameSettings.nightUnlocked = true;
		g.tap(130, 460);
		ThemeSettingScene t = (ThemeSettingScene) g.scene();
		// right from summer: shown theme, then the chosen one
		String[] right = { "gameBgAutumn", "gameBgAutumn", "gameBgWinter", "gameBgAutumn", "gameBgNight", "gameBgNight",
				"gameBgRandom", "gameBgRandom", "gameBgSummer", "gameBgSummer" };
		int entities = t.h().b();
		for (int i = 0; i < right.length; i += 2) {
			g.tap(370, 130);
			assertEquals(right[i], t.themeName);
			assertEquals(right[i + 1], GameSettings.currentBackground);
			assertEquals(right[i] != right[i + 1], t.locked);
			// the old theme's thumbnail, name and locker make way for the new ones
			assertEquals(entities, t.h().b());
			int lockers = 0;
			for (int k = 0; k < t.h().b(); k++)
				if (t.h().a(k).r() && GameTestSupport.field(t.h().a(k), "region") == g.activity.textureManager.getTextureRegion("gameBgLocker"))
					lockers++;
			assertEquals(t.locked ? 1 : 0, lockers);
		}
		String[] left = { "gameBgRandom", "gameBgRandom", "gameBgNight", "gameBgNight", "gameBgWinter", "gameBgNight",
				"gameBgAutumn", "gameBgAutumn" };
		for (int i = 0; i < left.length; i += 2) {
			g.tap(30, 130);
			assertEquals(left[i], t.themeName);
			assertEquals(left[i + 1], GameSettings.currentBackground);
		}
		g.back(); // Back saves and returns to the menu
		assertTrue(g.scene() instanceof MainMenuScene);
		assertEquals("gameBgAutumn", g.activity.getSharedPreferences("settings", 0).getString("background", null));
	}
}
