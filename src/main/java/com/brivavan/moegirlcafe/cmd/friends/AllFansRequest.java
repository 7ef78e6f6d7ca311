/*
 * Builds the msgType 312 request with the message id, the user id and a from/to pair taken
 * unchanged from the caller.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Request;

//获得粉丝列表协议
public class AllFansRequest extends Request {

    public int from;
    public int to;

    /**
     * Leaves msgType, from and to at their defaults.
     */
    public AllFansRequest() {
    }

    public AllFansRequest(int id, int _userId, int _from, int _to) {
        this.msgType = 312;
        this.msgId = id;
        this.userId = _userId;
        this.from = _from;
        this.to = _to;
    }
}
