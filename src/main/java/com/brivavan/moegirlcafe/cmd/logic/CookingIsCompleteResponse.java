/*
 * Reply to a cooking completion check under message type 704. Besides the code, its three full
 * constructors fill either nothing, a time difference, or a storage dish.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x02C0 / 704
 * 
 */
public class CookingIsCompleteResponse extends Response {
	public static final int ERROR_DISH_UNDONE = 0;

	public StorageDish storageDish = new StorageDish();

	public long differenceTime;
	
	public CookingIsCompleteResponse() {
		super();
	}
	
	public CookingIsCompleteResponse(int msgID, int code) {
		msgType = 704;
		this.msgId = msgID;
		this.code = code;
	}
	
	public CookingIsCompleteResponse(int msgID, int code, long timeDifference) {
		msgType = 704;
		this.msgId = msgID;
		this.code = code;
		this.differenceTime = timeDifference;
	}
	
	/**
	 * The dish is stored as given; differenceTime stays 0, and a null dish replaces the empty
	 * default.
	 */
	public CookingIsCompleteResponse(int msgID, int code, StorageDish dish) {
		msgType = 704;
		this.msgId = msgID;
		this.code = code;
		this.storageDish = dish;
	}

}
