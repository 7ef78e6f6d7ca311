/*
 * Compresses a whole byte array into one gzip stream held in memory, and expands one back by
 * reading until the stream ends; a bad gzip header fails as IOException.
 */
package com.brivavan.engine.util;

import com.badlogic.gdx.utils.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip of whole byte arrays, used for every message on the wire.
 */
public class GZipUtils {

	public static byte[] compress(byte[] data) throws IOException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		GZIPOutputStream gout = new GZIPOutputStream(bout);
		gout.write(data);
		// finish writes the remaining deflated data and the gzip trailer before the buffer is
		// copied out.
		gout.finish();
		gout.close();
		return bout.toByteArray();
	}

	public static byte[] decompress(byte[] data) throws IOException {
		GZIPInputStream gin = new GZIPInputStream(new ByteArrayInputStream(data));
		try {
			return StreamUtils.copyStreamToByteArray(gin);
		} finally {
			gin.close();
		}
	}
}
