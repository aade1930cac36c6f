/*
 * Accepts file names that contain a fixed keyword anywhere, with case-sensitive matching. An empty
 * keyword accepts every name.
 */
package com.quatavia.sdk.core;

import java.io.File;
import java.io.FilenameFilter;

final class ContainsNameFilter implements FilenameFilter {
	private final String keyword;

	ContainsNameFilter(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public final boolean accept(File dir, String name) {
		return name.indexOf(keyword) != -1;
	}
}
