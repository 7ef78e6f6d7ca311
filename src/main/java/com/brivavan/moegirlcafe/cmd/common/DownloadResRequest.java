package com.brivavan.moegirlcafe.cmd.common;

import com.brivavan.moegirlcafe.cmd.Request;

public class DownloadResRequest extends Request {
    public String name = "";
    public int type;
    /**
     * The part of the file wanted: length bytes from offset from.
     */
    public int from;
    public int length;

    public DownloadResRequest() {
    }

    /**
     * Uses msgType 201. A null name keeps the empty default.
     */
    public DownloadResRequest(int msgId, int userId, String name, int type, int from, int length) {
        this.msgType = 201;
        this.msgId = msgId;
        this.userId = userId;
        if (name != null) this.name = name;
        this.type = type;
        this.from = from;
        this.length = length;
    }
}
