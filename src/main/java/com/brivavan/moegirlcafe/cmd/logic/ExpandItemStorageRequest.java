/*
 * Asks to grow item storage by expansionSum under message type 1005, together with the sender's
 * message and user ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class ExpandItemStorageRequest extends Request {
    public int expansionSum;

    public ExpandItemStorageRequest() {

    }

    public ExpandItemStorageRequest(int msgId, int userId, int expansionSum) {
        this.msgType = 1005;
        this.msgId = msgId;
        this.userId = userId;
        this.expansionSum = expansionSum;
    }

}
