/*
 * Reply to the broadcast request, sharing its message type 3 and pairing the request's msgId with
 * a result code.
 */
package com.brivavan.moegirlcafe.cmd.internal;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * 内部服务器广播消息返回结果
 */
public class InternalBroadcastResponse extends Response{

	public InternalBroadcastResponse(){
		
	}
	
	public InternalBroadcastResponse(int msgId,int code){
		this.msgType=3;
		this.msgId=msgId;
		this.code=code;
	}
}
