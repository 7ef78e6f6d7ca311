/*
 * Returns a list of ResCheck.ResCheckBean entries under message type 202.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cache.cfg.loader.ResCheck;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetCheckListResponse extends Response {
    public ArrayList<ResCheck.ResCheckBean> datas = new ArrayList<ResCheck.ResCheckBean>();

    public GetCheckListResponse() {

    }

    public GetCheckListResponse(int msgId, int code, ArrayList<ResCheck.ResCheckBean> datas) {
        this.msgType = 202;
        this.msgId = msgId;
        this.code = code;

        // A null list keeps the empty default, and a non-null list is stored by reference rather
        // than copied.
        if (datas != null) this.datas = datas;
    }


}
