/*
 * Wraps a DishUpgradeSequence in a message of type 703, along with the sender's message and user
 * ids. DishUpgradeResponse uses the same type.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;
import com.brivavan.moegirlcafe.sequence.DishUpgradeSequence;

public class DishUpgradeRequest extends Request {
    public DishUpgradeSequence sequence = new DishUpgradeSequence();

    public DishUpgradeRequest() {

    }

    public DishUpgradeRequest(int msgId, int userId, DishUpgradeSequence sequence) {
        this.msgType = 703;
        this.msgId = msgId;
        this.userId = userId;
        this.sequence = sequence;
    }

}
