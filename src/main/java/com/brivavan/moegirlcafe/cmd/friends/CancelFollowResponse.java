/*
 * Carries only a result code for msgType 314, together with the message id the caller passes in.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Response;

public class CancelFollowResponse extends Response {

    public CancelFollowResponse() {
    }

    public CancelFollowResponse(int _id, int _code) {
        this.msgType = 314;
        this.msgId = _id;
        this.code = _code;
    }
}
