/*
 * A status-only response of message type 1205. The two-argument constructor fills in the id and
 * the result code, and the empty constructor leaves the inherited defaults.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Response;

public class GMMaintainServerResponse extends Response {

    public GMMaintainServerResponse() {
    }

    /**
     * Status-only reply, type 1205.
     */
    public GMMaintainServerResponse(int _id, int _code) {
        this.msgType = 1205;
        this.msgId = _id;
        this.code = _code;
    }
}
