/*
 * Replies to message type 713 with a result code and what the sale yields in crystals and in cost.
 * The two-argument constructor sets neither amount, so both read 0 in a reply it builds.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * 立刻出售料理的返回包。
 */
public class ImmediatelySellStorageDishResponse extends Response {
    public ImmediatelySellStorageDishResponse() {

    }

    public ImmediatelySellStorageDishResponse(final int msgID, final int result) {
        this.code = result;
        this.msgId = msgID;
        this.msgType = 713;

    }

    public ImmediatelySellStorageDishResponse(final int msgID, final int result, final int sellPrice, final int sellCost) {
        this.code = result;
        this.msgId = msgID;
        this.msgType = 713;
        this.sellPrice = sellPrice;
        this.sellCost = sellCost;
    }

    /**
     * 可以获得魔女水晶数量。
     */
    public int sellPrice;

    /**
     * 可以获得成本数量。
     */
    public int sellCost;
}
