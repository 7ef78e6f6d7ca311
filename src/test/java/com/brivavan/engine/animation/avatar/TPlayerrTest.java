/*
 * Checks the avatar player against a model written byte by byte. writeAvatar saves a blank
 * body.png and a Model file under a temporary avatarRoot, which setUp and tearDown swap because it
 * is static. The tests read properties and schemes back and follow the vertices that paint queues
 * as schemes are set, covered and mirrored. They also check that an unreadable downloaded image is
 * deleted, and time an action with finish callbacks while two players share one action group.
 */
package com.brivavan.engine.animation.avatar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.brivavan.TestGL;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.PlayerCallback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.j2me.lcdui.GraphicsTest;

import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TPlayerrTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private String oldRoot;

	@Before
	public void setUp() {
		TestGL.start();
		oldRoot = Sys.avatarRoot;
		Sys.avatarRoot = tmp.getRoot().getAbsolutePath() + "/timothy/";
	}

	@After
	public void tearDown() {
		Sys.avatarRoot = oldRoot;
	}

	/**
	 * Writes through Property's own write, so the bytes follow the layout the loader reads.
	 * data_bool is derived from value, so both 1 and 7 give true.
	 */
	private static void property(DataOutputStream out, String name, int type, int value) throws IOException {
		Property p = new Property();
		p.data_name = name;
		p.type = type;
		p.data_int = value;
		p.data_bool = value != 0;
		p.write(out);
	}

	private static void ints(DataOutputStream out, int... v) throws IOException {
		for (int i : v)
			out.writeInt(i);
	}

	/**
	 * Image "body" 64x32. Module 0 has two 32x32 variants (x 0 and 32) hung from (16, 32); module 1
	 * one 16x16 variant. Frame 0 puts module 1 40 above module 0. Action 0 shows frame 0 for 100
	 * then 50. Schemes: plain [0,-1], red [1,-1], hat [-1,0]; groups: look {plain, red}, extra {hat}.
	 */
	private String writeAvatar() throws IOException {
		Pixmap pix = new Pixmap(64, 32, Pixmap.Format.RGBA8888);
		PixmapIO.writePNG(Gdx.files.absolute(Sys.avatarRoot + "body.png"), pix);
		pix.dispose();
		String path = Sys.avatarRoot + "Model";
		DataOutputStream out = new DataOutputStream(Gdx.files.absolute(path).write(false));
		out.writeUTF("Model");
		// Both properties carry the same name, and the loaded group keeps only one of them.
		out.writeInt(2);
		property(out, "enableAvatar", Property.BOOLEAN, 1);
		property(out, "enableAvatar", Property.INT, 7);
		out.writeInt(1);
		out.writeUTF("body");
		out.writeInt(2);
		// Each module is eight ints plus a variant count, here 2, followed by that many eight-int
		// variants. The two variants differ only in x.
		ints(out, 0, 0, 32, 32, 16, 32, 0, 0, 2);
		ints(out, 0, 0, 32, 32, 16, 32, 0, 0);
		ints(out, 32, 0, 32, 32, 16, 32, 0, 0);
		ints(out, 0, 0, 16, 16, 8, 16, 0, 0, 1);
		ints(out, 0, 0, 16, 16, 8, 16, 0, 0);
		out.writeInt(1);
		out.writeUTF("stand");
		out.writeFloat(0);
		out.writeFloat(1);
		out.writeFloat(1);
		out.writeFloat(1);
		out.writeInt(2);
		for (int m = 0; m < 2; m++) {
			out.writeInt(m);
			out.writeFloat(0);
			out.writeFloat(m * -40);
			out.writeInt(0);
			out.writeFloat(0);
			out.writeFloat(1);
			out.writeFloat(1);
			out.writeFloat(1);
		}
		out.writeInt(0);
		out.writeInt(1);
		out.writeUTF("idle");
		// Two entries of (frame, duration): frame 0 for 100, then frame 0 again for 50.
		out.writeShort(2);
		out.writeShort(0);
		out.writeShort(100);
		out.writeShort(0);
		out.writeShort(50);
		// Each scheme holds one variant index per module, and -1 hides that module.
		out.writeInt(3);
		out.writeUTF("plain");
		ints(out, 0, -1);
		out.writeUTF("red");
		ints(out, 1, -1);
		out.writeUTF("hat");
		ints(out, -1, 0);
		out.writeInt(2);
		out.writeUTF("look");
		// A group gives its size followed by scheme indices, so look holds schemes 0 and 1 and
		// extra holds scheme 2.
		ints(out, 2, 0, 1);
		out.writeUTF("extra");
		ints(out, 1, 2);
		out.close();
		return path;
	}

	@Test
	public void loadsSchemesAndPaintsAvatar() throws Exception {
		TPlayerr t = new TPlayerr(writeAvatar());
		TActionGroup ag = t.ag;
		assertEquals(1, ag.properties.size());
		assertTrue(ag.properties.get(0).data_bool);
		assertArrayEquals(new int[] { 1, -1 }, ag.getScheme("red"));
		// Groups refer to the scheme objects themselves, not to copies.
		assertSame(ag.getSchemeGroup("extra").schemes[0], ag.schemes[2]);

		Graphics g = new Graphics();
		g.setScreen(Global.scrWidth, Global.scrHeight);
		g.begin();
		// red: module 0 from its second variant (u 0.5), module 1 hidden; hung from (100, 200)
		t.setCurrScheme(0, 1);
		t.paint(g, 100, 200);
		float[] v = GraphicsTest.queued(g);
		// There is one quad of 20 floats because module 1 is hidden. Its x is 100 - 16 = 84, and
		// its top at 200 - 32 = 168 becomes scrHeight - 168 - 32 on screen. v[3] is the first u,
		// 32 / 64 = 0.5.
		assertEquals(20, v.length);
		assertEquals(84, v[0], 0.01);
		assertEquals(Global.scrHeight - 168 - 32, v[1], 0.01);
		assertEquals(0.5f, v[3], 0.01);
		// the hat covers module 1 only; module 0 keeps red
		t.coverScheme(1, 0);
		t.paint(g, 100, 200);
		v = GraphicsTest.queued(g);
		// Queued vertices pile up from begin onward: the earlier quad plus two new ones make 60
		// floats. v[23] is the u of module 0 in the second paint.
		assertEquals(60, v.length);
		assertEquals(0.5f, v[23], 0.01);
		// mirrored: module 0 now spans 84..116 the other way round
		t.setFlipX(true);
		t.paint(g, 100, 200);
		v = GraphicsTest.queued(g);
		// v[60] starts the fourth quad, the first of the mirrored paint, at 100 + 16.
		assertEquals(116, v[60], 0.01);
	}

	@Test
	public void corruptLocalImageIsDeletedForDownload() throws Exception {
		TActionGroup ag = new TActionGroup(writeAvatar(), true);
		String oldSd = Sys.sdCardavatarRoot;
		// A fresh external folder for each run keeps the test away from real files, and finally
		// deletes it from its top folder.
		Sys.sdCardavatarRoot = "mgc2-test-" + System.nanoTime() + "/timothy/";
		FileHandle local = Gdx.files.external(Sys.sdCardavatarRoot + "body.png");
		try {
			local.writeString("truncated", false);
			// With frameLoad set, getTextureRegion loads the image at once, and the truncated file
			// yields the default region and is removed. frameLoad is static, so finally puts it
			// back.
			TModule.frameLoad = 1;
			assertSame(TActionGroup.defaultRegion, ag.modules[0].getTextureRegion());
			assertFalse(local.exists());
		} finally {
			TModule.frameLoad = 0;
			local.parent().parent().deleteDirectory();
			Sys.sdCardavatarRoot = oldSd;
		}
	}

	@Test
	public void finishCallbackAndSharedGroup() throws Exception {
		String path = writeAvatar();
		TPlayerr a = new TPlayerr(path);
		TPlayerr b = new TPlayerr(path);
		assertSame(a, a.ag.players[0]);
		assertSame(b, a.ag.players[1]);

		final int[] calls = new int[1];
		// At 50 per tick, frame entries of 100 and 50 last two ticks and one tick, so the third
		// playAction ends the single loop.
		Sys.FRAME_PER_MM = 50;
		a.setAction(0, 1);
		a.setFinishCallback(new PlayerCallback() {
			public void callback() {
				calls[0]++;
			}
		});
		a.playAction();
		a.playAction();
		assertEquals(1, a.currentFrameID);
		assertFalse(a.isEnd());
		a.playAction();
		assertTrue(a.isEnd());
		assertEquals(1, calls[0]);
		// called once only; ending a looping action by hand calls a new callback
		a.notifyFinish();
		assertEquals(1, calls[0]);
		a.setAction(0, -1);
		a.setFinishCallback(new PlayerCallback() {
			public void callback() {
				calls[0] += 10;
			}
		});
		for (int i = 0; i < 10; i++)
			a.playAction();
		assertFalse(a.isEnd());
		a.notifyFinish();
		assertEquals(11, calls[0]);
		a.clear();
		b.clear();
	}
}
