package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * The player's use of a family facility, from startTime to finishTime.
 */
public class FacilityRecordBean extends SerializableBean {
	public int facilityType;
	public int facilityId;
	public long startTime;
	public long finishTime;
}
