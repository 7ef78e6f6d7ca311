package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

import java.util.ArrayList;

/**
 * A family as the family lists show it: its owner and vice owners, and whether the player has
 * applied to join.
 */
public class FamilyInfoBean extends SerializableBean {
	public int familyId;
	public String name = "";
	public int ownerId;
	public ArrayList<Integer> viceIds = new ArrayList<Integer>();
	public boolean isapply;

	public boolean isOwner(int userId) {
		return ownerId == userId;
	}

	public boolean isVice(int userId) {
		return viceIds.contains(userId);
	}
}
