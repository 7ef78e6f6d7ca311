/*
 * Report request with message type 378 naming the target user, both user names and a reason.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class ReportUserRequest extends Request {
	
	public int toUserId;
	public String fromName = "";
	public String toName = "";
	public String reason = "";
	
	public ReportUserRequest(){
		
	}
	
	public ReportUserRequest(int msgId,int userId,int toUserId,String fromName,String toName,String reason){
		this.msgType = 378;
		
		this.msgId = msgId;
		this.userId = userId;
		this.toUserId = toUserId;
		this.fromName = fromName;
		this.toName = toName;
		// Only reason is null-guarded. Null names replace their empty defaults with null.
		if (reason != null) this.reason = reason;
	}
}
