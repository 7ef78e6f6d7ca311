/*
 * Writes a two-frame GIF to a temporary file and checks that GifImage.createImage turns it into an
 * animated Image and uploads each frame as its own texture. It also checks that loadGIFAnimation
 * with serialization on uploads a single texture and keeps the frame time, and that a PNG comes
 * back as a plain Image. The replacement GL records the first two pixels of every glTexImage2D
 * upload, so the list shows what each upload held.
 */
package com.brivavan.j2me.lcdui.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.brivavan.TestGL;
import com.brivavan.j2me.lcdui.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GifImageTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Two 2x1 frames, 0.1 s each, palette red and blue: frame 1 is red, blue; frame 2 is blue, transparent. */
	private static final int[] GIF = { 'G', 'I', 'F', '8', '9', 'a', 2, 0, 1, 0, 0x80, 0, 0, 0xff, 0, 0, 0, 0, 0xff,
			0x21, 0xf9, 4, 0, 10, 0, 0, 0, 0x2c, 0, 0, 0, 0, 2, 0, 1, 0, 0, 2, 2, 0x44, 0x0a, 0,
			0x21, 0xf9, 4, 1, 10, 0, 0, 0, 0x2c, 0, 0, 0, 0, 2, 0, 1, 0, 0, 2, 2, 0x0c, 0x0a, 0, 0x3b };

	@Test
	public void gifBecomesAnimatedImage() throws Exception {
		TestGL.start();
		final List<String> frames = new ArrayList<String>();
		Gdx.gl = Gdx.gl20 = new TestGL() {
			@Override
			public void glTexImage2D(int t, int l, int i, int w, int h, int b, int f, int type, Buffer pixels) {
				// Each pixel is 4 RGBA bytes read as a big-endian int, so ff0000ff is opaque red;
				// toHexString drops leading zeros, so ffff is opaque blue.
				ByteBuffer p = (ByteBuffer) pixels;
				frames.add(Integer.toHexString(p.getInt(0)) + " " + Integer.toHexString(p.getInt(4)));
			}
		};
		byte[] bytes = new byte[GIF.length];
		// The table is kept as ints so values above 0x7f need no casts; narrowing to byte keeps
		// the low 8 bits.
		for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) GIF[i];
		FileHandle gif = Gdx.files.absolute(tmp.getRoot() + "/a.gif");
		gif.writeBytes(bytes, false);

		assertTrue(GifDecoder.isGif(gif));
		Image img = GifImage.createImage(gif);
		assertTrue(img instanceof GifImage);
		assertEquals(2, img.getWidth());
		assertEquals(1, img.getHeight());
		// the transparent pixel keeps what the first frame put there
		assertEquals("[ff0000ff ffff, ffff ffff]", frames.toString());
		img.recycle();

		// one texture for all frames when serialized
		frames.clear();
		// With serialization on, only one upload is seen, holding the first frame's two pixels.
		assertEquals(0.1f, GifDecoder.loadGIFAnimation(gif.read(), true, 12).getFrameDuration(), 1e-6f);
		assertEquals("[ff0000ff ffff]", frames.toString());

		// anything else is a plain image
		FileHandle png = Gdx.files.absolute(tmp.getRoot() + "/b.png");
		PixmapIO.writePNG(png, new Pixmap(3, 3, Pixmap.Format.RGBA8888));
		assertFalse(GifDecoder.isGif(png));
		Image plain = GifImage.createImage(png);
		assertFalse(plain instanceof GifImage);
		// The plain image takes its size from the PNG.
		assertEquals(3, plain.getWidth());
	}
}
