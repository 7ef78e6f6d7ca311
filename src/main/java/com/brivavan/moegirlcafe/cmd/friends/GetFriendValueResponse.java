/*
 * Replies to msgType 336 with a code, separate friendship and coins numbers, and a RewardBean
 * list; both numbers are filled whatever type the request carried.
 */
package com.brivavan.moegirlcafe.cmd.friends;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetFriendValueResponse extends Response {

    public int friendship;
    public int coins;
    public ArrayList<RewardBean> rewards = new ArrayList<>();

    public GetFriendValueResponse() {
    }

    public GetFriendValueResponse(int _id, int _code, int _f, int _c, ArrayList<RewardBean> _list) {
        this.msgType = 336;
        this.msgId = _id;
        this.code = _code;
        this.friendship = _f;
        this.coins = _c;
        // A null reward list is ignored, so rewards stays the empty list from its initializer.
        if (_list != null) {
            this.rewards = _list;
        }
    }
}
