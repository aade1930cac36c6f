// Stand-in for the 2D game engine (draws nothing): screen orientation.
package org.anddev.andengine.c.c;

public enum b {
	PORTRAIT
}
