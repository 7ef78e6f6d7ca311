/*
 * A code-only response with msgType 1211, holding the message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Response;

public class GMAddRedeemLinkResponse extends Response {

    public GMAddRedeemLinkResponse() {
    }

    public GMAddRedeemLinkResponse(int _id, int _code) {
        this.msgType = 1211;
        this.msgId = _id;
        this.code = _code;
    }

}
