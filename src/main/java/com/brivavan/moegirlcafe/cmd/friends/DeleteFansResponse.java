/*
 * A reply for msgType 325 that carries the caller's message id and a result code and nothing else.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Response;

public class DeleteFansResponse extends Response {

    public DeleteFansResponse() {
    }

    public DeleteFansResponse(int _id, int _code) {
        this.msgType = 325;
        this.msgId = _id;
        this.code = _code;
    }
}
