// Stand-in for the 2D game engine (draws nothing): the texture manager: keeps the textures loaded.
package org.anddev.andengine.opengl.c;

import java.util.ArrayList;
import java.util.List;

public class d {
	public final List<a_2> loaded = new ArrayList<a_2>();

	/** Loads a texture. */
	public void a(a_2 texture) {
		if (!loaded.contains(texture))
			loaded.add(texture);
	}
}
