/*
 * Requests the check list under message type 202, with only the sender's message and user ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetCheckListRequest extends Request {


    public GetCheckListRequest() {

    }

    public GetCheckListRequest(int msgId, int userId) {
        this.msgType = 202;
        this.msgId = msgId;
        this.userId = userId;
    }

}
