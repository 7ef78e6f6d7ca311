package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * One costume piece the player owns: type 33 dress, 34 headwear, 35 facewear (46 hair, 47 face,
 * 48 hair color for the manager); staffUid is the staff member wearing it, -1 for none.
 */
public class StorageCostume extends SerializableBean {
	public int id;
	public long uid;
	public int type;
	public long staffUid = -1;

	public StorageCostume() {
	}

	public StorageCostume(int id, long uid, int type, long staffUid) {
		this.id = id;
		this.uid = uid;
		this.type = type;
		this.staffUid = staffUid;
	}
}
