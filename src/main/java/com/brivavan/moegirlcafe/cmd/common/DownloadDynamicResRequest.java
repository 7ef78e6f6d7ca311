package com.brivavan.moegirlcafe.cmd.common;

import com.brivavan.moegirlcafe.cmd.Request;

public class DownloadDynamicResRequest extends Request {
    /**
     * The path the engine's dynamic resource downloader asks for.
     */
    public String path = "";

    public DownloadDynamicResRequest() {
    }

    /**
     * Uses msgType 206. A null path keeps the empty default.
     */
    public DownloadDynamicResRequest(int msgId, int userId, String path) {
        this.msgType = 206;
        this.msgId = msgId;
        this.userId = userId;
        if (path != null) this.path = path;
    }
}
