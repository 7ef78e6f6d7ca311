package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * One furniture piece the player owns. type is the furniture kind (6 table ... 18 month card),
 * useType where it stands (0 storage, 1 restaurant, 2 staff room, 3 family room), x and y its
 * tile and direct its facing.
 */
public class StorageFurniture extends SerializableBean {
	public int id;
	public long uid;
	public byte type;
	public byte useType;
	public byte x;
	public byte y;
	public byte direct;

	public StorageFurniture() {
	}

	public StorageFurniture(int id, long uid, byte type, byte useType, byte x, byte y, byte direct) {
		this.id = id;
		this.uid = uid;
		this.type = type;
		this.useType = useType;
		this.x = x;
		this.y = y;
		this.direct = direct;
	}
}
