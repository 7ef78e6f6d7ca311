/*
 * Message of type 1103 that carries only the inherited message id and result code, with no
 * payload.
 */
package com.brivavan.moegirlcafe.cmd.push;

import com.brivavan.moegirlcafe.cmd.Response;

public class GetTapjoyCurrencyResponse extends Response{
	
	public GetTapjoyCurrencyResponse(){
		
	}
	
	public GetTapjoyCurrencyResponse(int msgid,int code){
		this.msgType = 1103;
		this.msgId = msgid;
		this.code = code;
	}
}
