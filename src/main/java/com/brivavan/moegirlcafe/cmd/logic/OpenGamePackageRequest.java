package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 打开礼包的请求包。
 */
public class OpenGamePackageRequest extends Request {
	public OpenGamePackageRequest() {

	}

	/**
	 * 打开礼包的请求包。
	 *
	 * @param msgId      消息ID
	 * @param userId     用户ID
	 * @param packageId  礼包ID
	 * @param selectedId 选择ID
	 */
	public OpenGamePackageRequest(final int msgId, final int userId, final int packageId, final int selectedId) {
		msgType = 908;
		this.msgId = msgId;
		this.userId = userId;
		this.packageId = packageId;
		// The selectedId argument is stored in the field named selectId.
		this.selectId = selectedId;
	}

	public int packageId;

	public int selectId;
}
