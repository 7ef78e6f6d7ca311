/*
 * Sends one RewardBean under message type 1012. The constructor stores the bean as given, so a
 * null argument replaces the default empty bean with null.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 获得奖励的请求包。
 */
public class GetRewardRequest extends Request {
    public GetRewardRequest() {

    }

    /**
     * 获得奖励的请求包。
     *
     * @param msgId  消息ID
     * @param userId 用户ID
     */
    public GetRewardRequest(final int msgId, final int userId, final RewardBean bean) {
        msgType = 1012;
        this.msgId = msgId;
        this.userId = userId;
        this.bean = bean;
    }

    public RewardBean bean = new RewardBean();
}
