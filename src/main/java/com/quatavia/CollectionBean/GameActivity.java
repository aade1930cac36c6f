/*
 * Hosts the game on AndEngine's BaseGameActivity and switches between its screens: a splash scene
 * first, then the main menu, theme settings, normal and challenge game scenes, and a game-over
 * scene. One ResourceManager, created in the constructor, is shared by every scene. The show
 * methods load a screen's textures into it the first time that screen is needed, then pass the
 * scene to h().a(...). Game, menu and game-over scenes are cached in fields and reused, while the
 * theme settings scene is rebuilt on every visit. Before each switch except to game over,
 * GameConfig's ready flag is cleared and playing music is paused through releaseScenes.
 */
package com.quatavia.CollectionBean;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dramenia.b_2;
import com.quatavia.CollectionBean.core.GameSettings;
import com.quatavia.CollectionBean.core.ResourceManager;
import com.quatavia.CollectionBean.scene.game.GameOverScene;
import com.quatavia.CollectionBean.scene.game.GameScene;
import com.quatavia.CollectionBean.scene.game.MainMenuScene;
import com.quatavia.CollectionBean.scene.game.Pausable;
import com.quatavia.CollectionBean.scene.game.SplashScene;
import com.quatavia.CollectionBean.scene.game.ThemeSettingScene;
import com.quatavia.sdk.AdsHelper;
import com.quatavia.sdk.net.ChannelConfigLoader;
import com.quatavia.sdk.core.GameConfig;

import org.anddev.andengine.d.c.b;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {

	/**
	 * Static copy of GameSettings.selectedSceneType, refreshed each time a normal or challenge
	 * game scene is shown; it starts at 0.
	 */
	public static int sceneType = 0;
	/**
	 * Shared by every scene; the show methods register textures in it under string keys such as
	 * "Main" or "pausebg".
	 */
	public ResourceManager textureManager;
	/**
	 * Created on first use and then reused, so later visits only restart the game instead of
	 * rebuilding the scene.
	 */
	private GameScene collectionScene;
	private GameScene challengeCollectionScene;
	private MainMenuScene mainMenuScene;
	/**
	 * Built together with its textures on the first game over; later game overs only update the
	 * score.
	 */
	private GameOverScene gameOverScene;
	/**
	 * Holds the splash scene returned by b(); nothing in this class reassigns it afterwards.
	 */
	private b activeScene;
	/**
	 * Replaced by a new instance on every showThemeSettings call.
	 */
	ThemeSettingScene themeSettingScene;
	private org.anddev.andengine.c.a.a_2 resourceLoader;

	public GameActivity() {
		// Created at construction, so the field is non-null in every later callback.
		textureManager = new ResourceManager(this);
	}

	@Override
	public final org.anddev.andengine.c.a_2 a() {
		// Configuration and settings are initialised first, before the options object is built;
		// later code reads GameConfig.getInstance() and GameSettings statics.
		GameConfig.initWithActivity(this);
		ChannelConfigLoader.loadChannelConfig(this);
		GameSettings.initWithActivity(this);
		com.b.a.a.d(this);
		b_2.a(this, com.dramenia.a_2.AlertDialog);
		// Kept in a field and also passed into the options object built below.
		resourceLoader = new org.anddev.andengine.c.a.a_2();
		// The returned object is built from a PORTRAIT value, a new org.anddev.andengine.c.c.a.b
		// instance and the resource loader, with l() and then j() applied before wrapping.
		return new org.anddev.andengine.c.a_2(new org.anddev.andengine.c.c.a_2(org.anddev.andengine.c.c.b.PORTRAIT,
				new org.anddev.andengine.c.c.a.b(), resourceLoader).l().j());
	}

	@Override
	public final b b() {
		activeScene = new SplashScene(textureManager, this);
		return activeScene;
	}

	@Override
	public final void c() {

		// TextureLoaderThread is started with this activity and never joined, so the banner and
		// update setup below run without waiting for it.
		TextureLoaderThread thread = new TextureLoaderThread(this);
		thread.start();

		// Full width, content height, pinned to the bottom edge, so the banner spans the bottom of
		// the layout.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.BOTTOM;
		AdsHelper.showBanner(this, lp);
		// initWithActivity is called again here to read the quataViaUpdate flag of the returned
		// config. When the flag is set, the update check runs; otherwise the two com.b.a.a calls
		// run instead.
		if (GameConfig.initWithActivity(this).quataViaUpdate) {
			AdsHelper.checkUpdate(this);

		} else {
			com.b.a.a.a();
			com.b.a.a.e(this);
		}

	}

	// Pauses any audio that is still playing.
	private void releaseScenes() {
		// Each handle is null-checked before f() is called, so this can run before a track has
		// been loaded; f() decides per track whether h() is called.
		if (textureManager.gameMusic != null && textureManager.gameMusic.f())
			textureManager.gameMusic.h();

		if (textureManager.challengeMusic != null && textureManager.challengeMusic.f())
			textureManager.challengeMusic.h();

		if (textureManager.effectMusic != null && textureManager.effectMusic.f())
			textureManager.effectMusic.h();
	}

	public final void showCollection() {
		AdsHelper.hideAds();

		// Cleared at the start of every game; showMainMenu and showThemeSettings clear it too.
		GameConfig.getInstance().ready = false;
		sceneType = GameSettings.selectedSceneType;

		releaseScenes();

		if (collectionScene == null) {
			collectionScene = new GameScene(textureManager, this);
		}
		// restartGame and syncMusic run on every visit, the first included, so a reused scene
		// starts a fresh game.
		collectionScene.restartGame();
		collectionScene.syncMusic();
		h().a(collectionScene);
	}

	public final void showChallengeCollection() {

		AdsHelper.hideAds();

		GameConfig.getInstance().ready = false;
		sceneType = GameSettings.selectedSceneType;

		releaseScenes();

		if (challengeCollectionScene == null) {
			// The extra byte argument picks a different GameScene constructor from the one in
			// showCollection, giving challenge mode its own scene instance.
			challengeCollectionScene = new GameScene(textureManager, this, (byte) 0);
		}
		challengeCollectionScene.restartGame();
		challengeCollectionScene.syncMusic();
		h().a(challengeCollectionScene);
	}

	/**
	 * Unlike the other show methods, this one neither clears ready nor pauses music.
	 */
	public final void showGameOverScreen(int multiplierRetention, int score) {
		AdsHelper.hideAds();
		// Any exception from loading, building or showing is caught and discarded, and the method
		// then returns.
		try {

			// Textures for this screen are loaded only when the scene is first built;
			// finishLoading runs after the batch and before the scene that uses them is created.
			if (gameOverScene == null) {
				textureManager.loadTexture(
						512, 1024, "gameover", "gameover.jpg");
				textureManager.loadTiledTexture(
						512, 64, "scorenumber", "scorenumber.png", 10, 1);

				textureManager.loadButtonTexture(
						256,
						128,
						"submitScore",
						"submitScore.png",
						"submitScore2.png", 54, 209, 54);

				textureManager.loadButtonTexture(
						256,
						128,
						"returnMenu",
						"returnMenu.png",
						"returnMenu2.png", 54, 209, 54);

				textureManager.loadButtonTexture(
						256,
						128,
						"challengeAgain",
						"challengeAgain.png",
						"challengeAgain2.png", 54, 209, 54);
				textureManager.finishLoading();

				gameOverScene = new GameOverScene(textureManager,
						this);
			}
			// setScore takes score first and multiplierRetention second, the reverse of this
			// method's parameter order.
			gameOverScene.setScore(score,
					multiplierRetention);
			h().a(gameOverScene);
		} catch (Exception e) {
		}
	}

	public final void showMainMenu() {
		// The only show method that calls showAds; all the others call hideAds.
		AdsHelper.showAds(this);

		// reset runs on every visit, before the cached-scene check, even when no textures are
		// loaded afterwards.
		textureManager.reset();
		GameConfig.getInstance().ready = false;

		releaseScenes();

		if (mainMenuScene == null) {
			// The first batch holds the menu background and buttons, closed by finishLoading
			// before the initialisation check.
			textureManager.loadTexture(512, 1024,
					"Main", "Main.jpg");
			textureManager.loadButtonTexture(256, 256,
					"Billboard", "billboard.png", "billboard2.png", 65, 248,
					65);
			textureManager.loadButtonTexture(256, 256,
					"normalModle", "normalModle.png", "normalModle2.png", 65,
					248, 65);
			textureManager.loadButtonTexture(256, 256,
					"challengeModle", "challengeModle.png",
					"challengeModle2.png", 65, 248, 65);

			textureManager.loadButtonTexture(256, 256,
					"quit", "quit.png", "quit2.png", 65, 248, 65);
			textureManager.loadButtonTexture(256, 256,
					"setting", "setting_title.png", "setting_title2.png", 65,
					248, 65);
			textureManager.loadButtonTexture(256, 256, "share",
					"share.png", "share2.png", 112, 103, 111);
			textureManager.loadButtonTexture(128, 256,
					"aboat", "aboat.png", "aboat2.png", 81, 82, 81);
			textureManager.loadButtonTexture(128, 512, "help",
					"help.png", "help2.png", 81, 82, 81);
			textureManager.loadButtonTexture(256, 256, "music",
					"music.png", "music2.png", 81, 82, 81);

			textureManager.finishLoading();
			
			// initialize runs only when ResourceManager.isInitialized reports false for this
			// activity, between the first and second loading batches.
			if (!ResourceManager.isInitialized(this)) {
				textureManager.initialize();
			}
			
			// The second batch preloads theme-setting, pause-screen and game-background textures,
			// then calls loadGameResources and a single finishLoading. Because it sits inside the
			// mainMenuScene null check, it runs only while no menu scene has been built.
			textureManager.loadTexture(512, 1024,
					"setiingThumbBg", "setiing_thumb_bg.jpg");
			textureManager.loadTexture(256, 512,
					"monadBeanThumbText", "monad_bean_thumb_text.png");
			textureManager.loadTexture(256, 512,
					"monadWormThumbText", "monad_worm_thumb_text.png");
			textureManager.loadTexture(256, 512,
					"monadStarThumbText", "monad_star_thumb_text.png");
			textureManager.loadTexture(512, 512,
					"gameBgSummerText", "game_bg_summer_text.png");
			textureManager.loadTexture(512, 512,
					"gameBgAutumnText", "game_bg_autumn_text.png");
			textureManager.loadTexture(512, 512,
					"gameBgWinterText", "game_bg_winter_text.png");
			textureManager.loadTexture(512, 512,
					"gameBgNightText", "game_bg_night_text.png");
			textureManager.loadTexture(512, 512,
					"gameBgRandomText", "game_bg_random_text.png");

			textureManager.loadTexture(512, 512,
					"gameBgSummerThumb", "game_bg_summer_title.png");
			textureManager.loadTexture(512, 512,
					"gameBgAutumnThumb", "game_bg_autumn_title.png");
			textureManager.loadTexture(512, 512,
					"gameBgWinterThumb", "game_bg_winter_title.png");
			textureManager.loadTexture(512, 512,
					"gameBgNightThumb", "game_bg_night_title.png");
			textureManager.loadTexture(512, 512,
					"gameBgRandomThumb", "game_bg_random_title.png");

			textureManager.loadTexture(512, 512,
					"themeIsUnlock", "theme_is_unlock_text.png");
			textureManager.loadTexture(512, 512,
					"gameBgWinterLockText", "game_bg_winter_text_lock.png");
			textureManager.loadTexture(512, 512,
					"gameBgNightLockText", "game_bg_night_text_lock.png");
			textureManager.loadTexture(512, 512,
					"monadWormLockText", "monad_worm_thumb_text_lock.png");
			textureManager.loadTexture(512, 512,
					"monadStarLockText", "monad_star_thumb_text_lock.png");
			textureManager.loadTexture(512, 512,
					"gameBgLocker", "game_bg_locker.png");
			textureManager.loadTexture(512, 512,
					"gameMonadLocker", "game_monad_locker.png");

			textureManager.loadButtonTexture(256, 512,
					"monadBeanThumb", "monad_bean_thumb.png",
					"monad_bean_thumb2.png", 150, 140, 150);
			textureManager.loadButtonTexture(256, 512,
					"monadWormThumb", "monad_worm_thumb.png",
					"monad_worm_thumb2.png", 150, 140, 150);
			textureManager.loadButtonTexture(256, 512,
					"monadStarThumb", "monad_star_thumb.png",
					"monad_star_thumb2.png", 150, 140, 150);
			textureManager.loadButtonTexture(256, 256,
					"setiingHideButton", "setiing_hide_button.png",
					"setiing_hide_button.png", 100, 100, 100);
			textureManager.loadButtonTexture(256, 256,
					"settingBack", "settingBack.png", "settingBack2.png", 163,
					82, 163);

			textureManager.loadTexture(512, 512, "pausebg", "pausebg.png");
			textureManager.loadTexture(128, 64, "countBg", "countBg.png");

			textureManager.loadTexture(512, 1024,
					"gameBgSummer", "game_bg_summer.jpg");
			textureManager.loadTexture(512, 1024,
					"gameBgAutumn", "game_bg_autumn.jpg");
			textureManager.loadTexture(512, 1024,
					"gameBgWinter", "game_bg_winter.jpg");
			textureManager.loadTexture(512, 1024,
					"gameBgNight", "game_bg_night.jpg");

			textureManager.loadTiledTexture(1024, 256,
					"hitnumber", "hitnumber.png", 10, 3);
			textureManager.loadTiledTexture(256, 256,
					"lianji", "lianji.png", 1, 3);
			textureManager.loadTiledTexture(256, 256,
					"jiajian", "jiajian.png", 2, 3);
			textureManager.loadTiledTexture(256, 64,
					"numbers", "numbers.png", 10, 1);
			textureManager.loadTiledTexture(1024, 128,
					"multiple", "multiple.png", 10, 1);

			textureManager.loadButtonTexture(256, 256,
					"resumeGame", "resumeGame.png", "resumeGame2.png", 67, 256,
					67);
			textureManager.loadButtonTexture(256, 256,
					"returnMenuButton", "returnMenuButton.png",
					"returnMenuButton2.png", 67, 256, 67);
			textureManager.loadButtonTexture(256, 256,
					"challengeResume", "challengeResume.png",
					"challengeResume2.png", 67, 256, 67);
			textureManager.loadButtonTexture(256, 128,
					"pauseButton", "pauseButton.png", "pauseButton2.png", 36,
					139, 36);
			textureManager.loadButtonTexture(128, 128,
					"soundButton", "openSound.png", "closeSound.png", 64, 66,
					64);
			
			textureManager.loadGameResources();
			textureManager.finishLoading();
			mainMenuScene = new MainMenuScene(textureManager, this);
		}
		// Runs on every visit, whether the scene is cached or new, before the scene is passed to
		// h().a.
		mainMenuScene.updateMusicButton();
		h().a(mainMenuScene);
	}

	public final void showThemeSettings() {

		AdsHelper.hideAds();

		GameConfig.getInstance().ready = false;

		releaseScenes();

		// A new instance is built each time, so no theme-setting state carries over between
		// visits.
		themeSettingScene = new ThemeSettingScene(textureManager, this);
		h().a(themeSettingScene);

	}

	/**
	 * Back is forwarded to the current scene from h().c(), cast to Pausable. Because super is not
	 * called, the default back handling never runs.
	 */
	@Override
	public void onBackPressed() {
		((Pausable) h().c()).togglePause();
	}

	@Override
	protected void onPause() {
		// The superclass runs first, then com.b.a.a.b with this activity; onResume mirrors this
		// with com.b.a.a.c.
		super.onPause();
		com.b.a.a.b(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.b.a.a.c(this);
	}

	@Override
	protected void onSaveInstanceState(final Bundle pOutState) {
		// The current scene is paused before the superclass saves state; a null scene is skipped.
		final Pausable s = (Pausable) this.h().c();
		if (s != null)
			s.pauseGame();

		super.onSaveInstanceState(pOutState);
	}

	@Override
	public void onWindowFocusChanged(final boolean pHasWindowFocus) {
		// Only gaining focus resumes music, through the current scene's playMusic. Any exception,
		// including a scene that is not Pausable, is ignored before super is called.
		if (pHasWindowFocus) {

			try {
				((Pausable) this.h().c()).playMusic();
			} catch (Exception e) {
			}
		}
		super.onWindowFocusChanged(pHasWindowFocus);
	}
}
