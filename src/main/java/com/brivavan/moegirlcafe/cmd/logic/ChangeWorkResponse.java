/*
 * Reply to a work change under message type 808, returning the staff whose work changed and a
 * result code. Named constants cover the failure codes.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * OPCode: 0x0328 / 808
 * 
 */
public class ChangeWorkResponse extends Response {
	public static final int ERROR_STAFF_NOT_EXISTS = 1;
	public static final int ERROR_STAFF_LOCKING = 2;
	public static final int ERROR_TOO_MANY_COOK = 3;
	/**
	 * 改变工作成功的staff会被返回 包含全部信息
	 */
	public ArrayList<UserStaff> changedStaffs = new ArrayList<UserStaff>();

	public ChangeWorkResponse() {
		super();
	}

	public ChangeWorkResponse(int msgID, ArrayList<UserStaff> changedStaffs, int code) {
		msgType = 808;
		this.msgId = msgID;
		// A null list keeps the empty default, so changedStaffs is never null after this
		// constructor.
		if (changedStaffs != null) {
			this.changedStaffs = changedStaffs;
		}
		this.code = code;
	}

}
