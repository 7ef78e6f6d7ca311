package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A takeout order at one parking place, with the vehicle and the staff member delivering it.
 */
public class TakeoutOrderBean extends SerializableBean {
	public int order_id;
	public int place_id;
	public long vehicle_uid = -1;
	public long staff_uid = -1;

	public void copyFrom(TakeoutOrderBean o) {
		order_id = o.order_id;
		place_id = o.place_id;
		vehicle_uid = o.vehicle_uid;
		staff_uid = o.staff_uid;
	}
}
