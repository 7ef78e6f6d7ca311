/*
 * Response listing HongbaoRecBean records and UserInfo entries under message type 382, along with
 * crystal totals and counts left.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.HongbaoRecBean;
import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetHongbaoResultResponse extends Response {
	public int totalCrystals;
	public ArrayList<HongbaoRecBean> rec = new ArrayList<>();
	public int hbRemain;
	public int hbType;
	public int remainCrystals;
	public ArrayList<UserInfo> infos = new ArrayList<>();

	public GetHongbaoResultResponse() {
	}

	/**
	 * Only rec and infos are set here, and null lists keep their empty defaults; totalCrystals,
	 * hbRemain, hbType and remainCrystals stay zero until assigned directly.
	 */
	public GetHongbaoResultResponse(int msgId, int code, ArrayList<HongbaoRecBean> rec, ArrayList<UserInfo> infos) {
		this.msgType = 382;
		this.msgId = msgId;
		this.code = code;
		if (rec != null) this.rec = rec;
		if (infos != null) this.infos = infos;
	}
}
