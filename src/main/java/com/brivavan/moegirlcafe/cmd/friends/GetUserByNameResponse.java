/*
 * Replies to msgType 337 with a code and a list of UserInfo, which may hold several entries for
 * one nick.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetUserByNameResponse extends Response {

    public GetUserByNameResponse() {
    }

    public GetUserByNameResponse(int _id, int _code, ArrayList<UserInfo> _list) {
        this.msgType = 337;
        this.msgId = _id;
        this.code = _code;
        if (_list != null) {
            this.users = _list;
        }
    }
    /**
     * Initialized before the constructor body, so a null list passed in keeps users empty rather
     * than null.
     */
    public ArrayList<UserInfo> users = new ArrayList<>();
}
