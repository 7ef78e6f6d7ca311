/*
 * Response to msgType 429 that holds a result code and a list of lottery record beans.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.LotteryRecordBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class FamilyGetWinLotteryRecordResponse extends Response {
	public ArrayList<LotteryRecordBean> recordBeans = new ArrayList<LotteryRecordBean>();

	public FamilyGetWinLotteryRecordResponse() {
		super();
	}

	public FamilyGetWinLotteryRecordResponse(int msgId, int code, ArrayList<LotteryRecordBean> recordBeans) {
		super();
		this.msgType = 429;
		this.msgId = msgId;
		this.code = code;
		// A null list keeps the empty default, so readers of recordBeans never need a null check.
		// A non-null list is stored by reference, not copied.
		if (recordBeans != null) {
			this.recordBeans = recordBeans;
		}
	}
}
