/*
 * Asks to expand furniture storage under message type 1007, giving currentExpandId and the
 * isFamily flag with the sender's message and user ids. The response uses type 1007 as well.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class ExpandFurnitureStorageRequest extends Request {
    public int currentExpandId;
    public boolean isFamily;

    public ExpandFurnitureStorageRequest() {

    }

    public ExpandFurnitureStorageRequest(int msgId, int userId, int currentExpandId, boolean isFamily) {
        this.msgType = 1007;
        this.msgId = msgId;
        this.userId = userId;
        this.currentExpandId = currentExpandId;
        this.isFamily = isFamily;
    }

}
