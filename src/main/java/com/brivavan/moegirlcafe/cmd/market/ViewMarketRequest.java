/*
 * Opens the market view as message type 366.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.cmd.Request;

public class ViewMarketRequest extends Request {
	// 查看商城界面 - 请求
	public static final int	REFRESH_NONE		= 0;
	public static final int	REFRESH_TIME		= 1;
	public static final int	REFRESH_CRYSTALS	= 2;
	public int							refreshType;

	public ViewMarketRequest() {
	}

	public ViewMarketRequest(int msgId, int userId, int refreshType) {
		this.msgType = 366;
		this.msgId = msgId;
		this.userId = userId;
		this.refreshType = refreshType;
	}
}
