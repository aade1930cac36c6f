/*
 * Full-screen yes/no dialog. onCreate stores both ImageViews in the ExitDialogOpener and shows their
 * red images. Yes finishes the activity and kills the process; no switches its image and
 * dismisses. Either click, or Back, clears MainMenuScene.shareShown.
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

final class ExitDialog extends Dialog
		implements android.view.View.OnClickListener {
	final ExitDialogOpener opener;
	
	public ExitDialog(final ExitDialogOpener opener, final Context context) {
		super(context, android.R.style.Theme_InputMethod);
		this.opener = opener;
	}

	@Override
	public final void onClick(final View view) {
		switch(view.getId()) {
			case R.id.exit_yes:
				// finish() runs first, so the activity is asked to close before killProcess ends
				// the process with its own pid.
				this.opener.activity.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				this.opener.exitButton.setImageResource(R.drawable.exit_yes);
				break;
			case R.id.exit_no:
				this.opener.cancelButton.setImageResource(R.drawable.exit_no);
				this.dismiss();
				break;
		}
		
		// Runs after either button; clicks reach this method only from the two buttons wired in
		// onCreate.
		MainMenuScene.shareShown = false;
	}

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.exit_main);
		this.opener.exitButton = (ImageView) this.findViewById(R.id.exit_yes);
		this.opener.exitButton.setImageResource(R.drawable.exit_yes_red);
		this.opener.exitButton.setOnClickListener(this);
		this.opener.cancelButton = (ImageView) this.findViewById(R.id.exit_no);
		this.opener.cancelButton.setImageResource(R.drawable.exit_no_red);
		this.opener.cancelButton.setOnClickListener(this);
	}
	
	@Override
	public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			this.dismiss();
			MainMenuScene.shareShown = false;
		}
		// Every key is consumed; keys other than Back are ignored.
		return true;
	}
}
