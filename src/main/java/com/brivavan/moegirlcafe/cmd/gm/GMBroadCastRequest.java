/*
 * Sends msgType 1201 with the sender's account and password, the content text and an int repeat
 * value, each stored exactly as passed. GMBroadCastResponse returns only a code.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Request;

public class GMBroadCastRequest extends Request {

    public String account = "";
    public String password = "";
    public String content = "";
    public int repeat;

    public GMBroadCastRequest() {
    }

    public GMBroadCastRequest(int id, int _userId, String _account, String _pass, String _content, int _repeat) {
        this.msgType = 1201;
        this.msgId = id;
        this.userId = _userId;
        this.account = _account;
        this.password = _pass;
        this.content = _content;
        this.repeat = _repeat;
    }
}
