/*
 * Claims the reward of exploration exploreUid under message type 503, together with the sender's
 * message and user ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetExploreRewardRequest extends Request {
    public long exploreUid;

    public GetExploreRewardRequest() {

    }

    public GetExploreRewardRequest(int msgId, int userId, long exploreUid) {
        this.msgType = 503;
        this.msgId = msgId;
        this.userId = userId;
        this.exploreUid = exploreUid;
    }

}
