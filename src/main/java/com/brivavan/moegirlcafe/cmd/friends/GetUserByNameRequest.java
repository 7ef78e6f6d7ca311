/*
 * Sends msgType 337 with a nick string to look users up by.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetUserByNameRequest extends Request {

    public String nick = "";

    public GetUserByNameRequest() {
    }

    public GetUserByNameRequest(int id, int _userId, String _nick) {
        this.msgType = 337;
        this.msgId = id;
        this.userId = _userId;
        // The empty-string default is overwritten, so a null _nick leaves nick null.
        this.nick = _nick;
    }
}
