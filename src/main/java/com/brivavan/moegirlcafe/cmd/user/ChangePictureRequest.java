/*
 * Sends a staff snapshot bean together with an action to apply, under type 635, which its reply
 * shares.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.StaffSnapshotBean;
import com.brivavan.moegirlcafe.cmd.Request;

public class ChangePictureRequest extends Request {
	
	/**
	 * These give the values 0, 1 and 2 for the action field, which itself is a plain int and is
	 * not checked against them.
	 */
	public static final int ACTION_UPDATE = 0;
	public static final int ACTION_DELETE = 1;
	public static final int ACTION_LEAVE_MSG = 2;
	
	public StaffSnapshotBean bean = new StaffSnapshotBean();
	public int action;
	
	public ChangePictureRequest() {
	}
	
	public ChangePictureRequest(int msgId, int userId, StaffSnapshotBean bean,int action) {
		super();

		msgType = 635;
		this.msgId = msgId;
		this.userId = userId;
		
		// The bean passed in replaces the default instance as is, so a null argument leaves bean
		// null.
		this.bean = bean;
		this.action = action;
	}
}
