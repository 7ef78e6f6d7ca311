/*
 * Reply of type 634 with only a result code; the no-argument constructor sets no message type
 * itself.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class UploadPictureResponse extends Response {
	
	public UploadPictureResponse() {
	}
	
	public UploadPictureResponse(int msgId,int code){
		msgType = 634;
		this.msgId = msgId;
		this.code = code;
	}
}
