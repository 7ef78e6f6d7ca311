/*
 * Reply of type 656 carrying a result code and a single long time value set by the three-argument
 * constructor.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class UseFurnitureResponse extends Response {
	public long time;
	
	public UseFurnitureResponse(){}
	
	public UseFurnitureResponse(int msgId,int code,long time){
		msgType = 656;
		this.msgId = msgId;
		this.code = code;
		this.time = time;
	}
}
