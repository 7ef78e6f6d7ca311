/*
 * Reply under the same type 667 as the unlock request, carrying a result code, a price and a
 * ten-slot flag array.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class UnlockParkingPlaceResponse extends Response {
	public static final int ERROR_ALL_UNLOCKED = 1;
	public int price;
	/**
	 * Starts as ten false flags; a null constructor argument keeps this array, so construction
	 * never leaves the field null.
	 */
	public boolean[] parkingPlace = new boolean[10];
	
	public UnlockParkingPlaceResponse(){}
	
	public UnlockParkingPlaceResponse(int msgId,int code,int price,boolean[] parkingPlace){
		msgType = 667;
		this.msgId = msgId;
		this.code = code;
		this.price = price;
		if(parkingPlace != null) this.parkingPlace = parkingPlace;
	}
}
