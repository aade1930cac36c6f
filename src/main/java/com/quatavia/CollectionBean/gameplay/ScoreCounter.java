/*
 * Two-digit score readout with a prefix and a suffix sprite. setValue stores the value,
 * repositions the four sprites and picks argument sets for b by mode; show passes false, then
 * true, to a on them and hands one modifier to all four; attachTo adds them to a scene layer.
 */
package com.quatavia.CollectionBean.gameplay;

import org.anddev.andengine.d.e.a;

public final class ScoreCounter
{
	private a prefixSprite;
	private a suffixSprite;
	
	private int baseX = 130;
	private int baseY = 160;
	
	private a[] digitSprites;
	
	private int value;
	
	public ScoreCounter(org.anddev.andengine.opengl.c.a.d prefixTexture, org.anddev.andengine.opengl.c.a.d suffixTexture, org.anddev.andengine.opengl.c.a.d digitTexture)
	{
		prefixSprite = new a(baseX, baseY, prefixTexture);
		prefixSprite.a(770);
		suffixSprite = new a(baseX + 120, baseY, suffixTexture);
		suffixSprite.a(770);
		
		digitSprites = new a[2];
		digitSprites[0] = new a(baseX + 180, baseY + 5, digitTexture);
		digitSprites[0].a(770);
		digitSprites[1] = new a(baseX + 230, baseY + 5, digitTexture.m());
		digitSprites[1].a(770);
	}
	
	/**
	 * Keeps the fixed spacing: suffix 120, digits 180 and 230 right of x, with the digits 5 lower.
	 */
	private void placeSprites(int x, int y)
	{
		prefixSprite.c(x, y);
		suffixSprite.c(x + 120, y);
		digitSprites[0].c(x + 180, y + 5);
		digitSprites[1].c(x + 230, y + 5);
	}
	
	public void hide()
	{
		prefixSprite.a(false);
		suffixSprite.a(false);
		digitSprites[0].a(false);
		digitSprites[1].a(false);
	}
	
	public void setValue(int value, boolean chain)
	{
		this.value = value;
		
		// The chain branch uses the base position; the other branch shifts everything 60 left and
		// fixes prefix and suffix at 2 and 4.
		if (chain)
		{
			placeSprites(baseX, baseY);
			int remainingValue = value;
			String digits = "" + remainingValue;
			
			
			if(remainingValue >= 0)
			{
				for(int i = 0; i < digitSprites.length; i++)
				{
					digitSprites[i].a(false);
				}
				
				// split the value into its decimal digits, most significant first
				for(int i = 0; i < digits.length(); i++)
				{
					// For 12 the first pass takes 1 and leaves 2, the second takes 2. The full
					// value, not the remainder, picks the set: 3 and up use prefix 0, suffix 1 and
					// raw digits; 0 to 2 use 1, 3 and digit plus 10.
					int digit = remainingValue / (int)Math.pow(10, digits.length() - 1 - i);
					if (value >= 3)
					{
						prefixSprite.b(0);
						suffixSprite.b(1);
						digitSprites[i].b(digit);
					}
					else
					{
						prefixSprite.b(1);
						suffixSprite.b(3);
						digitSprites[i].b(digit + 10);
					}
						
					digitSprites[i].a(true);
					
					remainingValue -= (int)(digit * Math.pow(10, digits.length() - 1 - i));
				}
			}
		}
		else
		{
			placeSprites(baseX - 60, baseY);
			
			prefixSprite.b(2);
			suffixSprite.b(4);
			
			int remainingValue = value;
			String digits = "" + remainingValue;
		
			if(remainingValue >= 0)
			{
				for(int i = 0; i < digitSprites.length; i++)
				{
					digitSprites[i].a(false);
				}
				
				for(int i = 0; i < digits.length(); i++)
				{
					int digit = remainingValue / (int)Math.pow(10, digits.length() - 1 - i);
					// Digits here are offset by 20, a third set after the raw and plus-10 ones.
					digitSprites[i].b(digit + 20);
					digitSprites[i].a(true);
					
				
					remainingValue -= (int)(digit * Math.pow(10, digits.length() - 1 - i));
				}
			}
		}
	}
	
	public void show(org.anddev.andengine.d.d.a.i modifier)
	{
		hide();
		detach();
		
		prefixSprite.a(true);
		prefixSprite.b(1.0f);
		suffixSprite.a(true);
		suffixSprite.b(1.0f);
		
		String digits = value + "";
		// One-digit values get true passed only to the first digit sprite; two or more digits get
		// both.
		if (digits.toString().length() > 1)
		{
			digitSprites[0].a(true);
			digitSprites[0].b(1.0f);
			digitSprites[1].a(true);
			digitSprites[1].b(1.0f);
		}
		else
		{
			digitSprites[0].a(true);
			digitSprites[0].b(1.0f);
		}
		
		// The same modifier object goes to all four sprites, including the second digit when it
		// was left at false.
		prefixSprite.a(modifier);
		suffixSprite.a(modifier);
		digitSprites[0].a(modifier);
		digitSprites[1].a(modifier);
	}
	
	public void attachTo(org.anddev.andengine.d.c.b scene)
	{
		scene.h().a(prefixSprite);
		scene.h().a(suffixSprite);
		scene.h().a(digitSprites[0]);
		scene.h().a(digitSprites[1]);
	}
	
	public void detach()
	{
		prefixSprite.u();
		suffixSprite.u();
		digitSprites[0].u();
		digitSprites[1].u();
	}
}
