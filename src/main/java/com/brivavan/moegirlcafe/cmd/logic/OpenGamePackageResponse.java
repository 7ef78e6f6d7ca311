/*
 * Replies to message type 908 with the result code and the contents granted by opening a package:
 * rewards, furniture, costumes and staff. Each list starts empty. The constructor replaces a list
 * only when its argument is non-null, and then keeps the caller's list itself, not a copy.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * 打开礼包的返回包。
 */
public class OpenGamePackageResponse extends Response {

	/**
	 * Sets no header fields, so msgType is left to whatever Response assigns rather than 908.
	 */
	public OpenGamePackageResponse() {

	}

	public OpenGamePackageResponse(final int msgID, final int result, final ArrayList<RewardBean> rewards,
			final ArrayList<StorageFurniture> furnitures, final ArrayList<StorageCostume> costumes,
			final ArrayList<UserStaff> staffs) {
		this.code = result;
		this.msgId = msgID;
		this.msgType = 908;
		if (rewards != null)
			this.rewards = rewards;
		if (furnitures != null)
			this.furnitures = furnitures;
		if (costumes != null)
			this.costumes = costumes;
		if (staffs != null)
			this.staffs = staffs;
	}

	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();
}
