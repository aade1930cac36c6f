/*
 * Built by BasketController.playCounterEffect; when a is called it hides the given ScoreCounter,
 * while the controller reference is kept but not read.
 */
package com.quatavia.CollectionBean.gameplay;

final class RefreshCallback  implements
		org.anddev.andengine.d.d.a.f {
	final BasketController basketController;
	final ScoreCounter scoreCounter;

	RefreshCallback(BasketController basketController, ScoreCounter counter) {
		this.basketController = basketController;
		this.scoreCounter = counter;
	}

	@Override
	public final void a(Object pModifier) {
		scoreCounter.hide();
	}
}
