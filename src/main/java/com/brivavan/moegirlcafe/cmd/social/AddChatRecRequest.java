/*
 * Request of type 338 carrying a chat record bean, which the constructor passes through reform
 * before storing it.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.ChatRecordBean;
import com.brivavan.moegirlcafe.cmd.Request;

public class AddChatRecRequest extends Request{
	public ChatRecordBean bean = new ChatRecordBean();
	
	public AddChatRecRequest(){
		
	}
	
	public AddChatRecRequest(int msgId,int userId,ChatRecordBean bean){
		msgType = 338;
		this.msgId = msgId;
		this.userId = userId;
		// A null bean skips reform; the default bean is never reformed.
		if(bean!=null){
			bean.reform();
			this.bean = bean;
		}
	}
}
