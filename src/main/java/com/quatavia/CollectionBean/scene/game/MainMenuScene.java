/*
 * Builds the main menu. A 256x256 texture and a bold font of size 20 are registered with the
 * activity, then a background and nine buttons are added. The music button's state comes from the
 * saved sound setting. Each construction clears the static flags shareShown, exitConfirmed and
 * bannerShown. Buttons reach back through the exiting flag and the activity field, and togglePause
 * drives the exit dialog.
 */
package com.quatavia.CollectionBean.scene.game;

import android.graphics.Typeface;

import com.quatavia.CollectionBean.GameActivity;
import com.quatavia.CollectionBean.core.AdState;
import com.quatavia.CollectionBean.core.ResourceManager;
import com.quatavia.sdk.AdsHelper;
import com.quatavia.sdk.ExitDialogOpener;

import org.anddev.andengine.opengl.c.a_2;

public final class MainMenuScene extends org.anddev.andengine.d.c.b implements Pausable {
	public static boolean shareShown = false;
	public static boolean exitConfirmed = false;
	public static boolean bannerShown = false;
	/**
	 * NormalModeButton ignores touches while this is true; togglePause's exiting branch clears it.
	 */
	boolean exiting = false;
	ResourceManager resources;
	GameActivity activity;
	
	private org.anddev.andengine.opengl.b.a font;
	private a_2 texture;
	
	private org.anddev.andengine.d.e.a normalModeButton;
	private org.anddev.andengine.d.e.a challengeModeButton;
	private org.anddev.andengine.d.e.a billboardButton;
	private org.anddev.andengine.d.e.a settingButton;
	private org.anddev.andengine.d.e.a moreGamesButton;
	private org.anddev.andengine.d.e.a shareButton;
	private org.anddev.andengine.d.e.a musicButton;
	
	public MainMenuScene(ResourceManager resourceManager, GameActivity gamingActivity) {
		super(2);

		resources = resourceManager;
		activity = gamingActivity;
		
		texture = new a_2(256, 256, org.anddev.andengine.opengl.c.e.f);
		font = new org.anddev.andengine.opengl.b.a(texture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 20.0f, -16777216);
		activity.h().g().a(texture);
		activity.h().h().a(font);
		shareShown=false;
		bannerShown = false;
		exitConfirmed = false;
		
		k();
		j();
		
		org.anddev.andengine.d.e.d background = new org.anddev.andengine.d.e.d(0,0,resources.getTextureRegion("Main"));
		a(new org.anddev.andengine.d.c.a.e(background));
		
		normalModeButton = new NormalModeButton(this, resources.getTiledTextureRegion("normalModle"));
		a((org.anddev.andengine.d.c.e) normalModeButton);
		addButton(normalModeButton);
		
		challengeModeButton = new ChallengeModeButton(this, resources.getTiledTextureRegion("challengeModle"));
		a((org.anddev.andengine.d.c.e) challengeModeButton);
		addButton(challengeModeButton);
		
		billboardButton = new BillboardButton(this, resources.getTiledTextureRegion("Billboard"));
		a((org.anddev.andengine.d.c.e) billboardButton);
		addButton(billboardButton);
		
		settingButton = new SettingButton(this, resources.getTiledTextureRegion("setting"));
		a((org.anddev.andengine.d.c.e) settingButton);
		addButton(settingButton);
		
		moreGamesButton = new MoreGamesButton(this, resources.getTiledTextureRegion("quit"));
		a((org.anddev.andengine.d.c.e) moreGamesButton);
		addButton(moreGamesButton);
		
		shareButton = new ShareButton(this, resources.getTiledTextureRegion("share"));
		a((org.anddev.andengine.d.c.e) shareButton);
		addButton(shareButton);
		
		AboutButton aboutButton = new AboutButton(this, resources.getTiledTextureRegion("aboat"));
		addButton(aboutButton);
		a((org.anddev.andengine.d.c.e) aboutButton);
		
		HelpButton helpButton = new HelpButton(this, resources.getTiledTextureRegion("help"));
		addButton(helpButton);
		a((org.anddev.andengine.d.c.e) helpButton);
		
		musicButton = new MusicButton(this, resources.getTiledTextureRegion("music"));
		// When the saved setting has sound on, volume is enabled and the button gets b(0);
		// otherwise it gets b(1).
		if(ResourceManager.isSoundEnabled(activity)) {
			resources.enableVolume();
			musicButton.b(0);
		} else {
			musicButton.b(1);
		}
		addButton(musicButton);
		a((org.anddev.andengine.d.c.e) musicButton);
		// The flag is cleared before loading, so one pending request starts one ad data load.
		if(AdState.bannerPending) {
			AdState.bannerPending = false;
			AdsHelper.startDataLoad(activity);
		}
	}

	
	private void addButton(org.anddev.andengine.d.e.a button) {
		h().a(button);
		a((org.anddev.andengine.d.c.e) button);
	}
	
	/**
	 * Calls a(true) on four buttons only; setting, share, about, help and music are not touched.
	 */
	private void showButtons() {
		normalModeButton.a(true);
		billboardButton.a(true);
		challengeModeButton.a(true);
		moreGamesButton.a(true);
	}

	
	@Override
	public final void togglePause() {
		if(exiting != true) { 
			exiting = false;
			if(!shareShown) {
				ExitDialogOpener exitDialog = new ExitDialogOpener();
				exitDialog.showDialog(activity);
				shareShown = true;
			} 
			showButtons();
		}
		else { 
			shareShown = false;
			exitConfirmed = false;
			exiting = false;
			showButtons();
		}
	}
	
	@Override
	public void pauseGame() { if(resources.menuMusic.f()){resources.menuMusic.h(); } }
	
	@Override
	public void playMusic() { updateMusicButton(); }
	
	/**
	 * A null volume falls to the else branch, so menu music g() is called and the button gets
	 * b(0). Volume under 50 only sets b(1) without touching music.
	 */
	public void updateMusicButton() {
		if(resources.volume != null  && resources.volume.getVolume()<50) {
			musicButton.b(1);
		} else {
			resources.menuMusic.g();
			musicButton.b(0);
		}
	}
}
