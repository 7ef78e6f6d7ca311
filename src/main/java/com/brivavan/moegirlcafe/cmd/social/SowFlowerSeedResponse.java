/*
 * Answers a sowing request under type 386 with a result code and the flower that was created.
 * Codes 1 to 3 are named below.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class SowFlowerSeedResponse extends Response {
	public static final int ERROR_FURNITURE_NOT_READY = 1;
	public static final int ERROR_ALREADY_SOWED = 2;
	public static final int ERROR_NO_SEED = 3;
	public StaffFlowerBean newFlower = new StaffFlowerBean();

	public SowFlowerSeedResponse() {
	}

	public SowFlowerSeedResponse(int msgId, int code, StaffFlowerBean newFlower) {
		this.msgType = 386;
		this.msgId = msgId;
		this.code = code;

		// A null flower keeps the default empty StaffFlowerBean, so newFlower is never null after
		// this constructor.
		if (newFlower != null)
			this.newFlower = newFlower;
	}
}
