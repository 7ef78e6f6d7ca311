package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A winner of the family lottery.
 */
public class LotteryRecordBean extends SerializableBean {
	private int userId;

	public int getUserId() {
		return userId;
	}
}
