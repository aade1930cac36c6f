// Stand-in for the 2D game engine (draws nothing): a layer of a scene, an ordered list of entities.
package org.anddev.andengine.d.c;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.a.a;

public class c {
	private final List<a> entities = new ArrayList<a>();

	/** Attaches an entity. */
	public void a(a entity) {
		entities.add(entity);
	}

	/** Number of entities. */
	public int b() {
		return entities.size();
	}

	public a a(int i) {
		return entities.get(i);
	}

	/** Detaches entity i. */
	public void b(int i) {
		entities.remove(i);
	}

	/** Detaches the entity. */
	public boolean b(a entity) {
		return entities.remove(entity);
	}

	/** Detaches all. */
	public void c() {
		entities.clear();
	}

	/** Updates every entity. */
	public void d(float secondsElapsed) {
		for (a entity : new ArrayList<a>(entities))
			entity.f(secondsElapsed);
	}
}
