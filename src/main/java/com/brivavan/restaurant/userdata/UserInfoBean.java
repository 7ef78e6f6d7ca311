package com.brivavan.restaurant.userdata;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.user.UserBean;

/**
 * Another player as the social lists show them: the server's UserInfo, their picture, and what
 * the player may still do for them today.
 */
public class UserInfoBean {
	private UserInfo userInfo;
	private Avatar avatar;
	private boolean newUnlocked;
	public boolean couldBorrowStaff = true;
	public boolean couldRequestWork = true;
	public boolean couldHandleStaff = true;
	public boolean couldHandleKitchen = true;

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	/** 0 before setUserInfo. */
	public int getUserId() {
		return userInfo != null ? userInfo.userId : 0;
	}

	public int getVipLevel() {
		return GameData.getVipLevel(userInfo.vipExp);
	}

	public boolean isFacebookLogin() {
		return userInfo.social_type.equals("FB#");
	}

	/**
	 * The player follows this user.
	 */
	public boolean isMyFollow() {
		return MGC2MapManager.instance.user.isMyFollow(getUserId());
	}

	/**
	 * Both follow each other: the player follows this user, who is among the player's fans.
	 */
	public boolean isFriend() {
		UserBean user = MGC2MapManager.instance.user;
		if (!user.isMyFollow(getUserId())) {
			return false;
		}
		for (int i = 0; i < user.fans.size(); i++) {
			if (user.fans.get(i).getUserId() == getUserId()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The user's picture, fetched the first time it is asked for.
	 */
	public Avatar getAvatar() {
		if (avatar == null) {
			avatar = Avatar.getAvatar(getUserId(), Avatar.TYPE_USER, userInfo.last_modify_avatar_time, 0, Avatar.SIZE_SMALL, true);
		}
		return avatar;
	}

	public boolean isNewUnlocked() {
		return newUnlocked;
	}

	public void setNewUnlocked(boolean newUnlocked) {
		this.newUnlocked = newUnlocked;
	}

	public boolean couldBorrowStaff() {
		return couldBorrowStaff;
	}

	public boolean couldRequestWork() {
		return couldRequestWork;
	}

	public void setCouldRequestWork(boolean couldRequestWork) {
		this.couldRequestWork = couldRequestWork;
	}

	public boolean couldHandleStaff() {
		return couldHandleStaff;
	}

	public boolean couldHandleKitchen() {
		return couldHandleKitchen;
	}

	/**
	 * Frees the picture.
	 */
	public void clear() {
		if (avatar != null) {
			avatar.clear();
			avatar = null;
		}
	}
}
