/*
 * Request of type 329 naming a target user, a staff uid, a device type and a mail uuid.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class CancelRequestWorkRequest extends Request{
	public int to_user_id;
	public long staff_uid;
	public String mail_uuid = "";
	public int device_type;
	
	public CancelRequestWorkRequest(){
		
	}
	
	public CancelRequestWorkRequest(int msgId,int userId,int to_user_id,long staff_uid,int device_type,String mail_uuid){
		this.msgType = 329;
		this.msgId = msgId;
		this.userId = userId;
		this.to_user_id = to_user_id;
		this.staff_uid = staff_uid;
		// Stored as given with no null check, so passing null replaces the empty default.
		this.mail_uuid = mail_uuid;
		this.device_type = device_type;
	}
}
