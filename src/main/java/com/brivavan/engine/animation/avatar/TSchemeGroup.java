package com.brivavan.engine.animation.avatar;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A named list of the group's schemes, e.g. all hair styles.
 */
public class TSchemeGroup {

	public String name;
	public TScheme[] schemes;

	/**
	 * Layout: the name, an int count, then per entry an int index into ag.schemes, which must
	 * already be read.
	 */
	public void read(TActionGroup ag, DataInputStream dis) throws IOException {
		name = dis.readUTF();
		int sum = dis.readInt();
		schemes = new TScheme[sum];
		for (int i = 0; i < sum; i++) {
			schemes[i] = ag.schemes[dis.readInt()];
		}
	}
}
