/*
 * Asks to mark one staff member as a user's favourite under msgType 821, naming it by its long
 * staffUid.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class SetFavStaffRequest extends Request {
	public SetFavStaffRequest(){};
	
	public SetFavStaffRequest(int msgId, int userId,long staffUid){
		this.msgType = 821;
		this.msgId = msgId;
		this.userId = userId;
		this.staffUid = staffUid;
	}
	
	public long staffUid;
}
