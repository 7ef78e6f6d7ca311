/*
 * Request of type 340 that carries a voice file path.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class DownloadVoiceChatRequest extends Request{
	public String path = "";
	
	public DownloadVoiceChatRequest(){
		
	}
	
	public DownloadVoiceChatRequest(int msgId,int userId,String path){
		this.msgType = 340;
		this.msgId = msgId;
		this.userId = userId;
		// Stored as given, so passing null replaces the empty default.
		this.path = path;
	}
}
