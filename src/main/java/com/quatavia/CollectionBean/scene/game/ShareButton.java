/*
 * Main-menu button whose release opens the share dialog through AdsHelper for the parent's
 * activity, with a ShareCallback built from this button.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import com.quatavia.sdk.AdsHelper;

import org.anddev.andengine.e.a.a_2;

final class ShareButton extends org.anddev.andengine.d.e.a
{
	final MainMenuScene parent;

	ShareButton(MainMenuScene parent, org.anddev.andengine.opengl.c.a.d texture)
	{
		super(378.0f, 0.0f, texture);
		this.parent = parent;
	}
	
	@Override
	public boolean a(a_2 sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY)
	{
		// Press passes 1 to b and 1.05 to e; release restores 0 and 1.0 before the dialog call.
		// Other actions do nothing and still return true.
		switch (sceneTouchEvent.e())
		{
			case MotionEvent.ACTION_DOWN:
				b(1);
				e(1.05f);
				break;
			case MotionEvent.ACTION_UP:
				b(0);
				e(1.0f);
				
				AdsHelper.showShareDialog(parent.activity, new ShareCallback(this));
				break;
		}
		return true;
	}
}
