/*
 * Passes the given x and y with a fixed 15 by 15 to its superclass; the second BasketController
 * constructor builds it.
 */
package com.quatavia.CollectionBean.gameplay;

import org.anddev.andengine.d.b.a;

final class HitArea extends a {
    final BasketController basketController;

    HitArea(BasketController basketController, float pX, float pY) {
	super(pX, pY, 15.0F, 15.0F);
	this.basketController = basketController;
    }
}
