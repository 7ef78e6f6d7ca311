/*
 * Request of type 324 listing uuids; the list is assigned without a null check, so null replaces
 * the empty default.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class ReadMailRequest extends Request {

	public ArrayList<String> uuids = new ArrayList<String>();
	
	public ReadMailRequest(){
	}

	public ReadMailRequest(int msgId, int userId, ArrayList<String> uuids){
		this.msgType = 324;
		this.msgId = msgId;
		this.userId = userId;
		this.uuids = uuids;
	}
}
