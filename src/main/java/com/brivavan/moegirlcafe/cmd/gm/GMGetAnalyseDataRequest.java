/*
 * Sends msgType 1216 with the sender's account and password and a start and end value, both longs
 * copied as given.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Request;

public class GMGetAnalyseDataRequest extends Request {

    public String account = "";
    public String password = "";
    public long start;
    /**
     * The constructor does not compare start and end, so a reversed range is sent unchanged.
     */
    public long end;

    public GMGetAnalyseDataRequest() {
    }

    public GMGetAnalyseDataRequest(int id, int _userId, String _account, String _pass, long st, long ed) {
        this.msgType = 1216;
        this.msgId = id;
        this.userId = _userId;
        this.account = _account;
        this.password = _pass;
        this.start = st;
        this.end = ed;
    }
}
