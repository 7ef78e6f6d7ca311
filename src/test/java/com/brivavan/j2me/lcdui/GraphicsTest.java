/*
 * Exercises Graphics on an 800x600 screen: anchored and translated region draws, a clip kept in
 * top-down terms with intersect and restore, and a dynamic atlas texture that packs cached pixmap
 * pieces and starts over when full. queued reads the batch's private vertex array and fill index
 * by reflection, so vertices can be checked before any flush. setUp gives each test a fresh
 * Graphics and an 8x8 region, with the batch already begun.
 */
package com.brivavan.j2me.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.TestGL;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.junit.Before;
import org.junit.Test;

public class GraphicsTest {

	private Graphics g;
	private TextureRegion region;

	/** The batch's queued vertices: x, y, colour, u, v for each corner of each quad. */
	public static float[] queued(com.badlogic.gdx.graphics.g2dex.SpriteBatch batch) throws Exception {
		// The fields are looked up on libGDX's SpriteBatch, so the batch passed in must inherit
		// them.
		Field v = SpriteBatch.class.getDeclaredField("vertices");
		Field idx = SpriteBatch.class.getDeclaredField("idx");
		v.setAccessible(true);
		idx.setAccessible(true);
		float[] all = (float[]) v.get(batch);
		float[] out = new float[idx.getInt(batch)];
		System.arraycopy(all, 0, out, 0, out.length);
		return out;
	}

	@Before
	public void setUp() {
		TestGL.start();
		g = new Graphics();
		g.setScreen(800, 600);
		region = new TextureRegion(new Texture(8, 8, Pixmap.Format.RGBA8888));
		g.begin();
	}

	@Test
	public void drawsTopDownWithAnchors() throws Exception {
		// 30x20 with its bottom-right corner at (100, 50): GL y = 600 - 30 - 20
		g.draw(region, 100, 50, 30, 20, Graphics.RIGHT | Graphics.BOTTOM);
		float[] v = queued(g);
		// RIGHT|BOTTOM moves the box to left 70 and top 50 - 20 = 30, so the GL bottom is 600 - 30
		// - 20 = 550. Index 6 is the second corner's y (550 + 20 = 570), and index 10 is the third
		// corner's x (70 + 30 = 100).
		assertEquals(70, v[0], 0);
		assertEquals(550, v[1], 0);
		assertEquals(100, v[10], 0);
		assertEquals(570, v[6], 0);

		g.translate(5.9f, 7f);
		g.draw(region, 0, 0, Graphics.CENTER);
		v = queued(g);
		// The second quad starts at index 20. The translation is kept as whole pixels, so 5.9
		// counts as 5. Centring the 8x8 region gives x = 5 - 4 = 1 and top y = 7 - 4 = 3, which
		// flips to 600 - 3 - 8.
		assertEquals(1, v[20], 0);
		assertEquals(600 - 3 - 8, v[21], 0);
	}

	@Test
	public void clipIsKeptTopDown() {
		g.translate(50, 50);
		g.setClip(10, 20, 100, 50);
		// setClip restarts the batch, which drops the translation
		assertEquals(0, g.transx);
		// The clip is stored top-down, so the y given to setClip comes back unchanged.
		assertEquals(20, g.getClipY());
		// The clip spans y 20..70. A 20x20 box at y 60 overlaps it, the same box at y 80 lies
		// below it, and a zero-width box counts as outside even inside the clip.
		assertTrue(g.inClipArea(100, 60, 20, 20));
		assertFalse(g.inClipArea(100, 80, 20, 20));
		assertFalse(g.inClipArea(20, 30, 0, 5));

		// clipRectF intersects with the current clip
		g.clipRectF(50, 0, 200, 40);
		// x 10..110 meets 50..250 at 50..110, width 60; y 20..70 meets 0..40 at 20..40, height 20.
		assertEquals(50, g.getClipX());
		assertEquals(20, g.getClipY());
		assertEquals(60, g.getClipWidth());
		assertEquals(20, g.getClipHeight());
		// clipBack restores the clip that was in place before clipRectF.
		g.clipBack();
		assertEquals(10, g.getClipX());
	}

	@Test
	public void dynamicTexturePacksAndClears() throws Exception {
		final ByteBuffer[] uploaded = new ByteBuffer[1];
		// The test GL keeps the buffer handed to glTexSubImage2D, which is the atlas upload that
		// happens on flush.
		Gdx.gl = Gdx.gl20 = new TestGL() {
			@Override
			public void glTexSubImage2D(int t, int l, int x, int y, int w, int h, int f, int type, Buffer pixels) {
				uploaded[0] = (ByteBuffer) pixels;
			}
		};
		Graphics.initDynamicTexture(64, 64, Pixmap.Format.RGBA8888, 2, false, 64 * 64, true);
		try {
			Pixmap red = new Pixmap(40, 40, Pixmap.Format.RGBA8888);
			red.setColor(1, 0, 0, 1);
			red.fill();
			// Only a 30x30 piece of the 40x40 red pixmap is taken into the atlas, at x 2 as the
			// region shows.
			TextureRegion a = Graphics.addCache("a", red, 0, 0, 30, 30, true, true);
			assertSame(a, Graphics.getCache("a"));
			assertEquals(2, a.getRegionX());
			assertSame(Graphics.dynamic.texture, a.getTexture());
			g.draw(a, 0, 0);
			g.flush();
			// the piece and, with duplicatePadding, one pixel of its edge around it
			assertEquals(0xff0000ff, uploaded[0].getInt((2 * 64 + 2) * 4));
			assertEquals(0xff0000ff, uploaded[0].getInt((2 * 64 + 1) * 4));
			assertEquals(0, uploaded[0].getInt((2 * 64) * 4));

			// no room left on this row or below: the atlas starts over and old regions lose their texture
			TextureRegion b = Graphics.addCache("b", red, 0, 0, 30, 30, true, true);
			assertNull(a.getTexture());
			assertNull(Graphics.getCache("a"));
			// After the reset the new piece is placed as the first one was, 2 pixels in.
			assertEquals(2, b.getRegionY());
		} finally {
			// The atlas and its flag are static, so they are reset even on failure to keep other
			// tests from seeing them.
			Graphics.dynamic = null;
			Graphics.setUseDynamicTexture(false);
		}
	}
}
