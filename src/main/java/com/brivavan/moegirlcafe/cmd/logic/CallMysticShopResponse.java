/*
 * Reply for message type 911, returning a mystic shop refresh time as a long together with the
 * result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class CallMysticShopResponse extends Response {

	public long mysticShopRefreshTime;
	
	public CallMysticShopResponse(){
		
	}
	
	public CallMysticShopResponse(int msgId,int code,long mysticShopRefreshTime){
		this.msgType=911;
		this.msgId=msgId;
		this.code=code;
		
		this.mysticShopRefreshTime=mysticShopRefreshTime;
	}
}
