// Stand-in for the 2D game engine (draws nothing): a tiled texture region: columns x rows tiles of equal size.
package org.anddev.andengine.opengl.c.a;

import org.anddev.andengine.opengl.c.a_2;

public class d extends b {
	private final int columns;
	private final int rows;

	public d(a_2 texture, int x, int y, int width, int height, int columns, int rows) {
		super(texture, x, y, width, height);
		this.columns = columns;
		this.rows = rows;
	}

	/** A copy. */
	public d m() {
		return new d(texture, x, y, width, height, columns, rows);
	}

	/** Columns. */
	public int n() {
		return columns;
	}

	/** Rows. */
	public int o() {
		return rows;
	}
}
