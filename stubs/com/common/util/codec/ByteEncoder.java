// Stand-in for the ByteEncoder of an outside codec library: Base64 text by java.util.Base64.
package com.common.util.codec;

import java.util.Base64;

public class ByteEncoder {
	/** Base64 text of the bytes; null for null. */
	public String encode(byte[] bytes) {
		return bytes == null ? null : Base64.getEncoder().encodeToString(bytes);
	}
}
