/*
 * Returns only a result code for a 909 refresh; no shop contents travel in this message.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class RefreshMysticShopResponse extends Response {
	public RefreshMysticShopResponse() {
	};

	public RefreshMysticShopResponse(int msgId, int code) {
		this.msgType = 909;
		this.msgId = msgId;
		this.code = code;
	}
}
