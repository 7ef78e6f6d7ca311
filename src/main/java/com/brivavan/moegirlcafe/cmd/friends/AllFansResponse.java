/*
 * Answers msgType 312 with a result code, a UserInfo list and a fansCount.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class AllFansResponse extends Response {

    public ArrayList<UserInfo> fansList = new ArrayList<>();
    /**
     * The constructor stores fansCount as given; it is not taken from the list size.
     */
    public int fansCount;

    public AllFansResponse() {
    }

    public AllFansResponse(int _id, int _code, ArrayList<UserInfo> _list, int _count) {
        this.msgType = 312;
        this.msgId = _id;
        this.code = _code;
        // A null list is skipped, so fansList keeps its empty initializer and is not null after
        // this constructor.
        if (_list != null) {
            this.fansList = _list;
        }
        this.fansCount = _count;
    }
}
