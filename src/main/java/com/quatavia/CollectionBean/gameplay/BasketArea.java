/*
 * Passes the given x with a fixed 725, 38 and 25 to its superclass and keeps the owning
 * BasketController, which builds it at pX plus 38.
 */
package com.quatavia.CollectionBean.gameplay;

import org.anddev.andengine.d.b.a;

final class BasketArea extends a {
    final BasketController basketController;

    BasketArea(BasketController basketController, float pX) {
	super(pX, 725.0F, 38.0F, 25.0F);
	this.basketController = basketController;
    }
}
