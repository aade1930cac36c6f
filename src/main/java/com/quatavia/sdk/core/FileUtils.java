/*
 * Provides file helpers. One finds a temp download by name and renames it into the configured root
 * directory. Another takes the last segment of a URL, and a third checks whether a directory holds
 * an exact file name.
 */
package com.quatavia.sdk.core;

import java.io.File;

public final class FileUtils {
	public static File moveToSaveDir(File source, String targetName) {
		File dir = source;
		File[] files = dir.listFiles(new TempFileFilter());
		if (files == null)
			return null;
		for (File file : files) {
			// strip the four-character temp suffix before comparing
			String tempName = file.getName().substring(0, file.getName().length() - 4);
			if (tempName.equals(targetName)) {
				File target = new File(GameConfig.getInstance().rootPath + File.separator + targetName);
				// If a rename fails, the scan continues. The method returns null when no file
				// matches or when no match can be renamed.
				if (file.renameTo(target)) {
					return target;
				}
			}
		}
		return null;
	}

	public static String getFileName(String url) {
		// Example: "a/b.apk" gives "b.apk". A string with no slash comes back whole, because
		// lastIndexOf returns -1.
		return url.substring(url.lastIndexOf("/") + 1);
	}

	public static boolean containsFile(String path, String file, String suffix) {
		File dir = new File(path);
		// The suffix filter only narrows the listing, so the name must still match exactly.
		File[] files = dir.listFiles(new ContainsNameFilter(suffix));
		if (files != null && files.length != 0) {
			for (File f : files) {
				if (file.equals(f.getName())) {
					return true;
				}
			}
			return false;
		}
		return false;
	}

}
