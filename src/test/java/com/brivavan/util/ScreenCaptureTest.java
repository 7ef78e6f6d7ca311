/*
 * Checks ScreenCapture.makeCapturePC against a fake GL whose glReadPixels fills a 4x2 window,
 * bottom row red and top row green, and against a Graphics proxy reporting that size. setUp swaps
 * the static Gdx.gl, Gdx.gl20, Gdx.graphics and ScreenCapture.suffix. tearDown puts back the saved
 * Graphics, the "jpg" suffix and a 1600x900 screen, so one test's setup does not carry into the
 * next.
 */
package com.brivavan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.brivavan.TestGL;
import com.brivavan.engine.Global;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScreenCaptureTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private Graphics graphics;
	private String lastRead;

	@Before
	public void setUp() {
		TestGL.start();
		// a 4x2 window whose bottom GL row is red and top row green
		Gdx.gl = Gdx.gl20 = new TestGL() {
			@Override
			public void glReadPixels(int x, int y, int w, int h, int format, int type, Buffer pixels) {
				// Records the rectangle read in screen pixels, so a test can check how HUD units
				// were converted.
				lastRead = x + "," + y + "," + w + "," + h;
				ByteBuffer b = (ByteBuffer) pixels;
				for (int i = 0; i < w * h; i++) {
					// GL rows run from the bottom, so the first w pixels of the buffer are the
					// bottom row.
					boolean bottom = i < w;
					// Writes RGBA with absolute puts, which leave the buffer position where the
					// capture code set it.
					b.put(i * 4, (byte) (bottom ? 255 : 0)).put(i * 4 + 1, (byte) (bottom ? 0 : 255)).put(i * 4 + 2, (byte) 0).put(i * 4 + 3, (byte) 255);
				}
			}
		};
		// Kept so that tearDown can restore the real Graphics.
		graphics = Gdx.graphics;
		Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[] { Graphics.class }, (p, m, a) -> {
			String n = m.getName();
			if (n.equals("getWidth") || n.equals("getBackBufferWidth")) return 4;
			if (n.equals("getHeight") || n.equals("getBackBufferHeight")) return 2;
			// Primitive return types get false or 0 instead of null, because returning null for a
			// primitive from a proxy throws NullPointerException.
			return m.getReturnType() == boolean.class ? false : m.getReturnType().isPrimitive() ? 0 : null;
		});
		// PNG is lossless, so the exact colours below can be compared; it also makes the saved
		// name end in ".png".
		ScreenCapture.suffix = "png";
	}

	@After
	public void tearDown() {
		Gdx.graphics = graphics;
		ScreenCapture.suffix = "jpg";
		Global.setScreen(1600, 900, 1600, 900);
	}

	@Test
	public void captureIsFlippedToTopDown() throws Exception {
		File f = ScreenCapture.makeCapturePC(tmp.getRoot() + "/shots/shot");
		assertEquals("shot.png", f.getName());
		BufferedImage img = ImageIO.read(f);
		assertEquals(4, img.getWidth());
		// After the flip, image row 0 is the top GL row (green) and pixel (3,1) is on the bottom
		// row (red); the mask drops alpha.
		assertEquals(0x00ff00, img.getRGB(0, 0) & 0xffffff);
		assertEquals(0xff0000, img.getRGB(3, 1) & 0xffffff);
		// a bare name is saved in the working directory
		File bare = ScreenCapture.makeCapturePC("mgc2-test-" + System.nanoTime());
		assertTrue(bare.delete());
	}

	@Test
	public void regionIsGivenInHUDUnits() throws Exception {
		// With a 2x1 HUD over a 4x2 screen, the HUD region (0,0,2,1) is read as pixels 0,0,4,2 and
		// saved back at 2x1.
		Global.setScreen(2, 1, 4, 2);
		File f = ScreenCapture.makeCapturePC(tmp.getRoot() + "/part.png", 0, 0, 2, 1);
		assertEquals("0,0,4,2", lastRead);
		BufferedImage img = ImageIO.read(f);
		assertEquals(2, img.getWidth());
		assertEquals(1, img.getHeight());
	}
}
