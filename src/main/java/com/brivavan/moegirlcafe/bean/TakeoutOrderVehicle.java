package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A delivery vehicle: its kind (id), its parking place (-1 for none), status 0 parked and 1 out
 * delivering, and the time it may leave again.
 */
public class TakeoutOrderVehicle extends SerializableBean {
	public int id;
	public int placeId = -1;
	public long uid;
	public int status;
	public long availableTime;

	public TakeoutOrderVehicle() {
	}

	public TakeoutOrderVehicle(int id, int placeId, long uid) {
		this.id = id;
		this.placeId = placeId;
		this.uid = uid;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
