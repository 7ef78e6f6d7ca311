/*
 * Request of type 320 naming a targetUserId, an own flag and uuids to skip; a null exceptUUids
 * keeps the empty default list.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class GetMessageRequest extends Request {

	public ArrayList<String> exceptUUids = new ArrayList<String>();
	
	/**
	 * Set separately from the inherited userId, so the requesting user and the target can differ.
	 */
	public int targetUserId;
	
	public boolean own;
	
	public GetMessageRequest(){
	}
	
	public GetMessageRequest(int msgId, int userId, int targetUserId, boolean own, ArrayList<String> exceptUUids){
		this.msgType = 320;
		this.msgId = msgId;
		this.userId = userId;
		this.targetUserId = targetUserId;
		this.own = own;
		if(exceptUUids!=null){
			this.exceptUUids = exceptUUids;
		}
	}
}
