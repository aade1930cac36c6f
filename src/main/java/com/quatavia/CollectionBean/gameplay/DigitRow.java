/*
 * Fixed-width row of digit sprites placed beside a base sprite. attachTo builds and adds the
 * sprites, and setValue then splits a number into one digit per slot, most significant first, and
 * gives each slot a fresh 0.1 alpha modifier.
 */
package com.quatavia.CollectionBean.gameplay;

import org.anddev.andengine.d.e.a;

public final class DigitRow extends BaseSprite
{
	private org.anddev.andengine.opengl.c.a.d textures;
	private a[] digitSprites;
	private int offsetX = 25;
	private int offsetY = 7;
	
	public DigitRow(float x, float y, int size, int offsetX, int offsetY, org.anddev.andengine.opengl.c.a.b texture, org.anddev.andengine.opengl.c.a.d textures)
	{
		super(x, y, texture);
		this.textures = textures;
		digitSprites = new a[3];
		digitSprites = new a[size];
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}
	
	/**
	 * attachTo must run first, since the array slots are only filled there; negative values are
	 * ignored. With three slots, 47 gives 0, 4, 7, and the % 10 keeps only the low digits, so 1234
	 * gives 2, 3, 4.
	 */
	public void setValue(int value)
	{
		if (value < 0)
			return;
		for (int i = 0; i < digitSprites.length; i++)
		{
			int digit = value / (int) Math.pow(10, digitSprites.length - 1 - i) % 10;
			digitSprites[i].b(digit);
			value -= (int) Math.pow(10, digitSprites.length - 1 - i) * digit;
			digitSprites[i].u();
			org.anddev.andengine.d.d.a.a_2 alphaModifier = new org.anddev.andengine.d.d.a.a_2(0.1f, 0, 1);
			
			digitSprites[i].a(alphaModifier);
		}
	}
	
	public void attachTo(org.anddev.andengine.d.c.b scene)
	{
		for (int i = 0; i < digitSprites.length; i++)
		{
			// Slots sit 22 units apart, shifted by the offsets given to the constructor.
			digitSprites[i] = new a(positionX + (i * 22) + offsetX, positionY + offsetY, textures.m());
			scene.h().a(digitSprites[i]);
		}
	}
}
