/*
 * Reads the current libGDX framebuffer, either the whole screen or a rectangle given in HUD units,
 * and saves it as an image file. Each capture packs the framebuffer's RGBA bytes into ARGB ints
 * with byteToInt2 and fills a BufferedImage. It then creates any missing parent directories,
 * replaces an existing file and writes the image with ImageIO.
 */
package com.brivavan.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ScreenUtils;
import com.brivavan.engine.Global;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ScreenCapture {
	
	/**
	 * Serves both as the appended file extension and as the ImageIO format name, so it must be a
	 * format ImageIO can write.
	 */
	public static String suffix = "jpg";
	
	public static File makeCapturePC(String path) throws IOException {
		if (!path.endsWith("." + suffix)) {
			path += "." + suffix;
		}
		int w = Gdx.graphics.getWidth();
		int h = Gdx.graphics.getHeight();
		int rgb[] = new int[w * h];
		// Each pixel takes four bytes in R, G, B, A order, and true asks for the rows flipped so
		// the top row comes first, as BufferedImage expects.
		byte[] b = ScreenUtils.getFrameBufferPixels(true);
		for (int i = 0; i < rgb.length; i++) {
			// Alpha goes first so the int is ARGB for setRGB; for example, bytes 10, 20, 30, 255
			// give 0xFF0A141E.
			rgb[i] = byteToInt2(b[(i << 2) + 3], b[(i << 2) + 0],
					b[(i << 2) + 1], b[(i << 2) + 2]);
		}

		// This image type has no alpha channel, so the alpha packed above is dropped.
		BufferedImage buf = new BufferedImage(w, h, BufferedImage.TYPE_3BYTE_BGR);
		
		buf.setRGB(0, 0, w, h, rgb, 0, w);

		File png = new File(path);
		
		if (png.getParentFile() != null && !png.getParentFile().exists()) {
			png.getParentFile().mkdirs();
		}
		
		if (png.exists()) {
			png.delete();
		}
		
		png.createNewFile();

		ImageIO.write(buf, suffix, png);
		
		return png;
	}

	public static File makeCapturePC(String path, int x, int y,
			int w, int h) throws IOException {
		if (!path.endsWith("." + suffix)) {
			path += "." + suffix;
		}
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		// HUD units map to screen pixels; for example, a 1920-pixel-wide screen with a HUD width
		// of 960 gives scaleX 2, so w 100 reads 200 pixels.
		float scaleX = screenWidth / Global.HUDWidth;
		float scaleY = screenHeight / Global.HUDHeight;
		int dstW = (int) (w * scaleX);
		int dstH = (int) (h * scaleY);
		int rgb[] = new int[dstW * dstH];
		byte[] b = ScreenUtils.getFrameBufferPixels((int) (x * scaleX),
				(int) (y * scaleY), dstW, dstH, true);
		for (int i = 0; i < rgb.length; i++) {
			rgb[i] = byteToInt2(b[(i << 2) + 3], b[i << 2],
					b[(i << 2) + 1], b[(i << 2) + 2]);
		}

		BufferedImage buf = new BufferedImage(dstW, dstH, BufferedImage.TYPE_3BYTE_BGR);
		
		buf.setRGB(0, 0, dstW, dstH, rgb, 0, dstW);
		
		// Redraws the screen-resolution crop at w by h, so the saved image keeps HUD dimensions
		// whatever the screen size.
		BufferedImage buf2 = new BufferedImage(w, h, BufferedImage.TYPE_3BYTE_BGR);
		
		buf2.getGraphics().drawImage(buf, 0, 0, w, h, null);
		
		File png = new File(path);
		
		if (png.getParentFile() != null && !png.getParentFile().exists()) {
			png.getParentFile().mkdirs();
		}
		
		if (png.exists()) {
			png.delete();
		}
		
		png.createNewFile();
		
		ImageIO.write(buf2, suffix, png);
		
		return png;
	}

	/**
	 * Packs the bytes big-endian with b0 highest, and each 0xff mask stops a negative byte from
	 * sign-extending over the higher bits.
	 */
	public static int byteToInt2(byte b0, byte b1, byte b2, byte b3) {
		return ((((int) b0 & 0xff) << 8 | (int) b1 & 0xff) << 8 | (int) b2 & 0xff) << 8
				| (int) b3 & 0xff;
	}

}
