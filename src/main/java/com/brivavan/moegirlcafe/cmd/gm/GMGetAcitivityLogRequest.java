/*
 * Sends msgType 1213 with the sender's account and password, a child_id, and a start_time and
 * end_time given as longs.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Request;

public class GMGetAcitivityLogRequest extends Request {

    public String account = "";
    public String password = "";
    public int child_id;
    public long start_time;
    /**
     * The constructor copies both times as given and does not check that start_time comes before
     * end_time.
     */
    public long end_time;

    public GMGetAcitivityLogRequest() {
    }

    public GMGetAcitivityLogRequest(int id, int _userId, String _account, String _pass, int _childId, long st, long et) {
        this.msgType = 1213;
        this.msgId = id;
        this.userId = _userId;
        this.account = _account;
        this.password = _pass;
        this.child_id = _childId;
        this.start_time = st;
        this.end_time = et;
    }
}
