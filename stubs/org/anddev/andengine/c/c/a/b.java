// Stand-in for the 2D game engine (draws nothing): resolution policy (the view maps its size onto the world).
package org.anddev.andengine.c.c.a;

public class b {
}
