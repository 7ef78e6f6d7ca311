/*
 * Asks to grow staff storage by expansionSum under message type 1006, together with the sender's
 * message and user ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class ExpandStaffStorageRequest extends Request {
    public int expansionSum;

    public ExpandStaffStorageRequest() {

    }

    public ExpandStaffStorageRequest(int msgId, int userId, int expansionSum) {
        this.msgType = 1006;
        this.msgId = msgId;
        this.userId = userId;
        this.expansionSum = expansionSum;
    }

}
