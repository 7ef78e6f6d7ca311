/*
 * Replies to msgType 323 with a code and one VisitorListBean rather than a list type.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.bean.archive.VisitorListBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class GetRecentVisitResponse extends Response {

    public GetRecentVisitResponse() {
    }

    public GetRecentVisitResponse(int _id, int _code, VisitorListBean _list) {
        this.msgType = 323;
        this.msgId = _id;
        this.code = _code;
        if (_list != null) {
            this.userList = _list;
        }
    }
    /**
     * Initialized before the constructor body runs, so a null argument keeps this fresh
     * VisitorListBean.
     */
    public VisitorListBean userList = new VisitorListBean();
}
