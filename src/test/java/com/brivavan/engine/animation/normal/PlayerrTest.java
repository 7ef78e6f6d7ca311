/*
 * Applies the same pattern to plain sprites. writeSprite saves a blank img.png and a binary sprite
 * file under a temporary spriteRoot, and setUp opens a screen-sized Graphics whose queued vertices
 * build up across a test. The tests cover loading and collision areas, frame timing, and vertex
 * positions for plain, scaled, rotated and nine-patch painting. They also check that an unreadable
 * downloaded image is deleted, how an action group is shared and freed between players, and
 * texture formats, looping and per-draw alpha.
 */
package com.brivavan.engine.animation.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.NumberUtils;
import com.brivavan.TestGL;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.j2me.lcdui.GraphicsTest;

import java.io.DataOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlayerrTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private String oldRoot;
	private Graphics g;

	@Before
	public void setUp() {
		TestGL.start();
		oldRoot = Sys.spriteRoot;
		Sys.spriteRoot = tmp.getRoot().getAbsolutePath() + "/sprite/";
		g = new Graphics();
		g.setScreen(Global.scrWidth, Global.scrHeight);
		g.begin();
	}

	@After
	public void tearDown() {
		Sys.spriteRoot = oldRoot;
	}

	/**
	 * One 64x32 image "img" cut into two 32x32 modules; frame 0 shows module 0 at (-16, -8) with
	 * one HURT area, frame 1 module 1 at (0, 0) turned 90 degrees; action 0 plays frame 0 for 100
	 * and frame 1 for 50.
	 */
	private String writeSprite(String name) throws Exception {
		Pixmap p = new Pixmap(64, 32, Pixmap.Format.RGBA8888);
		PixmapIO.writePNG(Gdx.files.absolute(Sys.spriteRoot + "img.png"), p);
		p.dispose();
		DataOutputStream out = new DataOutputStream(Gdx.files.absolute(Sys.spriteRoot + name).write(false));
		// The file opens with an image count byte and the image name. Each module is a type byte,
		// four shorts for x, y, width and height, and a trailing byte.
		out.writeByte(1);
		out.writeUTF("img");
		out.writeShort(2);
		for (int i = 0; i < 2; i++) {
			out.writeByte(Module.TYPE_IMG);
			out.writeShort(i * 32);
			out.writeShort(0);
			out.writeShort(32);
			out.writeShort(32);
			out.writeByte(0);
		}
		out.writeShort(2);
		// frame 0
		out.writeShort(1);
		out.writeShort(0);
		out.writeShort(-16);
		out.writeShort(-8);
		out.writeFloat(0);
		out.writeFloat(1);
		out.writeFloat(1);
		out.writeShort(1);
		out.writeByte(CollisionArea.HURT);
		out.writeShort(-10);
		out.writeShort(-20);
		out.writeShort(30);
		out.writeShort(40);
		// frame 1
		out.writeShort(1);
		out.writeShort(1);
		out.writeShort(0);
		out.writeShort(0);
		out.writeFloat(90);
		out.writeFloat(1);
		out.writeFloat(1);
		out.writeShort(0);
		// action 0
		out.writeShort(1);
		out.writeByte(0);
		out.writeShort(2);
		out.writeShort(0);
		out.writeShort(100);
		out.writeShort(1);
		out.writeShort(50);
		out.close();
		return Sys.spriteRoot + name;
	}

	@Test
	public void loadsPlaysAndPaintsSprite() throws Exception {
		String path = writeSprite("UI_Test");
		Playerr p = new Playerr(path, true, false);
		Frame f0 = p.getFrame(0);
		assertEquals(32, p.ag.modules[1].getTextureRegion().getRegionX());
		CollisionArea area = f0.getCollisionAreas()[0];
		assertEquals(CollisionArea.HURT, area.type);
		assertEquals(40, area.height, 0);
		// The reformed area is shifted right by half the screen width, while the raw area keeps x
		// -10.
		assertEquals(Global.halfScrW - 10, f0.getReformedCollisionAreas()[0].x, 0);
		assertEquals(-10, area.x, 0);

		// 50 a tick: frame 0 for two ticks, frame 1 for one, then the single loop ends
		Sys.FRAME_PER_MM = 50;
		p.setAction(0, 1);
		p.playAction();
		assertSame(f0, p.getCurrFrame());
		p.playAction();
		assertSame(p.getFrame(1), p.getCurrFrame());
		assertFalse(p.isEnd());
		p.playAction();
		assertTrue(p.isEnd());
		assertSame(p.getFrame(1), p.getCurrFrame());

		// frame 0 at (100, 50): module top-left at (84, 42), drawn bottom-up
		f0.paintFrame(g, 100, 50);
		float[] v = GraphicsTest.queued(g);
		assertEquals(84, v[0], 0.01);
		assertEquals(Global.scrHeight - 42 - 32, v[1], 0.01);
		// scaled by 2 about the origin: (68, 34) to (132, 98)
		f0.paintFrame(g, new CollisionArea(50, 20, 100, 60), 2);
		v = GraphicsTest.queued(g);
		assertEquals(68, v[20], 0.01);
		assertEquals(Global.scrHeight - 98, v[21], 0.01);
		// frame 1's module turned 90 degrees clockwise about its own centre: its bottom-left
		// corner ends at the top-left
		p.getFrame(1).paintFrame(g, 0, 0);
		v = GraphicsTest.queued(g);
		assertEquals(0, v[40], 0.01);
		assertEquals(Global.scrHeight, v[41], 0.01);
		// module 0 as a nine-patch over 90x60 centred on (45, 30); without borders only the middle
		f0.paintNinePatch(g, new CollisionArea(0, 0, 90, 60));
		v = GraphicsTest.queued(g);
		// The three earlier quads take 60 floats and the nine-patch adds nine more. v[60] is the
		// nine-patch's first corner, on the area's left edge at x 0.
		assertEquals(60 + 9 * 20, v.length);
		assertEquals(0, v[60], 0.01);
		f0.paintNinePatch(g, 45, 30, 90, 60, 0, 0);
		assertEquals(60 + 10 * 20, GraphicsTest.queued(g).length);
	}

	@Test
	public void corruptLocalImageIsDeletedForDownload() throws Exception {
		String path = writeSprite("UI_Cached");
		ActionGroup ag = new ActionGroup(path, true, false, null, true);
		String oldSd = Sys.sdCardspriteRoot;
		Sys.sdCardspriteRoot = "mgc2-test-" + System.nanoTime() + "/sprite/";
		FileHandle local = Gdx.files.external(Sys.sdCardspriteRoot + "img.png");
		try {
			local.writeString("truncated", false);
			Module.frameLoad = 1;
			assertSame(ActionGroup.defaultRegion, ag.modules[0].getTextureRegion());
			assertFalse(local.exists());
		} finally {
			Module.frameLoad = 0;
			local.parent().parent().deleteDirectory();
			Sys.sdCardspriteRoot = oldSd;
		}
	}

	@Test
	public void playersShareGroupUntilLastClear() throws Exception {
		String path = writeSprite("UI_Shared");
		Playerr a = new Playerr(path, true, false);
		Playerr b = new Playerr(path, true, false);
		ActionGroup ag = a.ag;
		assertSame(ag, b.ag);
		assertSame(a, ag.players[0]);
		assertSame(b, ag.players[1]);

		// Clearing one player only empties its slot. The group keeps its data until the last
		// player clears, and then frames, actions and modules are all nulled.
		a.clear();
		assertNull(ag.players[0]);
		assertEquals(2, ag.frames.length);
		b.clear();
		assertNull(ag.frames);
		assertNull(ag.actions);
		assertNull(ag.modules);

		// a new player loads the file again
		Playerr c = new Playerr(path, true, false);
		assertEquals(1, c.getActionSum());
		c.clear();
	}

	@Test
	public void formatsAndLoopsAndModuleAlpha() throws Exception {
		String path = writeSprite("UI_Formats");
		// The format array gives one pixel format per image, so image 0's texture is built as
		// RGBA4444.
		ActionGroup ag = new ActionGroup(path, true, false, new Pixmap.Format[] { Pixmap.Format.RGBA4444 });
		assertEquals(Pixmap.Format.RGBA4444, ag.imgSource[0].texture.getTextureData().getFormat());

		// -1 loops for ever
		Playerr p = new Playerr(path, true, false);
		p.setAction(0, -1);
		for (int i = 0; i < 5; i++)
			p.playAction();
		assertFalse(p.isEnd());
		assertSame(p.getFrame(1), p.getCurrFrame());
		// a new player's first action keeps its loop count: one loop is three ticks of 50
		Sys.FRAME_PER_MM = 50;
		Playerr once = new Playerr(path, true, false);
		for (int i = 0; i < 3; i++)
			once.playAction(0, 1);
		assertTrue(once.isEnd());

		// half alpha for this draw, the region's top-left on (10, 20)
		ag.modules[0].paint(g, 10, 20, 128);
		float[] v = GraphicsTest.queued(g);
		assertEquals(10, v[0], 0);
		assertEquals(Global.scrHeight - 20 - 32, v[1], 0);
		// v[2] is the packed colour and its top byte is the alpha. The tolerance of 2 allows for
		// packing losing the lowest alpha bit.
		assertEquals(128, NumberUtils.floatToIntColor(v[2]) >>> 24, 2);
		// The alpha applies only to this draw, and the Graphics colour is opaque again afterwards.
		assertEquals(1, g.getColor().a, 0);
		ag.clear();
		p.clear();
	}
}
