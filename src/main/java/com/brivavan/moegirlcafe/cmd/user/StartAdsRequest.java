/*
 * Request of type 644 sending an ad id and a level for the given user, both stored unchecked.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class StartAdsRequest extends Request {
	
	public int adsId,level;

	public StartAdsRequest() {

	}

	public StartAdsRequest(int msgId, int userId, int adsId,int level) {

		msgType = 644;
		this.msgId = msgId;
		this.userId = userId;
		this.adsId = adsId;
		this.level=level;
	}

}
