/*
 * Starts an exploration under message type 500 by wrapping an ExploreSequence. The no-argument
 * form keeps a fresh empty sequence, while the full form stores the given sequence as passed.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;
import com.brivavan.moegirlcafe.sequence.ExploreSequence;

public class ExploreRequest extends Request {

    public ExploreSequence exploreSequence = new ExploreSequence();

    public ExploreRequest() {

    }

    public ExploreRequest(int msgId, int userId, ExploreSequence exploreSequence) {
        this.msgType = 500;
        this.msgId = msgId;
        this.userId = userId;
        this.exploreSequence = exploreSequence;
    }

}
