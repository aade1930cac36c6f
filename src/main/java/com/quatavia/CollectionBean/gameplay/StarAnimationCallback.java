/*
 * Callback that turns off shooting on its StarSprite, then calls the star's a with twelve equal
 * timings of 100, indices 0 through 11, and a ChainCallback wrapping itself.
 */
package com.quatavia.CollectionBean.gameplay;

final class StarAnimationCallback implements org.anddev.andengine.d.d.a.f
{
	final StarSprite star;
	
	StarAnimationCallback(StarSprite star)
	{
		this.star = star;
	}
	
	@Override
	public void a(Object pAnimation)
	{
		star.canShoot = false;
		
		long[] frameTimes = new long[12];
		for(int i = 0; i < 12; i++)
			frameTimes[i] = 100;
		
		star.a(frameTimes, 0, 12 - 1, new ChainCallback(this));
	}
}
