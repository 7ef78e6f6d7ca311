/*
 * Request stamped with message type 316 that carries a list of string keys to exclude; the full
 * constructor keeps the empty default list when excepts is null.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class AllMailRequest extends Request {
	
	public ArrayList<String> excepts = new ArrayList<String>();

	public AllMailRequest(){
	}
	
	public AllMailRequest(int msgId, int userId, ArrayList<String> excepts){
		this.msgType = 316;
		this.msgId = msgId;
		this.userId = userId;
		if(excepts!=null){
			this.excepts = excepts;
		}
	}
}
