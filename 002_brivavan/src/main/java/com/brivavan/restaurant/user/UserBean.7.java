package com.brivavan.restaurant.user;

import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.AchievementBean;
import com.brivavan.moegirlcafe.bean.DailyEventBean;
import com.brivavan.moegirlcafe.bean.SpCustomerRecord;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.cache.cfg.loader.AchievementDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActiveEventDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.AutoExchangeRulesDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.FM_Mission;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_MonthCardDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.furniture.Furniture;
import com.brivavan.restaurant.map.obj.furniture.Kitchen;
import com.brivavan.restaurant.map.obj.person.CPerson;
import com.brivavan.restaurant.map.obj.person.Cook;
import com.brivavan.restaurant.map.obj.person.Promoter;
import com.brivavan.restaurant.map.obj.person.Rester;
import com.brivavan.restaurant.map.obj.person.Waiter;
import com.brivavan.restaurant.ui.dialog.AchievementMessage;
import com.brivavan.restaurant.ui.dialog.NotifyMessage;
import com.brivavan.restaurant.userdata.StaffBean;
import com.brivavan.restaurant.userdata.StorageCostumeSet;
import com.brivavan.restaurant.userdata.UserInfoBean;
import java.util.ArrayList;

public class UserBean {

	public MGC2MapManager mm;
	private boolean isMyFollow;
	
	public GameData gameData;
	
	public Map map;
	
	public Map SRMap;
	
	public boolean staffIconSpecial;
	
	public ArrayList<StorageCostumeSet> cloth = new ArrayList<StorageCostumeSet>();
	public ArrayList<StorageCostumeSet> headwear = new ArrayList<StorageCostumeSet>();
	public ArrayList<StorageCostumeSet> facewear = new ArrayList<StorageCostumeSet>();
	
	public ArrayList<StaffBean> staffList = new ArrayList<StaffBean>();
	public ArrayList<UserInfoBean> follow = new ArrayList<UserInfoBean>();
	
	public StaffFlowerBean bean;
	
	
	
	public void addCostumes(ArrayList<StorageCostume> dresses){
		// Every dress goes into the storage list, but only types 33, 34 and 35 are also filed into
		// a display set.
		gameData.storageCostumeList.addAll(dresses);
		for(int i=0;i<dresses.size();i++){
			StorageCostume dress = dresses.get(i);
			// 33 cloth, 34 headwear, 35 facewear
			switch(dress.type){
				case 33:
					fillCostumeSet(cloth,dress);
				break;
				case 34:
					fillCostumeSet(headwear,dress);
				break;
				case 35:
					fillCostumeSet(facewear,dress);
				break;
			}
		}
		// Each set is sorted once, after all dresses are filed, and the per-type totals are
		// reported after sorting.
		sortCostumeSet(cloth);
		sortCostumeSet(headwear);
		sortCostumeSet(facewear);
		callMonitor(92, -1, gameData.getStorageCostumeSum(33));
		callMonitor(90, -1, gameData.getStorageCostumeSum(35));
		callMonitor(91, -1, gameData.getStorageCostumeSum(34));
	}
	
	public void callMonitor(int stat,int id,int value){
		// The result is a bit set, and each bit asks for one refresh: 0x10 achievements, 0x1
		// activity, 0x100 missions, 0x1000 daily events, 0x10000 exchange notice.
		int refreshType = gameData.callMonitor(stat, id, value,getCurrTimeMM());
		if((refreshType&0x10)!=0)refreshAchievementStatus();
		
		if((refreshType&1)!=0)refreshActivityStatus();
		if((refreshType&0x100)!=0)refreshMissionStatus(false);
		if((refreshType&0x1000)!=0)refreshDailyEventStatus();
		
		// Trigger ids 0 to 3 each choose their own icon action (9, 10, 16, 19) and text row (7 to
		// 10). Other ids show nothing.
		if((refreshType&0x10000)!=0 && gameData.getExchangeTriggerId()!=-1){
			AutoExchangeRulesDef.AutoExchangeRulesDefBean bean = AutoExchangeRulesDef.datas.get(gameData.getExchangeTriggerId());
			if(gameData.getExchangeTriggerId() == 0){
				// The amount is truncated to int. For example, item sum 2, value 3 and Ratio 0.5
				// give 3, while 0.4 or less gives 0 and shows no notice.
				int sum = (int) (bean.Reward.getItemSum()*value*bean.Ratio);
				if(sum>0)NotifyMessage.showNotify(mm.catIcon.getAction(9).getFrame(0), 0.5f, Lan.activity[7][3].replace("{0}", sum+""));
			}
			if(gameData.getExchangeTriggerId() == 1){
				int sum = (int) (bean.Reward.getItemSum()*value*bean.Ratio);
				if(sum>0)NotifyMessage.showNotify(mm.catIcon.getAction(10).getFrame(0), 0.5f, Lan.activity[8][3].replace("{0}", sum+""));
			}
			if(gameData.getExchangeTriggerId() == 2){
				int sum = (int) (bean.Reward.getItemSum()*value*bean.Ratio);
				if(sum>0)NotifyMessage.showNotify(mm.catIcon.getAction(16).getFrame(0), 0.5f, Lan.activity[9][3].replace("{0}", sum+""));
			}
			if(gameData.getExchangeTriggerId() == 3){
				int sum = (int) (bean.Reward.getItemSum()*value*bean.Ratio);
				if(sum>0)NotifyMessage.showNotify(mm.catIcon.getAction(19).getFrame(0), 0.5f, Lan.activity[10][3].replace("{0}", sum+""));
			}
			
		}
	}
	
	public void refreshActivityStatus() {
		mm.activityMenu.setUnread(0, mm.activityDialog.getRewardableSum());
	}
	
	public void refreshDailyEventStatus(){
		for(int i=0;i<gameData.dailyEvent.size();i++){
			DailyEventBean bean = gameData.dailyEvent.get(i);
			// The new-finished flag is cleared after the notice, so each completion is announced
			// only once.
			if(bean.isNewFinishedEvent()){
				ActiveEventDef.ActiveEventDefBean def = ActiveEventDef.datas.get(bean.id);
				NotifyMessage.showNotify(Lan.activity[4][1].replace("{0}", def.ActivePoint+""));				
				bean.setNewFinishedEvent(false);
			}
		}
		
		for(int i=0;i<gameData.dailyFamilyEvent.size();i++){
			DailyEventBean bean = gameData.dailyFamilyEvent.get(i);
			if(bean.isNewFinishedEvent()){
				FM_Mission.FM_MissionDefBean def = FM_Mission.datas.get(bean.id);
				
				NotifyMessage.showNotify(Lan.activity[4][3].replace("{0}", def.MyReward.get(0).getItemSum()+""));				
				bean.setNewFinishedEvent(false);
			}
		}
		
		mm.activityMenu.setUnread(0, mm.activityDialog.getRewardableSum());
	}
	
	
	
	public void refreshMissionStatus(boolean isForce){
		int restaurantLevel = gameData.getRestaurantLevel();
		int sum = gameData.updateMission(restaurantLevel,gameData.getUserSource(),getCurrTimeMM());
		
		if(sum>0||isForce){
			MGC2MapManager.instance.missionMenu.missionIconList.initData();
			// initData rebuilds the list, so the old selection is saved first and restored
			// afterwards.
			int tempIndex = MGC2MapManager.instance.missionDialog.missionIconList2.getSelectedItem();
			MGC2MapManager.instance.missionDialog.missionIconList2.initData();
			MGC2MapManager.instance.missionDialog.missionIconList2.selectItem(tempIndex);
			MGC2MapManager.instance.missionDialog.missionList.initData();
			
			gameData.refreshTotalMonitors(getCurrTimeMM());
		}
	}

	public void refreshAchievementStatus(){
		int achievementSum = 0;
		for(int i=0;i<gameData.achievements.size();i++){
			AchievementBean bean = gameData.achievements.get(i);
			AchievementDef.AchievementDefBean def = AchievementDef.datas.get(bean.id);
			if(bean.isNewFinishedAchievement()){
				bean.setNewFinishedAchievement(false);
				AchievementMessage.showNotify(mm.achievement.getAction(0).getFrame(def.IconID), 1.0f, Lan.info[0][104].replace("{0}", def.Name[Lan.TYPE]));
			}
			// Counts achievements that reached their target but are not yet claimed. One that
			// depends on another achievement is skipped until that one has status 2.
			if(bean.status==1 && bean.value>=def.Value){
				boolean visible=true;
				if(!def.Visible && !(bean.value>=def.Value))visible = false;
				if(def.UnlockID!=-1){
					AchievementBean bean2 = mm.user.gameData.getAchievement(def.UnlockID);
					if(bean2.status!=2)visible=false;
				}
				if(visible)achievementSum++;
			}
			
		}
		mm.businessContentMenu.setUnread(0, achievementSum);
		// This must follow the content menu update because it sums that menu's unread counts.
		mm.businessEnterMenu.setUnread(0, mm.businessContentMenu.getAllUnreadSum());
	}
	
	public boolean favorNotFull(int specialCostumerID){
		SpCustomerRecord cr = gameData.getSpCustomerRecord(specialCostumerID);
		// A customer with no record counts as full.
		if(cr!=null && cr.favorability<Statics.FAVOR_MAX)return true;
		return false;
	}
	
	public boolean vipGiftGetted(int vipLevel){		
		// Level 0 or below counts as already claimed. Level n reads vip_reward[n-1].
		if(vipLevel<=0)return true;
		return gameData.userData.vip_reward[vipLevel-1];
	}
	
	//当前玩家可用物尾花数量
	public int getFreeFlowerSum(){
		return gameData.userData.userStatus.send_free_flower_available_sum;
	}
	
	public void setWorkType(long uid,int type){
		for(int i=0;i<staffList.size();i++){
			StaffBean bean = staffList.get(i);
			// Only the first staff with this uid is changed.
			if(bean.getUid()==uid){
				bean.setWorkType(type);
				break;
			}
			
		}
	}
	
	public boolean isMyFollow() {
		// A theme account is never followed, even by the developer id.
		if(isThemeAccount(getUserId()))return false;
		return isMyFollow || getUserId()==Statics.DEVELOPER_USER_ID;
	}
	
	public boolean isMyFollow(int uid) {
		if(isThemeAccount(getUserId()))return false;
		if(uid == Statics.DEVELOPER_USER_ID)return true;
		for(int i=0;i<follow.size();i++){
			UserInfoBean b = follow.get(i);
			if(b.getUserId()==uid){
				return true;
			}
		}
		return false;
	}

	public void setMyFollow(boolean isMyFollow) {
		this.isMyFollow = isMyFollow;
	}

	
	public void reload(GameData newGameData){
		gameData.userData.load(newGameData.userData);
		// Dishes are matched by uid. A dish missing from newGameData keeps its old sum, and dishes
		// only found in newGameData are not added here.
		for(int i=0;i<gameData.storageDishList.size();i++){
			StorageDish dish = gameData.storageDishList.get(i);
			StorageDish newDish = newGameData.getStorageDish(dish.uid);
			if(newDish==null)continue;
			dish.setSum(newDish.getSum());
		}
		// Staff that are missing from newGameData are left in staffList.
		for(int i=0;i<newGameData.staffList.size();i++){
			UserStaff newStaff = newGameData.staffList.get(i);
			StaffBean srcStaff = getStaff(newStaff.getUid());
			if(srcStaff==null)addStaff(newStaff,false);
			else{
				// Only a changed work type respawns the sprite. The old sprite is first removed
				// from both maps because it may be on either one.
				if(newStaff.getWorkType()!=srcStaff.getWorkTypeOnShow()){
					map.spriteManager.removeStaff(newStaff.getUid());
					SRMap.spriteManager.removeStaff(newStaff.getUid());
					
					srcStaff.setWorkType(newStaff.getWorkType());
					if(newStaff.getWorkType()==2){
						Waiter w = new Waiter(mm, mm.user.map, srcStaff);
						mm.user.map.spriteManager.addPerson(w);
						w.startWorkflow();
					}else if(newStaff.getWorkType()==1 || newStaff.getWorkType()==5){
						Kitchen targetK=null;
						long furniUid = srcStaff.getUserStaff().getFurnitureUid();
						if(furniUid!=-1){
							Furniture furni = mm.user.map.furnitureManager.getFurniture(furniUid);
							if(furni!=null&&furni instanceof Kitchen)targetK=(Kitchen)furni;
						}
						// The cook's own kitchen is used only if it still exists and is free;
						// otherwise any free kitchen is used. If none is free, the staff gets no
						// cook sprite.
						if(targetK==null||targetK.myCook!=null)targetK = Map.findFreeKitchen(mm.user.map);
						if(targetK!=null){
							Cook c= new Cook(mm,mm.user.map,srcStaff);
							mm.user.map.spriteManager.addPerson(c);
							c.startWorkflow(targetK);
						}
					}else if(newStaff.getWorkType()==3){
						Promoter p = new Promoter(mm, mm.user.map, srcStaff);
						mm.user.map.spriteManager.addPerson(p);
						p.startWorkflow();
					}else if(newStaff.getWorkType()==7){
						// Type 7 staff live on SRMap, not on the main map.
						Rester r = new Rester(mm, mm.user.SRMap, srcStaff);
						mm.user.SRMap.spriteManager.addPerson(r);
						r.startWorkflow();
					}
					
					
					
				}
				// This runs whether or not the work type changed, so the rest of the staff data is
				// always refreshed.
				srcStaff.getUserStaff().load(newStaff);
			}
		}
	}
	
	public void drawIcon(Graphics g,int rewardType,int id,float x,float y,float scale){
		// Uses the same scale on both axes.
		drawIcon(g, rewardType, id, x, y, scale, scale);
	}
	
	public void drawIcon(Graphics g,int rewardType,int id,float x,float y,float lx,float ly){
		// Uses no rotation, with rc set to true.
		drawIcon( g, rewardType, id, x, y, lx, ly,0,true);
	}
	
	/**
	 * Draws the icon for one reward type and id. A negative id is drawn as id 0. Each branch
	 * checks the action or frame count before painting, so an id outside the sheet draws nothing.
	 * The outer catch drops any other exception, so a bad icon leaves a blank spot and never stops
	 * the frame.
	 */
	public void drawIcon(Graphics g,int rewardType,int id,float x,float y,float lx,float ly,float ra,boolean rc){
		try{
			if(id<0)id=0;
			boolean isFurniture=false;
			int[] furniType = new int[]{
				6,
				7,
				8,
				9,
				10,
				17,
				11,
				12,
				13,
				18,
				14,
				15,
				16,
			};
			if(id>=0)	
			for(int i=0;i<furniType.length;i++){
				if(rewardType==furniType[i]){
					isFurniture=true;
					break;
				}
			}
			
			boolean isDress=false;
			int[] dressType = new int[]{
				33,
				34,
				35,
			};
			int[] dressRewardType = new int[]{
				1,
				2,
				3,
			};
			int rt = -1;
			if(id>=0)	
			for(int i=0;i<dressType.length;i++){
				if(rewardType==dressType[i]){
					isDress=true;
					rt = dressRewardType[i];
					break;
				}
			}
			
			// Type 18 is also in furniType, so it has to be tested first. Its icon action comes
			// from the month card's MonthCardType, not from id.
			if(rewardType == 18){
				FurnitureDefBean def = P_MonthCardDef.datas.get(id);
				if(rewardType<mm.furnitureIcon.length && mm.furnitureIcon[rewardType].getActionSum()>def.MonthCardType)mm.furnitureIcon[rewardType].getAction(def.MonthCardType).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(isFurniture){
				if(rewardType<mm.furnitureIcon.length && mm.furnitureIcon[rewardType].getActionSum()>id)mm.furnitureIcon[rewardType].getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(isDress){
				try{
					if(mm.dressIcon.getActionSum()>rt && mm.dressIcon.getAction(rt).frames.length>id)mm.dressIcon.getAction(rt).getFrame(id).paintFrame(g, x, y, ra, rc, lx, ly);
				}catch(Exception e){
					e.printStackTrace();
				}
			}else if(rewardType==37){
				// Frames 0 and 1 of staffIconRect action 9 go behind and in front of the staff
				// face, so the order of these three paints matters.
				mm.staffIconRect.getAction(9).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
				if(mm.staffIcon.getAction(0).frames.length>id)mm.staffIcon.getAction(0).getFrame(id).paintFrame(g, x, y, ra, rc, lx, ly);
				mm.staffIconRect.getAction(9).getFrame(1).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==36){
				CPerson.setEmo(mm.body, -1,false);
				// staffIconSpecial only lasts for one draw. It is cleared after painting, so a
				// caller must set it again before every special icon.
				if(staffIconSpecial){
					mm.body.setCurrScheme(6, id);
				}else{
					mm.body.setCurrScheme(2, id);
					// staff 86-88 keep their own scheme instead of the gender one
					sexFx: {
						if(id==88||id==87||id==86)break sexFx;
						else mm.body.coverScheme(3, StaffDef.datas.get(id).Gender);
					}
				}
				// mm.body is shared, so its scale goes back to 1 after painting at half size.
				mm.body.setScale(0.5f);
				mm.body.paint(g, x, y);
				mm.body.setScale(1f);
				staffIconSpecial = false;
			}else if(rewardType==32){
				if(mm.giftIcon.getActionSum()>id)mm.giftIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx*1.5f, ly*1.5f);
			}else if(rewardType==31){
				if(mm.expBookIcon.getActionSum()>id)mm.expBookIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==40){
				if(mm.potionIcon.getActionSum()>id)mm.potionIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx*1.5f, ly*1.5f);
			}else if(rewardType==19){
				if(mm.vehicleIcon.getActionSum()>id)mm.vehicleIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==38){
				if(mm.catIcon.getActionSum()>id)mm.catIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==28){
				if(mm.cardIcon.getActionSum()>id)mm.cardIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==29){
				if(mm.giftPkgIcon.getActionSum()>id)mm.giftPkgIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);	
			}else if(rewardType==41||rewardType==21){
				if(mm.menuIcon.getFrameSum()>id)mm.menuIcon.getFrame(id).paintFrame(g, x, y, ra, rc, lx*0.8f, ly*0.8f);
			}else if(rewardType==42){
				if(mm.mainMaterialIcon.getActionSum()>id)mm.mainMaterialIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==43){
				if(mm.auxiMaterialIcon.getActionSum()>id)mm.auxiMaterialIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==5){
				// Types 5 and 39 use id as a frame inside action rewardType. The fallback below
				// always draws frame 0 of that action.
				if(mm.rewardIcon.getActionSum()>rewardType)mm.rewardIcon.getAction(rewardType).getFrame(id).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType == 39){
				if(mm.rewardIcon.getActionSum()>rewardType)mm.rewardIcon.getAction(rewardType).getFrame(id).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType == 54){
				if(mm.staffIcon.getAction(0).frames.length>id){
					mm.staffIcon.getAction(1).getFrame(0).paintFrame(g, x, y, ra, rc, lx*2, ly*2);
					mm.staffIcon.getAction(0).getFrame(id).paintFrame(g, x, y, ra, rc, lx, ly);
					mm.staffIcon.getAction(1).getFrame(1).paintFrame(g, x, y, ra, rc, lx*2, ly*2);
				}
			}else{
				if(mm.rewardIcon.getActionSum()>rewardType)mm.rewardIcon.getAction(rewardType).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}
			
		}catch(Exception e){
		}
	}
	

	

}
