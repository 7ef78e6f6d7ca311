/*
 * Reply of type 361 that returns a crystal cost with the message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class FinishTakeoutOrdersResponse extends Response{
	public int costCrystals;
	
	public FinishTakeoutOrdersResponse(){
		
	}
	
	public FinishTakeoutOrdersResponse(int msgId, int code, int costCrystals) {
		this.msgType = 361;
		this.msgId = msgId;
		this.code = code;
		this.costCrystals = costCrystals;
	}
}
