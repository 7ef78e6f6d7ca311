/*
 * Response of type 320 wrapping one UserMessageBean; a null bean argument keeps the freshly built
 * default, so bean is non-null after either constructor.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.bean.archive.UserMessageBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class GetMessageResponse extends Response {
	
	public UserMessageBean bean = new UserMessageBean();
	
	public GetMessageResponse(){
	}

	public GetMessageResponse(int msgId, int code, UserMessageBean bean){
		this.msgType = 320;
		this.msgId = msgId;
		this.code = code;
		if(bean!=null){
			this.bean = bean;
		}
	}
}
