/*
 * Sends msgType 336 about one friend, identified by friendId together with friendFamilyId, plus a
 * type chosen by the caller.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetFriendValueRequest extends Request {

    public static final int FRIENDSHIP = 0;

    public static final int COINS = 1;

    public int friendId;
    public int friendFamilyId;
    /**
     * Meant to hold FRIENDSHIP (0) or COINS (1), but the constructor copies any int without
     * checking it.
     */
    public int type;


    public GetFriendValueRequest() {
    }

    public GetFriendValueRequest(int id, int _userId, int _friendId, int _familyId, int type) {
        this.msgType = 336;
        this.msgId = id;
        this.userId = _userId;
        this.friendId = _friendId;
        this.friendFamilyId = _familyId;
        this.type = type;
    }
}
