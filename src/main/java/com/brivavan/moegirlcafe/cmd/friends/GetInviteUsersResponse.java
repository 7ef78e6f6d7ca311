/*
 * Replies to msgType 380 with a code and a UserInfo list.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetInviteUsersResponse extends Response {

    public GetInviteUsersResponse() {
    }

    public GetInviteUsersResponse(int _id, int _code, ArrayList<UserInfo> _list) {
        this.msgType = 380;
        this.msgId = _id;
        this.code = _code;
        if (_list != null) {
            this.userList = _list;
        }
    }

    /**
     * This field is declared after the constructor, but Java runs field initializers before the
     * constructor body, so the null check above still leaves an empty list.
     */
    public ArrayList<UserInfo> userList = new ArrayList<>();
}
