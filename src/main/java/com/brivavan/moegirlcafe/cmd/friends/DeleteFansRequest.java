/*
 * Sends msgType 325 with the user id and the friendId of the fan to act on, paired with
 * DeleteFansResponse.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Request;

public class DeleteFansRequest extends Request {

    public int friendId;

    public DeleteFansRequest() {
    }

    public DeleteFansRequest(int id, int _userId, int _friendId) {
        this.msgType = 325;
        this.msgId = id;
        this.userId = _userId;
        this.friendId = _friendId;
    }
}
