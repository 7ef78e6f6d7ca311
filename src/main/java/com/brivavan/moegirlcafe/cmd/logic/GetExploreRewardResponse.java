/*
 * Answers a type 503 exploration reward claim in one of three shapes: a bare result code, a code
 * with timeDifference, or a code with four lists of granted rewards, furniture, costumes and staff
 * plus placeId and newSpCustomerId. Fields a constructor does not set keep their defaults, which
 * are empty lists, 0 and -1.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetExploreRewardResponse extends Response {
    public static final int ERROR_NOT_COMPLETE = 0;
    public static final int ERROR_NOT_EXIST = 1;
    public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;
    public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;
    public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;

    public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
    public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
    public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
    public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();

    public long timeDifference;

    public int placeId;

    /**
     * This defaults to -1 and keeps that value in the two shorter constructors, so a reader sees
     * -1 unless the full constructor supplies something else.
     */
    public int newSpCustomerId = -1;

    public GetExploreRewardResponse() {

    }

    public GetExploreRewardResponse(int msgId, int code) {
        this.msgType = 503;
        this.msgId = msgId;
        this.code = code;
    }

    public GetExploreRewardResponse(int msgId, int code, long timeDifference) {
        this.msgType = 503;
        this.msgId = msgId;
        this.code = code;

        this.timeDifference = timeDifference;
    }

    public GetExploreRewardResponse(int msgId, int code, ArrayList<RewardBean> rewards, ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs, int placeId, int newSpCustomerId) {
        this.msgType = 503;
        this.msgId = msgId;
        this.code = code;

        // Null lists keep their empty defaults, but placeId and newSpCustomerId are always copied.
        // Passing -1 for newSpCustomerId therefore gives the same value as the default.
        if (rewards != null) this.rewards = rewards;
        if (furnitures != null) this.furnitures = furnitures;
        if (costumes != null) this.costumes = costumes;
        if (staffs != null) this.staffs = staffs;

        this.placeId = placeId;
        this.newSpCustomerId = newSpCustomerId;
    }


}
