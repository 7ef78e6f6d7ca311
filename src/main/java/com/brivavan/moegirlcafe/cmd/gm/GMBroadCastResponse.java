/*
 * A code-only reply for msgType 1201 that carries the caller's message id.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Response;

public class GMBroadCastResponse extends Response {

    public GMBroadCastResponse() {
    }

    public GMBroadCastResponse(int _id, int _code) {
        this.msgType = 1201;
        this.msgId = _id;
        this.code = _code;
    }
}
