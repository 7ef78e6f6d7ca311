/*
 * Request of type 374 pairing uuids with allStatus values; both lists are assigned as given, so
 * null replaces a default, and their lengths are not compared.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class BatchUpdateMailStatusRequest extends Request {

	public ArrayList<String> uuids = new ArrayList<String>();
	public ArrayList<Integer> allStatus = new ArrayList<Integer>();
	
	public BatchUpdateMailStatusRequest(){
	}
	
	public BatchUpdateMailStatusRequest(int msgId, int userId, ArrayList<String> uuids, ArrayList<Integer> allStatus){
		this.msgType = 374;
		this.msgId = msgId;
		this.userId = userId;
		this.uuids = uuids;
		this.allStatus = allStatus;
	}
}
