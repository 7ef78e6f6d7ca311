/*
 * Checks that a nine-patch drawable on a 3x3 region with one-pixel borders reports its sizes. It
 * also checks that it queues nine quads through a translated Graphics that cover the requested
 * top-down rectangle flipped on Y, and that it falls to one quad once every border is zero.
 */
package com.brivavan.gdx.graphics.g2d;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.TestGL;
import com.brivavan.engine.Global;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.j2me.lcdui.GraphicsTest;

import org.junit.Test;

public class CatNinePatchDrawableTest {

	@Test
	public void drawsNinePiecesFlipped() throws Exception {
		TestGL.start();
		Graphics g = new Graphics();
		g.setScreen(Global.scrWidth, Global.scrHeight);
		g.begin();
		g.translate(5, 0);
		// A 3x3 region with 1-pixel borders on each side leaves a 1x1 centre, so the minimum width
		// is 1 + 1 + 1 = 3.
		TextureRegion region = new TextureRegion(new Texture(6, 6, Pixmap.Format.RGBA8888), 0, 0, 3, 3);
		CatNinePatchDrawable d = new CatNinePatchDrawable(new CatNinePatch(region, 1, 1, 1, 1));
		assertEquals(3, d.getMinWidth(), 0);
		assertEquals(1, d.getLeftWidth(), 0);

		d.draw(g, 10, 20, 30, 40);
		float[] v = GraphicsTest.queued(g);
		// Each quad queues 4 corners of 5 floats (x, y, colour, u, v), so nine pieces make 9 * 20
		// = 180 floats.
		assertEquals(9 * 20, v.length);
		float minX = 1e9f, maxX = -1e9f, minY = 1e9f, maxY = -1e9f;
		for (int i = 0; i < v.length; i += 5) {
			minX = Math.min(minX, v[i]);
			maxX = Math.max(maxX, v[i]);
			minY = Math.min(minY, v[i + 1]);
			maxY = Math.max(maxY, v[i + 1]);
		}
		// The translation of 5 moves x 10..40 to 15..45, while y 20 with height 40 flips to
		// scrHeight - 60 .. scrHeight - 20.
		assertEquals(15, minX, 0);
		assertEquals(45, maxX, 0);
		assertEquals(Global.scrHeight - 20 - 40, minY, 0);
		assertEquals(Global.scrHeight - 20, maxY, 0);

		// no borders left: only the centre piece
		d.resetPatch(0, 0, 0, 0);
		d.draw(g, 10, 20, 30, 40);
		// Nothing flushes between the two draws, so the queue grows from 180 to 200 floats by the
		// single centre quad.
		assertEquals(10 * 20, GraphicsTest.queued(g).length);
	}
}
