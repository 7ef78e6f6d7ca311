/*
 * Checks the FreeType font with a real TTF. Widths scale with size and ignore colour codes, and
 * cutLine wraps by width and by newline. drawString queues one quad per visible glyph, and a full
 * glyph atlas grows without changing the measured widths.
 */
package com.brivavan.freetype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivavan.TestGL;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.j2me.lcdui.GraphicsTest;

import java.util.Arrays;

import org.junit.Test;

public class FairyFontTest {

	private static final String FONT = "td/rpg/DroidSansFallback.ttf";

	@Test
	public void measuresWrapsAndDraws() throws Exception {
		TestGL.start();
		FairyFont font = new FairyFont(FONT, 24, 256, 256, false);
		font.setSize(24);
		float a = font.getWidth("A");
		assertTrue(a > 0);
		assertEquals(2 * a, font.getWidth("AA"), 1e-3f);
		// colour codes take no room
		assertEquals(2 * a, font.getWidth("A#ff0000A"), 1e-3f);
		font.setSize(48);
		assertEquals(4 * a, font.getWidth("AA"), 1e-3f);
		font.setSize(24);
		assertTrue(font.freeType.getFreeTypeString().contains("A"));

		// A width of 2a + 1 fits two A's, so five of them split as 2, 2 and 1. A trailing newline
		// leaves an empty last line.
		assertEquals(Arrays.asList("AA", "AA", "A"), font.cutLine("AAAAA", 2 * a + 1, false));
		assertEquals(Arrays.asList("A", ""), font.cutLine("A\n", 100, false));
		// an emoji code that overflows moves whole to the next line
		assertEquals(Arrays.asList("AA", "@01"), font.cutLine("AA@01", 2 * a + font.getWidth("\u554a") - 1, true));

		Graphics g = new Graphics();
		g.setScreen(800, 600);
		g.begin();
		font.drawString(g, "A 中", 10, 20, Graphics.LEFT_TOP);
		// one quad per visible glyph; the space only moves the pen
		assertEquals(2 * 20, GraphicsTest.queued(g).length);
		assertTrue(font.freeType.getFreeTypeString().contains("中"));
	}

	@Test
	public void fullAtlasGrows() {
		TestGL.start();
		// A 64x64 atlas cannot hold 40 ideographs at size 24, so buffHeight has to grow past 64.
		FairyFont font = new FairyFont(FONT, 24, 64, 64, false);
		StringBuilder s = new StringBuilder();
		for (char c = '一'; c < '一' + 40; c++) {
			s.append(c);
		}
		float w = font.getWidth(s.toString());
		assertTrue(font.freeType.buffHeight > 64);
		assertEquals(w, font.getWidth(s.toString()), 1e-3f);
	}
}
