/*
 * Carries a broadcast text and its language code between servers, tagged with message type 3 and
 * the inherited msgId and userId.
 */
package com.brivavan.moegirlcafe.cmd.internal;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 内部服务器广播消息
 */
public class InternalBroadcastRequest extends Request{

	public String content="";
	/**
	 * 消息的语言
	 */
	public int lan;
	
	public InternalBroadcastRequest(){
		
	}
	
	public InternalBroadcastRequest(int msgId,int userId,String content,int lan){
		msgType=3;
		this.msgId=msgId;
		this.userId=userId;
		// A null content keeps the empty-string default, so this constructor never stores null in
		// content.
		if(content!=null){
			this.content=content;
		}
		this.lan=lan;
	}
}
