/*
 * Answers a type 703 dish upgrade with a result code and a uid. When the upgrade fails, the code
 * is one of the six error constants 0 to 5.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class DishUpgradeResponse extends Response {

    public static final int ERROR_NOT_UNLOCK = 0;
    public static final int ERROR_NO_EXP = 1;
    public static final int ERROR_WRONG_LEVEL = 2;
    public static final int ERROR_STAFF_UNAVAILABLE = 3;
    public static final int ERROR_STAFF_NO_AP = 4;
    public static final int ERROR_NO_MATERIALS = 5;

    /**
     * Only the three-argument constructor sets this, so the no-argument form leaves it at 0.
     */
    public long uid;

    public DishUpgradeResponse() {

    }

    public DishUpgradeResponse(int msgId, int code, long uid) {
        this.msgType = 703;
        this.msgId = msgId;
        this.code = code;
        this.uid = uid;
    }

}
