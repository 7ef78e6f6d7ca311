/*
 * Reply of type 672 carrying only a result code and the given message id.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class UploadRecResponse extends Response {
	
	public UploadRecResponse() {
	}
	
	public UploadRecResponse(int msgId,int code){
		msgType = 672;
		this.msgId = msgId;
		this.code = code;
	}

}
