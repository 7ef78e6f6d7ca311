package com.brivavan.engine.animation.avatar;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A look of the avatar: for each module of the group, the index of the variant it draws, or -1
 * for none.
 */
public class TScheme {

	public String name;
	public int[] schemes;

	/**
	 * Layout: the name, then one int per module of the group.
	 */
	public void read(DataInputStream dis, int moduleSum) throws IOException {
		name = dis.readUTF();
		schemes = new int[moduleSum];
		for (int i = 0; i < moduleSum; i++) {
			schemes[i] = dis.readInt();
		}
	}
}
