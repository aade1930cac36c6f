/*
 * Full-screen dialog with a help image and four other clickable views. Any click, or the Back key,
 * dismisses it and clears MainMenuScene.bannerShown. onCreate stores the help ImageView in the
 * shared opener, and onClick reads it back from there.
 */
package com.quatavia.sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quatavia.CollectionBean.scene.game.MainMenuScene;

final class PromptDialog extends Dialog
		implements android.view.View.OnClickListener {
	final PromptDialogOpener opener;
	
	public PromptDialog(final PromptDialogOpener opener, final Context context) {
		super(context, android.R.style.Theme_InputMethod);
		this.opener = opener;
	}

	@Override
	public final void onClick(final View view) {
		switch(view.getId()) {
			// A click on the help image first swaps its picture, then falls into the dismiss
			// shared with the listed ids.
			case R.id.main_help_button:
				this.opener.imageView.setImageResource(R.drawable.prompt_close);
			case R.id.prompt_center_textTieba:
			case R.id.prompt_bottom_textHome:
			case R.id.prompt_top_imageWeibo:
			case R.id.prompt_close:
				this.dismiss();
				break;
		}
		
		// Runs for every click, including ids not named in the switch, so any registered view
		// closes the dialog.
		this.dismiss();
		MainMenuScene.bannerShown = false;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this order is required.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.prompt);
		this.opener.imageView = (ImageView) this.findViewById(R.id.main_help_button);
		this.opener.imageView.setOnClickListener(this);
		this.findViewById(R.id.prompt_top_imageWeibo).setOnClickListener(this);
		this.findViewById(R.id.prompt_bottom_textHome).setOnClickListener(this);
		this.findViewById(R.id.prompt_center_textTieba).setOnClickListener(this);
		this.findViewById(R.id.prompt_close).setOnClickListener(this);
	}
	
	@Override
	public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			this.dismiss();
			MainMenuScene.bannerShown = false;
		}
		// Every key is consumed; only Back closes the dialog, and other keys do nothing.
		return true;
	}
}
