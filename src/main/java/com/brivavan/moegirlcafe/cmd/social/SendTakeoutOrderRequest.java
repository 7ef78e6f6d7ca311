/*
 * Request with message type 356 naming an order together with a staff uid and a vehicle uid, each
 * a long.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class SendTakeoutOrderRequest extends Request {
	
	public int orderId;
	public long staffUid;
	public long vehicleUid;
	
	public SendTakeoutOrderRequest(){
		
	}
	
	public SendTakeoutOrderRequest(int msgId,int userId,int orderId,long staffUid,long vehicleUid){
		this.msgType = 356;
		
		this.userId = userId;
		this.msgId = msgId;
		this.orderId = orderId;
		this.staffUid = staffUid;
		this.vehicleUid = vehicleUid;
	}
}
