// Stand-in for an outside library's named item, as kept by org.a.b.a.a.b: a() is its name.
package org.a.b.a.a;

public interface g {
	String a();
}
