/*
 * Reply of type 349 that returns a chat session bean with the message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.archive.ChatSessionBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class AddChatSessionResponse extends Response{
	public ChatSessionBean session = new ChatSessionBean();
	
	public AddChatSessionResponse(){
		
	}
	
	public AddChatSessionResponse(int msgId,int code,ChatSessionBean session){
		this.msgType = 349;
		this.msgId = msgId;
		this.code = code;
		
		// A null session leaves the default new ChatSessionBean.
		if(session!=null){
			this.session = session;
		}
	}
}
