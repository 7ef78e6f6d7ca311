package com.brivavan.engine.util;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;
import com.brivavan.android.resource.CatFileReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

public class Tool {

	private static Random random = new Random();

	/**
	 * Opens a game file from the assets (romType 0).
	 */
	public static DataInputStream getDataInputStream(String path) {
		return getDataInputStream(path, 0);
	}

	/**
	 * romType picks the root as CatFileReader does: 0 the assets, 1 external storage. A missing
	 * file throws.
	 */
	public static DataInputStream getDataInputStream(String path, int romType) {
		FileHandle handle = CatFileReader.read(path, romType);
		if (handle == null) {
			throw new GdxRuntimeException("File not found: " + path);
		}
		return new DataInputStream(handle.read());
	}

	/**
	 * The part after the last '/': "td/rpg/sprite/a.png" gives "a.png"; a name with no '/' is
	 * returned whole.
	 */
	public static String getFileName(String path) {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/**
	 * 0 .. maxVal - 1.
	 */
	public static int getRandom(int maxVal) {
		return (random.nextInt() >>> 1) % maxVal;
	}

	// [ minVal , maxVal ]
	public static int getRandomIn(int minVal, int maxVal) {
		int d = maxVal - minVal + 1;
		return ((random.nextInt() >>> 1) % d) + minVal;
	}

	/**
	 * 0 (inclusive) .. 1 (exclusive).
	 */
	public static float getRandomFloat() {
		return random.nextFloat();
	}

	/**
	 * True with the chance prob out of total: getProb(40, 100) is true 40 times in 100.
	 */
	public static boolean getProb(int prob, int total) {
		return getRandom(total) < prob;
	}

	/**
	 * Rounds half up to the given number of decimals: scaleNum(2, 1.235f) gives 1.24.
	 */
	public static float scaleNum(int scale, float num) {
		return new BigDecimal(Float.toString(num)).setScale(scale, RoundingMode.HALF_UP).floatValue();
	}

	public static double scaleNum(int scale, double num) {
		return new BigDecimal(Double.toString(num)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * Pads with leading zeros to len digits: trimNum(12, 4) gives "0012". Longer numbers are kept
	 * whole.
	 */
	public static String trimNum(int num, int len) {
		StringBuffer sb = new StringBuffer("" + num);
		while (sb.length() < len) {
			sb.insert(0, '0');
		}
		return sb.toString();
	}

	/**
	 * Display length: a char outside ASCII (a Chinese character, say) counts 2, others count 1.
	 */
	public static int getCharUnicodeLength(String s) {
		int len = 0;
		for (int i = 0; i < s.length(); i++) {
			len += s.charAt(i) > 127 ? 2 : 1;
		}
		return len;
	}

	/**
	 * Milliseconds as "HH:MM:SS". With showHour false a zero hour is left out ("MM:SS"). Negative
	 * values count as 0.
	 */
	public static String mmToTimeHHMMSS(long mm, boolean showHour) {
		if (mm < 0) {
			mm = 0;
		}
		long ss = mm / 1000;
		long h = ss / 3600;
		long m = ss / 60 % 60;
		long s = ss % 60;
		String time = (m < 10 ? "0" : "") + m + ":" + (s < 10 ? "0" : "") + s;
		if (showHour || h > 0) {
			time = (h < 10 ? "0" : "") + h + ":" + time;
		}
		return time;
	}

	/**
	 * Whole days since 1970-01-01 00:00 for a time in milliseconds.
	 */
	public static int mmToDay(long mm) {
		return (int) (mm / 86400000L);
	}

	public static byte[] getNetResource(String url) throws IOException {
		URLConnection con = new URL(url).openConnection();
		con.setConnectTimeout(10000);
		con.setReadTimeout(10000);
		InputStream in = con.getInputStream();
		byte[] bytes;
		try {
			bytes = StreamUtils.copyStreamToByteArray(in);
		} finally {
			in.close();
		}
		return bytes;
	}
}
