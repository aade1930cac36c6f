// Stand-in for the 2D game engine (draws nothing): the font manager: keeps the fonts loaded.
package org.anddev.andengine.opengl.b;

import java.util.ArrayList;
import java.util.List;

public class b {
	public final List<a> loaded = new ArrayList<a>();

	/** Loads a font. */
	public void a(a font) {
		if (!loaded.contains(font))
			loaded.add(font);
	}
}
