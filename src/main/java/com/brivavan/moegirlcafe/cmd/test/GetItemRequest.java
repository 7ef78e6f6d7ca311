/*
 * Carries an item request for a user, with a type, id and sum, tagged with message type 1008,
 * which the matching response also uses.
 */
package com.brivavan.moegirlcafe.cmd.test;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetItemRequest extends Request {

	public int type;
	public int id;
	public int sum;
	
	public GetItemRequest() {
		
	}
	
	public GetItemRequest(int msgId, int userId,int type, int id,int sum) {
		super();
		msgType = 1008;
		this.msgId = msgId;
		this.userId = userId;
		
		this.type = type;
		this.id = id;
		this.sum = sum;
	}
}
