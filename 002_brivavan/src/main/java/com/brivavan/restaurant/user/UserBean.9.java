package com.brivavan.restaurant.user;

import com.brivavan.engine.util.Callback;
import com.brivavan.moegirlcafe.bean.DailyEventBean;
import com.brivavan.moegirlcafe.bean.FacilityRecordBean;
import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.moegirlcafe.bean.LotteryRecordBean;
import com.brivavan.moegirlcafe.bean.Message;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.bean.StaffCollectionInfo;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.archive.FamilyGameData;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActiveEventDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionDef;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.event.task.FacilityTask;
import com.brivavan.restaurant.userdata.StorageDishBean;
import com.brivavan.restaurant.userdata.UserInfoBean;
import java.util.ArrayList;

public class UserBean {
	public GameData gameData;

	public StaffFlowerBean bean;
	
	public ArrayList<StorageDishBean> storageDishList = new ArrayList<StorageDishBean>();
	
	public ArrayList<FamilyInfoBean> familyBeans;
	
	public ArrayList<UserInfoBean> follow = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> familyUsers = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> totalUsers = new ArrayList<UserInfoBean>();
	public ArrayList<Integer> familyUserIdList = new ArrayList<Integer>();
	
	public ArrayList<FacilityRecordBean> facilityRecords = new ArrayList<FacilityRecordBean>();
	
	public int lotteryId, soldSum, staffId, lotteryStatus;
	public long statusFinishTime;
	private ArrayList<LotteryRecordBean> lotteryRecordBeans = new ArrayList<LotteryRecordBean>();
	
	public ArrayList<Message> messageList = new ArrayList<Message>();
	
	private FamilyInfoBean familyInfo;
	
	public boolean containsAskForGiftMission() {
		for (int i = 0; i < gameData.missions.size(); i++) {
			MissionBean m = gameData.missions.get(i);
			// Rewarded or finished missions no longer count. Only open ones whose child missions
			// use monitor type 100 make this true.
			if(m.rewarded||m.isFinished())continue;
			MissionDef.MissionDefBean d = MissionDef.datas.get(m.id);
			for (int j = 0; j < d.ChildMissionID.size(); j++) {
				MissionChildDef.MissionChildDefBean mcd = MissionChildDef.datas.get(d.ChildMissionID.get(j).intValue());
				if(mcd.MonitorType == 100) return true;
			}
		}
		
		for (int i = 0; i < gameData.dailyEvent.size(); i++) {
			DailyEventBean e = gameData.dailyEvent.get(i);
			// ActiveEventDef.datas is read by event id, so ids beyond its size are skipped instead
			// of throwing.
			if(e.id < ActiveEventDef.datas.size()){
				ActiveEventDef.ActiveEventDefBean d = ActiveEventDef.datas.get(e.id);
				if(d.MonitorType == 100) return true;
			}
		}
		
		return false;
	}
	
	public int getAssistantId() {
		// An assistant id of -1 is reported as 0.
		return gameData.assisatntId == -1 ? 0 : gameData.assisatntId;
	}
	
	// Reports recruit results and current staff stats to the mission monitors.
	public void updateStaffMonitor(int recruitType,ArrayList<UserStaff> newStaffList, ArrayList<StaffCollectionInfo> newAddInfos, long currentTime) {
		for (int i = 0; i < newStaffList.size(); i++) {
			UserStaff s = newStaffList.get(i);
			if (s.getStar() == 4) {
				gameData.callMonitor(192, s.getId(), 1, currentTime);
			} else if (s.getStar() == 5) {
				gameData.callMonitor(193, s.getId(), 1, currentTime);
			}
		}
		
		// A null list of new collection entries skips monitor 195, while the other monitors still
		// fire.
		if(newAddInfos!=null)
		gameData.callMonitor(195, -1, newAddInfos.size(), currentTime);
		
		for (int i = 0; i < gameData.staffList.size(); i++) {
			UserStaff staff = gameData.staffList.get(i);
			gameData.callMonitor(115, staff.getId(), staff.getLevel(), currentTime);
			gameData.callMonitor(116, staff.getId(), staff.getCharm(), currentTime);
			gameData.callMonitor(117, staff.getId(), staff.getCook(), currentTime);
			gameData.callMonitor(118, staff.getId(), staff.getSpeed(), currentTime);
		}
		gameData.callMonitor(124, -1, gameData.staffList.size(), currentTime);
		gameData.callMonitor(93, -1, gameData.collectionList.size(), currentTime);
		gameData.callMonitor(4, -1, 1, currentTime);
		// Recruit types without a case here, such as 10 and 11, fire no type-specific monitor.
		// Monitor 4 above fires once for every call.
		switch(recruitType) {
		case 0:
			gameData.callMonitor(5, -1, 1, currentTime);
			break;
		case 1:
			gameData.callMonitor(5, -1, 11, currentTime);
			gameData.callMonitor(9, -1, 1, currentTime);
			break;
		case 2:
			gameData.callMonitor(6, -1, 1, currentTime);
			break;
		case 4:
			gameData.callMonitor(6, -1, 1, currentTime);
			gameData.callMonitor(7, -1, 1, currentTime);
			break;
		case 3:
			gameData.callMonitor(6, -1, 11, currentTime);
			gameData.callMonitor(10, -1, 1, currentTime);
			break;
		case 5:
			gameData.callMonitor(6, -1, 11, currentTime);
			gameData.callMonitor(10, -1, 1, currentTime);
			gameData.callMonitor(7, -1, 11, currentTime);
			gameData.callMonitor(11, -1, 1, currentTime);
			break;
		case 6:
			gameData.callMonitor(8, -1, 1, currentTime);
			break;
		case 12:
			gameData.callMonitor(8, -1, 1, currentTime);
			break;
		case 13:
			gameData.callMonitor(6, -1, 1, currentTime);
			gameData.callMonitor(7, -1, 1, currentTime);
			break;
		case 7:
			gameData.callMonitor(200, -1, 1, currentTime);
			break;
		case 8:
			gameData.callMonitor(201, -1, 1, currentTime);
			break;
		case 9:
			gameData.callMonitor(202, -1, 1, currentTime);
			break;
		}
		
		// starSum[j] counts staff with more than j stars. For example, stars 1, 3 and 5 give [3,
		// 2, 2, 1, 1], so monitors 152 to 156 receive the counts of staff with at least 1 to at
		// least 5 stars.
		int[] starSum = new int[5];
		for (int i = 0; i < gameData.staffList.size(); i++) {
			UserStaff staff = gameData.staffList.get(i);
			for (int j = 0; j < 5; j++) {
				if(staff.getStar() > j) {
					starSum[j]++;
				}
			}
		}
		
		gameData.callMonitor(156, -1, starSum[4], currentTime);
		gameData.callMonitor(155, -1, starSum[3], currentTime);
		gameData.callMonitor(154, -1, starSum[2], currentTime);
		gameData.callMonitor(153, -1, starSum[1], currentTime);
		gameData.callMonitor(152, -1, starSum[0], currentTime);
	}
	
	/**
	 * This is the theme account list plus the developer account. Keep it in step with
	 * isThemeAccount.
	 */
	public static boolean isSystemAccouunt(int userId){
		return  userId == Statics.DEVELOPER_USER_ID||
				userId == Statics.THEME_CHINA_USER_ID||
				userId == Statics.THEME_JAPAN_USER_ID||
				userId == Statics.THEME_EURO_USER_ID||
				userId == Statics.THEME_SCHOOL_USER_ID||
				userId == Statics.THEME_SAKURA_USER_ID||
				userId == Statics.THEME_EVA_USER_ID||
				userId == Statics.THEME_CAT_USER_ID||
				userId == Statics.THEME_SUMMER_USER_ID;
	}

	public static boolean isThemeAccount(int userId){
		return userId == Statics.THEME_CHINA_USER_ID||
				userId == Statics.THEME_JAPAN_USER_ID||
				userId == Statics.THEME_EURO_USER_ID||
				userId == Statics.THEME_SCHOOL_USER_ID||
				userId == Statics.THEME_SAKURA_USER_ID||
				userId == Statics.THEME_EVA_USER_ID||
				userId == Statics.THEME_CAT_USER_ID||
				userId == Statics.THEME_SUMMER_USER_ID;
	}
	
	public int getFamilyId() {
		return gameData.userData.familyId;
	}
	
	public int getFamilyCoins() {
		FamilyGameData fd = gameData.getFamilyData();
		// Users without family data report 0 coins, 0 crystals and no vice or owner role.
		return fd != null ? fd.getCoins() : 0;
	}
	
	public int getFamilyCrystals() {
		FamilyGameData fd = gameData.getFamilyData();
		return fd != null ? fd.getCrystals() : 0;
	}
	
	public FamilyGameData getFamilyData() {
		FamilyGameData fd = gameData.getFamilyData();
		return fd != null ? fd : null;
	}
	
	public boolean isFamilyVice() {
		FamilyGameData fd = gameData.getFamilyData();
		return (fd == null) ? false : fd.familyInfoBean.isVice(getUserId());
	}
	
	public boolean isFamilyOwner() {
		FamilyGameData fd = gameData.getFamilyData();
		return (fd == null) ? false : fd.familyInfoBean.isOwner(getUserId());
	}
	
	public boolean isInFamily() {
		return gameData.isInFamily();
	}
	
	public void setFacilityRecord(ArrayList<FacilityRecordBean> facilityRecords) {
		// The list is kept by reference and one FacilityTask is added per record on each call.
		this.facilityRecords = facilityRecords;
		
		for (int i = 0; i < facilityRecords.size(); i++) {
			FacilityRecordBean bean = facilityRecords.get(i);
			FacilityTask et = new FacilityTask();
			et.bean = bean;
			et.startTime = bean.startTime;
			et.finishTime = bean.finishTime;

			// The finish callback is empty, so a completed facility task triggers nothing from
			// here.
			et.setFinishCallback(new Callback() {
				@Override
				public void callback(int code) {
				}
			});

			addEvent(et, false);
		}
	}
	
	public FacilityRecordBean getFamilyFacilityRecord(int facilityType, int facilityId) {
		for (int i = 0; i < facilityRecords.size(); i++) {
			FacilityRecordBean bean = facilityRecords.get(i);
			if(bean.facilityType == facilityType && bean.facilityId == facilityId) {
				return bean;
			}
		}
		return null;
	}
	
	public int getContributionValue() {
		return gameData.userData.contribution;
	}
	
	public void setFamilyRankListData(ArrayList<FamilyInfoBean> familyBeans) {
		this.familyBeans = familyBeans;
	}
	
	/**
	 * Families already present by familyId are skipped, including repeats within add itself.
	 * familyBeans must have been set first.
	 */
	public void addFamilyRankListData(ArrayList<FamilyInfoBean> add) {
		for (int i = 0; i < add.size(); i++) {
			boolean contains = false;
			for (int j = 0; j < familyBeans.size(); j++) {
				if(familyBeans.get(j).familyId == add.get(i).familyId)
				{
					contains = true;
					break;
				}
			}
			if(!contains)
				familyBeans.add(add.get(i));
		}
		
	}
	
	public void setRequesting(int familyId) {
		for (int i = 0; i < familyBeans.size(); i++) {
			if(familyBeans.get(i).familyId == familyId) {
				familyBeans.get(i).isapply = true;
			}
		}
	}
	
	public FamilyInfoBean getFamilyInfoBean(int familyId) {
		for (int i = 0; i < familyBeans.size(); i++) {
			if(familyBeans.get(i).familyId == familyId) {
				return familyBeans.get(i);
			}
		}
		return null;
	}
	
	public int getFamilyNextTo(int familyId, boolean ignoreOwnFamily) {
		int ret = familyId;
		
		// An empty list returns the given id unchanged. An id that is not in the list yields the
		// first family.
		if(familyBeans.size() != 0) {
			ret = familyBeans.get(0).familyId;
			for (int i = 0; i < familyBeans.size(); i++) {
				if(familyBeans.get(i).familyId == familyId){
					if(i < familyBeans.size()-1) {
						ret = familyBeans.get(i+1).familyId;
					} else {
						ret = familyBeans.get(0).familyId;
					}
					break;
				}
			}
			// The recursive call passes false, so it runs at most once. With [7, 9, 12] and own
			// family 9, the family next to 7 is 12. If the own family is the only one, it is still
			// returned.
			if(getFamilyId() == ret && ignoreOwnFamily) {
				return getFamilyNextTo(ret, false);
			}
		}
		
		return ret;
	}

	public void setLotteryStatus(int lotteryId, int soldSum, int staffId, int lotteryStatus, long statusFinishTime) {
		this.lotteryId = lotteryId;
		this.soldSum = soldSum;
		this.staffId = staffId;
		this.lotteryStatus = lotteryStatus;
		this.statusFinishTime = statusFinishTime;
	}

	public void subContriValue(int sum) {
		gameData.userData.contribution -= sum;
	}

	public void setLotteryWinnerRecords(ArrayList<LotteryRecordBean> recordBean) {
		// The old list is cleared before it is replaced. The given list is stored as is and must
		// not be null when winners are walked.
		if(lotteryRecordBeans != null) {
			lotteryRecordBeans.clear();
			lotteryRecordBeans = null;
		}
		
		lotteryRecordBeans = recordBean;
	}

	public int getNextLotteryWinnerUserId(int currentUserId) {
		int ret = currentUserId;
		
		if(lotteryRecordBeans.size() != 0) {
			// The loop stops one short of the end, so (i+1) never wraps here and the last record
			// is never matched as the current one. Only the immediate successor is tried, and it
			// is skipped when it is the own user or the current user.
			for (int i = 0; i < lotteryRecordBeans.size()-1; i++) {
				LotteryRecordBean lotteryRecord = lotteryRecordBeans.get(i);
				if(lotteryRecord.getUserId() == currentUserId)
				{
					if(lotteryRecordBeans.get((i+1)%lotteryRecordBeans.size()).getUserId() != getUserId()
							&&lotteryRecordBeans.get((i+1)%lotteryRecordBeans.size()).getUserId() != currentUserId)
					{
						ret = lotteryRecordBeans.get((i+1)%lotteryRecordBeans.size()).getUserId();
						break;
					}
				}
			}
			// This is the fallback when nothing was chosen. With ids [3, 5, 8], current 5 and own
			// user 8, the successor 8 is skipped and the result is 3. The fallback can itself be
			// the own user.
			if(ret == currentUserId)
			{
				ret = lotteryRecordBeans.get(0).getUserId();
			}
		}
		
		return ret;
	}
	
	public boolean isMyFamilyMember(int user_id) {
		for (int i = 0; i < familyUserIdList.size(); i++) {
			if(familyUserIdList.get(i) == user_id)
				return true;
		}
		return false;
	}
	
	public boolean isInFamily(int familyId) {
		// A familyId of 0 never counts as membership.
		if(familyId != 0 && gameData.userData.familyId == familyId)
			return true;
		return false;
	}

	public void removeFamilyUser(int userid) {
		// Boxing the id makes this call remove(Object), which drops the first equal value; a bare
		// int would select remove(int) and remove by index instead.
		familyUserIdList.remove(new Integer(userid));
		
		for (int i = 0; i < familyUsers.size(); i++) {
			if(familyUsers.get(i).getUserId()==userid) {
				familyUsers.remove(i);
				break;
			}
		}
	}

	public FamilyInfoBean getFamilyInfo() {
		return familyInfo;
	}
	
	public void setFriendFamilyInfo(FamilyInfoBean b) {
		familyInfo = b;
	}

	public StorageDishBean getStorageDishBean(long uid) {
		for (int i = 0; i < storageDishList.size(); i++) {
			if(storageDishList.get(i).getUid() == uid) {
				return storageDishList.get(i);
			}
		}
		return null;
	}

	public void setMessasgeList(ArrayList<Message> messageList) {
		this.messageList = messageList;
	}

	public int getNextMessageListUserId(int currentUserId) {
		int ret = currentUserId;
		
		if(messageList.size() != 0) {
			for (int i = 0; i < messageList.size(); i++) {
				Message msg = messageList.get(i);
				if(msg.fromUserId == currentUserId)
				{
					// The modulo wraps the last message to the first, and only the own user is
					// skipped. If the current sender is absent, or every successor is the own
					// user, the first sender is returned.
					if(messageList.get((i+1)%messageList.size()).fromUserId != getUserId())
					{
						ret = messageList.get((i+1)%messageList.size()).fromUserId;
						return ret;
					}
				}
			}
			ret = messageList.get(0).fromUserId;
		}
		
		return ret;
	}

	public void updateGpLimit() {
		gameData.updateGpLimit();
	}

	public int getFriendshipPt(int userId) {
		int fvPoint = 0;
		// Users who are not followed have 0 friendship points.
		for (int i = 0; i < follow.size(); i++) {
			if(follow.get(i).getUserId() == userId) {
				fvPoint = follow.get(i).getUserInfo().friendship;

				break;
			}
		}
		return fvPoint;
	}
	
	public int getFriendshipLevel(int userId) {
		int fvPoint = getFriendshipPt(userId);
		int level = 0;
		
		// This picks the highest index whose threshold the points reach. Points below every
		// threshold give level 0.
		for (int i = Statics.FRIENDSHIP_LEVELS.length-1; i > -1; i--) {
			if(fvPoint >= Statics.FRIENDSHIP_LEVELS[i])
			{
				level = i;
				break;
			}
		}
		
		return level;
	}
	
	public int getFriendshipLevelPercent(int userId) {
		int fvPoint = getFriendshipPt(userId);
		int levelPercent = 0;
		
		for (int i = Statics.FRIENDSHIP_LEVELS.length-1; i > -1; i--) {
			if(fvPoint >= Statics.FRIENDSHIP_LEVELS[i])
			{
				if(i == Statics.FRIENDSHIP_LEVELS.length-1) {
					levelPercent = 100;
				} else {
					// FRIENDSHIP_LEVELS must be strictly increasing, or this divides by zero. With
					// thresholds [0, 100, 300] and 200 points, the level is 1 and the percent is
					// (200-100)*100/200 = 50.
					levelPercent = (fvPoint - Statics.FRIENDSHIP_LEVELS[i]) * 100 / (Statics.FRIENDSHIP_LEVELS[i+1] - Statics.FRIENDSHIP_LEVELS[i]);
				}
				
				break;
			}
		}
		
		return levelPercent;
	}

	public void setCurrVisitFlowerBean(StaffFlowerBean bean) {
		this.bean = bean;
	}

	/**
	 * This finds the next watering friend in cyclic order after currUserId and skips the own user
	 * once. With [4, own, 6] and current 4, the result is 6. A current id that is not listed is
	 * returned unchanged. getNextManureUserId follows the same rules and should change with it.
	 */
	public int getNextWaterUserId(int currUserId) {
		for (int i = 0; i < bean.wFriendIds.size(); i++) {
			int userId = bean.wFriendIds.get(i);
			if(userId == currUserId) {
				if(i < bean.wFriendIds.size()-1)
				{
					userId = bean.wFriendIds.get(i+1);
					if(userId == getUserId())
					{
						if(i < bean.wFriendIds.size()-2) {
							userId = bean.wFriendIds.get(i+2);
						} else {
							userId = bean.wFriendIds.get(0);
						}
					}
				} else {
					userId = bean.wFriendIds.get(0);
					
					// Wrapping past the end lands on index 0. If that is the own user, index 1 is
					// used, which may be currUserId itself.
					if(userId == getUserId()) {
						if(bean.wFriendIds.size() > 1) {
							userId = bean.wFriendIds.get(1);
						} else {
							userId = currUserId;
						}
					}
				}
				
				return userId;
			}
		}
		
		return currUserId;		
	}
	
	public int getNextManureUserId(int currUserId) {
		for (int i = 0; i < bean.mFriendsIds.size(); i++) {
			int userId = bean.mFriendsIds.get(i);
			if(userId == currUserId) {
				if(i < bean.mFriendsIds.size()-1)
				{
					userId = bean.mFriendsIds.get(i+1);
					if(userId == getUserId())
					{
						if(i < bean.mFriendsIds.size()-2) {
							userId = bean.mFriendsIds.get(i+2);
						} else {
							userId = bean.mFriendsIds.get(0);
						}
					}
				} else {
					userId = bean.mFriendsIds.get(0);
					
					if(userId == getUserId()) {
						if(bean.mFriendsIds.size() > 1) {
							userId = bean.mFriendsIds.get(1);
						} else {
							userId = currUserId;
						}
					}
				}
				
				return userId;
			}
		}
		
		return currUserId;
	}

	public boolean isAutoFeedback() {
		return gameData.userData.userStatus.auto_water;
	}

	/**
	 * The team is written to the first match in both follow and totalUsers so the two lists agree.
	 */
	public void setFollowerTeam(int friendUserId, int team) {
		for (int i = 0; i < follow.size(); i++) {
			UserInfoBean user = follow.get(i);
			if(user.getUserId() == friendUserId) {
				user.getUserInfo().team = team;
				break;
			}
		}
		
		for (int i = 0; i < totalUsers.size(); i++) {
			UserInfoBean user = totalUsers.get(i);
			if(user.getUserId() == friendUserId) {
				user.getUserInfo().team = team;
				break;
			}
		}
	}
}
