/*
 * Eight digit sprites on a slanted line, each slot 40 right of and 6 above the one before.
 * setNumber passes false to a on every slot, then writes the number's decimal digits into the
 * middle slots.
 */
package com.quatavia.CollectionBean.gameplay;

import org.anddev.andengine.d.e.a;

public final class NumberDisplay
{
	private a[] digitSprites;
	
	public NumberDisplay(org.anddev.andengine.opengl.c.a.d texture)
	{
		digitSprites = new a[8];
		
		for (int i = 0; i < digitSprites.length; i++)
			digitSprites[i] = new a(70 + i * 40, 500 + i * -6, texture.m());
	}
	
	public void detachAll()
	{
		for (int i = 0; i < digitSprites.length; i++)
			digitSprites[i].l();
	}
	
	public void setNumber(int number)
	{
		String digits = "" + number;
		
		for (int i = 0; i < digitSprites.length; i++)
			digitSprites[i].a(false);
		
		if(number >= 0)
		{
			for(int i = 0; i < digits.length(); i++)
			{
				// For 305 the string has three digits, so slots 3, 4, 5 get 3, 0, 5; a negative
				// number leaves every slot at false.
				int digit = number / (int) Math.pow(10, digits.length() - 1 - i);
				
				// digits are centred around slot 4
				digitSprites[4 - (digits.length() / 2) + i].a(true);
				digitSprites[4 - (digits.length() / 2) + i].b(digit);
				
				number -= (int)(Math.pow(10, digits.length() - 1 - i) * digit);
			}
		}
	}
	
	public void attachTo(org.anddev.andengine.d.c.b scene)
	{
		for (int i = 0; i < digitSprites.length; i++)
		{
			scene.h().a(digitSprites[i]);
		}
	}
}
