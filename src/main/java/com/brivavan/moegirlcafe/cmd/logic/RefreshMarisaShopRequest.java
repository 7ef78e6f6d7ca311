/*
 * Asks for a refresh of the Marisa shop for one user under msgType 915, passing the noUpdate flag
 * through unchanged.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class RefreshMarisaShopRequest extends Request {
	public RefreshMarisaShopRequest() {
	};
	
	public RefreshMarisaShopRequest(int msgId, int userId,boolean noUpdate) {
		this.msgType = 915;
		this.msgId = msgId;
		this.userId = userId;
		this.noUpdate = noUpdate;
	}
	
	public boolean noUpdate;

}
