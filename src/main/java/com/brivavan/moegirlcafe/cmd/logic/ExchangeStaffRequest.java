/*
 * Requests a staff exchange under message type 1011, carrying the wanted staffId and star with the
 * sender's message and user ids. ExchangeStaffResponse uses the same type.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class ExchangeStaffRequest extends Request {

    public int staffId;
    public int star;

    public ExchangeStaffRequest() {

    }

    public ExchangeStaffRequest(int msgId, int userId, int staffId, int star) {
        this.msgType = 1011;
        this.msgId = msgId;
        this.userId = userId;
        this.staffId = staffId;
        this.star = star;
    }

}
