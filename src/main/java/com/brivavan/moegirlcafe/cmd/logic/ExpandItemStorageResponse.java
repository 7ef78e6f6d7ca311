/*
 * Answers a type 1005 item storage expansion with just a result code and message id.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class ExpandItemStorageResponse extends Response {

    public ExpandItemStorageResponse() {

    }

    public ExpandItemStorageResponse(int msgId, int code) {
        this.msgType = 1005;
        this.msgId = msgId;
        this.code = code;

    }

}
