/*
 * Asks to remove one stored dish for a user under msgType 712, identified by its long dishUid.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class RemoveStorageDishRequest extends Request {
	public RemoveStorageDishRequest(){};
	
	public RemoveStorageDishRequest(int msgId,int userId, long dishUid){
		this.msgType = 712;
		this.msgId = msgId;
		this.userId = userId;
		this.dishUid = dishUid;
	}
	public long dishUid;
}
