/*
 * Runs a play session in one of two modes. The two-argument constructor builds normal mode (mode
 * -1) with a lives bar and a GameLogic checked by GameOverChecker. The byte constructor builds
 * challenge mode (mode -2) with a 90-step countdown, a progress bar and a separate GameLogic.
 * Score, lives, speed, paused and reward are static, so handler classes and buttons read and write
 * them directly, and they outlive a scene until resetState sets them again. Both modes share the
 * bottom bar, pause and sound buttons, spawn timers and pause menu. restartGame registers handlers
 * again for the current mode.
 */
package com.quatavia.CollectionBean.scene.game;

import com.quatavia.CollectionBean.GameActivity;
import com.quatavia.CollectionBean.core.GameLogic;
import com.quatavia.CollectionBean.core.GameSettings;
import com.quatavia.CollectionBean.core.ResourceManager;
import com.quatavia.CollectionBean.core.SpawnPointSource;
import com.quatavia.CollectionBean.gameplay.Ball;
import com.quatavia.CollectionBean.gameplay.CountdownBar;
import com.quatavia.CollectionBean.gameplay.DigitRow;
import com.quatavia.CollectionBean.gameplay.LivesBar;

import java.util.Random;

import org.anddev.andengine.e.a.a_2;

public final class GameScene extends org.anddev.andengine.d.c.b implements Pausable {
	/**
	 * Lowered by DifficultyHandler as score rises; resetState sets it back to 3.5.
	 */
	public static float speed = 3.5f;
	public static int score = 0;
	/**
	 * GameOverChecker ends a normal game when this is zero or less.
	 */
	public static int lives = 5;
	public static boolean paused = false;
	/**
	 * Holds what ScoreSubmitter.submitScore returned at the last game over with a positive score.
	 */
	public static int reward = 0;
	
	private DigitRow scoreDisplay;
	public LivesBar lifeBar;
	// seconds left in challenge mode
	public int countdown;
	
	private org.anddev.andengine.d.e.d background;
	private org.anddev.andengine.d.e.d bottomBar;
	private org.anddev.andengine.d.e.d pauseBackground;
	private org.anddev.andengine.d.e.d normalBar;
	private org.anddev.andengine.d.e.d topBar;
	
	org.anddev.andengine.d.e.a pauseButton;
	private org.anddev.andengine.d.e.a soundButton;
	private org.anddev.andengine.d.e.a returnMenuButton;
	private org.anddev.andengine.d.e.a resumeButton;
	private org.anddev.andengine.d.e.a restartButton;
	
	CountdownBar progressBar;
	Random random = new Random();
	// -1: normal mode, -2: challenge mode
	int mode = 0;
	/**
	 * Picks the texture family in DifficultyHandler; it stays within 0..4.
	 */
	int beanKind = 0;
	
	GameActivity activity;
	ResourceManager resources;
	SpawnPointSource spawnPoints = new SpawnPointSource();
	GameLogic gameLogic;
	GameLogic challengeLogic;
	
	/**
	 * Static, so loadBackground's no-repeat rule holds across new scenes; -1 means nothing picked
	 * yet.
	 */
	static int lastBackground = -1;
	int[] bgChoices = new int[] { 1, 2, 3, 4 };
	
	public GameScene(ResourceManager r, GameActivity a) {
		super(5);
		resources=r;
		activity = a;
		// initBottomBar must run before resetState, since resetState reads soundButton, which
		// initBottomBar creates.
		initBottomBar();
		mode = -1;
		
		// initBottomBar has already loaded a background once; this posts another loadBackground to
		// the UI thread.
		activity.runOnUiThread(new BackgroundLoader(this));
		
		normalBar = new org.anddev.andengine.d.e.d(0,0,resources.getTextureRegion("normalBar"));
		a(3).a(normalBar);
		
		lifeBar = new LivesBar(resources.getTextureRegion("lifeBar"),resources.getTextureRegion("lifeStar"));
		lifeBar.attachTo(this);
		
		scoreDisplay = new DigitRow(34, 15, 7, 30, -6,null,resources.getTiledTextureRegion("numbers"));
		scoreDisplay.attachTo(this);
		scoreDisplay.setValue(score);
		
		// Only normal mode builds gameLogic with the lives bar; challengeLogic stays null in this
		// mode, as gameLogic does in challenge mode.
		gameLogic = new GameLogic(resources,scoreDisplay, lifeBar,activity);
		gameLogic.attachTo(this);
		
		registerUpdateHandler();
		initPauseMenu();
		refreshScore();
		resetState();
	}
	
	
	
	public GameScene(ResourceManager r, GameActivity a,byte t) {
		super(5);
		countdown=90;
		resources=r;
		activity = a;
		initBottomBar();
		
		loadBackground();
		topBar = new org.anddev.andengine.d.e.d(0, 0, resources.getTextureRegion("topBar"));
		a(3).a(topBar);
		
		progressBar = new CountdownBar(resources.getTextureRegion("bgBar"),resources.getTextureRegion("progressbar"));
		progressBar.attachTo(this);
		
		scoreDisplay = new DigitRow(34, 15, 7, 30, -6,null,resources.getTiledTextureRegion("numbers"));
		scoreDisplay.attachTo(this);
		
		
		// Built without a lives bar, since challenge mode creates no lifeBar.
		challengeLogic = new GameLogic(resources, scoreDisplay, a);
		challengeLogic.attachTo(this);
		// No GameOverChecker here; the countdown is what ends a challenge game.
		registerChallengeHandlers();
		
		initPauseMenu();
		
		mode = -2;
		refreshScore();
		resetState();
	}
	
	private void initBottomBar() {
		
		bottomBar = new org.anddev.andengine.d.e.d(0, 746, resources.getTextureRegion("bottomBar"));
		a(3).a(bottomBar);
		j();
		
		loadBackground();
		
		pauseButton = new PauseButton(this, resources.getTiledTextureRegion("pauseButton"));
		pauseButton.t();
		h().a(pauseButton);
		a((org.anddev.andengine.d.c.e) pauseButton);
		
		soundButton = new SoundButton(this, resources.getTiledTextureRegion("soundButton"));
		// Volume under 50 counts as sound off here, in resetState and in syncMusic.
		if(resources.volume.getVolume() < 50) {
			soundButton.b(1);	
		} else {
			soundButton.b(0);
		}
		h().a(soundButton);
		a((org.anddev.andengine.d.c.e) soundButton);
		// Both modes get the spawn timers from here: DifficultyHandler with 1.0f and
		// StarSpawnHandler with 4.0f.
		registerSpawnTimers();
	}
	
	/**
	 * A null GameSettings.currentBackground gives summer, and any other name except gameBgRandom
	 * is used as is. For gameBgRandom a choice comes from bgChoices, and a locked winter or night
	 * pick leaves the autumn default set just before.
	 */
	final void loadBackground() {
		String bgName = "gameBgSummer";
		if(GameSettings.currentBackground != null) {
			if(GameSettings.currentBackground.equals("gameBgRandom")) {
				bgName = "gameBgAutumn";
				// pick a background different from the previous one
				int nextBackground = lastBackground;
				// Example: with lastBackground 2 the loop draws again until it gets 1, 3 or 4. On
				// the first call lastBackground is -1, so any draw ends the loop.
				while(nextBackground == lastBackground) {
					nextBackground = bgChoices[random.nextInt(4)];
				}
				lastBackground = nextBackground;
				
				switch(nextBackground) {
					case 1:
						bgName = "gameBgSummer";
					break;
					case 2:
						bgName = "gameBgAutumn"; 
					break;
					case 3:
						if(GameSettings.winterUnlocked) {
							bgName = "gameBgWinter";
						}
					break;
					case 4:
						if(GameSettings.nightUnlocked) {
							bgName = "gameBgNight";
						}
					break;
				}
			}
			else {
				bgName = GameSettings.currentBackground;
			}
		}
		
		background = new org.anddev.andengine.d.e.d(0, 0, resources.getTextureRegion(bgName));
		a(new org.anddev.andengine.d.c.a.e(background));
	}
	
	private void initPauseMenu() {
		pauseBackground = new org.anddev.andengine.d.e.d(70, 200, resources.getTextureRegion("pausebg"));
		returnMenuButton= new ReturnMenuButton(this, resources.getTiledTextureRegion("returnMenuButton"));
		resumeButton = new ResumeButton(this, resources.getTiledTextureRegion("resumeGame"));
		restartButton = new RestartButton(this, resources.getTiledTextureRegion("challengeResume"));
		
		// The menu starts hidden; hidePauseMenu also calls b(0) on pauseButton, which
		// initBottomBar must already have created.
		hidePauseMenu();
		h().a(pauseBackground);
		h().a(returnMenuButton);
		h().a(resumeButton);
		h().a(restartButton);
	}

	/**
	 * Restores the static state and countdown to start values and syncs soundButton with the
	 * volume. Score and lives displays are refreshed by callers, not here.
	 */
	private void resetState() {
		paused = false;
		lives = 5;
		score = 0;
		speed = 3.5f;
		countdown = 90;

		if(resources.volume.getVolume()<50) {
			soundButton.b(1);
		} else {
			soundButton.b(0);
		}
	}
	
	/**
	 * Paired with hidePauseMenu. This calls a(true) on the four menu items and passes the three
	 * buttons to a(...), while hidePauseMenu uses false and b(...).
	 */
	final void showPauseMenu() {
		pauseBackground.a(true);
		returnMenuButton.a(true);
		resumeButton.a(true);
		restartButton.a(true);
		a((org.anddev.andengine.d.c.e) returnMenuButton);
		a((org.anddev.andengine.d.c.e) resumeButton);
		a((org.anddev.andengine.d.c.e) restartButton);
	}
	
	final void hidePauseMenu() {
		pauseBackground.a(false);
		returnMenuButton.a(false);
		resumeButton.a(false);
		restartButton.a(false);
		b(returnMenuButton);
		b(resumeButton);
		b(restartButton);
		pauseButton.b(0);
	}
	
	private void refreshScore() { 
		scoreDisplay.setValue(score);
	}
	
	private void registerSpawnTimers() {
		a(new org.anddev.andengine.c.b.b.b(1.0f, true, new DifficultyHandler(this)));
		a(new org.anddev.andengine.c.b.b.b(4.0f, true, new StarSpawnHandler(this)));
	}
	
	private void registerUpdateHandler() {
		a(new GameOverChecker(this));
	}
	
	private void registerChallengeHandlers() {
		a(new org.anddev.andengine.c.b.b.b(1.0f, true, new CountdownHandler(this)));
		a(new ChallengeBallUpdater(this));
	}
	
	@Override
	public final void togglePause() {
		if (paused) {
			paused = false;
			hidePauseMenu();
			pauseButton.b(0);
		} else {
			paused = true;
			showPauseMenu();
			pauseButton.b(1);
		}
	}
	
	@Override
	protected final void a(float secondsElapsed) {
		if(!paused) {
			super.a(secondsElapsed);
		}
	}
	
	@Override
	public final boolean a(a_2 evt) {

		for(int i = 0; i < a(2).b(); i++) {
			Ball b = (Ball) a(2).a(i);
			
			if(b.isActive()&&!b.landed) {
				b.onTouch(evt);
			}
		}
		super.a(evt);
		return true;
	}



	@Override
	public void pauseGame() {
		paused = true;
		showPauseMenu();
		pauseButton.b(1);
		if(resources.volume.getVolume() != 0) {
			if(mode == -2) {
				resources.challengeMusic.h();
			}
			else {
				resources.gameMusic.h();
			}
		}
	}
	
	@Override
	public void playMusic() {
		syncMusic();
	}
	
	/**
	 * Resets state, runs removal over a(2) and calls c() and i(). It then registers this mode's
	 * handlers and spawn timers again, zeroes the score display, starts the mode's GameLogic,
	 * hides the pause menu and loads a new background.
	 */
	public void restartGame() {
		resetState();
		int currentMode = mode;
		for(int i=0;i<a(2).b();i++) {
			a(2).b(i);
		}
		a(2).c();
		i();
		if(mode==-1) {
			registerUpdateHandler();
			// Needed because initBottomBar, which first registered the spawn timers, is not run
			// again on restart.
			registerSpawnTimers();
			lifeBar.showAll();
			scoreDisplay.setValue(0);
			gameLogic.start();
			hidePauseMenu();
			Ball.isBallMoving = false;
		} else {
			registerChallengeHandlers();
			registerSpawnTimers();
			progressBar.reset();
			scoreDisplay.setValue(0);
			hidePauseMenu();
			challengeLogic.start();
			Ball.isBallMoving = false;
		}
		
		loadBackground();
	}
	
	public void syncMusic() {
		// Calls g() on the mode's music only at volume 50 or more; below that it does nothing.
		if(mode == -2 ) {
			if(resources.volume.getVolume() >= 50)
				resources.challengeMusic.g();
		}
		else if(resources.volume.getVolume()>=50)
			resources.gameMusic.g();
	}
}
