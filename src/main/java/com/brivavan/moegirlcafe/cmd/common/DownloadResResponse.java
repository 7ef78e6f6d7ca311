package com.brivavan.moegirlcafe.cmd.common;

import com.brivavan.moegirlcafe.cmd.Response;

public class DownloadResResponse extends Response {
    public String name = "";
    public int type;
    /**
     * data is the part of the file that starts at offset from.
     */
    public int from;
    public byte[] data = new byte[0];

    public DownloadResResponse() {
    }

    /**
     * Uses msgType 201. A null name or data keeps the empty default.
     */
    public DownloadResResponse(int msgId, int code, String name, int type, int from, byte[] data) {
        this.msgType = 201;
        this.msgId = msgId;
        this.code = code;
        if (name != null) this.name = name;
        this.type = type;
        this.from = from;
        if (data != null) this.data = data;
    }
}
