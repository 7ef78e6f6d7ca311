/*
 * Refresh request with message type 359 for one place id, with a flag for whether crystals are
 * used.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class RefreshTakeoutOrderRequest extends Request {
	
	public int placeId;
	public boolean useCrystals;
	
	public RefreshTakeoutOrderRequest(){
		
	}
	
	public RefreshTakeoutOrderRequest(int msgId,int userId,int placeId,boolean useCrystals){
		this.msgType = 359;
		
		this.userId = userId;
		this.msgId = msgId;
		this.placeId = placeId;
		this.useCrystals = useCrystals;
	}
}
