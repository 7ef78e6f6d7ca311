/*
 * Reply for message type 906, holding only the request's msgId and a result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class BuyGiftPackageResponse extends Response {
	public BuyGiftPackageResponse(){
		
	}
	
	public BuyGiftPackageResponse(int msgId,int code){
		this.msgType=906;
		this.msgId=msgId;
		this.code=code;
	}
}
