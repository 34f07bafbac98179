/*
 * Checks the external storage state, gives the storage root path, and lists the plain files in a
 * directory whose names end with a suffix.
 */
package com.privevia.client.app.main.voice.tools;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * SD卡工具
 */
public class SDcardTools {

	public static boolean isHaveSDcard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** SD卡根目录，末尾不带 / */
	public static String getSDPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/** 目录中以 suffix 结尾的文件名 */
	public static List<String> getFileFormSDcard(File dir, String suffix) {
		List<String> names = new ArrayList<String>();
		File[] files = dir.listFiles();
		// listFiles returns null when dir is not a readable directory, and that case gives an
		// empty list.
		if (files != null) {
			for (File file : files) {
				if (file.isFile() && file.getName().endsWith(suffix)) {
					names.add(file.getName());
				}
			}
		}
		return names;
	}
}
