/*
 * A code-only reply for msgType 1222 that echoes the caller's message id.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Response;

public class GMActiveActivityResponse extends Response {

    public GMActiveActivityResponse() {
    }

    public GMActiveActivityResponse(int _id, int _code) {
        this.msgType = 1222;
        this.msgId = _id;
        this.code = _code;
    }
}
