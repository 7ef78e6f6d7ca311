/*
 * Claims level reward rewardId under message type 640, together with the sender's message and user
 * ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetLevelRewardRequest extends Request {
    public int rewardId;

    public GetLevelRewardRequest() {

    }

    public GetLevelRewardRequest(int msgId, int userId, int rewardId) {
        this.msgType = 640;
        this.msgId = msgId;
        this.userId = userId;
        this.rewardId = rewardId;
    }

}
