/*
 * Checks AndroidTools under Robolectric: a capture of a HUD area is scaled from screen pixels back
 * to HUD size and then by the zoom factor, subscriber ids map to operator constants, asset streams
 * and file copies behave, and random ints stay in bounds. The first test puts proxy Graphics and
 * Files objects into Gdx's static fields, so the capture code sees a 3200x1800 screen and writes
 * its external files under the temporary folder.
 */
package com.brivavan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.telephony.TelephonyManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.files.FileHandle;
import com.brivavan.TestGL;
import com.brivavan.engine.Global;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class AndroidToolsTest {
	/**
	 * Each test gets a fresh folder that is deleted afterwards; the Files proxy below roots every
	 * path in it.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void captureOfAHudAreaIsScaledToItsSizeThenZoomed() throws Exception {
		// A 3200x1800 screen showing the 1600x900 HUD; external files go to a temporary folder.
		Gdx.gl = new TestGL();
		// Only getWidth and getHeight get answers; every other Graphics method returns null, so
		// calling one that returns a primitive through this proxy would throw
		// NullPointerException.
		Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[] { Graphics.class },
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return m.getName().equals("getWidth") ? 3200 : m.getName().equals("getHeight") ? 1800 : null;
					}
				});
		// Every Files method, whatever its name, returns a handle under the temporary root built
		// from its first argument, so this only serves calls whose first argument is the path
		// string.
		Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] { Files.class },
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return new FileHandle(new File(tmp.getRoot(), (String) a[0]));
					}
				});
		Global.HUDWidth = 1600;
		Global.HUDHeight = 900;

		// The 100x50 HUD area covers 200x100 pixels at the 2x screen-to-HUD ratio. It is brought
		// back to 100x50 and then halved by the 0.5 zoom, giving the 50x25 checked below.
		File f = AndroidTools.makeCapture("shots/area", 0.5f, 10, 20, 100, 50);
		// The name gets ".png" appended and is resolved through Gdx.files, so the file lands in
		// the temporary folder.
		assertEquals(new File(tmp.getRoot(), "shots/area.png"), f);
		BitmapFactory.Options o = new BitmapFactory.Options();
		// Only the size fields are decoded, not the pixels.
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(f.getPath(), o);
		assertEquals(50, o.outWidth);
		assertEquals(25, o.outHeight);
	}

	@Test
	public void operatorAssetsAndFiles() throws Exception {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		TelephonyManager tm = (TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE);
		// Per the expected string, the first three ids give CU, CT and CM with "+" from
		// getSPInChina, while the fourth id and null still give CM but with "-", so CM is what
		// getSP falls back to.
		String[] imsi = { "460011234567890", "460031234567890", "460071234567890", "310150123456789", null };
		StringBuilder sp = new StringBuilder();
		for (String s : imsi) {
			// Changes what the TelephonyManager reports on the next getSP and getSPInChina calls.
			shadowOf(tm).setSubscriberId(s);
			sp.append(AndroidTools.getSP(a)).append(AndroidTools.getSPInChina(a) ? "+" : "-");
		}
		assertEquals(AndroidTools.CU + "+" + AndroidTools.CT + "+" + AndroidTools.CM + "+" + AndroidTools.CM + "-" + AndroidTools.CM + "-",
				sp.toString());

		// Asset names may start with a slash; copies make their folders and refuse to copy onto themselves.
		DataInputStream in = AndroidTools.getDataInputStream(a, "/live2d/fuwusheng/fuwusheng.moc");
		File moc = new File(tmp.getRoot(), "moc");
		assertTrue(AndroidTools.copyFile(in, moc));
		// The copied asset holds the text "1280 1280"; trim drops any trailing newline.
		assertEquals("1280 1280", new String(java.nio.file.Files.readAllBytes(moc.toPath())).trim());
		// Copying a file onto itself returns false instead of copying.
		assertFalse(AndroidTools.copyFile(moc.getPath(), moc.getPath()));
		File deep = new File(tmp.getRoot(), "a/b/physics.json");
		// The folders a and b do not exist yet, so this also checks that missing parent folders
		// are created.
		AndroidTools.copyFromAssetsToSDCard(a, "live2d/fuwusheng/physics.json", deep.getPath());
		assertTrue(deep.length() > 0);
		for (int i = 0; i < 100; i++) {
			// Both bounds are inclusive; 100 draws make it likely that a value outside 3..5 would
			// show up.
			int r = AndroidTools.getRandomIn(3, 5);
			assertTrue(r >= 3 && r <= 5);
		}
	}
}
