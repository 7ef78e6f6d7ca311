/*
 * Asks to give gift giftId to a person under msgType 814, with an extraEffect value and an int
 * type that this class gives two constants for.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class SendGiftRequest extends Request {
	public SendGiftRequest(){};
	
	/**
	 * personId is a long while giftId is an int; type is not checked against TYPE_CUSTOMER or
	 * TYPE_STAFF.
	 */
	public SendGiftRequest(int msgId,int userId,int giftId,long personId,int extraEffect, int type){
		this.msgType = 814;
		this.msgId = msgId;
		this.userId = userId;
		this.giftId = giftId;
		this.personId = personId;
		this.extraEffect = extraEffect;
		this.type = type;
	}
	
	public int giftId;
	public long personId;
	public int extraEffect;
	public int type;
	
	public static final int TYPE_CUSTOMER = 0;
	public static final int TYPE_STAFF = 1;
}
