/*
 * Full-screen dialog that pages through five screenshots and five captions held in two
 * ViewFlippers kept in step. onCreate fills the flippers and wires the prev, next and close
 * buttons and a GestureDetector, all stored in the shared opener. Button clicks and horizontal
 * flings both go through flipForward or flipBackward, which move both flippers together. Back or
 * close dismisses it.
 */
package com.quatavia.sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.quatavia.CollectionBean.scene.game.MainMenuScene;

final class GalleryDialog extends Dialog
		implements android.view.GestureDetector.OnGestureListener,
		android.view.View.OnClickListener {
	final GalleryDialogOpener opener;
	
	/**
	 * Sets the push_right animations on both flippers before showPrevious, because a flipper plays
	 * whichever animations are set when it switches. ViewFlipper wraps, so from the first
	 * screenshot this goes to the fifth.
	 */
	private void flipBackward() {
		this.opener.imageFlipper.setInAnimation(AnimationUtils.loadAnimation(
				this.opener.activity, R.anim.push_right_in));
		this.opener.textFlipper.setInAnimation(AnimationUtils.loadAnimation(
				this.opener.activity, R.anim.push_right_in));
		this.opener.imageFlipper.setOutAnimation(AnimationUtils.loadAnimation(
				this.opener.activity, R.anim.push_right_out));
		this.opener.textFlipper.setOutAnimation(AnimationUtils.loadAnimation(
				this.opener.activity, R.anim.push_right_out));
		this.opener.imageFlipper.showPrevious();
		this.opener.textFlipper.showPrevious();
	}

	/**
	 * Mirror of flipBackward using the push_left animations; from the fifth child showNext wraps
	 * to the first, so image and caption indexes stay equal.
	 */
	private void flipForward() {
		this.opener.imageFlipper.setInAnimation(AnimationUtils.loadAnimation(
				this.opener.activity, R.anim.push_left_in));
		this.opener.textFlipper.setInAnimation(AnimationUtils.loadAnimation(
				this.opener.activity, R.anim.push_left_in));
		this.opener.imageFlipper.setOutAnimation(AnimationUtils.loadAnimation(
				this.opener.activity, R.anim.push_left_out));
		this.opener.textFlipper.setOutAnimation(AnimationUtils.loadAnimation(
				this.opener.activity, R.anim.push_left_out));
		this.opener.imageFlipper.showNext();
		this.opener.textFlipper.showNext();
	}

	@Override
	public final boolean onDown(MotionEvent event) {
		return false;
	}

	@Override
	public final boolean onFling(MotionEvent event1, MotionEvent event2,
			float velocityX, float velocityY) {
		// The drag is start x minus end x. From 400 to 250 gives 150, over 120, so forward. From
		// 100 to 300 gives -200, below -120, so backward. A 100-pixel swipe either way changes
		// nothing and returns false. Velocity is never checked.
		if(event1.getX() - event2.getX() > 120) {
			flipForward();
			return true;
		} else if(event1.getX() - event2.getX() < -120) {
			flipBackward();
			return true;
		}
		
		return false;
	}

	@Override
	public void onLongPress(MotionEvent event) {

	}

	@Override
	public boolean onScroll(MotionEvent event1, MotionEvent event2,
			float velocityX, float velocityY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent event) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that the dialog's views do not consume land here and go to the detector built in
		// onCreate, which reports swipes through onFling.
		return this.opener.gestureDetector.onTouchEvent(event);
	}

	public GalleryDialog(final GalleryDialogOpener opener, Context context) {
		super(context, android.R.style.Theme_InputMethod);
		this.opener = opener;
	}

	@Override
	public final void onClick(View view) {
		switch(view.getId()) {
			case R.id.gallery_button_next:
				flipForward();
				break;
			case R.id.gallery_button_prev:
				flipBackward();
				break;
			case R.id.gallery_button_close:
				this.opener.closeButton.setImageResource(R.drawable.prompt_close);
				this.dismiss();
				break;
		}
		
		// Clears bannerShown after every click, including next and prev, which leave the dialog
		// open.
		MainMenuScene.bannerShown = false;
	}

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, which is why it precedes the layout.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.gallery_main);
		
		// GestureDetector(this) makes this dialog the listener, so detected flings arrive in
		// onFling.
		this.opener.gestureDetector = new GestureDetector(this);
		
		// get the flipper ready
		this.opener.imageFlipper = (ViewFlipper) this.findViewById(R.id.gallery_images);
		this.opener.textFlipper = (ViewFlipper) this.findViewById(R.id.gallery_captions);
		
		// Five images, and below them five captions, are added in the same order. Every flip moves
		// both flippers by one, so child i of one must match child i of the other; adding a view
		// to only one flipper would break the pairing.
		ImageView image1 = new ImageView(this.opener.activity);
		image1.setImageResource(R.drawable.screen_1_game);
		ImageView image2 = new ImageView(this.opener.activity);
		image2.setImageResource(R.drawable.screen_2_level);
		ImageView image3 = new ImageView(this.opener.activity);
		image3.setImageResource(R.drawable.screen_3_comb);
		ImageView image4 = new ImageView(this.opener.activity);
		image4.setImageResource(R.drawable.screen_4_character);
		ImageView image5 = new ImageView(this.opener.activity);
		image5.setImageResource(R.drawable.screen_5_achievement);
		
		this.opener.imageFlipper.addView(image1);
		this.opener.imageFlipper.addView(image2);
		this.opener.imageFlipper.addView(image3);
		this.opener.imageFlipper.addView(image4);
		this.opener.imageFlipper.addView(image5);
		
		TextView text1 = new TextView(this.opener.activity);
		text1.setText(R.string.gallery_text_1);
		TextView text2 = new TextView(this.opener.activity);
		text2.setText(R.string.gallery_text_2);
		TextView text3 = new TextView(this.opener.activity);
		text3.setText(R.string.gallery_text_3);
		TextView text4 = new TextView(this.opener.activity);
		text4.setText(R.string.gallery_text_4);
		TextView text5 = new TextView(this.opener.activity);
		text5.setText(R.string.gallery_text_5);
		
		this.opener.textFlipper.addView(text1);
		this.opener.textFlipper.addView(text2);
		this.opener.textFlipper.addView(text3);
		this.opener.textFlipper.addView(text4);
		this.opener.textFlipper.addView(text5);
		
		// setup the buttons
		this.opener.prevButton = (ImageView) this.findViewById(R.id.gallery_button_prev);
		// Each button registers this same dialog, so onClick tells them apart by view id.
		this.opener.prevButton.setOnClickListener(this);
		this.opener.nextButton = (ImageView) this.findViewById(R.id.gallery_button_next);
		this.opener.nextButton.setOnClickListener(this);
		this.opener.closeButton = (ImageView) this.findViewById(R.id.gallery_button_close);
		this.opener.closeButton.setOnClickListener(this);
		this.findViewById(R.id.gallery_button_close).setOnClickListener(this);
	}
	
	@Override
	public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			this.dismiss();
			MainMenuScene.bannerShown = false;
		}
		// Returns true for every key, so keys other than Back are swallowed; Back dismisses and
		// clears bannerShown, like close does.
		return true;
	}
}
