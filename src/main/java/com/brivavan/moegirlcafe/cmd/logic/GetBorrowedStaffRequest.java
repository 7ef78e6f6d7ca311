/*
 * Asks for borrowed staff under message type 810 and carries nothing beyond the sender's message
 * and user ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetBorrowedStaffRequest extends Request {

    public GetBorrowedStaffRequest() {

    }

    public GetBorrowedStaffRequest(int msgId, int userId) {
        this.msgType = 810;
        this.msgId = msgId;
        this.userId = userId;
    }

}
