/*
 * Request with message type 623 carrying three integers, a monitor type, an id and a sum,
 * alongside the sender's msgId and userId.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class MonitorRequest extends Request{

	public int monitorType;
	public int monitorId;
	public int monitorSum;
	
	public MonitorRequest(){
		
	}
	
	public MonitorRequest(int msgId,int userId,int monitorType,int monitorId,int monitorSum){
		this.msgType = 623;
		this.msgId = msgId;
		this.userId = userId;
		this.monitorType = monitorType;
		this.monitorId = monitorId;
		this.monitorSum = monitorSum;
	}
}
