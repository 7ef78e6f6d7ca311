/*
 * Reply of type 381 that wraps at most one RewardBean in a list, with ERROR_ALREADY_GET as its
 * only named code.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class QiangHongbaoResponse extends Response {
	public ArrayList<RewardBean> bean = new ArrayList<RewardBean>();

	public static final int ERROR_ALREADY_GET = 1;

	public QiangHongbaoResponse() {

	}

	public QiangHongbaoResponse(int msgId, int code, RewardBean bean) {
		msgType = 381;
		this.msgId = msgId;
		this.code = code;
		// A null reward leaves the list empty instead of adding a null element, so readers get a
		// list of size zero or one.
		if (bean != null) {
			this.bean.add(bean);
		}
	}
}
