/*
 * Sends msgType 314 with the user id and the target friendId; CancelFollowResponse replies with
 * the same type value.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Request;

public class CancelFollowRequest extends Request {

    public int friendId;

    public CancelFollowRequest() {
    }

    public CancelFollowRequest(int id, int _userId, int _friendId) {
        this.msgType = 314;
        this.msgId = id;
        this.userId = _userId;
        this.friendId = _friendId;
    }
}
