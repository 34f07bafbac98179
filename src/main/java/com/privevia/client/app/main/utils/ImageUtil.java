package com.privevia.client.app.main.utils;

/**
 * 文件转为 Base64 字符串，由 ImageHelper 完成。
 */
public class ImageUtil {

	public static String GetImageStr(String path) {
		return ImageHelper.encodeFileBase64(path);
	}
}
