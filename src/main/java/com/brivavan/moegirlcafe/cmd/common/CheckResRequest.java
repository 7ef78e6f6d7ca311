package com.brivavan.moegirlcafe.cmd.common;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class CheckResRequest extends Request {
    /**
     * The resources the client holds and the version of each, index by index.
     */
    public ArrayList<String> res = new ArrayList<String>();
    public ArrayList<Integer> versions = new ArrayList<Integer>();

    public CheckResRequest() {
    }

    /**
     * Uses msgType 200. A null list keeps the empty default.
     */
    public CheckResRequest(int msgId, int userId, ArrayList<String> res, ArrayList<Integer> versions) {
        this.msgType = 200;
        this.msgId = msgId;
        this.userId = userId;
        if (res != null) this.res = res;
        if (versions != null) this.versions = versions;
    }
}
