/*
 * Ball whose kind is "star" and which keeps the given ResourceManager; its constructor passes to a
 * an object built from 2, 0, 1 and a StarAnimationCallback bound to this sprite.
 */
package com.quatavia.CollectionBean.gameplay;

import com.quatavia.CollectionBean.core.ResourceManager;

public final class StarSprite extends Ball
{
	public StarSprite(float x, float y, org.anddev.andengine.opengl.c.a.d texture, ResourceManager resources)
	{
		super(x, y, texture);
		
		this.resources = resources;
		
		kind = "star";
		
		org.anddev.andengine.d.d.a.h starAnimation = new org.anddev.andengine.d.d.a.h(2f, 0.0f, 1.0f, new StarAnimationCallback(this));
		a(starAnimation);
	}
}
