/*
 * Reply of type 340 that carries raw voice bytes.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class DownloadVoiceChatResponse extends Response{
	/**
	 * The default is a one-byte array rather than an empty one, so its length stays 1 when null is
	 * passed.
	 */
	public byte[] data = new byte[1];
	
	public DownloadVoiceChatResponse(){
		
	}
	
	public DownloadVoiceChatResponse(int msgId,int code,byte[] data){
		this.msgType = 340;
		this.msgId = msgId;
		this.code = code;
		if(data!=null){
			this.data = data;
		}
	}
}
