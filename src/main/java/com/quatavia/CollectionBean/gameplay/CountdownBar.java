/*
 * Keeps a ratio of remaining to total ticks for a two-sprite bar. attachTo adds both sprites to
 * scene layer 3 and loads the total from the scene's countdown, and each tick then lowers the
 * ratio passed to the fill sprite.
 */
package com.quatavia.CollectionBean.gameplay;

import com.quatavia.CollectionBean.scene.game.GameScene;

public final class CountdownBar
{
	private org.anddev.andengine.opengl.c.a.b fillTexture;
	private org.anddev.andengine.opengl.c.a.b emptyTexture;
	
	private org.anddev.andengine.d.e.d backSprite;
	
	private org.anddev.andengine.d.e.d fillSprite;
	
	private float maxTime;
	private float timeLeft;
	
	public CountdownBar(org.anddev.andengine.opengl.c.a.b fillTexture, org.anddev.andengine.opengl.c.a.b emptyTexture)
	{
		this.fillTexture = fillTexture;
		this.emptyTexture = emptyTexture;
		
		backSprite = new org.anddev.andengine.d.e.d(290, 8, fillTexture);
		fillSprite = new org.anddev.andengine.d.e.d(290, 8, emptyTexture);
		
		fillSprite.t();
	}
	
	public void tick()
	{
		// maxTime stays 0 until attachTo runs, so attachTo must come first; with a countdown of
		// 30, one tick gives 29 / 30, about 0.967, and reset passes 1.0 again.
		timeLeft--;
		float percentage = timeLeft / maxTime;
		
		fillSprite.c(percentage);
		fillSprite.q();
	}
	
	public void attachTo(GameScene scene)
	{
		scene.a(3).a(backSprite);
		scene.a(3).a(fillSprite);
		
		maxTime = scene.countdown;
		timeLeft = scene.countdown;
	}
	
	public void reset()
	{
		timeLeft = maxTime;
		fillSprite.c(1.0f);
	}
}
