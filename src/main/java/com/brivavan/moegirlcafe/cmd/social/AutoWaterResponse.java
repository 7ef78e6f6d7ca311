/*
 * Reply of type 388 returning an auto-water flag with the message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class AutoWaterResponse extends Response {
	public boolean autoWater;
	
	public AutoWaterResponse(){
		
	}
	
	public AutoWaterResponse(int msgid, int code,boolean autoWater) {
		this.msgType = 388;
		this.msgId = msgid;
		this.code = code;
		this.autoWater = autoWater;
	}
}
