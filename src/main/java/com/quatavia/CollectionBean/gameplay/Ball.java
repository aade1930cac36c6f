/*
 * A ball of a given kind that the player drags toward one of three baskets. The constructor picks
 * bounceCount from the kind and starts a callback chain: ShootCallback hands the delay object to
 * the ball, and that object carries LaunchCallback, which starts the shot or shake callbacks.
 * onTouch allows one drag at a time through the static isBallMoving. It then picks a target from
 * GameLogic.hitPoints by comparing the drag direction with GameLogic.leftEdges or midPoints, which
 * the BasketController constructors fill. BasketController.onBallHit later reads bounceCount,
 * scored, canShoot and animationState.
 */
package com.quatavia.CollectionBean.gameplay;

import android.view.MotionEvent;

import com.quatavia.CollectionBean.core.GameLogic;
import com.quatavia.CollectionBean.core.ResourceManager;
import com.quatavia.CollectionBean.scene.game.GameScene;

import org.anddev.andengine.d.e.a;

public class Ball extends a {

	/**
	 * Counts ACTION_MOVE events modulo 20, so a drag is resolved only on every 20th move event.
	 */
	private int frameCounter = 0;
	private GameScene stage;
	private com.a.a.a.a startPoint = new com.a.a.a.a();
	private com.a.a.a.a targetPoint = new com.a.a.a.a();
	public static float LAUNCH_SCALE = 3.5f;
	public boolean landed = false;
	public boolean scored = false;
	public boolean canShoot = true;
	public boolean dragging = false;
	/**
	 * Compared with BasketController.level: a non-star ball scores normally only in the basket
	 * whose level equals this value.
	 */
	public int bounceCount = 2;
	/**
	 * Shared by every Ball: while one ball is being dragged, onTouch ignores every other ball that
	 * is not dragging.
	 */
	public static boolean isBallMoving = false;
	/**
	 * BasketController.onBallHit scores by this value: 7, 8 and 9 each lead to different points or
	 * penalties.
	 */
	public int animationState = 7; // 8 and 9 are set by the animation callbacks
	public String kind = "";
	public ResourceManager resources;

	public Ball(final float pX, final float pY, String pKind,
			ResourceManager res, final GameScene pStage) {
		super(pX, pY, res.getTiledTextureRegion(pKind));
		stage = pStage;
		kind = pKind;
		resources = res;
		// The listed kinds ending in 1 map to 0 and those ending in 3 map to 1, while all other
		// kinds keep 2; for example jixing3 matches the level-1 basket.
		if (kind == "landou1")
			bounceCount = 0;
		if (kind.equals("jixing1") || kind.equals("landou1")
				|| kind.equals("choudou1") || kind.equals("jingxingchoudou1"))
			bounceCount = 0;

		if (kind.equals("jixing3") || kind.equals("landou3")
				|| kind.equals("choudou3") || kind.equals("jingxingchoudou3"))
			bounceCount = 1;

		// With speed 3.5 the two durations are 0.5 and 2.5. The delay object reaches the ball only
		// through ShootCallback, which the first object is built with.
		org.anddev.andengine.d.d.a.a_2 delay = new org.anddev.andengine.d.d.a.a_2(
				0.5f * GameScene.speed / 3.5f, new LaunchCallback(this));
		org.anddev.andengine.d.d.a.h hideModifier = new org.anddev.andengine.d.d.a.h(
				2.5f * GameScene.speed / 3.5f, new ShootCallback(this, delay));
		this.a(hideModifier);
	}

	/**
	 * Leaves stage, resources, kind and bounceCount at their defaults and starts no callback
	 * chain.
	 */
	public Ball(float pX, float pY, org.anddev.andengine.opengl.c.a.d texture) {
		super(pX, pY, texture);
	}

	private static double distance(float x1, float y1, float x2, float y2) {
		return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
	}

	// horizontal part of the unit vector from startPoint to targetPoint
	private static double slope(com.a.a.a.a startPoint,
			com.a.a.a.a targetPoint) {
		// For start (0,0) and target (3,4) the distance is 5 and the result is 0.6. Equal points
		// give 0 over 0, a NaN that fails every comparison in onTouch, so targetPoint keeps its
		// previous value.
		double dx = Ball.distance(startPoint.a, startPoint.b, targetPoint.a,
				targetPoint.b);
		return (targetPoint.a - startPoint.a) / dx;
	}

	public final boolean isActive() {
		return r();
	}

	public final GameScene getStage() {
		return this.stage;
	}

	public final void onTouch(final org.anddev.andengine.e.a.a_2 pTouchEvent) {
		// Another ball already owns the gesture.
		if (isBallMoving == true && dragging == false)
			return;
		// A touch starts a drag only while the ball has not landed and a on the event's b and c
		// returns true; startPoint is then s and t plus half of g() and h().
		if (!landed && !dragging) {
			if (this.a(pTouchEvent.b(), pTouchEvent.c())) {
				dragging = true;
				isBallMoving = true;
				resources.launchSound.f();
				b(0.6f);
				startPoint.a = s + g() / 2;
				startPoint.b = t + h() / 2;
			}
		}

		if (dragging == true && GameScene.paused == false) {
			switch (pTouchEvent.e()) {
			case MotionEvent.ACTION_MOVE: {
				// The counter starts at 0, so the first check runs on the 19th move event and then
				// on every 20th after that.
				frameCounter++;
				frameCounter %= 20;
				if (frameCounter == 19) {
					b(1.0f);
					// A drag shorter than 25, or one that does not increase the second coordinate,
					// is skipped until the next 20th move.
					if (distance(startPoint.a, startPoint.b, pTouchEvent.b(),
							pTouchEvent.c()) < 25)
						break;
					if (!(pTouchEvent.c() - startPoint.b > 0))
						break;
					com.a.a.a.a currentPoint = new com.a.a.a.a(
							pTouchEvent.b(), pTouchEvent.c());
					// A larger horizontal share of the drag direction gives a higher index. At or
					// above leftEdges[2] gives hitPoints[2], between leftEdges[0] and [2] gives
					// hitPoints[1], and below leftEdges[0] gives hitPoints[0]. A value exactly
					// equal to leftEdges[0] leaves targetPoint unchanged.
					if (slope(startPoint, currentPoint) >= slope(startPoint,
							GameLogic.leftEdges[2]))
						targetPoint = GameLogic.hitPoints[2];
					else if (slope(startPoint, currentPoint) < slope(startPoint,
							GameLogic.leftEdges[2])
							&& slope(startPoint, currentPoint) > slope(
									startPoint, GameLogic.leftEdges[0]))
						targetPoint = GameLogic.hitPoints[1];
					else if (slope(startPoint, currentPoint) < slope(
							startPoint, GameLogic.leftEdges[0]))
						targetPoint = GameLogic.hitPoints[0];
					// For bounceCount 1 the same choice is made again against midPoints, replacing
					// the result above.
					if (bounceCount == 1) {
						if (slope(startPoint, currentPoint) >= slope(
								startPoint, GameLogic.midPoints[2]))
							targetPoint = GameLogic.hitPoints[2];
						else if (slope(startPoint, currentPoint) < slope(
								startPoint, GameLogic.midPoints[2])
								&& slope(startPoint, currentPoint) > slope(
										startPoint, GameLogic.midPoints[0]))
							targetPoint = GameLogic.hitPoints[1];
						else if (slope(startPoint, currentPoint) < slope(
								startPoint, GameLogic.midPoints[0]))
							targetPoint = GameLogic.hitPoints[0];
					}
					// Any exception from landSound is swallowed, so the move and the landing still
					// happen.
					try {
						resources.landSound.f();
					} catch (Exception ex) {
					}
					// Subtracts half of g() and h() from the target, the reverse of the offset
					// that was added to startPoint.
					final org.anddev.andengine.d.d.a.g moveModifier = new org.anddev.andengine.d.d.a.g(
							s, targetPoint.a - g() / 2.0f,
							t, targetPoint.b - h() / 2.0f);
					this.a(moveModifier);
					v();
					// landed stops later touches from starting a new drag, and clearing
					// isBallMoving lets other balls take touches.
					landed = true;
					isBallMoving = false;
				}
			}
				break;
			case MotionEvent.ACTION_UP:
				// Cleared before any check, so short or upward releases still end the drag.
				isBallMoving = false;
				dragging = false;
				// Resolves a drag that was released before any 20th move, using the same target
				// rules as ACTION_MOVE.
				if (!landed) {
					b(1.0f);
					if (distance(startPoint.a, startPoint.b, pTouchEvent.b(),
							pTouchEvent.c()) < 25)
						break;
					if (!(pTouchEvent.c() - startPoint.b > 0))
						break;
					com.a.a.a.a currentPoint = new com.a.a.a.a(
							pTouchEvent.b(), pTouchEvent.c());
					if (slope(startPoint, currentPoint) >= slope(startPoint,
							GameLogic.leftEdges[2]))
						targetPoint = GameLogic.hitPoints[2];
					else if (slope(startPoint, currentPoint) < slope(startPoint,
							GameLogic.leftEdges[2])
							&& slope(startPoint, currentPoint) > slope(
									startPoint, GameLogic.leftEdges[0]))
						targetPoint = GameLogic.hitPoints[1];
					else if (slope(startPoint, currentPoint) < slope(
							startPoint, GameLogic.leftEdges[0]))
						targetPoint = GameLogic.hitPoints[0];
					if (bounceCount == 1) {
						if (slope(startPoint, currentPoint) >= slope(
								startPoint, GameLogic.midPoints[2]))
							targetPoint = GameLogic.hitPoints[2];
						else if (slope(startPoint, currentPoint) < slope(
								startPoint, GameLogic.midPoints[2])
								&& slope(startPoint, currentPoint) > slope(
										startPoint, GameLogic.midPoints[0]))
							targetPoint = GameLogic.hitPoints[1];
						else if (slope(startPoint, currentPoint) < slope(
								startPoint, GameLogic.midPoints[0]))
							targetPoint = GameLogic.hitPoints[0];
					}
					try {
						resources.landSound.f();
					} catch (Exception ex) {
					}
					final org.anddev.andengine.d.d.a.g moveModifier = new org.anddev.andengine.d.d.a.g(
							s, targetPoint.a - g() / 2.0f,
							t, targetPoint.b - h() / 2.0f);
					this.a(moveModifier);
					v();
					landed = true;
				}
				break;
			case MotionEvent.ACTION_OUTSIDE:
				// Leaves dragging set, so later events from this gesture are still handled.
				isBallMoving = false;
				break;
			default:
				break;
			}
		}
	}
}
