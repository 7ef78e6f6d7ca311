/*
 * Answers a type 641 claim with a result code and four lists of granted rewards, furniture,
 * costumes and staff, all of which start empty. The two-argument form leaves every list empty,
 * while the six-argument form replaces only the lists passed as non-null.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetDailyActiveRewardResponse extends Response {
    /**
     * These codes have the same names and values as the ones in ExchangeItemResponse (2, 3, 4 and
     * 12). Codes 2 to 4 also match GetExploreRewardResponse.
     */
    public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;
    public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;
    public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;

    public static final int ERROR_REWARDED = 12;

    public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
    public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
    public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
    public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();

    public GetDailyActiveRewardResponse() {

    }

    public GetDailyActiveRewardResponse(int msgId, int code) {
        this.msgType = 641;
        this.msgId = msgId;
        this.code = code;
    }

    public GetDailyActiveRewardResponse(int msgId, int code, ArrayList<RewardBean> rewards, ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs) {
        this.msgType = 641;
        this.msgId = msgId;
        this.code = code;

        // Lists are stored by reference, so later changes to a passed list show here. For example,
        // passing a rewards list with null for staffs leaves staffs as an empty list.
        if (rewards != null) this.rewards = rewards;
        if (furnitures != null) this.furnitures = furnitures;
        if (costumes != null) this.costumes = costumes;
        if (staffs != null) this.staffs = staffs;
    }


}
