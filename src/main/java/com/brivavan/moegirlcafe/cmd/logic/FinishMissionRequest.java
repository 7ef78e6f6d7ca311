/*
 * Reports a mission under message type 622 by its mainId and childId pair, together with the
 * sender's message and user ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class FinishMissionRequest extends Request {
    public int mainId;
    public int childId;

    public FinishMissionRequest() {

    }

    public FinishMissionRequest(int msgId, int userId, int mainId, int childId) {
        this.msgType = 622;
        this.msgId = msgId;
        this.userId = userId;
        this.mainId = mainId;
        this.childId = childId;
    }
}
