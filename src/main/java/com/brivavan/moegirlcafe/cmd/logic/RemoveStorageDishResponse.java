/*
 * Answers a 712 removal with just a result code and message id.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class RemoveStorageDishResponse extends Response {
	public RemoveStorageDishResponse(){};
	
	public RemoveStorageDishResponse(int msgId,int code){
		this.msgType = 712;
		this.msgId = msgId;
		this.code = code;
	}
}
