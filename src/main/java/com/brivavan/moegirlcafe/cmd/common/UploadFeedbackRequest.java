/*
 * Sends the player's feedback text, with a description of the device, to the server under msgType
 * 204.
 */
package com.brivavan.moegirlcafe.cmd.common;

import com.brivavan.moegirlcafe.cmd.Request;

public class UploadFeedbackRequest extends Request {
    public String content = "";
    public String deviceInfo = "";

    /**
     * The no-argument form leaves msgType, msgId and userId at 0 and both strings empty.
     */
    public UploadFeedbackRequest() {
    }

    /**
     * Uses msgType 204. Null strings keep the empty default.
     */
    public UploadFeedbackRequest(int msgId, int userId, String content, String deviceInfo) {
        this.msgType = 204;
        this.msgId = msgId;
        this.userId = userId;
        if (content != null) this.content = content;
        if (deviceInfo != null) this.deviceInfo = deviceInfo;
    }
}
