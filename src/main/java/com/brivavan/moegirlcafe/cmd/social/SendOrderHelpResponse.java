/*
 * Reply to the 352 request with only a code. Its two constants name values for that code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class SendOrderHelpResponse extends Response {
	public static final int ERROR_ORDER_EXPIRED = 1;
	public static final int ERROR_REQUEST_OUT_OF_LIMIT = 2;
	
	public SendOrderHelpResponse(){
		
	}
	
	public SendOrderHelpResponse(int msgId,int code){
		this.msgType = 352;
		
		this.msgId = msgId;
		this.code = code;
	}
}
