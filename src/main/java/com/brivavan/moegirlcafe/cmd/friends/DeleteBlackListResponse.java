/*
 * A reply for msgType 379 that holds only the caller's message id and a result code.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Response;

public class DeleteBlackListResponse extends Response {

    public DeleteBlackListResponse() {
    }

    public DeleteBlackListResponse(int _id, int _code) {
        this.msgType = 379;
        this.msgId = _id;
        this.code = _code;
    }
}
