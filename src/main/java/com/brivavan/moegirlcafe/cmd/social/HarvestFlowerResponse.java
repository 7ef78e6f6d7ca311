/*
 * Reply to the 385 request. The staff field starts as a new UserStaff and is replaced only by a
 * non-null argument, so it is never null after either constructor.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

public class HarvestFlowerResponse extends Response {
	/**
	 * Possible values for code.
	 */
	public static final int ERROR_NOT_READY = 1;
	public static final int ERROR_HARVESTED = 2;
	
	public UserStaff staff = new UserStaff();
	
	public HarvestFlowerResponse(){
		
	}
	
	public HarvestFlowerResponse(int msgId,int code,UserStaff staff){
		this.msgType = 385;
		this.msgId = msgId;
		this.code = code;
		if (staff != null) this.staff = staff;
	}
}
