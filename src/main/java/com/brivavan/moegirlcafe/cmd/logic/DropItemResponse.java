/*
 * Replies to message type 1001 with only a result code, and the no-argument form leaves every
 * field at its default.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class DropItemResponse extends Response {

    public DropItemResponse() {

    }

    public DropItemResponse(int msgId, int code) {
        this.msgType = 1001;
        this.msgId = msgId;
        this.code = code;
    }
}
