/*
 * Round-trips a bean through SerializableBean's write and read. Sample mixes primitives, non-ASCII
 * and null strings, arrays with null entries, lists of boxed ints, of beans and of mixed bean
 * classes, a null nested bean, an inherited field and a private one. The bytes are read into a
 * fresh Sample after a static field changes, and every value is compared, along with a check that
 * the stream is used up exactly.
 */
package com.brivavan.engine.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class SerializableBeanTest {

	public static class Base extends SerializableBean {
		public int baseId;
	}

	public static class Item extends SerializableBean {
		public String name = "";
		public long count;
	}

	/**
	 * A second bean class, so the mixed list has to give each element back as its own class.
	 */
	public static class Other extends SerializableBean {
		public float rate;
	}

	public static class Sample extends Base {
		/**
		 * This is changed to 8 after writing and is still 8 after reading, which shows statics are
		 * neither written nor read.
		 */
		public static int shared = 7;
		public boolean flag;
		public float f;
		public double d;
		public byte b;
		public short s;
		public String text = "x";
		/**
		 * Like missing, this non-null default is set to null before writing, so reading has to
		 * overwrite the default with null.
		 */
		public String none = "not null";
		public int[] numbers;
		public String[] words;
		public ArrayList<Integer> ids = new ArrayList<Integer>();
		public ArrayList<Item> items = new ArrayList<Item>();
		public Item item = new Item();
		public Item missing = new Item();
		public ArrayList<SerializableBean> mixed = new ArrayList<SerializableBean>();
		/**
		 * This field is private, yet it still round-trips.
		 */
		private long secret;
	}

	@Test
	public void roundTripKeepsEveryRule() throws Exception {
		Sample in = new Sample();
		in.baseId = 42;
		in.flag = true;
		in.f = 1.5f;
		in.d = -2.25;
		in.b = -3;
		in.s = 300;
		in.text = "咖啡";
		in.none = null;
		in.numbers = new int[] {1, 2, 3};
		in.words = new String[] {"a", null};
		in.ids.addAll(Arrays.asList(5, 6));
		Item first = new Item();
		first.name = "cake";
		first.count = 1L << 40;
		in.items.add(first);
		in.items.add(null);
		in.item.name = "tea";
		in.missing = null;
		Other other = new Other();
		other.rate = 0.5f;
		in.mixed.add(first);
		in.mixed.add(other);
		in.secret = 99;

		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		in.write(new DataOutputStream(bout));
		byte[] bytes = bout.toByteArray();

		// the superclass's field goes first; the static field is not written
		assertEquals(42, new DataInputStream(new ByteArrayInputStream(bytes)).readInt());
		Sample.shared = 8;

		Sample out = new Sample();
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes));
		out.read(dis);
		// No bytes left means read consumes exactly what write produced.
		assertEquals(0, dis.available());
		assertEquals(8, Sample.shared);

		assertEquals(42, out.baseId);
		assertTrue(out.flag);
		assertEquals(1.5f, out.f, 0f);
		assertEquals(-2.25, out.d, 0);
		assertEquals(-3, out.b);
		assertEquals(300, out.s);
		assertEquals("咖啡", out.text);
		assertNull(out.none);
		assertArrayEquals(new int[] {1, 2, 3}, out.numbers);
		assertArrayEquals(new String[] {"a", null}, out.words);
		assertEquals(Arrays.asList(5, 6), out.ids);
		assertEquals(2, out.items.size());
		assertEquals("cake", out.items.get(0).name);
		assertEquals(1L << 40, out.items.get(0).count);
		assertNull(out.items.get(1));
		assertEquals("tea", out.item.name);
		assertNull(out.missing);
		// a list of SerializableBean gives each element back as its own class
		assertEquals(Item.class, out.mixed.get(0).getClass());
		assertEquals("cake", ((Item) out.mixed.get(0)).name);
		assertEquals(0.5f, ((Other) out.mixed.get(1)).rate, 0f);
		assertEquals(99, out.secret);
	}

}
