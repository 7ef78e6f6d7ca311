/*
 * Request of type 339 for chat records, naming a channel, a family id and a request type plus sum,
 * time-range and id parameters.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetChatRecRequest extends Request{
	public static final int TYPE_SUM = 0;
	public static final int TYPE_TIME = 1;
	public static final int TYPE_ID = 2;
	
	public int channel;
	public int familyId;
	
	/**
	 * The default 0 equals TYPE_SUM.
	 */
	public int requestType = 0;
	public int sum;
	public long from;
	public long to;
	public int id;
	
	public GetChatRecRequest(){
		
	}
	
	/**
	 * Stores sum, from, to and id for every type; type itself is not checked against the three
	 * constants.
	 */
	public GetChatRecRequest(int msgid,int userId,int channel,int familyId,int type,int sum,long from,long to,int id){
		msgType = 339;
		this.msgId = msgid;
		this.userId = userId;
		this.channel = channel;
		this.familyId = familyId;
		
		this.requestType = type;
		
		this.sum = sum;
		this.from = from;
		this.to = to;
		this.id = id;
	}
	
}
