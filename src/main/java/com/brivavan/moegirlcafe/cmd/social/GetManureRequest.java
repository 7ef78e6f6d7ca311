/*
 * Request of type 389 carrying one subSum integer for the given user, stored unchecked.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetManureRequest extends Request{
	public int subSum;
	
	public GetManureRequest(){
		
	}
	
	public GetManureRequest(int msgId,int userId,int subSum){
		this.msgType = 389;
		this.msgId = msgId;
		this.userId = userId;
		this.subSum = subSum;
	}
}
