/*
 * Sends msgType 379 with the requesting user id and the friendId to act on;
 * DeleteBlackListResponse uses the same type value.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Request;

//删除黑名单
public class DeleteBlackListRequest extends Request {

    public int friendId;

    public DeleteBlackListRequest() {
    }

    public DeleteBlackListRequest(int id, int _userId, int _friendId) {
        this.msgType = 379;
        this.msgId = id;
        this.userId = _userId;
        this.friendId = _friendId;
    }
}
