/*
 * Reply to the 359 request with the order and a cost. The order starts as a new TakeoutOrderBean
 * and is replaced only by a non-null argument, so it is never null after construction.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.TakeoutOrderBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class RefreshTakeoutOrderResponse extends Response {
	
	public TakeoutOrderBean order = new TakeoutOrderBean();
	public int cost;
	
	public RefreshTakeoutOrderResponse(){
		
	}
	
	public RefreshTakeoutOrderResponse(int msgId,int code,TakeoutOrderBean order,int cost) {
		this.msgType = 359;
		this.msgId = msgId;
		this.code = code;
		if (order != null)
			this.order = order;
		this.cost = cost;
	}
}
