/*
 * Replies to an UploadLogRequest under the same msgType 203, carrying no fields beyond msgType,
 * msgId and code.
 */
package com.brivavan.moegirlcafe.cmd.common;

import com.brivavan.moegirlcafe.cmd.Response;

public class UploadLogResponse extends Response {

    public UploadLogResponse() {
    }

    /**
     * Status-only reply, type 203.
     */
    public UploadLogResponse(int msgId, int code) {
        this.msgType = 203;
        this.msgId = msgId;
        this.code = code;
    }
}
