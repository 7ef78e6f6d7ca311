/*
 * Builds the msgType 311 request, which carries only the message id and the user id;
 * AllFollowResponse uses the same type.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Request;

public class AllFollowRequest extends Request {

    public AllFollowRequest() {
    }

    public AllFollowRequest(int id, int _userId) {
        this.msgType = 311;
        this.msgId = id;
        this.userId = _userId;
    }
}
