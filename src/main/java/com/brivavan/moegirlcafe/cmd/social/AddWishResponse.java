package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.WishBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class AddWishResponse extends Response {

	public WishBean wb = new WishBean();

	public AddWishResponse() {

	}

	/**
	 * msgType 348 matches AddWishRequest; a null wb keeps the default WishBean.
	 */
	public AddWishResponse(int msgId, int code, WishBean wb) {
		this.msgType = 348;
		this.msgId = msgId;
		this.code = code;
		if (wb != null) {
			this.wb = wb;
		}
	}

}
