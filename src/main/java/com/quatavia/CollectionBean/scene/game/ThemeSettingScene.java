/*
 * Scene for choosing the game background and the player unit. It builds six buttons that call back
 * into its package-visible fields and methods. The arrow buttons run switchTheme and then
 * refreshThemeView, which rebuilds the thumbnail, name, lock text and locker sprites from
 * themeName and locked. The unit buttons drive refreshMonadButtons, which keeps
 * GameSettings.currentMonad, monadType and lastMonad consistent with the unlock flags. Locker
 * sprites for locked units sit in static fields, so the unlock toasts can reach them from the UI
 * thread.
 */
package com.quatavia.CollectionBean.scene.game;

import com.quatavia.CollectionBean.GameActivity;
import com.quatavia.CollectionBean.core.GameSettings;
import com.quatavia.CollectionBean.core.ResourceManager;

public final class ThemeSettingScene extends org.anddev.andengine.d.c.b implements Pausable {
	/**
	 * Static so WormUnlockToast can reach it. It is set only when a scene is built while the worm
	 * is locked, and it outlives that scene.
	 */
	public static org.anddev.andengine.d.e.d wormLocker;
	/**
	 * Static so StarUnlockToast can reach it. It is created only while the star unit is locked.
	 */
	public static org.anddev.andengine.d.e.d starLocker;
	private org.anddev.andengine.d.e.d thumbSprite;
	private org.anddev.andengine.d.e.d themeNameSprite;
	private org.anddev.andengine.d.e.d backgroundLocker;
	private org.anddev.andengine.d.e.d lockTextSprite;
	private org.anddev.andengine.d.e.d unlockSprite;
	/**
	 * The theme on display. It differs from GameSettings.currentBackground while switchTheme rests
	 * on a locked theme.
	 */
	String themeName = null;
	/**
	 * Set by switchTheme. It is true only for winter or night while those are locked, and
	 * refreshThemeView uses it to pick the lock text and to feed backgroundLocker.
	 */
	boolean locked = false;

	GameActivity activity;
	ResourceManager textures;

	private org.anddev.andengine.d.e.a backButton;
	private org.anddev.andengine.d.e.a previousButton;
	private org.anddev.andengine.d.e.a nextButton;
	org.anddev.andengine.d.e.a beanButton;
	org.anddev.andengine.d.e.a wormButton;
	org.anddev.andengine.d.e.a starButton;
	/**
	 * The arrow buttons call a(false) on this before each switch; refreshThemeView then replaces
	 * it.
	 */
	org.anddev.andengine.d.e.d nameSprite;

	public ThemeSettingScene(final ResourceManager textures,
			GameActivity activity) {
		super(3);
		this.activity = activity;
		this.textures = textures;
		
		// Starts from the stored background with locked false, because switchTheme only writes
		// unlocked themes into currentBackground.
		themeName = GameSettings.currentBackground;

		final org.anddev.andengine.d.e.d thumbBg = new org.anddev.andengine.d.e.d(
				0.0f, 0.0f,
				this.textures.getTextureRegion("setiingThumbBg"));
		this.a(new org.anddev.andengine.d.c.a.e(thumbBg));

		// All buttons must exist before refreshMonadButtons runs, since it calls b(1) on
		// beanButton, wormButton or starButton.
		this.backButton = new BackButton(this, this.textures.getTiledTextureRegion("settingBack"));
		this.previousButton = new PreviousThemeButton(this,
				this.textures.getTiledTextureRegion("setiingHideButton"));
		this.nextButton = new NextThemeButton(this,
				this.textures.getTiledTextureRegion("setiingHideButton"));
		this.beanButton = new BeanThemeButton(this,
				this.textures.getTiledTextureRegion("monadBeanThumb"));
		this.wormButton = new WormThemeButton(this,
				this.textures.getTiledTextureRegion("monadWormThumb"));
		this.starButton = new StarThemeButton(this,
				this.textures.getTiledTextureRegion("monadStarThumb"));

		// Every button goes through addButton, so each gets both the h().a and the this.a call.
		addButton(this.backButton);
		addButton(this.starButton);
		addButton(this.wormButton);
		addButton(this.beanButton);
		addButton(this.previousButton);
		addButton(this.nextButton);

		refreshThemeView();
		refreshMonadButtons();
		
		// If the worm is already unlocked, a locker left by an earlier scene gets a(false). A new
		// locker is built only when the unit is still locked.
		if (!GameSettings.wormUnlocked)
		{
			wormLocker = new org.anddev.andengine.d.e.d(255.0f, 490.0f,
					this.textures.getTextureRegion("gameMonadLocker"));
			this.h().a(wormLocker);
		}
		else
		{
			if (wormLocker != null)
			{
				wormLocker.a(false);
			}
		}
		
		if (!GameSettings.starUnlocked)
		{
			starLocker = new org.anddev.andengine.d.e.d(365.0f, 490.0f,
					this.textures.getTextureRegion("gameMonadLocker"));
			this.h().a(starLocker);
		}
		else
		{
			if (starLocker != null)
			{
				starLocker.a(false);
			}
		}
		
	}

	// Cycles the background theme; a locked theme is shown but not stored as the current one.
	static void switchTheme(final ThemeSettingScene scene, final String direction) {
		// Left cycles Random, Night, Winter, Autumn, Summer and back to Random. A themeName
		// outside this list, or a direction other than "left" or "right", changes nothing.
		if (direction != null && direction.equals("left") && scene.themeName != null) {
			if (scene.themeName.equals("gameBgRandom")) {
				scene.themeName = "gameBgNight";
				// Example: from Random with night locked, themeName becomes Night and locked
				// becomes true, while currentBackground keeps Random.
				if (GameSettings.nightUnlocked) {
					GameSettings.currentBackground = scene.themeName;
					scene.locked = false;
				} else {
					scene.locked = true;
				}
			} else if (scene.themeName.equals("gameBgNight")) {
				scene.themeName = "gameBgWinter";
				if (GameSettings.winterUnlocked) {
					GameSettings.currentBackground = scene.themeName;
					scene.locked = false;
				} else {
					scene.locked = true;
				}
			} else if (scene.themeName.equals("gameBgWinter")) {
				scene.themeName = "gameBgAutumn";
				GameSettings.currentBackground = scene.themeName;
				scene.locked = false;
			} else if (scene.themeName.equals("gameBgAutumn")) {
				scene.themeName = "gameBgSummer";
				GameSettings.currentBackground = scene.themeName;
				scene.locked = false;
			} else if (scene.themeName.equals("gameBgSummer")) {
				scene.themeName = "gameBgRandom";
				GameSettings.currentBackground = scene.themeName;
				scene.locked = false;
			}
		}
		// Right walks the same ring backwards. From Autumn with winter locked, it shows Winter as
		// locked; a second press moves on to Night.
		if (direction != null && direction.equals("right") && scene.themeName != null) {
			if (scene.themeName.equals("gameBgSummer")) {
				scene.themeName = "gameBgAutumn";
				GameSettings.currentBackground = scene.themeName;
				scene.locked = false;
			} else if (scene.themeName.equals("gameBgAutumn")) {
				scene.themeName = "gameBgWinter";
				if (GameSettings.winterUnlocked) {
					GameSettings.currentBackground = scene.themeName;
					scene.locked = false;
				} else {
					scene.locked = true;
				}
			} else if (scene.themeName.equals("gameBgWinter")) {
				scene.themeName = "gameBgNight";
				if (GameSettings.nightUnlocked) {
					GameSettings.currentBackground = scene.themeName;
					scene.locked = false;
				} else {
					scene.locked = true;
				}
			} else if (scene.themeName.equals("gameBgNight")) {
				scene.themeName = "gameBgRandom";
				GameSettings.currentBackground = scene.themeName;
				scene.locked = false;
			} else if (scene.themeName.equals("gameBgRandom")) {
				scene.themeName = "gameBgSummer";
				GameSettings.currentBackground = scene.themeName;
				scene.locked = false;
			}
		}
	}

	private void addButton(final org.anddev.andengine.d.e.a button) {
		this.h().a(button);
		this.a((org.anddev.andengine.d.c.e) button);
	}

	/**
	 * Rebuilds every background-related sprite from themeName and locked. It must follow each
	 * switchTheme call, or the view shows the previous theme.
	 */
	final void refreshThemeView() {
		if (this.lockTextSprite != null) {
			this.lockTextSprite.a(false);
		}
		// the previous theme's sprites make way for the new ones
		h().b(this.lockTextSprite);
		h().b(this.thumbSprite);
		h().b(this.nameSprite);
		h().b(this.backgroundLocker);
		// Unlocked themes share "themeIsUnlock" at x 144. Locked ones use their own lock text at x
		// 93, and only winter and night can be locked.
		if (!this.locked) {
			this.lockTextSprite = new org.anddev.andengine.d.e.d(
					144.0f, 360.0f,
					this.textures.getTextureRegion("themeIsUnlock"));
		} else {
			if (themeName.equals("gameBgWinter")) {
				this.lockTextSprite = new org.anddev.andengine.d.e.d(
						93.0f, 360.0f,
						this.textures.getTextureRegion("gameBgWinterLockText"));

			} else if (themeName.equals("gameBgNight")) {
				this.lockTextSprite = new org.anddev.andengine.d.e.d(
						93.0f, 360.0f,
						this.textures.getTextureRegion("gameBgNightLockText"));

			}
		}
		// The random theme gets a(false) on its lock text.
		if (themeName.equals("gameBgRandom") && this.lockTextSprite != null)
			this.lockTextSprite.a(false);
		// Region keys are built from the theme name. For "gameBgAutumn" they are
		// "gameBgAutumnThumb" and "gameBgAutumnText".
		this.thumbSprite = new org.anddev.andengine.d.e.d(102.0f, 73.0f,
				this.textures.getTextureRegion(this.themeName + "Thumb"));
		// The random theme's name text sits at y 330 instead of 300.
		if (!themeName.equals("gameBgRandom")) {
			this.nameSprite = new org.anddev.andengine.d.e.d(173.0f,
					300.0f, this.textures.getTextureRegion(this.themeName + "Text"));

		} else {
			this.nameSprite = new org.anddev.andengine.d.e.d(173.0f,
					330.0f, this.textures.getTextureRegion(this.themeName + "Text"));
		}
		// A new locker is made on every refresh, and it receives a(locked) after it is attached.
		this.backgroundLocker = new org.anddev.andengine.d.e.d(290.0f,
				150.0f, this.textures.getTextureRegion("gameBgLocker"));
		h().a(this.thumbSprite);
		h().a(this.nameSprite);
		h().a(this.backgroundLocker);
		h().a(this.lockTextSprite);
		this.backgroundLocker.a(this.locked);

	}

	/**
	 * Does the same work as releasing BackButton: save settings, release textures, then show the
	 * main menu.
	 */
	@Override
	public final void togglePause() {
        GameSettings.save(activity);
		textures.release();
		activity.showMainMenu();
	}

	@Override
	public final void pauseGame() {

		try {
			// Music errors are printed and swallowed, so pausing never throws to the caller.
			if (textures.menuMusic.f()) {
				textures.menuMusic.h();
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void playMusic() {
		try {
			textures.menuMusic.g();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds the unit label and its lock or unlock text from GameSettings.currentMonad. The old
	 * sprites get a(false) first.
	 */
	public final void refreshMonadButtons() {
		if (this.themeNameSprite != null)
			this.themeNameSprite.a(false);
		if (this.unlockSprite != null) {
			this.unlockSprite.a(false);
		}
		// The label key is read before the branches, so it names the requested unit even when a
		// locked branch then reverts currentMonad.
		this.themeNameSprite = (new org.anddev.andengine.d.e.d(185.0f,
				590.0f, this.textures.getTextureRegion(GameSettings.currentMonad + "ThumbText")));
		if (GameSettings.currentMonad != null && GameSettings.currentMonad.equals("monadBean")) {
			this.beanButton.b(1);
			GameSettings.monadType = "bean";
			this.unlockSprite = new org.anddev.andengine.d.e.d(144.0f,
					650.0f, this.textures.getTextureRegion("themeIsUnlock"));
		} else if (GameSettings.currentMonad != null && GameSettings.currentMonad.equals("monadWorm")) {
			// An unlocked choice sets monadType to the lowercase unit name and records the choice
			// in lastMonad, for later reverts.
			if (GameSettings.wormUnlocked) {
				this.wormButton.b(1);
				GameSettings.monadType = "worm";
				GameSettings.lastMonad = GameSettings.currentMonad;
				this.unlockSprite = new org.anddev.andengine.d.e.d(144.0f,
						650.0f, this.textures.getTextureRegion("themeIsUnlock"));
			} else {
				// Example: the worm is tapped while locked and lastMonad is "monadBean".
				// currentMonad returns to "monadBean", but the label still reads
				// "monadWormThumbText" and the worm lock text shows at x 101.
				GameSettings.currentMonad = GameSettings.lastMonad;
				this.unlockSprite = new org.anddev.andengine.d.e.d(101.0f,
						650.0f, this.textures.getTextureRegion("monadWormLockText"));
			}
		} else if (GameSettings.currentMonad != null && GameSettings.currentMonad.equals("monadStar")) {
			if (GameSettings.starUnlocked) {
				this.starButton.b(1);
				GameSettings.monadType = "star";
				GameSettings.lastMonad = GameSettings.currentMonad;
				this.unlockSprite = new org.anddev.andengine.d.e.d(144.0f,
						650.0f, this.textures.getTextureRegion("themeIsUnlock"));
			} else {
				GameSettings.currentMonad = GameSettings.lastMonad;
				this.unlockSprite = new org.anddev.andengine.d.e.d(110.0f,
						650.0f, this.textures.getTextureRegion("monadStarLockText"));
			}
		}
		this.h().a(themeNameSprite);
		this.h().a(unlockSprite);
	}

}
