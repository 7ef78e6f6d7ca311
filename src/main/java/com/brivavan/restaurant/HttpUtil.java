package com.brivavan.restaurant;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP calls whose answer the game does not need, such as conversion reports.
 */
public class HttpUtil {
	public static final int TIMEOUT = 10000;

	/**
	 * Sends a GET and reads the answer to its end; returns the HTTP status, or -1 when the request
	 * fails.
	 */
	public static int submitGet(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			int status = conn.getResponseCode();
			InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
			try {
				if (in != null) {
					byte[] b = new byte[1024];
					while (in.read(b) != -1) {
					}
				}
			} finally {
				conn.disconnect();
				if (in != null) {
					in.close();
				}
			}
			return status;
		} catch (IOException e) {
			System.out.println("HttpUtil.submitGet failed: " + url + " " + e);
			return -1;
		}
	}
}
