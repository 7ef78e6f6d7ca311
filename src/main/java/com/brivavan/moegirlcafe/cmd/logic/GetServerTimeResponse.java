/*
 * Answers the type-100 time request with the server time, a day-changed flag, an add-candy flag
 * and three lists: wheel item ids, daily events and family daily events. The scalar values are
 * always taken from the arguments. Each list keeps its empty default when its argument is null, so
 * the constructor never leaves a list null.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.DailyEventBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * 获得服务器时间的返回包。返回包包含一天时间是否已经更新。
 */
public class GetServerTimeResponse extends Response {
	public GetServerTimeResponse() {

	}

	public GetServerTimeResponse(int msgID, int result, long serverTime, boolean dayChanged,
			ArrayList<Integer> wheelItems, ArrayList<DailyEventBean> dailyEvent,
			ArrayList<DailyEventBean> dailyFamilyEvent, boolean addCandy) {
		this.code = result;
		this.msgId = msgID;
		this.msgType = 100;
		this.serverTime = serverTime;
		this.dayChanged = dayChanged;
		if (wheelItems != null)
			this.wheelItems = wheelItems;
		if (dailyEvent != null)
			this.dailyEvent = dailyEvent;
		if (dailyFamilyEvent != null)
			this.dailyFamilyEvent = dailyFamilyEvent;
		this.addCandy = addCandy;
	}

	public long serverTime;

	public boolean dayChanged;

	public ArrayList<Integer> wheelItems = new ArrayList<Integer>();

	public ArrayList<DailyEventBean> dailyEvent = new ArrayList<DailyEventBean>();

	public ArrayList<DailyEventBean> dailyFamilyEvent = new ArrayList<DailyEventBean>();

	/**
	 * 是否加糖果。
	 */
	public boolean addCandy;
}
