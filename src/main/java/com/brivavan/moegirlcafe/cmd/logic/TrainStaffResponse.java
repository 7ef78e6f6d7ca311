/*
 * Reply of message type 805 carrying the UserStaff, a price and its priceType. Unlike most replies
 * here, the result code is the last constructor argument.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

public class TrainStaffResponse extends Response {
	
	public int priceType;
	public int price;
	public UserStaff staff = new UserStaff();
	
	public static final int ERROR_NO_AP =0;
	public static final int ERROR_NO_MONEY =1;
	
	public TrainStaffResponse(){}
	public TrainStaffResponse(int msgId,UserStaff staff,int type,int price,int code){
		this.msgType =805;
		this.msgId =msgId;
		this.priceType =type;
		this.price =price;
		// Null leaves the default empty UserStaff in place.
		if(staff!=null)this.staff =staff;
		this.code =code;
	}

}
