/*
 * Claims a reward after a video under message type 670. requestType chooses between crystal, items
 * and action, while type, id and sum carry the details.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 看完视频领取奖励的请求包。
 */
public class GetVideoRewardRequest extends Request {
	public final static int REQUEST_TYPE_CRYSTAL = 0;

	public final static int REQUEST_TYPE_ITEMS = 1;

	public final static int REQUEST_TYPE_ACTION = 2;

	// 补单
	public final static int ACTION_TYPE_FILL_ORDER = 0;

	// 提前完成菜
	public final static int ACTION_TYPE_FINISH_DISH = 1;

	// 员工碎片
	public final static int ACTION_TYPE_ROLL_STAFF_CRYSTAL = 2;

	public GetVideoRewardRequest() {

	}

	/**
	 * 看完视频领取奖励的请求包。
	 *
	 * @param msgId  消息ID
	 * @param userId 用户ID
	 */
	public GetVideoRewardRequest(final int msgId, final int userId, final int requestType, final int type,
			final int id, final int sum) {
		msgType = 670;
		this.msgId = msgId;
		this.userId = userId;
		this.requestType = requestType;
		this.type = type;
		this.id = id;
		this.sum = sum;
	}

	/**
	 * 看完视频领取奖励的请求包。魔女水晶
	 */
	public int requestType = REQUEST_TYPE_CRYSTAL;

	/**
	 * 请求类型
	 */
	public int type;

	public int id;

	public int sum;

}
