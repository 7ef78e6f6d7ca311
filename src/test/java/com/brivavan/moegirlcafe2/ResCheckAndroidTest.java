/*
 * Writes a resource check list in the binary layout that ResCheckAndroid.load reads, then checks
 * the parsed type codes and records. A second load from a stream cut short must return the list
 * object from the earlier load.
 */
package com.brivavan.moegirlcafe2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ResCheckAndroidTest {

	@Test
	public void loadsTheCheckListAndKeepsTheLastOneWhenTheStreamIsCut() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// Layout: count of type codes, each code as a byte, record count, then per record: id, UTF
		// name, version, type, force-update flag and need-restart flag.
		out.writeInt(2);
		out.writeByte(ResCheckAndroid.INT);
		out.writeByte(ResCheckAndroid.STRING);
		out.writeInt(2);
		out.writeInt(7); out.writeUTF("sprite/a.png"); out.writeInt(3); out.writeInt(4); out.writeBoolean(true); out.writeBoolean(false);
		out.writeInt(8); out.writeUTF("font/b.ttf"); out.writeInt(1); out.writeInt(6); out.writeBoolean(false); out.writeBoolean(true);
		byte[] b = bytes.toByteArray();

		ArrayList<ResCheckAndroid.ResCheckAndroidBean> list = ResCheckAndroid.load(new DataInputStream(new ByteArrayInputStream(b)));
		// load keeps the type codes in the static types array.
		assertArrayEquals(new int[] { ResCheckAndroid.INT, ResCheckAndroid.STRING }, ResCheckAndroid.types);
		assertEquals(2, list.size());
		ResCheckAndroid.ResCheckAndroidBean second = list.get(1);
		assertEquals(8, second.Id);
		assertEquals("font/b.ttf", second.Name);
		assertEquals(1, second.Version);
		assertEquals(6, second.Type);
		assertTrue(!second.ForceUpdate && second.NeedRestart);
		assertTrue(list.get(0).ForceUpdate && !list.get(0).NeedRestart);

		// Dropping 3 bytes removes both flags of the second record and the last byte of its type,
		// so the stream ends inside a record.
		byte[] cut = new byte[b.length - 3];
		System.arraycopy(b, 0, cut, 0, cut.length);
		// assertSame: the truncated read yields the very list object from the earlier load, not a
		// partial new one.
		assertSame(list, ResCheckAndroid.load(new DataInputStream(new ByteArrayInputStream(cut))));
	}
}
