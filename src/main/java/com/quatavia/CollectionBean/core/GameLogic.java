/*
 * Holds one BasketController per basket and passes each call on to all three in index order:
 * attachTo adds them to a scene, start zeroes the shared static counters and resets each basket,
 * and update offers one ball to every basket. The counters are public static fields, so start
 * clears them for every instance at once. The two constructors differ only in whether a LivesBar
 * is passed on.
 */
package com.quatavia.CollectionBean.core;

import com.quatavia.CollectionBean.GameActivity;
import com.quatavia.CollectionBean.gameplay.Ball;
import com.quatavia.CollectionBean.gameplay.BasketController;
import com.quatavia.CollectionBean.gameplay.DigitRow;
import com.quatavia.CollectionBean.gameplay.LivesBar;

// The three baskets: red left (0), yellow middle (1), green right (2).
public final class GameLogic {
	public static int comboCount = 0;
	public static int missCount = 0;
	public static int scoreBonus = 0;
	public static int streak = 0;
	public static com.a.a.a.a[] hitPoints = new com.a.a.a.a[3];
	public static com.a.a.a.a[] leftEdges = new com.a.a.a.a[3];
	public static com.a.a.a.a[] midPoints = new com.a.a.a.a[3];

	/**
	 * Basket i starts at x = i * 160, which gives 0, 160 and 320.
	 */
	private static final int BASKET_SPACING = 160;
	// a basket's hit point lies this far right of and below its left top corner (+ 7, + 15)
	private static final int HIT_X = 50;
	private static final int HIT_Y = 50;

	private final BasketController[] baskets = new BasketController[3];

	public GameLogic(ResourceManager res, DigitRow score, LivesBar lives, GameActivity activity) {
		for (int i = 0; i < 3; i++)
			baskets[i] = new BasketController(i * BASKET_SPACING, i, res, score, lives, HIT_X, HIT_Y, activity);
	}

	public GameLogic(ResourceManager res, DigitRow score, GameActivity activity) {
		for (int i = 0; i < 3; i++)
			baskets[i] = new BasketController(i * BASKET_SPACING, i, res, score, HIT_X, HIT_Y, activity);
	}

	public void attachTo(org.anddev.andengine.d.c.b scene) {
		for (BasketController b : baskets)
			b.attachTo(scene);
	}

	public void start() {
		comboCount = 0;
		missCount = 0;
		scoreBonus = 0;
		streak = 0;
		for (BasketController b : baskets)
			b.reset();
	}

	/**
	 * Every basket tests the same ball, index 0 first.
	 */
	public void update(Ball ball) {
		for (BasketController b : baskets)
			b.onBallHit(ball);
	}
}
