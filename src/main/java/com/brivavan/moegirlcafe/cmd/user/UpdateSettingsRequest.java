/*
 * Request message of type 624, the same type UpdateSettingsResponse uses, carrying five on/off
 * flags; the no-argument constructor leaves every flag false and does not set the message type
 * itself.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class UpdateSettingsRequest extends Request {
	public boolean danmuOn;
	public boolean pushAPOn;
	public boolean pushCookOn;
	public boolean pushExploreOn;
	public boolean pushSellOutOn;
	
	public UpdateSettingsRequest(){
		super();
	}
	
	public UpdateSettingsRequest(int msgId,int userId,boolean danmuOn,boolean pushAPOn,boolean pushCookOn,boolean pushExploreOn,boolean pushSellOutOn){
		msgType = 624;
		this.msgId = msgId;
		this.userId = userId;
		this.danmuOn = danmuOn;
		this.pushAPOn = pushAPOn;
		this.pushCookOn = pushCookOn;
		this.pushExploreOn = pushExploreOn;
		this.pushSellOutOn = pushSellOutOn;
	}
}
