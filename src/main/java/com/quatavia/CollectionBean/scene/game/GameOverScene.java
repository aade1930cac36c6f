/*
 * End-of-game scene with a background, three buttons and an eight-slot score display. setScore
 * clamps the score, stores positive ones through RecordStore and shows it; displayMode decides
 * which music object the pause and play hooks touch, -2 selecting challengeMusic and any other
 * value gameMusic.
 */
package com.quatavia.CollectionBean.scene.game;

import com.quatavia.CollectionBean.GameActivity;
import com.quatavia.CollectionBean.gameplay.NumberDisplay;
import com.quatavia.CollectionBean.record.RecordStore;
import com.quatavia.CollectionBean.core.ResourceManager;

public final class GameOverScene extends org.anddev.andengine.d.c.b implements Pausable
{
	private ResourceManager resources;
	private int score = 0;
	/**
	 * Set to 1 by the constructor, so gameMusic is used until setScore supplies a mode.
	 */
	int displayMode = -1;
	
	GameActivity activity;
	
	private NumberDisplay scoreDisplay;
	
	public GameOverScene(ResourceManager resources, GameActivity activity)
	{
		super(5);
		
		score = 0;
		displayMode = 1;
		
		this.activity = activity;
		
		this.resources = resources;
		
		org.anddev.andengine.d.e.d gameover = new org.anddev.andengine.d.e.d(0, 0, resources.getTextureRegion("gameover"));
		gameover.t();
		// The factor is 800 over h(); if h() returns 400 it is 2.0.
		gameover.d(800.0f / gameover.h());
		g().a(gameover);
		
		PlayAgainButton playAgainButton = new PlayAgainButton(this, resources.getTiledTextureRegion("challengeAgain"));
		addButton(playAgainButton);
		
		BackToMenuButton backToMenuButton = new BackToMenuButton(this, resources.getTiledTextureRegion("returnMenu"));
		addButton(backToMenuButton);
		
		GameOverShareButton shareButton = new GameOverShareButton(this, resources.getTiledTextureRegion("share"));
		addButton(shareButton);
		
		// score is 0 here, so the display starts with a single 0 in slot 4.
		int displayScore = score;
		scoreDisplay = new NumberDisplay(resources.getTiledTextureRegion("scorenumber"));
		scoreDisplay.attachTo(this);
		scoreDisplay.detachAll();
		scoreDisplay.setNumber(displayScore);
	}
	
	private void addButton(org.anddev.andengine.d.e.a pButton)
	{
		h().a(pButton);
		// Each button goes both into layer h() and, through the cast, into the scene's a
		// registration.
		a((org.anddev.andengine.d.c.e) pButton);
	}
	
	@Override
	public void togglePause()
	{
		// Toggling pause in this scene goes to the main menu.
		activity.showMainMenu();
	}
	
	public void setScore(int score, int mode)
	{
		// The field is clamped to 0, but the raw score still goes to the display, where a negative
		// one leaves every digit slot at false.
		this.score = (score > 0) ? score : 0;
		this.displayMode = mode;
		
		if(score>0)
		{
			// Only positive scores reach RecordStore, saved under a fixed name.
			RecordStore realRecord = new RecordStore(activity.getApplicationContext());   
			realRecord.saveRecord("玩家", score);
		}
		
		scoreDisplay.setNumber(score);
	}
	
	@Override
	public void pauseGame()
	{
		// A volume of 0 skips the h call entirely.
		if (resources.volume.getVolume() != 0)
		{
			if (displayMode == -2)
				resources.challengeMusic.h();
			else
				resources.gameMusic.h();
		}
	}
	
	@Override
	public void playMusic()
	{
		if (displayMode == -2)
		{
			resources.challengeMusic.g();
			// After g, volumes below 50 also call h on the same track.
			if (resources.volume.getVolume() < 50)
				resources.challengeMusic.h();
		}
		else
		{
			resources.gameMusic.g();
			if (resources.volume.getVolume() < 50)
				resources.gameMusic.h();
		}
	}
}
