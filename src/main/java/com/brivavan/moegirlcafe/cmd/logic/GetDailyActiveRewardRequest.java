/*
 * Claims daily active reward rewardId under message type 641, together with the sender's message
 * and user ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetDailyActiveRewardRequest extends Request {
    public int rewardId;

    public GetDailyActiveRewardRequest() {

    }

    public GetDailyActiveRewardRequest(int msgId, int userId, int rewardId) {
        this.msgType = 641;
        this.msgId = msgId;
        this.userId = userId;
        this.rewardId = rewardId;
    }

}
