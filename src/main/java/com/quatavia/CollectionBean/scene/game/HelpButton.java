/*
 * Help button at (204, 630): a down calls b(1) and e(1.05f), and an up calls b(0) and e(1.0f) and
 * may open a GalleryDialogOpener dialog. Touches do nothing while parent.exiting is set.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import com.quatavia.sdk.GalleryDialogOpener;

import org.anddev.andengine.e.a.a_2;

final class HelpButton extends org.anddev.andengine.d.e.a
{
	final MainMenuScene parent;
	HelpButton(MainMenuScene parent, org.anddev.andengine.opengl.c.a.d texture)
	{
		super(204, 630, texture);
		this.parent = parent;
	}
	
	@Override
	public boolean a(a_2 sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY)
	{
		if (!parent.exiting)
			switch (sceneTouchEvent.e())
			{
				case MotionEvent.ACTION_DOWN:
					b(1);
					e(1.05f);
					break;
				case MotionEvent.ACTION_UP:
					b(0);
					e(1.0f);
					// This flag is shared with AboutButton, so while it stays true only the first
					// of the two releases opens a dialog.
					if (!MainMenuScene.bannerShown)
                    {
                    	new GalleryDialogOpener().showDialog(parent.activity);
                    	
                    	MainMenuScene.bannerShown = true;
                    }
					break;
			}
		return true;
	}
}
