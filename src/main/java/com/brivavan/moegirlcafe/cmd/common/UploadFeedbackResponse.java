/*
 * Replies to an UploadFeedbackRequest under the same msgType 204, with nothing beyond the header;
 * code is 0 on success.
 */
package com.brivavan.moegirlcafe.cmd.common;

import com.brivavan.moegirlcafe.cmd.Response;

public class UploadFeedbackResponse extends Response {

    public UploadFeedbackResponse() {
    }

    /**
     * Status-only reply, type 204.
     */
    public UploadFeedbackResponse(int msgId, int code) {
        this.msgType = 204;
        this.msgId = msgId;
        this.code = code;
    }
}
