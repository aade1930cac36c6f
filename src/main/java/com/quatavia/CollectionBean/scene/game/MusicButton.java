/*
 * Sound toggle at (358, 630): a down calls only e(1.05f). An up flips the stored sound setting
 * through ResourceManager and calls menuMusic.g() when turning sound on or h() when turning it
 * off. Touches do nothing while parent.exiting is set.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

final class MusicButton extends org.anddev.andengine.d.e.a
{
	final MainMenuScene parent;
	MusicButton(MainMenuScene parent, org.anddev.andengine.opengl.c.a.d texture)
	{
		super(358.0f, 630.0f, texture);
		this.parent = parent;
	}
	
	@Override
	public boolean a(a_2 sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY)
	{
		if (!parent.exiting)
			switch (sceneTouchEvent.e())
			{
				case MotionEvent.ACTION_DOWN:
					e(1.05f);
					break;
				case MotionEvent.ACTION_UP:
					e(1.0f);
					
					// toggle sound: switch it on when muted, off otherwise
					if(parent.resources.volume.getVolume() == 0)
					{
						parent.resources.enableVolume();
						parent.resources.menuMusic.g();
						
						// b(0) follows sound being turned on, and b(1) follows it being turned
						// off.
						b(0);
						e(1.0f);
						
					}
					else
					{
						parent.resources.disableVolume();
						parent.resources.menuMusic.h();
						
						b(1);
						e(1.00f);
					}
					break;
			}
		return true;
	}
}
