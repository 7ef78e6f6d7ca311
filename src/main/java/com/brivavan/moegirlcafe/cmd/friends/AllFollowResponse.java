/*
 * Replies to msgType 311 with a result code and a list of UserInfo.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class AllFollowResponse extends Response {

    public ArrayList<UserInfo> followList = new ArrayList<>();

    public AllFollowResponse() {
    }

    public AllFollowResponse(int _id, int _code, ArrayList<UserInfo> _list) {
        this.msgType = 311;
        this.msgId = _id;
        this.code = _code;
        // A null argument leaves the empty list from the field initializer in place, so followList
        // is not null after this constructor.
        if (_list != null) {
            this.followList = _list;
        }
    }
}
