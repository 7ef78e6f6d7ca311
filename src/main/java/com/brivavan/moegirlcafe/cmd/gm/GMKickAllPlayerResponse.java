/*
 * Status-only reply for msgType 1204: code is 0 on success, and msgId lets the waiting callback
 * find it.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Response;

public class GMKickAllPlayerResponse extends Response {

    public GMKickAllPlayerResponse() {
    }

    /**
     * Status-only reply, type 1204.
     */
    public GMKickAllPlayerResponse(int _id, int _code) {
        this.msgType = 1204;
        this.msgId = _id;
        this.code = _code;
    }
}
