/*
 * Represents one basket at a given level. The constructors build basketSprite at (pX, 660), a hit
 * count DigitRow beside it and an area whose a(ball) gates onBallHit. They also write
 * GameLogic.hitPoints[level], plus leftEdges and midPoints for levels 0 and 2, which Ball.onTouch
 * reads. onBallHit resolves a ball against the shared score in GameScene and the combo and miss
 * counts in GameLogic, calls the sounds, updates displays and unlocks themes. A ScoreCounter shows
 * combos or misses and is hidden again through RefreshCallback.
 */
package com.quatavia.CollectionBean.gameplay;

import com.quatavia.CollectionBean.GameActivity;
import com.quatavia.CollectionBean.scene.game.GameScene;
import com.quatavia.CollectionBean.scene.game.ThemeUnlocker;
import com.quatavia.CollectionBean.core.GameLogic;
import com.quatavia.CollectionBean.core.GameSettings;
import com.quatavia.CollectionBean.core.ResourceManager;

import org.anddev.andengine.d.b.a;

public final class BasketController {

	private org.anddev.andengine.d.e.d basketSprite;
	private a basketArea;
	private DigitRow scoreDisplay;
	private DigitRow countDisplay;
	/**
	 * Hits counted in this basket; shown by countDisplay and set back to zero by reset.
	 */
	private int hitCount = 0;
	private ScoreCounter scoreCounter;

	/**
	 * Matched against Ball.bounceCount; it also picks the texture and the GameLogic slots to fill.
	 */
	private int level = 2;
	private org.anddev.andengine.a.b.a wormSound;
	private org.anddev.andengine.a.b.a dropSound;
	private org.anddev.andengine.a.b.a starSound;
	/**
	 * Stays null with the first constructor; when set, every deduction also costs a life.
	 */
	private LivesBar livesBar;
	private GameActivity activity;

	public BasketController(final float pX, int level, ResourceManager res, DigitRow pScoreDisplay,
			int width, int offsetY, GameActivity activity) {
		this.level = level;
		basketSprite = new org.anddev.andengine.d.e.d(pX, 660.0F,
				res.getTextureRegion(getBasketTextureName()));
		this.scoreDisplay = pScoreDisplay;
		this.countDisplay = new DigitRow(42.0F + pX,
				695.0F, 2, 10, 0, res.getTextureRegion("countBg"),
				res.getTiledTextureRegion("numbers"));
		basketArea = new BasketArea(this, 38.0F + pX);
		// For example pX 100, width 30 and offsetY 0 give the hit point (137, 675).
		GameLogic.hitPoints[level] = new com.a.a.a.a(width + pX + 7.0F,
				offsetY + 660 + 15);
		// Level 1 writes no left edge or mid point, and Ball.onTouch reads only slots 0 and 2.
		if (level == 0){
			GameLogic.leftEdges[level] = new com.a.a.a.a(
					res.getTextureRegion(getBasketTextureName()).b()
							+ pX, 660f);
			GameLogic.midPoints[level] = new com.a.a.a.a(
					res.getTextureRegion(getBasketTextureName()).b() / 2 + pX, 660f);
		}
		else if (level == 2) {
			GameLogic.leftEdges[level] = new com.a.a.a.a(pX,
					660f);
			GameLogic.midPoints[level] = new com.a.a.a.a(
					res.getTextureRegion(getBasketTextureName()).b() / 2 + pX, 660f);
		}
		this.wormSound = res.wormSound;
		this.dropSound = res.dropSound;
		this.starSound = res.starSound;
		this.activity = activity;
		initCounter(res);
	}
	
	public BasketController(final float pX, int level, ResourceManager res, DigitRow pScoreDisplay, LivesBar pLivesBar,
			int width, int offsetY, GameActivity activity) {
		this.level = level;
		basketSprite = new org.anddev.andengine.d.e.d(pX, 660.0F,
				res.getTextureRegion(getBasketTextureName()));
		this.scoreDisplay = pScoreDisplay;
		this.livesBar = pLivesBar;
		this.countDisplay = new DigitRow(42.0F + pX,
				695.0F, 2, 10, 0, res.getTextureRegion("countBg"),
				res.getTiledTextureRegion("numbers"));
		// This constructor uses a 15 by 15 HitArea at (width + pX, offsetY + 660) instead of
		// BasketArea.
		basketArea = new HitArea(this, width + pX, offsetY + 660);
		GameLogic.hitPoints[level] = new com.a.a.a.a(width + pX + 7.0F,
				offsetY + 660 + 15);
		if (level == 0){
			GameLogic.leftEdges[level] = new com.a.a.a.a(
					res.getTextureRegion(getBasketTextureName()).b()
							+ pX, 660f);
			GameLogic.midPoints[level] = new com.a.a.a.a(
					res.getTextureRegion(getBasketTextureName()).b() / 2 + pX, 660f);
		}
		else if (level == 2) {
			GameLogic.leftEdges[level] = new com.a.a.a.a(pX,
					660f);
			GameLogic.midPoints[level] = new com.a.a.a.a(
					res.getTextureRegion(getBasketTextureName()).b() / 2 + pX, 660f);
		}
		this.wormSound = res.wormSound;
		this.dropSound = res.dropSound;
		this.starSound = res.starSound;
		this.activity = activity;
		initCounter(res);
	}

	/**
	 * Clamps the score at 0, so a score of 8 minus 15 gives 0, not -7. Lives drop by one on each
	 * call whatever the value, but only when a LivesBar was given.
	 */
	private void deductScore(int value) {
		if (GameScene.score >= value) {
			GameScene.score -= value;
			this.scoreDisplay.setValue(GameScene.score);
		} else {
			GameScene.score = 0;
			this.scoreDisplay.setValue(GameScene.score);
		}
		if (this.livesBar != null){
			GameScene.lives--;
			this.livesBar.setLives(GameScene.lives);
		}
	}

	private void initCounter(ResourceManager res) {
		this.scoreCounter = new ScoreCounter(res.getTiledTextureRegion("lianji"), res.getTiledTextureRegion("jiajian"), res.getTiledTextureRegion("hitnumber"));
		this.scoreCounter.hide();
	}

	/**
	 * Builds a sequence with RefreshCallback, whose a hides the counter, then detaches the counter
	 * and shows it with that sequence.
	 */
	private void playCounterEffect(ScoreCounter counter) {
		org.anddev.andengine.d.d.a.a_2 delay = new org.anddev.andengine.d.d.a.a_2(
				0.5f, 1f, 0f);
		org.anddev.andengine.d.d.a.b ease = new org.anddev.andengine.d.d.a.b();
		org.anddev.andengine.d.d.a.i seq = new org.anddev.andengine.d.d.a.i(
				new RefreshCallback(this, counter), ease, delay);

		counter.detach();
		counter.show(seq);
	}

	/**
	 * Levels other than 0, 1 and 2 fall back to basketRed.
	 */
	private String getBasketTextureName() {
		String res;
		switch (level) {
		case 0:
			res = "basketRed";
			break;
		case 1:
			res = "basketYellow";
			break;
		case 2:
			res = "basketGreen";
			break;
		default:
			res = "basketRed";
			break;
		}
		return res;
	}

	public final void reset() {
		hitCount = 0;
		countDisplay.setValue(hitCount);
		scoreCounter.hide();
	}

	public final void onBallHit(final Ball ball) {
		// Nothing happens unless a on the area returns true for the ball.
		if (basketArea.a(ball)){
		// Star kinds skip level matching: each one counts sceneType down, unlocks monadStar at 0
		// or below and adds 10.
		if (ball.kind.contains("star")) {
			starSound.f();
			GameActivity.sceneType--;
			if (GameActivity.sceneType <= 0) {
				ThemeUnlocker.unlock(activity, "monadStar");
			}
			GameScene.score += 10;
			ball.scored = true;
			scoreDisplay.setValue(GameScene.score);
			ball.a(false);
		}
		else {
		// Normal scoring needs the ball's bounceCount to equal this level and the ball not to be
		// scored yet; any other case falls to the penalty branch.
		if (ball.bounceCount == this.level && !ball.scored) {
			// jixing kinds cost 15 and break the combo even in their own basket.
			if (ball.kind.contains("jixing")) {
				this.dropSound.f();
				GameLogic.comboCount = 0;
				GameLogic.missCount++;
				deductScore(15);
			} else {
				// canShoot stays true until LaunchCallback clears it. Such hits add 5 per combo
				// step, so a third hit in a row adds 15.
				if (ball.canShoot) {
					GameLogic.missCount = 0;
					this.wormSound.f();
					GameLogic.comboCount++;
					if (GameLogic.comboCount >= GameSettings.wormGoal) {
						ThemeUnlocker.unlock(activity, "monadWorm");
					}
					if (GameLogic.comboCount > 1) {
						scoreCounter.setValue(GameLogic.comboCount, true);
						if (GameLogic.comboCount > 3)
							scoreCounter.setValue(GameLogic.comboCount, true);
						playCounterEffect(scoreCounter);
						GameScene.score += (GameLogic.comboCount * 5);
					}
					else{
						GameScene.score += 5;
					}
					scoreDisplay.setValue(GameScene.score);
				}
				else{
					// After launch the animation state decides the result: state 7 scores 10 per
					// combo step, so combo 2 adds 20, while states 8 and 9 deduct 10.
					switch (ball.animationState) {
						case 7 : {
							GameLogic.missCount = 0;
							this.wormSound.f();
							GameLogic.comboCount++;
							if (GameLogic.comboCount > 1) {
								scoreCounter
								.setValue(GameLogic.comboCount,
										true);
								if (GameLogic.comboCount > 3)
									scoreCounter.setValue(
											GameLogic.comboCount,
											true);
								playCounterEffect(scoreCounter);
								GameScene.score += (GameLogic.comboCount * 10);
							}
							else{
								GameScene.score += 10;
							}
							scoreDisplay.setValue(GameScene.score);
						}
						break;
						case 8 : {
							deductScore(10);
							this.dropSound.f();
							GameLogic.comboCount = 0;
						}
						break;
						case 9 : {
							deductScore(10);
							this.dropSound.f();
							GameLogic.comboCount = 0;
						}
						break;
						default : break;
					}
				}
			}
			// Every ball that reaches this point counts as a hit for this basket, penalties
			// included.
			hitCount++;
			this.countDisplay.setValue(hitCount);
			// The unlock checks use the updated totals, and the night theme can only come from the
			// level-0 basket.
			if (level == 0 && hitCount>= GameSettings.nightScore){
				ThemeUnlocker.unlock(activity, "gameBgNight");
			}
			if (GameScene.score >= GameSettings.winterScore){
				ThemeUnlocker.unlock(activity, "gameBgWinter");
			}
		} else {
			// The ball is in the wrong basket or has already scored.
			GameLogic.missCount++;
			// jixing kinds cost 30 and return early, so the miss counter is not shown for them.
			if (ball.kind.contains("jixing")) {
				GameLogic.comboCount = 0;
				this.dropSound.f();
				deductScore(30);
				ball.scored = true;
				ball.a(false);
				return;
			}
			else{
				// State 7 costs 10, and states 8 and 9 cost 20.
				switch (ball.animationState) {
				case 7 : 
					deductScore(10); 
					GameLogic.comboCount = 0;
					this.dropSound.f(); 
					break;
				case 8 : 
					deductScore(20); 
					GameLogic.comboCount = 0;
					this.dropSound.f(); 
					break;
				case 9 : 
					deductScore(20); 
					GameLogic.comboCount = 0;
					this.dropSound.f(); 
					break;
				default : break;
				}
			}
		
			// From the second miss in a row the counter shows missCount - 1, for example 1 after
			// two misses.
			if (GameLogic.missCount > 1){
				this.scoreCounter.setValue(GameLogic.missCount-1, false);
				playCounterEffect(scoreCounter);
			}
		}
		// Marks the ball as scored and calls a(false) on it, so any later call with the same ball
		// takes the penalty branch.
		ball.scored = true;
		ball.a(false);
		}
	}
	}

	/**
	 * Replaces the sounds that the constructor took from ResourceManager.
	 */
	public final void setSounds(org.anddev.andengine.a.b.a worm, org.anddev.andengine.a.b.a drop) {
		this.wormSound = worm;
		this.dropSound = drop;
	}

	/**
	 * The sprite goes through layer.a(1), and the area itself is not attached.
	 */
	public final void attachTo(org.anddev.andengine.d.c.b layer) {
		layer.a(1).a(basketSprite);
		this.countDisplay.attachTo(layer);
		this.scoreCounter.attachTo(layer);
	}
}
