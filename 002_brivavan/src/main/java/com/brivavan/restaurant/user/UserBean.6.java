package com.brivavan.restaurant.user;

import com.brivavan.engine.util.Tool;
import com.brivavan.moegirlcafe.bean.ActivityBean;
import com.brivavan.moegirlcafe.bean.HandleAction;
import com.brivavan.moegirlcafe.bean.HandleActionSet;
import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.bean.SpCustomerRecord;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.bean.WorkRecord;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityMainDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_ChairDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_ContainerDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_DecoDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_FloorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_KitchenDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_TableDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_VendingDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_WallDecoDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_WallDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_IndoorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_OutdoorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffGrads;
import com.brivavan.moegirlcafe.sequence.ExploreSequence;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.event.DisposableEvent;
import com.brivavan.restaurant.event.task.DishUpgradeTask;
import com.brivavan.restaurant.event.task.ExploreTask;
import com.brivavan.restaurant.event.task.TakeoutOrderTask;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.business.BusinessManager;
import com.brivavan.restaurant.map.obj.furniture.DishContainer;
import com.brivavan.restaurant.map.obj.furniture.Furniture;
import com.brivavan.restaurant.map.obj.furniture.Vending;
import com.brivavan.restaurant.map.obj.person.Promoter;
import com.brivavan.restaurant.map.obj.person.Waiter;
import com.brivavan.restaurant.userdata.DishBean;
import com.brivavan.restaurant.userdata.StaffBean;
import com.brivavan.restaurant.userdata.StorageDishBean;
import com.brivavan.restaurant.userdata.UserInfoBean;

import java.sql.Date;
import java.util.ArrayList;

public class UserBean {

	public StaffFlowerBean bean;

	public ArrayList<DishBean> dishesList = new ArrayList<>();

	public ArrayList<StorageDishBean> storageDishList = new ArrayList<>();

	public int danMuStyle;

	public int danMuColor;

	/**
	 * 根据本地的操作记录和剩余次数，决定对该好友还能进行哪些操作
	 */
	public void checkAllHandleStatus(UserInfoBean userInfo) {
		// Flags are only ever cleared here, never set, so the caller must reset them to true
		// first. Staff handling, borrowing and work requests are limited by the remaining daily
		// count and by an earlier action on this friend. Kitchen handling is limited only by an
		// earlier action.
		int friendUserId = userInfo.getUserId();

		if (getUserStatus().handle_staff_available_sum <= 0) {
			userInfo.couldHandleStaff = false;
		}
		for (int i = 0; i < actions.staffActions.size(); i++) {
			HandleAction action = actions.staffActions.get(i);
			if (action.beHandledUserId == friendUserId) {// 如果已经交易了
				userInfo.couldHandleStaff = false;
				break;
			}
		}
		for (int i = 0; i < actions.kitchenActions.size(); i++) {
			HandleAction action = actions.kitchenActions.get(i);
			if (action.beHandledUserId == friendUserId) {// 如果已经交易了
				userInfo.couldHandleKitchen = false;
				break;
			}
		}
		if (getUserStatus().borrow_staff_available_sum <= 0) {
			userInfo.couldBorrowStaff = false;
		}
		if (getUserStatus().request_work_available_sum <= 0) {
			userInfo.couldRequestWork = false;
		}
		for (int i = 0; i < actions.borrowActions.size(); i++) {
			HandleAction action = actions.borrowActions.get(i);
			if (action.beHandledUserId == friendUserId) {// 如果已经交易了
				userInfo.couldBorrowStaff = false;
				break;
			}
		}
		for (int i = 0; i < actions.requestActions.size(); i++) {
			HandleAction action = actions.requestActions.get(i);
			if (action.beHandledUserId == friendUserId) {// 如果已经交易了
				userInfo.setCouldRequestWork(false);
				break;
			}
		}
	}

	public void step() {
		businessManager.step();
		map.furnitureManager.step();
		map.spriteManager.step();
	}

	public void stepStaffRoom() {
		SRBusinessManager.step();
		SRMap.furnitureManager.step();
		SRMap.spriteManager.step();
	}

	public void stepFamilyRoom() {
		FABusinessManager.step();
		FAMap.furnitureManager.step();
		FAMap.spriteManager.step();
	}

	public void setDanMuSettings(int danMuStyle, int danmuColor) {
		this.danMuStyle = danMuStyle;
		this.danMuColor = danmuColor;
	}

	public MGC2MapManager mm;

	public GameData gameData;// 用户游戏内存档数据

	public Map map;
	public BusinessManager businessManager;

	public Map SRMap;
	public BusinessManager SRBusinessManager;

	public Map FAMap;
	public BusinessManager FABusinessManager;

	public void initMaps() {
		// Must run before any step method, because they use these maps and managers.
		map = new Map(mm, this, 1);
		map.setMapBottom(17, 17);
		SRMap = new Map(mm, this, 2);
		SRMap.setMapBottom(9, 9);
		FAMap = new Map(mm, this, 3);
		FAMap.setMapBottom(22, 22);
		businessManager = new BusinessManager(mm, this);
		SRBusinessManager = new BusinessManager(mm, this);
		FABusinessManager = new BusinessManager(mm, this);
	}

	/** 事件、动作的管理器 */
	public ArrayList<DisposableEvent> events = new ArrayList<>();
	public HandleActionSet actions = new HandleActionSet();

	public void removeEvent(DisposableEvent event) {
		// Null is ignored, and remove drops only the first equal entry.
		if (event != null) {
			events.remove(event);
		}
	}

	public void addFeverProgress(int add) {
		gameData.feverProgress += add;

		// Progress stays within 0 to 500, whatever the sign of add.
		if (gameData.feverProgress < 0) {
			gameData.feverProgress = 0;
		} else if (gameData.feverProgress > 500) {
			gameData.feverProgress = 500;
		}
	}

	public int getFeverProgress() {
		return gameData.feverProgress;
	}

	public void resetFeverProgress() {
		gameData.feverProgress = 0;
	}

	/** 今日剩余还能点赞的次数 */
	public int getRateRemain() {
		return 20 - gameData.rateRecord.users.size();
	}

	/** 今日剩余还能PK的次数 */
	public int getPKRemain() {
		return 5 - gameData.pkRec.size();
	}

	/**
	 * 检验某个用户今天是否被评过分了
	 * 
	 * @param visitId
	 * @return 是否评过分
	 */
	public boolean rated(int visitId) {
		return gameData.rateRecord.rated(visitId);
	}

	public int offlineTotalSellDishSum;

	public int offlineTotalEarnedMoney;

	public void clearTimeoutBorrowStaff() {
		for (int i = 0; i < borrowedStaffList.size(); i++) {
			StaffBean bean = borrowedStaffList.get(i);
			// 86400000 ms is 24 hours. Staff borrowed at least that long ago are dropped.
			if (bean.getUserStaff().getBorrowTime() + 86400000L - getCurrTimeMM() <= 0L) {
				borrowedStaffList.remove(i);// 从借调列表中去除超过24小时的员工
				// Stepping back keeps the element that shifted into slot i from being skipped.
				i--;
			}
		}
	}

	public ArrayList<StaffBean> borrowedStaffList = new ArrayList<>();

	public boolean loginRewarded[] = new boolean[31];

	public int getLikeSum() {
		return getUserData().like_sum;
	}

	public int getDislikeSum() {
		return getUserData().dislike_sum;
	}

	public int getWeekLikeSum() {
		return getUserData().like_week;
	}

	public int getWeekDislikeSum() {
		return getUserData().dislike_week;
	}

	public int getCafeScore() {
		return getUserData().cafeScore.getValue();
	}

	public void addEvent(DisposableEvent e, boolean runningModeOnly) {
		e.setRunningModeOnly(runningModeOnly);
		events.add(e);
	}

	/** 从已解锁的菜品中随机取一个菜品ID */
	public int getRandomAvailableDish() {
		ArrayList<DishBean> dishes = new ArrayList<>();

		for (int i = 0; i < dishesList.size(); i++) {
			DishBean bean = dishesList.get(i);
			if (bean.getUnlockLv() <= getRestaurantLevel()) {
				dishes.add(bean);
			}
		}
		// At least one dish must be unlocked at the current level, because get on an empty list
		// throws.
		return dishes.get(Tool.getRandom(dishes.size())).getDishId();
	}

	public ExploreTask getExploreTask(ExploreSequence sq) {
		for (int i = 0; i < events.size(); i++) {
			DisposableEvent e = events.get(i);
			if (e instanceof ExploreTask) {
				ExploreTask t = (ExploreTask) e;
				// Returns the first task whose sequence uid matches, or null.
				if (t.sequence.uid == sq.uid) {
					return t;
				}
			}
		}
		return null;
	}

	/**
	 * 计算离线期间的经营收入：离线时间最多按24小时计算，
	 * 售出数量受展示柜上的菜品数、服务员效率和客流量共同限制
	 */
	public void calcOfflineBusinessRevnue(long from, long to) {
		// Milliseconds become seconds and are capped at 86400, so at most one day of offline
		// business is counted.
		int timeSS = (int) ((to - from) / 1000);
		if (timeSS > 86400) {
			timeSS = 86400;
		}
		System.out.println("==============================================离线经营时间："
				+ Tool.mmToTimeHHMMSS(timeSS * 1000, false));

		// Only 80% of the dishes on type 9 furniture count as sellable, and the int cast floors
		// the result, so 9 dishes give 7.
		int availableDishSum = (int) (getStorageDishOnContainerSum() * 0.8F);
		float waiterPerSecond = getWatierRatio();
		if (waiterPerSecond > 1.0F) {
			waiterPerSecond = 1.0F;
		}
		float customerPerSec = getCustomerPerSecond();
		// Customers served is the lower of waiter capacity and arrival rate, scaled by time^(5/6),
		// plus 10. For one hour at 0.2 per second: 3600^(5/6) ≈ 920, so 0.2 × 920 + 10 ≈ 193.
		int serviceCustomerSum = (int) (Math.min(waiterPerSecond, customerPerSec) * Math.pow(timeSS, 0.8333333333333334)
				+ 10.0);
		// Sales are limited by stock, by service and by 9999. With 100 dishes on type 9 furniture
		// (80 usable) and 193 served, 80 are sold.
		int maxSellSum = Math.min(9999, Math.min(availableDishSum, serviceCustomerSum));

		// 记录每种菜品原有的数量
		ArrayList<Integer> orgSums = new ArrayList<>();
		int i;
		for (i = 0; i < storageDishList.size(); i++) {
			StorageDish bean = storageDishList.get(i).storageBean;
			map.furnitureManager.getFurniture(bean.furnitureUid);
			int sum = storageDishList.get(i).storageBean.getSum();
			orgSums.add(Integer.valueOf(sum));
		}

		int moneyEarned = 0;
		offlineTotalSellDishSum = maxSellSum;
		// 轮流从每个展示柜上卖出一份，直到卖够数量或全部卖空
		while (maxSellSum > 0) {
			boolean allEmpty = true;
			for (i = 0; i < storageDishList.size(); i++) {
				StorageDish bean = storageDishList.get(i).storageBean;
				Furniture f = map.furnitureManager.getFurniture(bean.furnitureUid);
				if (bean.getSum() <= 0 || f == null || f.type != 9) {
					continue;
				}
				int price = storageDishList.get(i).dishBean.getPrice();
				bean.sub(1);
				moneyEarned += price;
				maxSellSum--;
				if (maxSellSum <= 0) {
					break;
				}
				if (bean.getSum() > 0) {
					allEmpty = false;
				}
			}
			if (allEmpty) {
				break;
			}
		}

		// 把卖出的数量同步到服务器和展示柜
		for (i = 0; i < storageDishList.size(); i++) {
			StorageDish bean = storageDishList.get(i).storageBean;
			Furniture f = map.furnitureManager.getFurniture(bean.furnitureUid);
			if (f != null && f.type != 8) {
				int currSum = bean.getSum();
				int orgSum = orgSums.get(i).intValue();
				// Only entries that lost stock are reported, and the drop from the snapshot is the
				// number sold. The cast runs only after type 9 is confirmed.
				if (currSum >= 0 && currSum < orgSum && f.type == 9) {
					DishContainer dishContainer = (DishContainer) map.furnitureManager.getFurniture(bean.furnitureUid);
					mm.client.sellDish(bean.id, orgSum - currSum, false, true);
					mm.client.subDish(dishContainer, bean, orgSum - currSum, 4);
					// Every container that shows the same storage uid gets the new count.
					for (int j = 0; j < map.furnitureManager.containers.size(); j++) {
						DishContainer container = map.furnitureManager.containers.get(j);
						if (container.storageDishBean != null && container.storageDishBean.getUid() == bean.uid) {
							container.storageDishBean.setSum(currSum);
						}
					}
				}
			}
		}
		offlineTotalEarnedMoney = moneyEarned;
	}

	private int getStorageDishOnContainerSum() {
		int totalDishSum = 0;
		for (int i = 0; i < storageDishList.size(); i++) {
			StorageDish dish = storageDishList.get(i).storageBean;
			Furniture f = map.furnitureManager.getFurniture(dish.furnitureUid);
			if (f != null && f.type == 9) {
				int sum = dish.getSum();
				totalDishSum += sum;
			}
		}
		return totalDishSum;
	}

	/** 所有服务员每秒能服务的客人数之和 */
	private float getWatierRatio() {
		float waiterTotalRatio = 0.0F;
		for (int i = 0; i < map.spriteManager.waiterList.size(); i++) {
			Waiter w = map.spriteManager.waiterList.get(i);
			// Stars start at 1, so star n reads grade row n-1.
			float baseSpeed = StaffGrads.datas.get(w.staffBean.getStar() - 1).BaseSpeed;
			int waiterAttr = w.staffBean.getSpeed();
			float waiterSpeed = baseSpeed
					* (1.0F + waiterAttr * 0.15F / 555.0F + waiterAttr / (waiterAttr + 555.0F) * 0.35F * 2.0F);
			float clearTableTime = w.getClearTableTimeSS();
			// 60 / t / 60 equals 1 / t, where t is one cycle of walking, a fixed 3 seconds and
			// table clearing. With speed 1 and 2 s of clearing, t ≈ 49.7 and the ratio is ≈ 0.02
			// customers per second.
			float ratio = 60.0F / (1340.0F / waiterSpeed / 30.0F + 3.0F + clearTableTime) / 60.0F;
			waiterTotalRatio += ratio;
		}
		return waiterTotalRatio;
	}

	/** 根据人气和揽客员估算每秒进店的客人数 */
	public float getCustomerPerSecond() {
		// Higher popularity shortens the arrival interval. At 5000: 6 − (1.2 + 2.8) = 2.0, which
		// is also the floor, so there are at most 0.5 arrivals per second.
		float refreshInteval = 6.0F - (0.00024000001F * getGp() + 2.8F * getGp() / (getGp() + 5000) * 2.0F);
		if (refreshInteval < 2.0F) {
			refreshInteval = 2.0F;
		}
		float refreshRatio = 1.0F / refreshInteval;
		// One promoter gives half the effect, and two or more give the full effect.
		float promotePerSecond = Math.min(map.spriteManager.promoterList.size(), 2.0F) / 2.0F;

		float averageProbAdd = 0.0F;
		for (int i = 0; i < map.spriteManager.promoterList.size(); i++) {
			Promoter p = map.spriteManager.promoterList.get(i);
			int charm = p.staffBean.getCharm();
			float max = 615.0F;
			StaffGrads.StaffGradsBean bean = StaffGrads.datas.get(p.getStar() - 1);
			float promoterBaseProb = bean.BaseIn;
			// A charm of 615 adds 0.09 + 0.21 on top of the grade's base value.
			float probAdd = charm * 0.09F / max + promoterBaseProb + charm / (charm + max) * 0.21F * 2.0F;
			averageProbAdd += probAdd;
		}
		// With no promoters there is nothing to average, so the entry chance stays at the base
		// 0.3.
		if (map.spriteManager.promoterList.size() > 0) {
			averageProbAdd /= (float) map.spriteManager.promoterList.size();
		}
		float promoterProbAdd = averageProbAdd * Math.min(1.0F, promotePerSecond);
		float enterProb = 0.3F + promoterProbAdd;
		float customerPerSecond = refreshRatio * enterProb;
		return customerPerSecond;
	}

	public ArrayList<FurnitureDefBean> getUnlockedFurnituresBetween(int fromLevel, int toLevel) {
		ArrayList<FurnitureDefBean> list = new ArrayList<>();

		ArrayList<ArrayList<FurnitureDefBean>> sets = new ArrayList<>();
		sets.add(F_KitchenDef.datas);
		sets.add(F_ContainerDef.datas);
		sets.add(F_TableDef.datas);
		sets.add(F_ChairDef.datas);
		sets.add(F_VendingDef.datas);
		sets.add(F_FloorDef.datas);
		sets.add(F_WallDef.datas);
		sets.add(F_WallDecoDef.datas);
		sets.add(F_DecoDef.datas);
		sets.add(R_IndoorDef.datas);
		sets.add(R_OutdoorDef.datas);

		for (int i = 0; i < sets.size(); i++) {
			for (int j = 0; j < sets.get(i).size(); j++) {
				FurnitureDefBean bean = sets.get(i).get(j);
				// fromLevel is excluded and toLevel is included: from 3 to 5 returns levels 4 and
				// 5.
				if ((bean.UnlockLv > fromLevel) && (bean.UnlockLv <= toLevel)) {
					list.add(bean);
				}
			}
		}
		return list;
	}

	public ArrayList<DishBean> getUnlockedDishesBetween(int fromLevel, int toLevel) {
		ArrayList<DishBean> list = new ArrayList<>();

		for (int i = 0; i < dishesList.size(); i++) {
			DishBean bean = dishesList.get(i);
			if ((bean.getUnlockLv() > fromLevel) && (bean.getUnlockLv() <= toLevel)) {
				// Only dishes with unlock type -1 are listed.
				if (bean.getUnlockType() == -1) {
					list.add(bean);
				}
			}
		}

		return list;
	}

	public DishUpgradeTask getResearchTaskByDishId(int dishId) {
		for (int i = 0; i < events.size(); i++) {
			DisposableEvent event = events.get(i);
			if (event instanceof DishUpgradeTask) {
				DishUpgradeTask task = (DishUpgradeTask) event;
				if (task.sequence.dishId == dishId) {
					return task;
				}
			}
		}
		return null;
	}

	public DishUpgradeTask getResearchTaskByStaffUid(long uid) {
		for (int i = 0; i < events.size(); i++) {
			DisposableEvent event = events.get(i);
			if (event instanceof DishUpgradeTask) {
				DishUpgradeTask task = (DishUpgradeTask) event;
				if (task.sequence.staffUid == uid) {
					return task;
				}
			}
		}
		return null;
	}

	public ExploreTask getExploreTaskByStaffUid(long uid) {
		for (int i = 0; i < events.size(); i++) {
			DisposableEvent event = events.get(i);
			if (event instanceof ExploreTask) {
				ExploreTask task = (ExploreTask) event;
				// A task matches if any of its staff has the uid.
				for (int j = 0; j < task.sequence.staffList.size(); j++) {
					if (task.sequence.staffList.get(j).getUid() == uid) {
						return task;
					}
				}
			}
		}
		return null;
	}

	public TakeoutOrderTask getTakeoutTaskByStaffUid(long staffUid) {
		for (int i = 0; i < events.size(); i++) {
			DisposableEvent event = events.get(i);
			if (event instanceof TakeoutOrderTask) {
				TakeoutOrderTask task = (TakeoutOrderTask) event;
				if (task.bean.staff_uid == staffUid) {
					return task;
				}
			}
		}
		return null;
	}

	public void setRequestWorkStaffStatus(ArrayList<Mail> mails) {
		for (int i = 0; i < mails.size(); i++) {
			Mail mail = mails.get(i);
			long uid = mail.attachment.staff.getUid();
			StaffBean bean = getStaff(uid);
			// Mails whose staff is not found are skipped.
			if (bean != null) {
				bean.setWorkType(10);
				bean.requestMail = mail;
			}
		}
	}

	public void setWorkRecord(ArrayList<WorkRecord> beans) {
		for (int i = 0; i < beans.size(); i++) {
			WorkRecord bean = beans.get(i);
			// Only device type 0 records are used, and each one is given to every vending machine.
			if (bean.device_type == 0) {
				for (int j = 0; j < map.furnitureManager.vendings.size(); j++) {
					Vending bb = map.furnitureManager.vendings.get(j);
					bb.setWorkRecord(bean);
				}
			}
		}
	}

	public void addFavor(int characterId, int favorability) {
		// Only the first record for the character changes, capped at FAVOR_MAX. Unknown characters
		// are ignored.
		for (int i = 0; i < gameData.foundSpCustomers.size(); i++) {
			SpCustomerRecord rd = gameData.foundSpCustomers.get(i);
			if (characterId == rd.customerId) {
				rd.favorability += favorability;
				if (rd.favorability > Statics.FAVOR_MAX) {
					rd.favorability = Statics.FAVOR_MAX;
				}
				break;
			}
		}
	}

	public void setLoginRewardStatus(String status) {

		// Character i sets day i+1, and any character other than '1' clears it. The string must
		// not be longer than the 31 slots.
		for (int i = 0; i < status.length(); i++) {
			char ch = status.charAt(i);

			if (ch == '1') {
				loginRewarded[i] = true;
			} else {
				loginRewarded[i] = false;
			}
		}
	}

	@SuppressWarnings("deprecation")
	public boolean loginRewardAvailable(long currTime) {
		Date date = new Date(currTime);
		// getDate gives the day of the month, 1 to 31, in the default time zone. It is read from
		// slot day-1.
		int day = date.getDate();
		return !loginRewarded[day - 1];
	}

	public boolean activityFinished(int mainId, int childId) {

		ActivityBean bean = gameData.getActivity(mainId);
		if (bean != null) {
			ActivityMainDef.ActivityMainDefBean def = ActivityMainDef.datas.get(mainId);
			ActivityChildDef.ActivityChildDefBean cDef = ActivityChildDef.datas.get(childId);

			for (int i = 0; i < def.ChildID.size(); i++) {
				int cId = def.ChildID.get(i);

				if (cId == childId) {
					// A child's value is stored at the same position as its id in the main def's
					// ChildID list.
					int feat = bean.getChildValue(i);

					if (feat >= cDef.MonitorValue) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean activityRewarded(int mainId, int childId) {

		ActivityBean bean = gameData.getActivity(mainId);
		if (bean != null) {
			ActivityMainDef.ActivityMainDefBean def = ActivityMainDef.datas.get(mainId);

			int childIndex = def.ChildID.indexOf(childId);
			if (childIndex != -1) {
				// Status 2 marks a rewarded child. A child id missing from the config is logged
				// and treated as rewarded.
				return bean.childIdStatus.get(childIndex).intValue() == 2;
			} else {
				System.out.println("活动配置错误，于main=" + mainId + " child=" + childId);
				return true;
			}
		}

		return false;
	}

	public void reCheckIn(boolean isCheck) {

		if (isCheck) {
			mm.user.gameData.userData.recheck_time++;
		}
		String status = gameData.userData.checkin_status;
		// Only the first '0', the earliest unclaimed day, is marked claimed. replaceFirst takes a
		// regex, but "0" matches literally. recheck_time grows only when isCheck is true.
		gameData.userData.checkin_status = status.replaceFirst("0", "1");
		setLoginRewardStatus(gameData.userData.checkin_status);
	}
}
