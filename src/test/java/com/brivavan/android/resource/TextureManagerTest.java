/*
 * Checks the texture cache with real PNG files written to a temporary folder. A path loaded twice
 * gives one shared, counted Texture, and that Texture is freed only on its last release. Images
 * created from one file share a texture, and a pack file can supply an image looked up by file
 * name. tearDown empties the cache and resets the static pack settings the tests change, so they
 * do not reach other tests.
 */
package com.brivavan.android.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.brivavan.TestGL;
import com.brivavan.j2me.lcdui.Image;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextureManagerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private String dir;

	@Before
	public void setUp() {
		TestGL.start();
		dir = tmp.getRoot().getAbsolutePath() + "/";
	}

	@After
	public void tearDown() {
		TextureManager.clear();
		TextureManager.useImagePackage = false;
		TextureManager.reader = new CatPackReader();
		TextureManager.handle = null;
		TextureManager.imgNames = null;
	}

	/**
	 * Writes a blank w x h RGBA8888 image as PNG and returns the encoded bytes, so a test can also
	 * embed them in a pack.
	 */
	private byte[] png(String name, int w, int h) {
		FileHandle file = Gdx.files.absolute(dir + name);
		Pixmap p = new Pixmap(w, h, Pixmap.Format.RGBA8888);
		PixmapIO.writePNG(file, p);
		p.dispose();
		return file.readBytes();
	}

	@Test
	public void sharedTexturesAreCountedAndFreed() {
		png("a.png", 4, 2);
		int before = TextureManager.getTextures().size();
		Texture t = TextureManager.loadTexture(dir + "a.png");
		assertEquals(4, t.getWidth());
		assertSame(t, TextureManager.loadTexture(dir + "a.png"));
		assertEquals(before + 1, TextureManager.getTextures().size());

		// The path was loaded twice, so releasing it by path only drops one reference. Releasing
		// the Texture itself then removes and disposes it, which leaves a handle of 0.
		TextureManager.unloadTexture(dir + "a.png");
		assertEquals(before + 1, TextureManager.getTextures().size());
		TextureManager.unloadTexture(t);
		assertEquals(before, TextureManager.getTextures().size());
		assertEquals(0, t.getTextureObjectHandle());

		// a missing file is not registered
		assertNull(TextureManager.loadTexture(dir + "none.png"));
		assertEquals(before, TextureManager.getTextures().size());
	}

	@Test
	public void imagesShareTheirTexture() throws Exception {
		png("a.png", 4, 2);
		Image i1 = Image.createImage(dir + "a.png");
		Image i2 = Image.createImage(dir + "a.png");
		assertSame(i1.texture, i2.texture);
		assertEquals(2, i2.getHeight());
		Texture t = i1.texture;
		i1.recycle();
		assertTrue(t.getTextureObjectHandle() != 0);
		i2.recycle();
		assertEquals(0, t.getTextureObjectHandle());
		try {
			Image.createImage(dir + "none.png");
			fail();
		} catch (IOException e) {
		}
	}

	@Test
	public void packedImagesAreFoundByFileName() throws Exception {
		byte[] image = png("x.png", 3, 5);
		png("loose.png", 7, 1);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// The entry starts right after the index, at byte 23: 4 bytes for the count, 2 + 5 for the
		// UTF-encoded "x.png" and 12 for three ints. The int after the offset equals the byte size
		// of the UTF name written inside the entry.
		int entry = 4 + 2 + 5 + 12;
		out.writeInt(1);
		out.writeUTF("x.png");
		out.writeInt(entry);
		out.writeInt(2 + 5);
		out.writeInt(image.length);
		out.writeUTF("x.png");
		out.write(image);
		Gdx.files.absolute(dir + "img.pack").writeBytes(bytes.toByteArray(), false);

		TextureManager.setUseImagePackage(dir + "img.pack");
		// Only the file name counts in the pack lookup, so "img/ui/x.png" finds x.png and gets its
		// height of 5.
		assertEquals(5, TextureManager.loadTexture("img/ui/x.png").getHeight());
		// not in the pack: the file itself
		assertEquals(7, TextureManager.loadTexture(dir + "loose.png").getWidth());
		// an excepted name skips the pack and, with no such file, loads nothing
		TextureManager.setExcept("img/ui/x.png");
		assertNull(TextureManager.getTexture("img/ui/x.png", Pixmap.Format.RGBA8888, 0));
	}
}
