/*
 * Accepts names that contain GameConfig's tempFileMarker, so the config instance must be buildable
 * when this runs.
 */
package com.quatavia.sdk.core;

import java.io.File;
import java.io.FilenameFilter;

final class TempFileFilter implements FilenameFilter {
	@Override
	public final boolean accept(File dir, String name) {
		return name.indexOf(GameConfig.getInstance().tempFileMarker) != -1;
	}
}
