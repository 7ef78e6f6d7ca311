/*
 * Reply for message type 902 carrying a sum; ERROR_EXCEED_LIMIT is a result code of 1 for the code
 * field.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class BuyCurrencyResponse extends Response {
	public static final int ERROR_EXCEED_LIMIT=1;
	
	public int sum;
	
	public BuyCurrencyResponse(){
		
	}
	
	public BuyCurrencyResponse(int msgId,int code,int sum){
		this.msgType=902;
		this.msgId=msgId;
		this.code=code;
		
		this.sum=sum;
	}
	
}
