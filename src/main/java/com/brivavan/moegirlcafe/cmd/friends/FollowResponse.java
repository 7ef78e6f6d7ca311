package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.cmd.Response;

public class FollowResponse extends Response {

    public FollowResponse() {
    }

    /**
     * Carries only a status code; type 313 must match FollowRequest.
     */
    public FollowResponse(int _id, int _code) {
        this.msgType = 313;
        this.msgId = _id;
        this.code = _code;
    }
}
