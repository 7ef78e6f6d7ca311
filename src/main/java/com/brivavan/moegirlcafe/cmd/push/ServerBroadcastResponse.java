/*
 * Message of type 1101 that carries a notice text and a cycle time alongside the message id and
 * code.
 */
package com.brivavan.moegirlcafe.cmd.push;

import com.brivavan.moegirlcafe.cmd.Response;

public class ServerBroadcastResponse extends Response{
	public String notice = "";
	public int cycleTime;
	
	public ServerBroadcastResponse(){
		
	}
	
	public ServerBroadcastResponse(int msgid,int code,String notice,int cycleTime){
		this.msgType = 1101;
		this.msgId = msgid;
		this.code = code;
		// A null notice leaves the empty default in place.
		if(notice!=null){
			this.notice = notice;
		}
		this.cycleTime = cycleTime;
	}
}
