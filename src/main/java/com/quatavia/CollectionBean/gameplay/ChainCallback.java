/*
 * Second link of the star sequence: when the frame run it was handed to finishes, it gives the
 * same star a new h modifier whose listener is HideCallback.
 */
package com.quatavia.CollectionBean.gameplay;

final class ChainCallback implements org.anddev.andengine.d.e.b
{
	final StarAnimationCallback animation;
	ChainCallback(StarAnimationCallback animation)
	{
		this.animation = animation;
	}
	
	@Override
	public void a()
	{
		org.anddev.andengine.d.d.a.h fadeAnimation = new org.anddev.andengine.d.d.a.h(2.0f, 1.0f, 0.10f, new HideCallback(this));
		animation.star.a(fadeAnimation);
	}
}
