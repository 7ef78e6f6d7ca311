package com.brivavan.restaurant.event.task;

import com.brivavan.moegirlcafe.bean.FacilityRecordBean;

/**
 * The use of a family facility.
 */
public class FacilityTask extends Task {
	public FacilityRecordBean bean;
}
