/*
 * Answers a type 500 exploration with a result code and a uid.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class ExploreResponse extends Response {

    public long uid;

    public ExploreResponse() {

    }

    /**
     * This form leaves uid at 0, and only the three-argument form sets it.
     */
    public ExploreResponse(int msgId, int code) {
        this.msgType = 500;
        this.msgId = msgId;
        this.code = code;
    }

    public ExploreResponse(int msgId, int code, long uid) {
        this.msgType = 500;
        this.msgId = msgId;
        this.code = code;

        this.uid = uid;
    }

}
