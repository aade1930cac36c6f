/*
 * Last link of the star sequence: when its modifier ends it passes false to the star's a, reaching
 * the star back through ChainCallback and StarAnimationCallback.
 */
package com.quatavia.CollectionBean.gameplay;

final class HideCallback implements org.anddev.andengine.d.d.a.f
{
	final ChainCallback chain;
	HideCallback(ChainCallback chain)
	{
		this.chain = chain;
	}
	
	@Override
	public void a(Object pAnimation)
	{
		chain.animation.star.a(false);
	}
}
