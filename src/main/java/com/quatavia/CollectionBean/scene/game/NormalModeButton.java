/*
 * Main-menu button at (116,195) that calls showCollection on the activity when released. While the
 * menu is exiting it takes touches without reacting, and it reports every event as handled.
 */
package com.quatavia.CollectionBean.scene.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

final class NormalModeButton extends org.anddev.andengine.d.e.a {
	final MainMenuScene menu;
	
	 NormalModeButton(MainMenuScene menu, org.anddev.andengine.opengl.c.a.d texRegion) {
		super(116,195, texRegion);
		this.menu = menu;
	}
	
	@Override
	public final boolean a(a_2 evt, float x, float y) {
		if(menu.exiting)
			return true;
		
		switch(evt.e()) {
		case MotionEvent.ACTION_DOWN:
			b(1);
			e(1.05f);
			break;
		case MotionEvent.ACTION_UP:

			b(0);
			e(1.00f);
			menu.activity.showCollection();
			break;
		}

		return true;
	}
}
