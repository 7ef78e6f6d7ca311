package com.brivavan.restaurant.user;
import com.brivavan.engine.util.PromoCodeGenV2;
import com.brivavan.moegirlcafe.bean.HandleAction;
import com.brivavan.moegirlcafe.bean.HandleActionSet;
import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.bean.UserStatus;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.furniture.Kitchen;
import com.brivavan.restaurant.map.obj.furniture.Vending;
import com.brivavan.restaurant.map.obj.person.CPerson;
import com.brivavan.restaurant.map.obj.person.Staff;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.userdata.Avatar;
import com.brivavan.restaurant.userdata.MailBean;
import com.brivavan.restaurant.userdata.StaffBean;
import com.brivavan.restaurant.userdata.UserInfoBean;
import java.util.ArrayList;

public class UserBean {
	public GameData gameData;
	public Map map;

	// 关注者和粉丝者
	public ArrayList<UserInfoBean> follow = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> fans = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> recommandUsers = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> nearbyUsers = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> searchUsers = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> inviteUsers = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> blockedUsers = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> familyUsers = new ArrayList<UserInfoBean>();
	

	/**
	 * Steps through the follow list as a ring. It returns the entry after uid, wrapping from the
	 * last entry to the first. If that next entry is the player's own id, or uid is not in the
	 * list, it returns the first entry instead. For example, with ids [5, 9, 12], uid 9 gives 12
	 * and uid 12 gives 5. An empty list returns uid unchanged.
	 */
	public int getNextFollowUserId(int uid) {
		if (follow.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < follow.size(); i++) {
			if (follow.get(i).getUserId() == uid
					&& follow.get((i + 1) % follow.size()).getUserId() != getUserId()) {
				uid = follow.get((i + 1) % follow.size()).getUserId();
				return uid;
			}
		}
		uid = follow.get(0).getUserId();
		return uid;
	}

	public int getNextFansUserId(int uid) {
		if (fans.size() == 0)
			return uid;
		int i = 0;
		// The loop stops one short of the end, so a uid held by the last entry falls through to
		// fans.get(0). That gives the same wrap to the first entry as the modulo would.
		for (i = 0; i < fans.size() - 1; i++) {
			if (fans.get(i).getUserId() == uid
					&& fans.get((i + 1) % fans.size()).getUserId() != getUserId()) {
				uid = fans.get((i + 1) % fans.size()).getUserId();
				return uid;
			}
		}
		uid = fans.get(0).getUserId();
		return uid;
	}

	public ArrayList<Integer> visit = new ArrayList<Integer>();

	public int getNextVisitUserId(int uid) {
		if (visit.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < visit.size() - 1; i++) {
			// visit holds Integer, so this compares by unboxing to int, not by reference.
			if (visit.get(i) == uid) {
				uid = visit.get(i + 1);
				return uid;
			}
		}
		uid = visit.get(0);
		return uid;
	}

	public int getNextRecommandUserId(int uid) {
		if (recommandUsers.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < recommandUsers.size() - 1; i++) {
			if (recommandUsers.get(i).getUserId() == uid
					&& recommandUsers.get((i + 1) % recommandUsers.size())
							.getUserId() != getUserId()) {
				uid = recommandUsers.get((i + 1) % recommandUsers.size())
						.getUserId();
				return uid;
			}
		}
		uid = recommandUsers.get(0).getUserId();
		return uid;
	}

	public int getNextNearbyUserId(int uid) {
		if (nearbyUsers.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < nearbyUsers.size() - 1; i++) {
			if (nearbyUsers.get(i).getUserId() == uid
					&& nearbyUsers.get((i + 1) % nearbyUsers.size())
							.getUserId() != getUserId()) {
				uid = nearbyUsers.get((i + 1) % nearbyUsers.size()).getUserId();
				return uid;
			}
		}
		uid = nearbyUsers.get(0).getUserId();
		return uid;
	}

	public int getNextSearchUserId(int uid) {
		if (searchUsers.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < searchUsers.size() - 1; i++) {
			if (searchUsers.get(i).getUserId() == uid
					&& searchUsers.get((i + 1) % searchUsers.size())
							.getUserId() != getUserId()) {
				uid = searchUsers.get((i + 1) % searchUsers.size()).getUserId();
				return uid;
			}
		}
		uid = searchUsers.get(0).getUserId();
		return uid;
	}

	public int getNextInviteUserId(int uid) {
		if (inviteUsers.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < inviteUsers.size() - 1; i++) {
			if (inviteUsers.get(i).getUserId() == uid
					&& inviteUsers.get((i + 1) % inviteUsers.size())
							.getUserId() != getUserId()) {
				uid = inviteUsers.get((i + 1) % inviteUsers.size())
						.getUserId();
				return uid;
			}
		}
		uid = inviteUsers.get(0).getUserId();
		return uid;
	}

	public int getNextBlackListUserId(int uid) {
		if (blockedUsers.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < blockedUsers.size() - 1; i++) {
			if (blockedUsers.get(i).getUserId() == uid
					&& blockedUsers.get((i + 1) % blockedUsers.size())
							.getUserId() != getUserId()) {
				uid = blockedUsers.get((i + 1) % blockedUsers.size())
						.getUserId();
				return uid;
			}
		}
		uid = blockedUsers.get(0).getUserId();
		return uid;
	}

	public int getNextFamilyListUserId(int uid) {
		if (familyUsers.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < familyUsers.size() - 1; i++) {
			if (familyUsers.get(i).getUserId() == uid
					&& familyUsers.get((i + 1) % familyUsers.size())
							.getUserId() != getUserId()) {
				uid = familyUsers.get((i + 1) % familyUsers.size())
						.getUserId();
				return uid;
			}
		}
		uid = familyUsers.get(0).getUserId();
		return uid;
	}

	public int getNextTotalRankUserId(int uid, int totalRankType) {
		// totalRankType must be a valid index into MGC2Client.ranks. The wrap and self-skip rules
		// match getNextFollowUserId.
		if (MGC2Client.ranks[totalRankType].userInfos.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < MGC2Client.ranks[totalRankType].userInfos.size() - 1; i++) {
			if (MGC2Client.ranks[totalRankType].userInfos.get(i).userId == uid
					&& MGC2Client.ranks[totalRankType].userInfos
							.get((i + 1)
									% MGC2Client.ranks[totalRankType].userInfos.size()).userId != getUserId()) {
				uid = MGC2Client.ranks[totalRankType].userInfos
						.get((i + 1)
								% MGC2Client.ranks[totalRankType].userInfos
										.size()).userId;
				return uid;
			}
		}
		uid = MGC2Client.ranks[totalRankType].userInfos.get(0).userId;
		return uid;
	}

	/**
	 * 剩余借店员次数
	 */
	public int getBorrowTimeRemain() {
		return gameData.userData.userStatus.borrow_staff_available_sum;
	}

	/**
	 * 剩余带镇宅店员次数
	 */
	public int getRequestWorkTimeRemain() {
		return gameData.userData.userStatus.request_work_available_sum;
	}

	public StaffFlowerBean bean;
	private int fuckedStaff = 0;
	private int handledKitchen = 0;
	private String promoCode = "";

	/**
	 * 获取用户的邀请码
	 */
	public String getPromoCode() {
		// An empty string means not generated yet. The code is built once and cached, so the
		// version check below runs only on the first call.
		if (promoCode.equals("")) {
			// Clients below version code 10604 pass the id already offset by START_USER_ID. Newer
			// ones pass the raw id and START_USER_ID separately. Both forms must stay as they are
			// for codes already handed out to match.
			if(MGC2Main.instance.handler.getVersionCode()<10604){
				promoCode = PromoCodeGenV2.generateInviteCode(getUserId() - Statics.START_USER_ID);
			}else{
				promoCode = PromoCodeGenV2.generateInviteCode(getUserId(), Statics.START_USER_ID);
			}
		}
		return promoCode;
	}

	public boolean staffCouldBeBorrow(long uid) {
		StaffBean staff = getStaff(uid);
		// 4 小时
		if (staff.getUserStaff().getBorrowTime() + 14400000L <= getCurrTimeMM()) {
			for (int i = 0; i < borrowAndRequestMails.size(); i++) {
				Mail mail = borrowAndRequestMails.get(i).mail;
				if (mail.type == 3) {
					// 22 小时
					if (mail.time + 79200000L > getCurrTimeMM()) {
						if (mail.attachment.staff.getUid() == uid) {
							return false;
						}
					}
				}
			}
			return true;
		} else {
			return false;
		}
	}

	public boolean couldBorrow() {
		// The gap must be strictly greater than 22 hours. At exactly 79200000 ms it still returns
		// false.
		if (getCurrTimeMM() - gameData.lastRequestBorrowStaffTime > 79200000L)
			return true;
		return false;
	}

	/**
	 * Returns the first type 3 mail for this staff uid, whatever its age, or null if there is
	 * none.
	 */
	public Mail getBorrowMail(long uid) {
		for (int i = 0; i < borrowAndRequestMails.size(); i++) {
			Mail mail = borrowAndRequestMails.get(i).mail;
			if (mail.type == 3) {
				if (mail.attachment.staff.getUid() == uid) {
					return mail;
				}
			}
		}
		return null;
	}

	public boolean couldRequestWork() {
		// Only the first vending is checked. With no vending this is always false, and a workType
		// of 1 blocks the request even when the 4 hour gap has passed.
		if (map.furnitureManager.vendings.size() > 0) {
			Vending vending = map.furnitureManager.vendings.get(0);
			boolean could = false;
			if (getCurrTimeMM() - gameData.lastRequestWorkTime > 14400000L)
				could = true;
			if (vending.workType == 1)
				could = false;
			return could;
		}
		return false;
	}

	public void addFollow(UserInfo user) {
		UserInfoBean bean = new UserInfoBean();
		bean.setNewUnlocked(true);
		bean.setUserInfo(user);
		boolean dup = false;
		// The developer account is never added to follow. It is still removed from the recommend
		// and nearby lists and added to the total user infos.
		if (bean.getUserId() != Statics.DEVELOPER_USER_ID) {
			for (int i = 0; i < follow.size(); i++)
				if (follow.get(i).getUserId() == user.userId) {
					dup = true;
					break;
				}
			if (!dup)
				follow.add(bean);
		}
		removeRecommand(user.userId);
		removeNearbyUser(user.userId);
		addToTotalUserInfos(bean);
	}

	public void setBlackList(ArrayList<UserInfo> users) {
		// Removes the player's own id from the caller's list in place. The i-- re-checks the entry
		// that shifts into the freed index. Without it, two adjacent own-id entries would leave
		// one behind.
		for (int i = 0; i < users.size(); i++) {
			if (users.get(i).userId == getUserId()) {
				users.remove(i);
				i--;
			}
		}
		// Entries are appended to blockedUsers and old ones are kept. The developer account goes
		// only into the total user infos.
		for (int i = 0; i < users.size(); i++) {
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(users.get(i));
			if (bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				blockedUsers.add(bean);
			} else {
				addToTotalUserInfos(bean);
			}
		}
		addToTotalUserInfos(blockedUsers);
	}

	public void setFamilyList(ArrayList<UserInfo> users) {
		for (int i = 0; i < users.size(); i++) {
			if (users.get(i).userId == getUserId()) {
				users.remove(i);
				i--;
			}
		}
		for (int i = 0; i < users.size(); i++) {
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(users.get(i));
			if (bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				familyUsers.add(bean);
			} else {
				addToTotalUserInfos(bean);
			}
		}
		addToTotalUserInfos(familyUsers);
	}

	public void removeFollow(int userId) {
		for (int i = 0; i < follow.size(); i++) {
			if (follow.get(i).getUserId() == userId) {
				follow.remove(i);
				break;
			}
		}
	}

	public void removeFans(int userId) {
		for (int i = 0; i < fans.size(); i++) {
			if (fans.get(i).getUserId() == userId) {
				fans.remove(i);
				break;
			}
		}
	}

	public void removeBlockedUser(int userId) {
		for (int i = 0; i < blockedUsers.size(); i++) {
			if (blockedUsers.get(i).getUserId() == userId) {
				blockedUsers.remove(i);
				break;
			}
		}
	}

	public void removeRecommand(int userId) {
		for (int i = 0; i < recommandUsers.size(); i++) {
			if (recommandUsers.get(i).getUserId() == userId) {
				recommandUsers.remove(i);
				break;
			}
		}
	}

	public void removeNearbyUser(int userId) {
		for (int i = 0; i < nearbyUsers.size(); i++) {
			if (nearbyUsers.get(i).getUserId() == userId) {
				nearbyUsers.remove(i);
				break;
			}
		}
	}

	public void setRecommandUsers(ArrayList<UserInfo> recommendUsers) {
		for (int i = 0; i < recommendUsers.size(); i++) {
			if (recommendUsers.get(i).userId == getUserId()) {
				recommendUsers.remove(i);
				i--;
			}
		}

		/***
		 * 如果推荐的用户已经是粉丝，就不要重复添加了
		 */
		for (int j = 0; j < recommendUsers.size(); j++) {
			UserInfo userInfo = recommendUsers.get(j);
			UserInfoBean user = getFans(userInfo.userId);
			if (user != null) {
				recommendUsers.remove(j);
				j--;
			}
		}

		for (int j = 0; j < recommendUsers.size(); j++) {
			UserInfoBean bean = new UserInfoBean();
			if (bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				bean.couldBorrowStaff = false;
				bean.couldRequestWork = false;
				bean.couldHandleStaff = false;
				bean.couldHandleKitchen = false;
				bean.setUserInfo(recommendUsers.get(j));
				recommandUsers.add(bean);
			}
		}
		addToTotalUserInfos(recommandUsers);
	}

	public void setNearbyUsers(ArrayList<UserInfo> recommendUsers) {
		for (int i = 0; i < recommendUsers.size(); i++) {
			if (recommendUsers.get(i).userId == getUserId()) {
				recommendUsers.remove(i);
				i--;
			}
		}

		/***
		 * 如果推荐的用户已经是粉丝，就不要重复添加了
		 */
		for (int j = 0; j < recommendUsers.size(); j++) {
			UserInfo userInfo = recommendUsers.get(j);
			UserInfoBean user = getFans(userInfo.userId);
			if (user != null) {
				recommendUsers.remove(j);
				j--;
			}
		}

		// Unlike setRecommandUsers, this skips ids already in nearbyUsers, so repeated calls do
		// not duplicate entries.
		for (int i = 0; i < recommendUsers.size(); i++) {
			if (containsUser(nearbyUsers, recommendUsers.get(i).userId))
				continue;
			UserInfoBean bean = new UserInfoBean();
			if (bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				bean.couldBorrowStaff = false;
				bean.couldRequestWork = false;
				bean.couldHandleStaff = false;
				bean.couldHandleKitchen = false;
				bean.setUserInfo(recommendUsers.get(i));
				nearbyUsers.add(bean);
			}
		}
		addToTotalUserInfos(nearbyUsers);
	}

	private boolean containsUser(ArrayList<UserInfoBean> list, int userId) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getUserId() == userId)
				return true;
		}
		return false;
	}

	public void setFriendsStaffBorrowed(int userId) {
		// Clears the flag on every matching entry in both follow and familyUsers, since the same
		// user may sit in both lists.
		for (int i = 0; i < follow.size(); i++) {
			UserInfoBean user = follow.get(i);
			if (userId == user.getUserId()) {
				user.couldBorrowStaff = false;
			}
		}
		for (int i = 0; i < familyUsers.size(); i++) {
			UserInfoBean user = familyUsers.get(i);
			if (userId == user.getUserId()) {
				user.couldBorrowStaff = false;
			}
		}
	}

	public void setFriendsWorkRequested(int userId) {
		for (int i = 0; i < follow.size(); i++) {
			UserInfoBean user = follow.get(i);
			if (userId == user.getUserId()) {
				user.couldRequestWork = false;
			}
		}
		for (int i = 0; i < familyUsers.size(); i++) {
			UserInfoBean user = familyUsers.get(i);
			if (userId == user.getUserId()) {
				user.couldRequestWork = false;
			}
		}
	}

	public void setFriendsKitchenHandled(int userId) {
		for (int i = 0; i < follow.size(); i++) {
			UserInfoBean user = follow.get(i);
			if (userId == user.getUserId()) {
				user.couldHandleKitchen = false;
			}
		}
		for (int i = 0; i < familyUsers.size(); i++) {
			UserInfoBean user = familyUsers.get(i);
			if (userId == user.getUserId()) {
				user.couldHandleKitchen = false;
			}
		}
	}

	public void setFriendsStaffHandled(int userId) {
		for (int i = 0; i < follow.size(); i++) {
			UserInfoBean user = follow.get(i);
			if (userId == user.getUserId()) {
				user.couldHandleStaff = false;
			}
		}
		for (int i = 0; i < familyUsers.size(); i++) {
			UserInfoBean user = familyUsers.get(i);
			if (userId == user.getUserId()) {
				user.couldHandleStaff = false;
			}
		}
	}

	public void setFriendVendingSum(int userId, int sum) {
		// Vending sums are also kept on fans, not only on follow and family.
		for (int i = 0; i < fans.size(); i++) {
			UserInfoBean user = fans.get(i);
			if (userId == user.getUserId()) {
				user.getUserInfo().vending_sum = sum;
			}
		}
		for (int i = 0; i < follow.size(); i++) {
			UserInfoBean user = follow.get(i);
			if (userId == user.getUserId()) {
				user.getUserInfo().vending_sum = sum;
			}
		}
		for (int i = 0; i < familyUsers.size(); i++) {
			UserInfoBean user = familyUsers.get(i);
			if (userId == user.getUserId()) {
				user.getUserInfo().vending_sum = sum;
			}
		}
	}

	private UserInfoBean getFans(int id) {
		for (int i = 0; i < fans.size(); i++) {
			UserInfoBean ui = fans.get(i);
			if (fans.get(i).getUserId() == id)
				return ui;
		}
		return null;
	}

	private boolean isMyFollow;

	/**
	 * The parameter hides the follow field. This checks whether the player's own id is in the
	 * given list, which is usually another user's follow list.
	 */
	public void checkIsMyFollow(ArrayList<UserInfoBean> follow) {
		isMyFollow = false;
		for (int i = 0; i < follow.size(); i++) {
			if (follow.get(i).getUserId() == getUserId()) {
				isMyFollow = true;
				break;
			}
		}
	}

	public void handleKitchen() {
		handledKitchen++;
	}

	public boolean couldHandleKitchen() {
		// Three kitchen actions are allowed. dontAllowHandleKitchen sets the counter to 999 so
		// this stays false.
		if (handledKitchen < 3) {
			return true;
		} else {
			return false;
		}
	}

	public void fuckStaff() {
		fuckedStaff++;
	}

	public boolean couldHandleStaff() {
		// Three staff actions are allowed. dontAllowHandleStaff sets the counter to 999 so this
		// stays false.
		if (fuckedStaff < 3) {
			return true;
		} else {
			return false;
		}
	}

	public void dontAllowHandleKitchen() {
		handledKitchen = 999;
	}

	public void dontAllowHandleStaff() {
		fuckedStaff = 999;
	}

	public HandleActionSet actions = new HandleActionSet();
	public HandleActionSet beHandleActions = new HandleActionSet();

	public void setHandleAction(HandleActionSet actions) {
		this.actions = actions;
	}

	public void setBeHandleAction(HandleActionSet actions) {
		beHandleActions = actions;
	}

	public ArrayList<HandleAction> tempActions = new ArrayList<HandleAction>();

	public void addAction(HandleAction action) {

		tempActions.add(action);

		actions.addRec(action);
		// The new record is added before pruning. cutRec uses the current time and time zone, so
		// the counts from kitchenHandledTime and staffHandledTime only cover records that survive
		// this cut.
		actions.cutRec(getCurrTimeMM(), getTimeZone());
		// 操作类型: 0/4 灶台, 1 店员, 2 借店员, 3 申请镇宅
		if (action.type == 2) {
			setFriendsStaffBorrowed(action.beHandledUserId);
		} else if (action.type == 0) {
			setFriendsKitchenHandled(action.beHandledUserId);
		} else if (action.type == 4) {
			setFriendsKitchenHandled(action.beHandledUserId);
		} else if (action.type == 3) {
			setFriendsWorkRequested(action.beHandledUserId);
		} else if (action.type == 1) {
			setFriendsStaffHandled(action.beHandledUserId);
		}
	}

	public int kitchenHandledTime(int visitId) {
		int handled = 0;

		for (int i = 0; i < actions.kitchenActions.size(); i++) {
			if (actions.kitchenActions.get(i).beHandledUserId == visitId)
				handled++;
		}

		return handled;
	}

	public int staffHandledTime(int visitId) {
		int handled = 0;

		for (int i = 0; i < actions.staffActions.size(); i++) {
			if (actions.staffActions.get(i).beHandledUserId == visitId)
				handled++;
		}
		return handled;
	}

	public void setHandled(HandleAction action) {
		MGC2MapManager instance = MGC2MapManager.instance;
		if (action.type == 0
				|| action.type == 4) {
			for (int i = 0; i < map.furnitureManager.kitchens.size(); i++) {
				Kitchen kitchen = map.furnitureManager.kitchens.get(i);
				if (kitchen.getUid() == action.uid) {
					kitchen.handled = true;
					kitchen.avatar = Avatar.getAvatar(action.actionUserId, 0,
							tryGetModifyAvatarTime(action.actionUserId), 0, 2, true);
					// Requests the avatar image right away so it is loading before the marker is
					// drawn.
					kitchen.avatar.getImage();
					System.out.println("设置一个灶台被操作的标记");
				}
			}
		} else if (action.type == 1) {
			for (int i = 0; i < map.spriteManager.personList.size(); i++) {
				CPerson p = map.spriteManager.personList.get(i);
				// 店员类型
				if (p.type == 102
						|| p.type == 104
						|| p.type == 103) {
					Staff staff = (Staff) p;
					if (staff.staffBean.getUid() == action.uid) {
						p.handled = true;
						p.avatar = Avatar.getAvatar(action.actionUserId, 0,
								tryGetModifyAvatarTime(action.actionUserId), 0, 2, true);
						p.avatar.getImage();
						System.out.println("设置一个店员被操作的标记");
					}
				}
			}
		}

	}

	public ArrayList<MailBean> borrowAndRequestMails = new ArrayList<MailBean>();

	public UserStatus getUserStatus() {
		return gameData.getUserStatus();
	}

	/**
	 * 弹幕样式
	 */
	public int danMuStyle;

	/**
	 * 弹幕颜色
	 */
	public int danMuColor;

	public int getDanMuStyle() {
		// Values above 2 are reset to 1 and stored back. Negative values are returned as they are.
		if (danMuStyle > 2) {
			danMuStyle = 1;
		}
		return danMuStyle;
	}

	public int getDanMuColor() {
		// Values above 7 are reset to 0 and stored back. Negative values are returned as they are.
		if (danMuColor > 7) {
			danMuColor = 0;
		}
		return danMuColor;
	}

}
