/*
 * Asks to buy currency currencyId under message type 902, with an orderId string that stays empty
 * when the no-argument constructor is used.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class BuyCurrencyRequest extends Request {

	public int currencyId;
	public String orderId="";
	
	public BuyCurrencyRequest(){
		
	}
	
	public BuyCurrencyRequest(int msgId,int userId,int currencyId,String orderId){
		this.msgType=902;
		this.msgId=msgId;
		this.userId=userId;
		
		this.currencyId=currencyId;
		this.orderId=orderId;
	}
}
