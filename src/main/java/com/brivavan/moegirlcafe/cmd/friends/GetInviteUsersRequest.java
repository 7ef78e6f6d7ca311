/*
 * Builds the msgType 380 request from just the message id and the user id; GetInviteUsersResponse
 * answers it.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetInviteUsersRequest extends Request {

    public GetInviteUsersRequest() {
    }

    public GetInviteUsersRequest(int id, int _userId) {
        this.msgType = 380;
        this.msgId = id;
        this.userId = _userId;
    }
}
