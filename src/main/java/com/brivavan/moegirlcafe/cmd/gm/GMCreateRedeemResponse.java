/*
 * A code-only reply for msgType 1200 that echoes the caller's message id.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Response;

public class GMCreateRedeemResponse extends Response {

    public GMCreateRedeemResponse() {
    }

    public GMCreateRedeemResponse(int _id, int _code) {
        this.msgType = 1200;
        this.msgId = _id;
        this.code = _code;
    }

}
