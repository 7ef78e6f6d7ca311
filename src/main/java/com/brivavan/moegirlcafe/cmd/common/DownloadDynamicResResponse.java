/*
 * Carries a path and its bytes back to the client under msgType 206, the same type as
 * DownloadDynamicResRequest.
 */
package com.brivavan.moegirlcafe.cmd.common;

import com.brivavan.moegirlcafe.cmd.Response;

public class DownloadDynamicResResponse extends Response {
    public String path = "";
    /**
     * Empty rather than null by default, which the constructor also keeps.
     */
    public byte[] data = new byte[0];

    public DownloadDynamicResResponse() {
    }

    /**
     * Uses msgType 206. A null path or data keeps the empty default.
     */
    public DownloadDynamicResResponse(int msgId, int code, String path, byte[] data) {
        this.msgType = 206;
        this.msgId = msgId;
        this.code = code;
        if (path != null) this.path = path;
        if (data != null) this.data = data;
    }
}
