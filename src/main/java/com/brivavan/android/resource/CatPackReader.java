package com.brivavan.android.resource;

import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;
import com.brivavan.engine.util.Tool;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Index of the images held in pack files. A pack starts with its index, big-endian:
 * int count, then per image: UTF file name, int offset of its entry in the pack, int offset of the
 * image bytes inside that entry, int length of the image bytes. The five arrays share one index
 * across every pack added.
 */
public class CatPackReader {

	public String[] names;
	public int[] offsets;
	public int[] dataOffset;
	public int[] lens;
	public String[] packPath;

	/**
	 * Reads the index of the pack at path (in the assets) and appends its entries.
	 */
	public void addPackedData(String path) {
		DataInputStream in = Tool.getDataInputStream(path);
		try {
			int count = in.readInt();
			int old = names == null ? 0 : names.length;
			String[] n = new String[old + count];
			int[] o = new int[old + count];
			int[] d = new int[old + count];
			int[] l = new int[old + count];
			String[] p = new String[old + count];
			if (old > 0) {
				System.arraycopy(names, 0, n, 0, old);
				System.arraycopy(offsets, 0, o, 0, old);
				System.arraycopy(dataOffset, 0, d, 0, old);
				System.arraycopy(lens, 0, l, 0, old);
				System.arraycopy(packPath, 0, p, 0, old);
			}
			for (int i = old; i < old + count; i++) {
				n[i] = in.readUTF();
				o[i] = in.readInt();
				d[i] = in.readInt();
				l[i] = in.readInt();
				p[i] = path;
			}
			names = n;
			offsets = o;
			dataOffset = d;
			lens = l;
			packPath = p;
		} catch (IOException e) {
			throw new GdxRuntimeException("Bad pack: " + path, e);
		} finally {
			StreamUtils.closeQuietly(in);
		}
	}
}
