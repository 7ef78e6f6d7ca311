/*
 * Answers a type 1007 furniture storage expansion with only a result code and message id, and
 * carries no other payload.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class ExpandFurnitureStorageResponse extends Response {

    public ExpandFurnitureStorageResponse() {

    }

    public ExpandFurnitureStorageResponse(int msgId, int code) {
        this.msgType = 1007;
        this.msgId = msgId;
        this.code = code;

    }

}
