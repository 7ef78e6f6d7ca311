/*
 * Sends exchange entry exchangeId under message type 659, which ExchangeItemResponse also sets,
 * together with the sender's message and user ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class ExchangeItemRequest extends Request {
    public int exchangeId;

    public ExchangeItemRequest() {

    }

    public ExchangeItemRequest(int msgId, int userId, int exchangeId) {
        this.msgType = 659;
        this.msgId = msgId;
        this.userId = userId;
        this.exchangeId = exchangeId;
    }

}
