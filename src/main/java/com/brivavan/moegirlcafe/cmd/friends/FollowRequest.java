/*
 * Sends msgType 313 with the requesting user id and a single target friendId, and holds no other
 * payload.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Request;

public class FollowRequest extends Request {

    public int friendId;

    public FollowRequest() {
    }

    public FollowRequest(int id, int _userId, int _friendId) {
        this.msgType = 313;
        this.msgId = id;
        this.userId = _userId;
        this.friendId = _friendId;
    }
}
