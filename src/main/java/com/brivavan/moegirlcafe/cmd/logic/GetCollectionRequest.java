/*
 * Requests the staff collection under message type 804, carrying only the sender's message and
 * user ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetCollectionRequest extends Request {

    public GetCollectionRequest() {

    }

    public GetCollectionRequest(int msgId, int userId) {
        this.msgType = 804;
        this.msgId = msgId;
        this.userId = userId;
    }

}
