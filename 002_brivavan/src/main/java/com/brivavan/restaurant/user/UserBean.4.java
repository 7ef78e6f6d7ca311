package com.brivavan.restaurant.user;

import com.brivavan.moegirlcafe.bean.GiftBean;
import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.bean.Message;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.bean.TakeoutOrderVehicle;
import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.bean.archive.UserMessageBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.Explore;
import com.brivavan.moegirlcafe.cache.cfg.loader.Explore_AreaLv;
import com.brivavan.moegirlcafe.sequence.ExploreSequence;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.userdata.Avatar;
import com.brivavan.restaurant.userdata.DishBean;
import com.brivavan.restaurant.userdata.MailBean;
import com.brivavan.restaurant.userdata.StaffBean;
import com.brivavan.restaurant.userdata.UserInfoBean;
import java.util.ArrayList;

/**
 * Client-side user state: social lists, mail boxes and explore helpers around gameData. mm must be
 * set before a reward of type 29 or 39 is added, because addRewards updates its menus.
 */
public class UserBean {
	
	public MGC2MapManager mm;
	
	/**
	 * The first sequence with this place id wins. Returns null when none match.
	 */
	public ExploreSequence getExploreSequence(int id){
		ExploreSequence sq;
		for(int i=0;i<gameData.exploreSequenceList.size();i++){
			sq = gameData.exploreSequenceList.get(i);
			if(sq.placeId == id) return sq;
		}
		return null;
	}
	
	public int getExploreMapLevel(int mapId){
		return gameData.getExploreMapLevel(mapId);
	}
	
	public int getExploreMapLevelFromExp(int mapId, int exp){
		return gameData.getExploreMapLevelFromExp(mapId, exp);
	}
	
	public int getExploreMapPercent(int mapId){
		int exp = getExploreMapExp(mapId);
		int lv = getExploreMapLevel(mapId);
		int finishPercent;
		// A level at or past the last table row counts as fully complete.
		if(lv >= Explore_AreaLv.datas.size()) {
			finishPercent = 100;
		}else{
			// Level 0 has no previous threshold, so its progress counts from 0 exp.
			int minExp = lv<1?0:Explore_AreaLv.datas.get(lv-1).AreaEXP[mapId];
			// Progress within the current level, truncated to an int. With the previous threshold
			// at 200, the next at 500 and exp at 350, this gives 150*100/300 = 50.
			finishPercent = (exp-minExp)*100/(Explore_AreaLv.datas.get(lv).AreaEXP[mapId] - minExp);
		}
		return finishPercent;
	}
	
	public int getExploreMapExp(int mapId){
		return gameData.getExploreMapExp(mapId);
	}
	
	public int getArea1UnlockExp(int exploreId){
		// Five explore ids share one map: ids 0-4 use map 0 and ids 5-9 use map 1.
		int mapId = exploreId / 5;
		// Slot values are 1-based levels. A slot of 0 or less needs 0 exp; slot 3 reads table row
		// 2.
		int lv = Explore.datasByList.get(exploreId).Slot1-1;
		return lv<0?0:Explore_AreaLv.datas.get(lv).AreaEXP[mapId];
	}
	
	public int getArea2UnlockExp(int exploreId){
		int mapId = exploreId / 5;
		int lv = Explore.datasByList.get(exploreId).Slot2-1;
		return lv<0?0:Explore_AreaLv.datas.get(lv).AreaEXP[exploreId/5];
	}
	
	public int getArea3UnlockExp(int exploreId){
		int mapId = exploreId / 5;
		int lv = Explore.datasByList.get(exploreId).Slot3-1;
		return lv<0?0:Explore_AreaLv.datas.get(lv).AreaEXP[exploreId/5];
	}
	
	public boolean isExploreFinished(ExploreSequence sq){
		long time = getExploreTime(sq.placeId);
		// Strictly later, so the run is not finished at the exact end millisecond.
		return sq.startTime+time < getCurrTimeMM();
	}
	
	public long getExploreTime(int exploreId){
		// Time is in minutes. The long literal keeps the product from overflowing int; 30 minutes
		// gives 1,800,000 ms.
		return Explore.datasByList.get(exploreId).Time*60000L;
	}
	
	public boolean couldGoToStaffRoom(){
		// Full once the count for 7 reaches the rest-staff cap.
		return getStaffSum(7) < gameData.getMaxRestStaffSum();
	}
	
	public boolean couldChangeWork(StaffBean staff){
		// Only work types 0, 1, 2, 3 and 7 can be reassigned.
		int work = staff.getWorkType();
		return work == 1 ||
				work == 2 ||
				work == 3 || 
				work == 7 || 
				work == 0;
	}
	
	public ArrayList<RewardBean> getExploreReward(Explore.ExploreBean exploreData, ArrayList<UserStaff> staff){
		ArrayList<RewardBean> result = exploreData.getRewardListCopy();
		float ratio = getExploreRewardRatioWithStaff(staff);
		for(int i=0;i<result.size();i++){
			// Type 22 rewards keep their base probability. Every other reward is scaled by the
			// staff ratio, so an empty team makes them 0.
			if(result.get(i).type != 22){
				result.get(i).baseProb *= ratio;
			}
		}
		return result;
	}
	
	public float getExploreRewardRatioWithStaff(ArrayList<UserStaff> staffs){
		float ratio = 0.0f;
		for(int i=0;i<staffs.size();i++){
			UserStaff staff = staffs.get(i);
			if(staff == null) continue;
			// Example: star 1, quality 0, level 8 gives (0.8 + 5 + 3 + 2)/30 = 0.36. Ratios add up
			// across staff, and null slots are skipped.
			float val = (0.8f + 5*staff.getStar() + (staff.getQuality()+1) * (staff.getStar()+2) + staff.getLevel()/4)/30f;
			ratio += val;
		}
		return ratio;
	}
	
	public void addBoughtCrystals(int sum) {
		gameData.setBoughtCrystals(gameData.getBoughtCrystals()+sum);
	}
	
	public void addRewardCrystals(int sum) {
		gameData.setRewardCrystals(gameData.getRewardCrystals()+sum);
	}
	
	public void addRewards(RewardBean reward, boolean bNotify){
		addRewards(reward, bNotify, false);
	}
	
	public void addRewards(RewardBean reward, boolean bNotify, boolean boughtCrystals){
		GameData user = gameData;
		int sum = reward.getSum();
		System.out.println("奖励"+reward.getDescription());
		if(reward != null){
			// Reward types not listed here are ignored. Only some types show a toast when bNotify
			// is set.
			switch(reward.type){
			case 1:
				user.setCoins(user.getCoins()+sum);
				callMonitor(70, -1, user.getCoins());
				if(bNotify) ToastMessage.showToast(Lan.common[9][0].replace("{0}", sum+""));
				break;
			case 2:
				// The flag decides which crystal counter grows; the crystal toast is the same
				// either way.
				if (boughtCrystals) {
					user.setBoughtCrystals(user.getBoughtCrystals()+sum);
				}else {
					user.setRewardCrystals(user.getRewardCrystals()+sum);
				}
				if(bNotify) ToastMessage.showToast(Lan.common[9][1].replace("{0}", sum+""));
				break;
			case 44:
				user.getUserData().vip_exp.addValue(sum);
				break;
			case 3:
				user.addFriendshipValue(sum);
				callMonitor(71, -1, sum);
				callMonitor(151, -1, user.getFriendshipValue());
				if(bNotify) ToastMessage.showToast(Lan.common[9][2].replace("{0}", sum+""));
				break;
			case 5:
				user.setGp(user.getGp()+ sum);
				callMonitor(72, -1, user.getGp());
				if(bNotify) ToastMessage.showToast(Lan.common[9][3].replace("{0}", sum+""));
				break;
			case 22:
				addExp(sum);
				callMonitor(88, -1, getRestaurantLevel());
				if(bNotify) ToastMessage.showToast(Lan.common[9][4].replace("{0}", sum+""));
				break;
			case 28:
			case 29:
			case 31:
			case 38:
			case 39:
			case 40:
			case 42:
			case 43:
				user.addItem(reward.type, reward.id, sum);
				if(bNotify) ToastMessage.showToast(Lan.common[9][6].replace("{0}", reward.getItemName()+"×"+sum));
				break;
			case 37:
				user.addStaffPiece(reward.id, sum);
				break;
			case 32:{
				GiftBean gb = new GiftBean();
				gb.id = reward.id;
				gb.sum = sum;
				gameData.addGift(gb);
				break;
			}
			case 41:{
				user.unlockMenu(reward.id);
				// Menu rewards take their star from finalSum, clamped to 1..5, and not from
				// getSum.
				int star = reward.finalSum;
				if(star > 5) star = 5;else if(star < 1) star = 1;
				user.getMenu(reward.id).star = star;
				break;
			}
			case 19:
				// Each vehicle and storage dish takes a fresh UID from gameData.
				TakeoutOrderVehicle takeorder = new TakeoutOrderVehicle(reward.id, -1, user.getNextUID());
				user.vehicles.add(takeorder);
				break;
			case 21:
				StorageDish dish = new StorageDish();
				dish.baseRate = 0.5f;
				dish.cook = 100;
				dish.id = reward.id;
				dish.star = reward.getItemStar();
				dish.sum.setValue(reward.getItemSum());
				dish.uid = user.getNextUID();
				user.addToMarketStorage(dish);
				break;
			case 54:
				// Seeds use finalSum, not the sum read above.
				user.addSeed(reward.id, reward.finalSum);
				break;
			}
		}
		
		if(reward.type == 39 || reward.type == 29) {
			// flag the business menu and the storage tab as having new content
			mm.businessContentMenu.setUnread(3, 1);
			// The enter menu badge copies the content menu total, so it must follow the setUnread
			// call above.
			mm.businessEnterMenu.setUnread(0, mm.businessContentMenu.getAllUnreadSum());
			mm.storageTab.setNotifySum(4, 1);
			mm.storageVTab[4].setUnlockStatus(2, true);
		}
	}
	
	public float getMinMenuEnergyCost(){
		// The first dish is taken as the minimum, so the order of dishesList matters. An empty
		// list gives 0.
		if(dishesList.size() == 0) return 0;
		return dishesList.get(0).getAPCost();
	}
	
	public ArrayList<DishBean> dishesList = new ArrayList<DishBean>();
	public ArrayList<Integer> visit = new ArrayList<Integer>();
	public Avatar[] visitAvatar = new Avatar[8]; 
	public ArrayList<UserInfoBean> follow = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> fans = new ArrayList<UserInfoBean>();
	
	public ArrayList<UserInfoBean> searchUsers = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> inviteUsers = new ArrayList<UserInfoBean>();
	
	public ArrayList<UserInfoBean> totalUsers = new ArrayList<UserInfoBean>();
	
	public UserInfoBean developer;
	
	//mail system
	public ArrayList<MailBean> systemMails = new ArrayList<MailBean>();
	public ArrayList<MailBean> borrowAndRequestMails = new ArrayList<MailBean>();
	public ArrayList<MailBean> userMails = new ArrayList<MailBean>();
	public ArrayList<MailBean> familyMails = new ArrayList<MailBean>();
	
	public UserMessageBean messageBean = new UserMessageBean();
	
	public ArrayList<StaffBean> borrowedStaffList = new ArrayList<StaffBean>();
	
	public boolean addMails(ArrayList<Mail> mails){
		// Every mail is tried; the result is true if at least one was new.
		boolean b = false;
		for(int i=0;i<mails.size();i++){
			Mail mail = mails.get(i);
			boolean b2 = addMail(mail);
			if(b2) b = true;
		}
		return b;
	}
	
	public boolean addMail(Mail mail){
		// Types 3, 4 and 12 go to borrow/request, 1 to user, 17 to family, and every other type to
		// system. The duplicate check by uuid only looks in the target list.
		if(mail.type == 3 || mail.type == 4 || mail.type == 12) {
			if(!containsMail(borrowAndRequestMails, mail)){
				MailBean mailBean = new MailBean();
				mailBean.mail = mail;
				mailBean.avatar = Avatar.getAvatar(mail.from_user_id, 0, tryGetModifyAvatarTime(mail.from_user_id), 0, 1, true);
				borrowAndRequestMails.add(mailBean);
				return true;
			}
		}else if(mail.type == 1){
			if(!containsMail(userMails, mail)){
				MailBean mailBean = new MailBean();
				mailBean.mail = mail;
				mailBean.avatar = Avatar.getAvatar(mail.from_user_id, 0, tryGetModifyAvatarTime(mail.from_user_id), 0, 1, true);
				userMails.add(mailBean);
				return true;
			}
		}else if(mail.type == 17){
			if(!containsMail(familyMails, mail)){
				MailBean mailBean = new MailBean();
				mailBean.mail = mail;
				mailBean.avatar = Avatar.getAvatar(mail.from_user_id, 0, tryGetModifyAvatarTime(mail.from_user_id), 0, 1, true);
				familyMails.add(mailBean);
				return true;
			}
		}else{
			if(!containsMail(systemMails, mail)){
				MailBean mailBean = new MailBean();
				mailBean.mail = mail;
				mailBean.avatar = Avatar.getAvatar(mail.from_user_id, 0, tryGetModifyAvatarTime(mail.from_user_id), 0, 1, true);
				systemMails.add(mailBean);
				return true;
			}
		}
		return false;
	}
	
	public void removeMail(String uuid){
		// Every list is searched and all matches are removed. i-- re-checks the index the next
		// element shifted into, and each avatar is cleared as its mail leaves.
		for(int i=0;i<systemMails.size();i++){
			if(systemMails.get(i).mail.uuid.equals(uuid)) {
				MailBean removeMail = systemMails.remove(i);
				if(removeMail.avatar != null) removeMail.avatar.clear();
				i--;
			}
		}
		for(int i=0;i<userMails.size();i++){
			if(userMails.get(i).mail.uuid.equals(uuid)) {
				MailBean removeMail = userMails.remove(i);
				if(removeMail.avatar != null) removeMail.avatar.clear();
				i--;
			}
		}
		for(int i=0;i<borrowAndRequestMails.size();i++){
			if(borrowAndRequestMails.get(i).mail.uuid.equals(uuid)) {
				MailBean removeMail = borrowAndRequestMails.remove(i);
				if(removeMail.avatar != null) removeMail.avatar.clear();
				i--;
			}
		}
		for(int i=0;i<familyMails.size();i++){
			if(familyMails.get(i).mail.uuid.equals(uuid)) {
				MailBean removeMail = familyMails.remove(i);
				if(removeMail.avatar != null) removeMail.avatar.clear();
				i--;
			}
		}
	}
	
	/**
	 * Covers borrow/request and user mails only. Returns 0 when both are empty.
	 */
	public long getLatestUserMailTime(){
		long time = 0;
		for(int i=0;i<borrowAndRequestMails.size();i++){
			Mail mail = borrowAndRequestMails.get(i).mail;
			if(time < mail.time) time = mail.time;
		}
		for(int i=0;i<userMails.size();i++){
			Mail mail = userMails.get(i).mail;
			if(time < mail.time) time = mail.time;
		}
		return time;
	}
	
	public long getLatestSysMailTime(){
		long time = 0;
		for(int i=0;i<systemMails.size();i++){
			Mail mail = systemMails.get(i).mail;
			if(time < mail.time) time = mail.time;
		}
		return time;
	}
	
	public boolean containsMail(ArrayList<MailBean> mails, Mail mail){
		for(int i=0;i<mails.size();i++){
			if(mails.get(i).mail.uuid.equals(mail.uuid)) return true;
		}
		return false;
	}
	
	public int getAllUnreadMailSum(){
		// Family mails are not counted here. A mail counts as unread while its status is 0.
		return getUnreadSum(borrowAndRequestMails)+getUnreadSum(userMails)+getUnreadSum(systemMails);
	}
	
	public int getUnreadSum(ArrayList<MailBean> mails){
		int sum = 0;
		for(int i=0;i<mails.size();i++){
			MailBean bean = mails.get(i);
			if(bean.mail.status == 0) sum++;
		}
		return sum;
	}
	
	public ArrayList<Message> addMessageList(UserMessageBean msgBean){
		// Returns null when there is no message bean to merge into.
		if(messageBean != null){
			return messageBean.addMsg(msgBean.messageList);
		}
		return null;
	}
	
	public void addBorrowedStaff(UserStaff staff){
		StaffBean sb = new StaffBean();
		sb.setUserStaff(staff);
		borrowedStaffList.add(sb);
	}
	
	public int getVipLevel(){
		return gameData.getVipLevel();
	}
	
	public int getVIPPercent(){
		return gameData.getVIPPercent();
	}
	
	public void setDeveloperInfo(UserInfo userInfo){
		developer = new UserInfoBean();
		developer.setUserInfo(userInfo);
		// The developer is followed only if its id differs from the built-in developer id. Its
		// handle status is checked either way.
		if(developer.getUserId() != Statics.DEVELOPER_USER_ID) {
			follow.add(developer);
		}
		checkAllHandleStatus(developer);
	}
	
	public void setFollowList(ArrayList<UserInfo> list){
		// Removes the user's own id from the caller's list in place. Later entries are appended to
		// follow, which is not cleared first.
		for(int i=0;i<list.size();i++){
			if(list.get(i).userId == getUserId()) {
				list.remove(i);
				i--;
			}
		}
		for(int i=0;i<list.size();i++){
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(list.get(i));
			if(bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				follow.add(bean);
				checkAllHandleStatus(bean);
			}else {
				// A user with the developer id is kept out of follow and only added to totalUsers.
				addToTotalUserInfos(bean);
			}
		}
		addToTotalUserInfos(follow);
	}
	
	public ArrayList<Integer> newFansIds = new ArrayList<Integer>();
	public ArrayList<UserInfoBean> newFans = new ArrayList<UserInfoBean>();
	
	public ArrayList<UserInfoBean> setFansList(ArrayList<UserInfo> list){
		ArrayList<UserInfoBean> fansList = new ArrayList<UserInfoBean>();
		for(int i=0;i<list.size();i++){
			if(list.get(i).userId == getUserId()) {
				list.remove(i);
				i--;
			}
		}
		for(int i=0;i<list.size();i++){
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(list.get(i));
			if(bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				// A duplicated id in newFansIds adds the same bean to newFans more than once.
				for(int j=0;j<newFansIds.size();j++){
					int id = newFansIds.get(j);
					if(id == bean.getUserId()) {
						bean.setNewUnlocked(true);
						newFans.add(bean);
					}
				}
				fans.add(bean);
				fansList.add(bean);
				checkAllHandleStatus(bean);
			}
		}
		addToTotalUserInfos(fans);
		// Holds only this call's beans, while fans keeps growing across calls.
		return fansList;
	}
	
	public void addFansList(ArrayList<UserInfo> list){
		for(int i=0;i<list.size();i++){
			if(list.get(i).userId == getUserId()) {
				list.remove(i);
				i--;
			}
		}
		for(int i=0;i<list.size();i++){
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(list.get(i));
			if(bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				for(int j=0;j<newFansIds.size();j++){
					int id = newFansIds.get(j);
					if(id == bean.getUserId()) {
						bean.setNewUnlocked(true);
						newFans.add(bean);
					}
				}
				fans.add(bean);
				checkAllHandleStatus(bean);
			}
		}
		addToTotalUserInfos(fans);
	}
	
	public void addToTotalUserInfos(UserInfoBean bean){
		boolean bHas = false;
		for(int j=0;j<totalUsers.size();j++){
			UserInfoBean temp = totalUsers.get(j);
			// Deduplicated by user id; the first bean stored for an id stays.
			if(temp.getUserId() == bean.getUserId()) {
				bHas = true;
				break;
			}
		}
		if(!bHas) {
			totalUsers.add(bean);
		}
	}
	
	public void addToTotalUserInfos(ArrayList<UserInfoBean> beans){
		for(int i=0;i<beans.size();i++){
			UserInfoBean bean = beans.get(i);
			boolean bHas = false;
			for(int j=0;j<totalUsers.size();j++){
				UserInfoBean temp = totalUsers.get(j);
				if(temp.getUserId() == bean.getUserId()) {
					bHas = true;
					break;
				}
			}
			if(!bHas) totalUsers.add(bean);
		}
	}
	
	public void setSearchList(ArrayList<UserInfo> list){
		// Old search beans are cleared before being dropped, then the list is rebuilt from the new
		// data.
		while(searchUsers.size() > 0){
			UserInfoBean bean = searchUsers.get(0);
			bean.clear();
			searchUsers.remove(0);
		}
		for(int i=0;i<list.size();i++){
			if(list.get(i).userId == getUserId()) {
				list.remove(i);
				i--;
			}
		}
		for(int i=0;i<list.size();i++){
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(list.get(i));
			if(bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				searchUsers.add(bean);
				checkAllHandleStatus(bean);
			}
		}
		addToTotalUserInfos(searchUsers);
	}
	
	public void setInviteList(ArrayList<UserInfo> list){
		while(inviteUsers.size() > 0){
			UserInfoBean bean = inviteUsers.get(0);
			bean.clear();
			inviteUsers.remove(0);
		}
		for(int i=0;i<list.size();i++){
			if(list.get(i).userId == getUserId()) {
				list.remove(i);
				i--;
			}
		}
		for(int i=0;i<list.size();i++){
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(list.get(i));
			if(bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				inviteUsers.add(bean);
				checkAllHandleStatus(bean);
			}
		}
		addToTotalUserInfos(inviteUsers);
	}
	
	public void setVisitor(ArrayList<Integer> list){
		ArrayList<Integer> temp = new ArrayList<Integer>();
		for(int i=0;i<list.size();i++){
			if(list.get(i) == getUserId()) {
				list.remove(i);
				i--;
			}else{
				// Inserting at the front reverses the order: [5, 9, 12] becomes [12, 9, 5]. The
				// user's own id is also removed from the argument list.
				temp.add(0, list.get(i));
			}
		}
		this.visit = temp;
		for(int i=0;i<temp.size();i++){
			// Only the first visitAvatar.length visitors (8) get an avatar.
			if(i>=visitAvatar.length) break;
			Avatar avatar = Avatar.getAvatar(temp.get(i), 0, 0L, 0, 1,true);
			visitAvatar[i] = avatar;
		}
	}

	public GameData gameData;
	public StaffFlowerBean bean;

}
