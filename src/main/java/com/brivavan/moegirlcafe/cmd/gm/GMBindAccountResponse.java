/*
 * A code-only reply for msgType 1219 that carries the caller's message id.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Response;

public class GMBindAccountResponse extends Response {

    public GMBindAccountResponse() {
    }

    public GMBindAccountResponse(int _id, int _code) {
        this.msgType = 1219;
        this.msgId = _id;
        this.code = _code;
    }
}
