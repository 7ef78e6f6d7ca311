/*
 * Reads a binary table from a DataInputStream. The table holds a column count with one type byte
 * per column, then a row count and fixed-layout rows decoded into ResCheckAndroidBean objects. The
 * parsed types and rows are kept in static fields shared by every caller.
 */
package com.brivavan.moegirlcafe2;

import java.io.DataInputStream;
import java.util.ArrayList;

public class ResCheckAndroid {
	public static final int BYTE = 0, SHORT = 1, INT = 2, STRING = 3;
	public static int[] types;
	public static ArrayList<ResCheckAndroidBean> datas = new ArrayList<ResCheckAndroidBean>();

	public static ArrayList<ResCheckAndroidBean> load(DataInputStream in) {
		try {
			ArrayList<ResCheckAndroidBean> data = new ArrayList<ResCheckAndroidBean>();
			// types is replaced before any row is read, so it changes even if reading the rows
			// later fails.
			types = new int[in.readInt()];
			for (int i = 0; i < types.length; i++) {
				types[i] = in.readByte();
			}
			int rows = in.readInt();
			data.clear();
			for (int i = 0; i < rows; i++) {
				ResCheckAndroidBean d = new ResCheckAndroidBean();
				// Fields must be read in the writer's exact order: int, UTF string, int, int,
				// boolean, boolean.
				d.Id = in.readInt();
				d.Name = in.readUTF();
				d.Version = in.readInt();
				d.Type = in.readInt();
				d.ForceUpdate = in.readBoolean();
				d.NeedRestart = in.readBoolean();
				data.add(d);
			}
			in.close();
			// datas is replaced only after every row has been read; after an exception the earlier
			// list is returned.
			datas = data;
		} catch (java.lang.Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	public static class ResCheckAndroidBean {
		public int Id;
		public String Name = "";
		public int Version;
		public int Type;
		public boolean ForceUpdate;
		public boolean NeedRestart;
	}
}
