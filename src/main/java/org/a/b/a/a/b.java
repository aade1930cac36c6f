/*
 * Keeps items in insertion order and also indexes them under the lowercased value of each item's
 * a(), so lookups ignore letter case. Items sharing a key are all kept, and a lookup returns the
 * first one added. Iteration is read-only.
 */
package org.a.b.a.a;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class b implements Iterable<g> {

	private final List<g> a;
    private final Map<String, List<g>> b;

	public b() {
		this.a = new LinkedList<g>();
	    this.b = new HashMap<String, List<g>>();
	}

	public  g a(String itemUrl) {
		g item = null;
		if (itemUrl == null) {
			return null;
		}
		// Locale.US keeps case folding independent of the device locale; for example, "Foo" and
		// "FOO" both find the key "foo".
		String lowerCaseName = itemUrl.toLowerCase(Locale.US);
		List<g> indexedItems = this.b.get(lowerCaseName);
		if (indexedItems == null || indexedItems.isEmpty()) {
			return item;
		} else {
			item = indexedItems.get(0);
		}
		return item;
	}
	
	public  void a(g item) {
		if (item == null) {
			return;
		}
		// item.a() must not return null, or toLowerCase throws.
		String lowerCaseName = item.a().toLowerCase(Locale.US);
		List<g> nameIndexedItems = this.b.get(lowerCaseName);
		if (nameIndexedItems == null) {
			nameIndexedItems = new LinkedList<g>();
			this.b.put(lowerCaseName, nameIndexedItems);
		}
		nameIndexedItems.add(item);
		this.a.add(item);
	}
	
	@Override
	public Iterator<g> iterator() {
		return Collections.unmodifiableList(this.a).iterator();
	}

	@Override
	public String toString() {
		return this.a.toString();
	}

}
