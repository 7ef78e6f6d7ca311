/*
 * Builds the msgType 323 request, which holds only the message id and the user id.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetRecentVisitRequest extends Request {

    public GetRecentVisitRequest() {
    }

    public GetRecentVisitRequest(int id, int _userId) {
        this.msgType = 323;
        this.msgId = id;
        this.userId = _userId;
    }
}
