/*
 * Row of five life icons over a bar sprite. setLives passes true to a for the first N icons and
 * false for the rest, showAll passes true to all, and attachTo adds the bar and then the icons to
 * a scene layer.
 */
package com.quatavia.CollectionBean.gameplay;

public final class LivesBar extends BaseSprite
{
	private org.anddev.andengine.d.e.d[] lifeSprites;
	
	private int maxLives = 5;
	
	public LivesBar(org.anddev.andengine.opengl.c.a.b barTexture, org.anddev.andengine.opengl.c.a.b lifeTexture)
	{
		super(290, 8, barTexture);
		this.maxLives = 5;
		this.lifeSprites = new org.anddev.andengine.d.e.d[maxLives];
		for(int i = 0; i < lifeSprites.length; i++)
		{
			// Icons start at x 300 and step 30, so the fifth sits at 420.
			lifeSprites[i] = new org.anddev.andengine.d.e.d(290 + 10 + i * 30, 13, lifeTexture.i());
			lifeSprites[i].e(0.7f);
			lifeSprites[i].a(false);
		}
		setLives(maxLives);
	}
	
	public void showAll()
	{
		for (int i = 0; i < maxLives; i++)
			lifeSprites[i].a(true);
	}
	
	public void setLives(int lives)
	{
		// Counts outside 0 to 5 leave the icons unchanged; for 3, icons 0 to 2 get true and 3 to 4
		// get false.
		if (lives < 0 || lives > maxLives)
			return;
		
		for(int i = 0; i < lifeSprites.length; i++)
			lifeSprites[i].a(false);
		
		for(int i = 0; i < lives; i++)
			lifeSprites[i].a(true);
	}
	
	public void attachTo(org.anddev.andengine.d.c.b scene)
	{
		// The bar sprite is only built here, from the inherited position and texture fields.
		sprite = new org.anddev.andengine.d.e.d(positionX, positionY, texture);
		scene.h().a(sprite);
		for(int i = 0; i < lifeSprites.length; i++)
			scene.h().a(lifeSprites[i]);
	}
}
