// Stand-in for the Base64Encoder of an outside codec library: hands on to java.util.Base64.
package com.thirdparty.codec;

import java.util.Base64;

public class Base64Encoder {
	/** Base64 text of the bytes; null for null. */
	public String encode(byte[] bytes) {
		return bytes == null ? null : Base64.getEncoder().encodeToString(bytes);
	}
}
