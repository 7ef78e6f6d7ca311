/*
 * Answers a type 1006 staff storage expansion with just a result code and message id.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class ExpandStaffStorageResponse extends Response {

    public ExpandStaffStorageResponse() {

    }

    public ExpandStaffStorageResponse(int msgId, int code) {
        this.msgType = 1006;
        this.msgId = msgId;
        this.code = code;

    }

}
