/*
 * Sends msgType 1222 with the sender's account and password, the user id in userToActive, and a
 * mainId. It also carries a type, childId and value, and both childId and value are sent every
 * time. Its defined type values are TYPE_CHILD_ID (0) and TYPE_VALUE (1).
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Request;

public class GMActiveActivityRequest extends Request {

    public static final int TYPE_CHILD_ID = 0;
    public static final int TYPE_VALUE = 1;

    public int userToActive;
    public String account = "";
    public String password = "";
    public int mainId;
    /**
     * The constructor stores type without checking it, so values other than 0 or 1 pass through
     * unchanged.
     */
    public int type;
    public int childId;
    public int value;

    public GMActiveActivityRequest() {
    }

    public GMActiveActivityRequest(int id, int _userId, String _account, String _pass, int _toActive, int _main,
                                   int type,
                                   int _childId, int _value) {
        this.msgType = 1222;
        this.msgId = id;
        this.userId = _userId;
        this.account = _account;
        this.password = _pass;
        this.userToActive = _toActive;
        this.mainId = _main;
        this.type = type;
        this.childId = _childId;
        this.value = _value;
    }
}
