package com.brivavan.engine.util;

import java.util.Base64;

/**
 * Base64 text of bytes (standard alphabet, with padding), as the server sends resource MD5s.
 */
public class CatBase64 {

	public static String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}
}
