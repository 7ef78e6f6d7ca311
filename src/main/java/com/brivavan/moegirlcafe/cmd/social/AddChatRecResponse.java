/*
 * Reply of type 338, matching the add-chat request, returning an id, a type that defaults to 0,
 * and a voice name.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class AddChatRecResponse extends Response{
	public int id;
	public int type = 0;
	public String voiceName = "";
	
	public AddChatRecResponse(){
		
	}
	
	public AddChatRecResponse(int msgid,int code,int id,int type,String voiceName){
		this.msgType = 338;
		this.msgId = msgid;
		this.code = code;
		this.id = id;
		this.type = type;
		// A null voice name keeps the empty default.
		if(voiceName!=null){
			this.voiceName = voiceName;
		}
	}
}
