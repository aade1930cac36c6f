// Stand-in for the 2D game engine (draws nothing): a scene: layers, touch areas, update handlers, background.
package org.anddev.andengine.d.c;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.c.b.a_2;

public class b implements a_2 {
	private final c[] layers;
	private final List<e> touchAreas = new ArrayList<e>();
	private final List<a_2> updateHandlers = new ArrayList<a_2>();
	public org.anddev.andengine.d.c.a.e background;

	public b(int layerCount) {
		layers = new c[layerCount];
		for (int i = 0; i < layerCount; i++)
			layers[i] = new c();
	}

	public c a(int i) {
		return layers[i];
	}

	/** First layer. */
	public c g() {
		return layers[0];
	}

	/** Last layer. */
	public c h() {
		return layers[layers.length - 1];
	}

	/** Registers a touch area. */
	public void a(e area) {
		touchAreas.add(area);
	}

	/** Unregisters a touch area. */
	public void b(e area) {
		while (touchAreas.remove(area)) {
		}
	}

	/** Registers an update handler. */
	public void a(a_2 handler) {
		updateHandlers.add(handler);
	}

	/** Clears the update handlers. */
	public void i() {
		updateHandlers.clear();
	}

	/** Sets the background. */
	public void a(org.anddev.andengine.d.c.a.e background) {
		this.background = background;
	}

	/** Touch setting; no effect here. */
	public void j() {
	}

	/** Touch setting; no effect here. */
	public void k() {
	}

	/** One tick of the update loop. */
	@Override
	public final void a_(float secondsElapsed) {
		a(secondsElapsed);
	}

	/** Update: each update handler, then every entity of every layer. */
	protected void a(float secondsElapsed) {
		for (a_2 handler : new ArrayList<a_2>(updateHandlers))
			if (updateHandlers.contains(handler))
				handler.a_(secondsElapsed);
		for (c layer : layers)
			layer.d(secondsElapsed);
	}

	/** Touch: areas containing the point, last registered first, until one handles it. */
	public boolean a(org.anddev.andengine.e.a.a_2 evt) {
		List<e> areas = new ArrayList<e>(touchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			e area = areas.get(i);
			if (!area.a(evt.b(), evt.c()))
				continue;
			float localX = evt.b(), localY = evt.c();
			if (area instanceof org.anddev.andengine.d.a.a) {
				localX -= ((org.anddev.andengine.d.a.a) area).o();
				localY -= ((org.anddev.andengine.d.a.a) area).p();
			}
			if (area.a(evt, localX, localY))
				return true;
		}
		return false;
	}
}
