/*
 * Asks to refresh the mystic shop for a user under msgType 909, carrying two independent flags,
 * useFortuneCat and fromLaLa.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class RefreshMysticShopRequest extends Request {
	public RefreshMysticShopRequest() {
	};
	
	public RefreshMysticShopRequest(int msgId, int userId,boolean useFortuneCat,boolean fromLaLa) {
		this.msgType = 909;
		this.msgId = msgId;
		this.userId = userId;
		this.useFortuneCat = useFortuneCat;
		this.fromLaLa = fromLaLa;
	}
	
	public boolean useFortuneCat;
	public boolean fromLaLa;

}
