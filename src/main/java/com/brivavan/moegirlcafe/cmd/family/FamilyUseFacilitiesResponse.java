/*
 * Response to msgType 419 that returns a FacilityRecordBean with the code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.FacilityRecordBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class FamilyUseFacilitiesResponse extends Response {
	/**
	 * These are code values 10 to 13 that belong to this response. This class names no codes below
	 * 10.
	 */
	public static final int ERROR_STAFF_NOT_EXIST_OR_NOT_REST = 10;
	public static final int ERROR_FAMILY_LEVEL_LOW = 11;
	public static final int ERROR_FAMILY_FACILITY_NOT_SUPPORT_NOW = 12;
	public static final int ERROR_STAFF_ENERGY_NOT_ENOUGH = 13;

	public FacilityRecordBean bean = new FacilityRecordBean();

	public FamilyUseFacilitiesResponse() {
		super();
	}

	public FamilyUseFacilitiesResponse(int msgId, int code, FacilityRecordBean bean) {
		super();
		this.msgType = 419;
		this.msgId = msgId;
		this.code = code;
		// A null argument keeps the default bean created at field initialization, so bean is never
		// null.
		if (bean != null) {
			this.bean = bean;
		}
	}
}
