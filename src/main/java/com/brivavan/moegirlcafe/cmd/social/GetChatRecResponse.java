/*
 * Reply of type 339 returning a list of chat record beans with the result code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.ChatRecordBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetChatRecResponse extends Response{
	public ArrayList<ChatRecordBean> beans = new ArrayList<ChatRecordBean>();
	
	public GetChatRecResponse(){
		
	}
	
	public GetChatRecResponse(int msgid,int code,ArrayList<ChatRecordBean> beans){
		this.msgType = 339;
		this.msgId = msgid;
		this.code = code;
		// A null list keeps the default empty list.
		if(beans!=null){
			this.beans = beans;
		}
	}
	
}
