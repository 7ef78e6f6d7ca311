/*
 * Returns takeout data for type 360 in two separate lists, orders and requests, each holding
 * TakeoutOrderBean items, plus a result code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.TakeoutOrderBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class UpdateAllTakeoutOrdersResponse extends Response {
	public ArrayList<TakeoutOrderBean> orders = new ArrayList<TakeoutOrderBean>();
	public ArrayList<TakeoutOrderBean> requests= new ArrayList<TakeoutOrderBean>();
	public UpdateAllTakeoutOrdersResponse() {
	}

	public UpdateAllTakeoutOrdersResponse(int msgId, int code, ArrayList<TakeoutOrderBean> orders,ArrayList<TakeoutOrderBean> requests) {
		this.msgType = 360;
		this.msgId = msgId;
		this.code = code;
		
		// Each list is swapped in only when non-null, so a failure reply built with nulls still
		// sends two empty lists.
		if(orders!=null) this.orders = orders;
		if(requests!=null) this.requests = requests;
	}
}
