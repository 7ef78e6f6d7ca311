/*
 * Answers a type 622 mission report with only a result code and message id.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class FinishMissionResponse extends Response {

    public FinishMissionResponse() {

    }

    public FinishMissionResponse(int msgId, int code) {
        this.msgType = 622;
        this.msgId = msgId;
        this.code = code;
    }
}
