/*
 * Returns the MD5 digest of a string as lowercase hex, or null if hashing throws.
 */
package com.privevia.client.app.main.utils;

import java.security.MessageDigest;

public class Md5Util {
	
	public static final String md5(final String s) {
		final char hexDigits[] = {
				'0',
				'1',
				'2',
				'3',
				'4',
				'5',
				'6',
				'7',
				'8',
				'9',
				'a',
				'b',
				'c',
				'd',
				'e',
				'f'
		};
		try {
			byte[] bytes = s.getBytes();
			MessageDigest mdInst = MessageDigest.getInstance("MD5");
			mdInst.update(bytes);
			byte[] md = mdInst.digest();
			int j = md.length;
			// Two hex characters per digest byte: 16 bytes give 32 characters.
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];
				// The unsigned shift and the 0xf mask keep the index in 0..15 even for negative
				// bytes; for example, byte -1 gives f and f, and byte -128 gives 8 and 0.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			return null;
		}
	}
}
