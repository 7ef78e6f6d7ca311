/*
 * Sends msgType 1208 with the sender's account and password, the blockUserId to act on, a reason
 * string, a type string and a long time, all copied unchanged.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Request;

public class GMBlockUserRequest extends Request {

    public String account = "";
    public String password = "";
    public String reason = "";
    /**
     * Here type is a String, unlike the int type fields on the other requests.
     */
    public String type = "";
    public int blockUserId;
    public long time;

    public GMBlockUserRequest() {
    }

    /**
     * The arguments come in this order: blockUserId, reason, type, then time. Swapping reason and
     * type compiles silently, because both are Strings.
     */
    public GMBlockUserRequest(int id, int _userId, String _account, String _pass, int _blockId, String _reason,
                              String type,
                              long _time) {
        this.msgType = 1208;
        this.msgId = id;
        this.userId = _userId;
        this.account = _account;
        this.password = _pass;
        this.blockUserId = _blockId;
        this.reason = _reason;
        this.type = type;
        this.time = _time;
    }
}
