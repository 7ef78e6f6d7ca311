/*
 * A code-only reply for msgType 1208 that echoes the caller's message id.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Response;

public class GMBlockUserResponse extends Response {

    public GMBlockUserResponse() {
    }

    public GMBlockUserResponse(int _id, int _code) {
        this.msgType = 1208;
        this.msgId = _id;
        this.code = _code;
    }

}
