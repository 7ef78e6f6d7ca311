/*
 * Request of type 388 carrying a single auto-water flag, which defaults to false, for the given
 * user.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class AutoWaterRequest extends Request{
	public boolean autoWater;
	
	public AutoWaterRequest(){
		
	}
	
	public AutoWaterRequest(int msgid,int userId,boolean autoWater){
		this.msgType = 388;
		this.userId = userId;
		this.msgId = msgid;
		this.autoWater = autoWater;
	}
}
