/*
 * Asks under message type 502 whether the exploration identified by exploreSequenceUid has
 * finished, sending the sender's message and user ids with it.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class ExploreIsCompleteRequest extends Request {

    public long exploreSequenceUid;

    public ExploreIsCompleteRequest() {

    }

    public ExploreIsCompleteRequest(int msgId, int userId, long exploreSequenceUid) {
        this.msgType = 502;
        this.msgId = msgId;
        this.userId = userId;
        this.exploreSequenceUid = exploreSequenceUid;
    }

}
