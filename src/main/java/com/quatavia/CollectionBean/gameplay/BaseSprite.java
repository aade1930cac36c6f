/*
 * Holds a start position and the given texture object for subclasses; the constructor stores them
 * and leaves the sprite field unset.
 */
package com.quatavia.CollectionBean.gameplay;

public abstract class BaseSprite {
	protected float positionX;
	protected float positionY;
	protected org.anddev.andengine.opengl.c.a.b texture;
	protected org.anddev.andengine.d.e.d sprite;
	
	public BaseSprite(float pX, float pY, org.anddev.andengine.opengl.c.a.b pTexture) {
		super();
		this.positionX = pX;
		this.positionY = pY;
		this.texture = pTexture;
	}
}
