package com.brivavan.moegirlcafe.cmd.common;

import com.brivavan.moegirlcafe.cmd.Request;

public class UploadLogRequest extends Request {
    public String log = "";

    public UploadLogRequest() {
    }

    /**
     * Uses msgType 203. A null log keeps the empty default.
     */
    public UploadLogRequest(int msgId, int userId, String log) {
        this.msgType = 203;
        this.msgId = msgId;
        this.userId = userId;
        if (log != null) this.log = log;
    }
}
