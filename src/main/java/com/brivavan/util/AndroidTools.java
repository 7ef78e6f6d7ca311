/*
 * Static Android helpers for a libGDX game: they save all or part of the rendered frame as a PNG
 * on external storage, turn Android bitmaps into libGDX pixmaps, decode bitmaps, copy and download
 * files, draw random ints, vibrate and sort the SIM by IMSI prefix. Bitmap decoding shares one
 * static options object, and random numbers share one static Random. The capture methods read the
 * GL frame buffer, so they must run on the thread that holds the GL context.
 */
package com.brivavan.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.StreamUtils;
import com.brivavan.engine.Global;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

public class AndroidTools {

	private static final String suffix = "/assets";

	/**
	 * Shared by both bitmap decoders; RGB_565 stores two bytes per pixel and has no alpha, so
	 * decoded transparency is lost.
	 */
	private static BitmapFactory.Options sBitmapOptions = new BitmapFactory.Options();

	static {
		// Decode bitmaps as RGB_565
		sBitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
	}

	public static File makeCapture(String path) throws IOException {
		return makeCapture(path, 1f);
	}

	/**
	 * Reads the whole frame buffer, builds an RGB_565 bitmap, scales it by zoom and writes it as
	 * PNG, creating parent folders; an 800x480 screen at zoom 0.5 gives a 400x240 file.
	 */
	public static File makeCapture(String path, float zoom) throws IOException {
		if (!path.endsWith(".png")) {
			path += ".png";
		}

		int w = Gdx.graphics.getWidth();
		int h = Gdx.graphics.getHeight();

		int pixels[] = new int[w * h];
		// The flip puts the top screen row first, since GL reads rows bottom up; the array holds
		// four bytes per pixel in R, G, B, A order.
		byte[] px = ScreenUtils.getFrameBufferPixels(true);
		for (int i = 0; i < pixels.length; i++) {
			// Pixel i starts at byte 4i; passing alpha first gives 0xAARRGGBB, so bytes 0x11,
			// 0x22, 0x33, 0xFF become 0xFF112233.
			pixels[i] = byteToInt2(px[(i << 2) + 3], px[(i << 2) + 0], px[(i << 2) + 1], px[(i << 2) + 2]);
		}
		Bitmap bm = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.RGB_565);

		if (zoom != 1f) {
			int w2 = (int) (w * zoom);
			int h2 = (int) (h * zoom);
			Bitmap cbm = Bitmap.createBitmap(w2, h2, Bitmap.Config.RGB_565);
			Canvas cas = new Canvas(cbm);
			Paint pt = new Paint();
			cas.drawBitmap(bm, new Rect(0, 0, w, h), new Rect(0, 0, w2, h2), pt);
			bm.recycle();
			bm = cbm;
		}

		FileHandle fh = Gdx.files.external(path);
		fh.parent().mkdirs();

		File file = fh.file();

		DataOutputStream out = new DataOutputStream(new FileOutputStream(file));

		bm.compress(Bitmap.CompressFormat.PNG, 80, out);

		out.close();
		bm.recycle();

		return file;
	}

	/**
	 * x, y, outW and outH are in HUD units, scaled to screen pixels; with HUDWidth 800 on a
	 * 1600-pixel screen xs is 2, so outW 100 reads 200 pixels, shrunk back to 100 before zoom.
	 */
	public static File makeCapture(String path, float zoom, int x, int y, int outW, int outH) throws IOException {
		if (!path.endsWith(".png")) {
			path += ".png";
		}

		float xs = (float) Gdx.graphics.getWidth() / Global.HUDWidth;
		float ys = (float) Gdx.graphics.getHeight() / Global.HUDHeight;

		int w = (int) (outW * xs);
		int h = (int) (outH * ys);
		int xx = (int) (x * xs);
		int yy = (int) (y * ys);

		int pixels[] = new int[w * h];
		// yy goes to glReadPixels, whose origin is the bottom-left corner, so y counts from the
		// bottom of the screen.
		byte[] px = ScreenUtils.getFrameBufferPixels(xx, yy, w, h, true);
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = byteToInt2(px[(i << 2) + 3], px[(i << 2) + 0], px[(i << 2) + 1], px[(i << 2) + 2]);
		}
		Bitmap bm = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.RGB_565);

		if (w != outW || h != outH) {
			Bitmap cbm = Bitmap.createBitmap(outW, outH, Bitmap.Config.RGB_565);
			Canvas cas = new Canvas(cbm);
			Paint pt = new Paint();
			cas.drawBitmap(bm, new Rect(0, 0, w, h), new Rect(0, 0, outW, outH), pt);
			bm.recycle();
			bm = cbm;
			w = outW;
			h = outH;
		}

		if (zoom != 1f) {
			int w2 = (int) (w * zoom);
			int h2 = (int) (h * zoom);
			Bitmap cbm = Bitmap.createBitmap(w2, h2, Bitmap.Config.RGB_565);
			Canvas cas = new Canvas(cbm);
			Paint pt = new Paint();
			cas.drawBitmap(bm, new Rect(0, 0, w, h), new Rect(0, 0, w2, h2), pt);
			bm.recycle();
			bm = cbm;
		}

		FileHandle fh = Gdx.files.external(path);
		fh.parent().mkdirs();

		File file = fh.file();

		DataOutputStream out = new DataOutputStream(new FileOutputStream(file));

		bm.compress(Bitmap.CompressFormat.PNG, 80, out);

		out.close();
		bm.recycle();

		return file;
	}

	/**
	 * Copies the bitmap into the top-left of an RGBA8888 pixmap with sides rounded up to powers of
	 * two; a 300x200 bitmap gives 512x256. Every pixel goes through setColor and drawPixel.
	 */
	public static com.badlogic.gdx.graphics.Pixmap convertBitmapToPixmap(Bitmap bitmap) {
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();

		int width = MathUtils.nextPowerOfTwo(bitmapWidth);
		int height = MathUtils.nextPowerOfTwo(bitmapHeight);

		com.badlogic.gdx.graphics.Pixmap pixmap = new com.badlogic.gdx.graphics.Pixmap(width, height, com.badlogic.gdx.graphics.Pixmap.Format.RGBA8888);
		int pixel;
		int[] pixels = new int[bitmapWidth * bitmapHeight];

		//TODO: Optimize
		bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

		for (int x = 0; x < bitmapWidth; x++) {
			for (int y = 0; y < bitmapHeight; y++) {
				pixel = pixels[x + y * bitmapWidth];

				// getPixels returns ARGB ints, so alpha is the top byte and blue the lowest; each
				// channel is scaled to 0..1.
				int red = (pixel >> 16) & 0xFF;
				int green = (pixel >> 8) & 0xFF;
				int blue = (pixel >> 0) & 0xFF;
				int alpha = (pixel >> 24) & 0xFF;

				pixmap.setColor(red / 255f, green / 255f, blue / 255f, alpha / 255f);
				pixmap.drawPixel(x, y);
			}
		}
		return pixmap;
	}

	public static com.badlogic.gdx.graphics.g2d.Gdx2DPixmap convertBitmapToGdx2DPixmap(Bitmap bitmap) {
		//TODO: Optimize
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100 /* ignored for PNG */, baos);
		return com.badlogic.gdx.graphics.g2d.Gdx2DPixmap.newPixmap(new ByteArrayInputStream(baos.toByteArray()), 4);
	}

	public static Bitmap createImage(int width, int height) {
		return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
	}

	public static Bitmap createImageFromAssets(String fileName) {
		InputStream in = null;
		try {
			// "a.png" and "/a.png" both become "/assets/a.png"; a name already starting with
			// /assets is kept.
			if (!fileName.startsWith(suffix)) {
				fileName = suffix + (fileName.startsWith("/") ? "" : "/") + fileName;
			}
			in = AndroidTools.class.getResourceAsStream(fileName);
			return BitmapFactory.decodeStream(in, null, sBitmapOptions);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(in);
		}

		return null;
	}

	public static Bitmap createImage(File file) {
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			return BitmapFactory.decodeStream(in, null, sBitmapOptions);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(in);
		}
		return null;
	}

	public static boolean vibrate(Activity activity, int duration) {
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// The pattern waits 10 ms, then vibrates for duration ms; repeat index -1 plays it once.
		// The method always returns true.
		long pattern[] = {10, duration};
		vibrator.vibrate(pattern, -1);
		return true;
	}

	public static DataInputStream getDataInputStream(Activity activity, String fileName) {
		DataInputStream in = null;
		// AssetManager paths are relative, so a leading slash is stripped; when opening fails the
		// trace is printed and null returned.
		if (fileName.startsWith("/")) {
			fileName = fileName.substring(1);
		}
		try {
			in = new DataInputStream(activity.getAssets().open(fileName));
		} catch (IOException e) {
			e.printStackTrace();
		}

		return in;
	}

	/**
	 * Copies in 4096-byte chunks and closes both streams, including the caller's in; any exception
	 * gives false. An existing des is overwritten.
	 */
	public static boolean copyFile(DataInputStream in, File des) {
		FileOutputStream out = null;
		try {
			des.createNewFile();
			out = new FileOutputStream(des);
			byte[] buffer = new byte[4096];
			int c;
			while ((c = in.read(buffer)) != -1) {
				out.write(buffer, 0, c);
			}
			out.flush();
			out.close();
			in.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			StreamUtils.closeQuietly(out);
			StreamUtils.closeQuietly(in);
		}
	}

	public static boolean copyFile(String srcPath, String desPath) {
		FileInputStream in = null;
		FileOutputStream out = null;
		try {
			File src = new File(srcPath);
			File des = new File(desPath);
			// Opening des for writing would truncate the source before it is read, so equal paths
			// return false; File.equals compares path names, not the files they reach.
			if (src.equals(des)) {
				return false;
			}

			des.createNewFile();

			in = new FileInputStream(src);
			out = new FileOutputStream(des);
			byte[] buffer = new byte[4096];
			int c;
			while ((c = in.read(buffer)) != -1) {
				out.write(buffer, 0, c);
			}
			out.flush();
			out.close();
			in.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			StreamUtils.closeQuietly(out);
			StreamUtils.closeQuietly(in);
		}
	}

	/**
	 * Writes to path + "_temp" and renames it onto path only after the whole body was read, so
	 * path never holds a partial download; I/O errors propagate.
	 */
	public static void downloadFile(String url, String path) throws IOException {
		URL u = new URL(url);
		URLConnection con = u.openConnection();
		con.connect();
		InputStream in = con.getInputStream();
		OutputStream out = null;
		try {
			out = new FileOutputStream(path + "_temp");
			int c = -1;
			byte[] b = new byte[1024];
			while ((c = in.read(b)) != -1) {
				out.write(b, 0, c);
			}
			in.close();
			out.close();
		} finally {
			StreamUtils.closeQuietly(in);
			StreamUtils.closeQuietly(out);
		}

		File file = new File(path + "_temp");
		file.renameTo(new File(path));
	}

	public static Random random = new Random();

	public static int getRandom(int maxVal) {
		// >>> 1 clears the sign bit, giving 0..2^31-1, so the remainder lies in [0, maxVal);
		// maxVal 0 throws ArithmeticException.
		return (random.nextInt() >>> 1) % maxVal;
	}

	//[ minVal , maxVal ]
	public static int getRandomIn(int minVal, int maxVal) {
		// d counts the values in the closed range: minVal 3 and maxVal 5 give d 3 and results 3, 4
		// or 5.
		int d = maxVal - minVal + 1;
		return (getRandom() % d) + minVal;
	}

	public static int getRandom() {
		return (random.nextInt() >>> 1);
	}

	public static final int CM = 0;
	public static final int CU = 1;
	public static final int CT = 2;

	/**
	 * 46000, 46002 and 46007 give CM, 46001 gives CU, 46003 and 46005 give CT; a null IMSI or any
	 * other prefix gives CM.
	 */
	public static int getSP(Activity activity) {
		TelephonyManager iPhoneManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = iPhoneManager.getSubscriberId();
		if (imsi == null) {
			return CM;
		}
		if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
			return CM;
		} else if (imsi.startsWith("46001")) {
			return CU;
		} else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
			return CT;
		}
		return CM;
	}

	public static boolean getSPInChina(Activity activity) {
		TelephonyManager iPhoneManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = iPhoneManager.getSubscriberId();
		if (imsi == null) {
			return false;
		}
		if (imsi.startsWith("46")) {
			return true;
		}
		return false;
	}

	/**
	 * Reads the whole asset into memory in 16 KB reads, creates the destination's parent folders,
	 * then writes it in one call; errors are printed and swallowed.
	 */
	public static void copyFromAssetsToSDCard(Activity activity, String source, String des) {
		InputStream in = null;
		FileOutputStream out = null;
		try {
			in = new DataInputStream(activity.getAssets().open(source));

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			int temp = 0;
			while (temp != -1) {
				byte[] buffer = new byte[16 * 1024];
				temp = in.read(buffer);
				if (temp != -1) {
					bos.write(buffer, 0, temp);
				}
			}
			byte[] resiult = bos.toByteArray();

			File file = new File(des);
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			out = new FileOutputStream(file);
			out.write(resiult);

			in.close();
			out.close();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(in);
			StreamUtils.closeQuietly(out);
		}
	}

	/**
	 * Packs the bytes big-endian with b3 highest; the 0xff masks stop negative bytes
	 * sign-extending, so (0x80, 0x12, 0x34, 0x56) gives 0x80123456.
	 */
	public static int byteToInt2(byte b3, byte b0, byte b1, byte b2) {
		return ((((b3 & 0xff) << 8 | (b0 & 0xff)) << 8 | (b1 & 0xff)) << 8 | (b2 & 0xff));
	}
}
