/*
 * Asks the receiver to run the script named scriptName under message type 628. It passes cookUid
 * along with the sender's message and user ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class ExecuteScriptRequest extends Request {

    public String scriptName;
    public long cookUid;

    public ExecuteScriptRequest() {

    }

    public ExecuteScriptRequest(int msgId, int userId, String scriptName, long cookUid) {
        this.msgType = 628;
        this.msgId = msgId;
        this.userId = userId;
        this.scriptName = scriptName;
        this.cookUid = cookUid;
    }

}
