/*
 * Replies to msgType 1213 with a code and a list of ActivityLogBean entries.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.bean.ActivityLogBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GMGetActivityLogResponse extends Response {

    public ArrayList<ActivityLogBean> logs = new ArrayList<>();

    public GMGetActivityLogResponse() {
    }

    public GMGetActivityLogResponse(int _id, int _code, ArrayList<ActivityLogBean> logs) {
        this.msgType = 1213;
        this.msgId = _id;
        this.code = _code;
        // A null logs argument is skipped, so the field keeps its empty initializer and readers
        // can iterate it without a null check.
        if (logs != null) {
            this.logs = logs;
        }
    }
}
