/*
 * Request message of type 656 carrying one furniture uid and one staff uid as longs, sharing its
 * type with UseFurnitureResponse.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class UseFurnitureRequest extends Request {
	public long furnitureUid;
	public long staffUid;
	
	public UseFurnitureRequest(){
		
	}
	
	public UseFurnitureRequest(int msgId,int userId,long furnitureUid,long staffUid){
		msgType = 656;
		this.msgId = msgId;
		this.userId = userId;
		this.furnitureUid = furnitureUid;
		this.staffUid = staffUid;
	}
}
