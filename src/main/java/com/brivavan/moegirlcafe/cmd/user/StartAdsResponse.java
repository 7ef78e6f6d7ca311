/*
 * Reply message carrying a result code and a finish time; only the three-argument constructor sets
 * its message type.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class StartAdsResponse extends Response {
	public long finishTime;
	
	public StartAdsResponse(){}
	
	public StartAdsResponse(int msgId,int code,long finishTime){
		msgType = 644;
		this.msgId = msgId;
		this.code = code;
		this.finishTime = finishTime;
	}
}
