/*
 * Answers a type 628 script request with only a result code and message id.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class ExecuteScriptResponse extends Response {


    public ExecuteScriptResponse() {

    }

    public ExecuteScriptResponse(int msgId, int code) {
        this.msgType = 628;
        this.msgId = msgId;
        this.code = code;
    }


}
