/*
 * Reply of type 610 returning a result code and image bytes; a null byte array argument keeps the
 * one-byte default rather than storing null.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class UploadAvatarResponse extends Response {
	public byte[] avatar = new byte[1];
	
	public UploadAvatarResponse(){super();}
	
	public UploadAvatarResponse(int msgId,int code,byte[] avatar){
		msgType = 610;
		this.msgId = msgId;
		this.code = code;
		if(avatar != null)this.avatar = avatar;
	}
	
}
