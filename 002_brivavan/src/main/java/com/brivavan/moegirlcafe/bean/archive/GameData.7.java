package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.engine.util.Tool;
import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.SpCustomerRecord;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.bean.StorageItem;
import com.brivavan.moegirlcafe.bean.TakeoutOrderBean;
import com.brivavan.moegirlcafe.bean.TakeoutOrderVehicle;
import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.WishBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_DressDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_FacewearDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_HeadwearDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.DressDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_ChairDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_ContainerDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_DecoDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_FloorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_KitchenDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_ShelfDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_TableDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_VendingDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_WallDecoDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_WallDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ItemDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.M_MainIngreDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MarketStorageLimit;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_MonthCardDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_IndoorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_OutdoorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.RestaurantRate;
import com.brivavan.restaurant.Statics;
import java.util.ArrayList;

public class GameData extends SerializableBean {
	private long lastActiveTime;
	private long beatTime;

	public UserData userData = new UserData();
	public ArrayList<UserStaff> staffList = new ArrayList<UserStaff>();
	public ArrayList<Menu> menuList = new ArrayList<Menu>();
	public ArrayList<StorageCostume> managerDress = new ArrayList<StorageCostume>();
	public ArrayList<StorageItem> storageItemList = new ArrayList<StorageItem>();
	public ArrayList<SpCustomerRecord> foundSpCustomers = new ArrayList<SpCustomerRecord>();
	public ArrayList<TakeoutOrderBean> orders = new ArrayList<TakeoutOrderBean>();
	public ArrayList<TakeoutOrderVehicle> vehicles = new ArrayList<TakeoutOrderVehicle>();
	public boolean[] rateReward = new boolean[7];

	private UserLogBean userLog = new UserLogBean();
	private ArrayList<GoodsBean> goods = new ArrayList<GoodsBean>();
	public boolean[] bonusPackage = new boolean[100];
	public ArrayList<WishBean> myWish = new ArrayList<WishBean>();// 我的愿望

	public ArrayList<StorageDish> marketDishStorage = new ArrayList<StorageDish>();
	public int marketStorageExpandSum;
	public ArrayList<GoodsBean> systemMarket = new ArrayList<GoodsBean>();// 系统的市场
	// 可用的位置
	public boolean[] availablePlace = new boolean[10];

	public RevenueRecBean revenueRec = new RevenueRecBean();

	public TakeoutOrderVehicle getVehicle(long vehicleUid) {
		for (int i = 0; i < vehicles.size(); i++) {
			if (vehicles.get(i).uid == vehicleUid) {
				return vehicles.get(i);
			}
		}
		return null;
	}

	public TakeoutOrderVehicle getVehicleByPlace(int placeId) {
		for (int i = 0; i < vehicles.size(); i++) {
			if (vehicles.get(i).placeId == placeId) {
				return vehicles.get(i);
			}
		}
		return null;
	}

	/**
	 * A vehicle qualifies only when it is placed (placeId not -1), has status 0 and its
	 * availableTime has been reached.
	 */
	public ArrayList<TakeoutOrderVehicle> getAvailableVehicles(long currTime) {
		ArrayList<TakeoutOrderVehicle> temp = new ArrayList<TakeoutOrderVehicle>();
		for (int i = 0; i < vehicles.size(); i++) {
			TakeoutOrderVehicle v = vehicles.get(i);
			if (v.placeId != -1 && v.status == 0 && currTime >= v.availableTime)
				temp.add(v);
		}
		return temp;
	}

	public ArrayList<RewardBean> getOrderItemReward(RewardBean item, boolean fromServer, boolean myself, boolean isHigherOrder) {
		ArrayList<RewardBean> temp = new ArrayList<RewardBean>();
		int totalPrice = 0;
		// Only dish rewards (21) and main-ingredient rewards (42) give coins and experience; any
		// other type leaves totalPrice at 0. Dish example: finalSum 3 at Price[0] 100 gives 300,
		// which is 1500 for a higher order; at 300 that is 240 coins and, at restaurant level 10,
		// 300*0.5*10*0.1 = 150 experience.
		if (item.type == 21) {
			MenuDef.MenuDefBean menu = MenuDef.datas.get(item.id);
			totalPrice = item.finalSum * menu.Price[0];
			if (isHigherOrder)
				totalPrice *= 5;
			RewardBean coins = new RewardBean(1, -1, (int) (totalPrice * 0.8f));
			temp.add(coins);
			int totalExp = (int) (totalPrice * 0.5f * getRestaurantLevel() * 0.1f);
			RewardBean exp = new RewardBean(22, -1, totalExp);
			temp.add(exp);
		} else if(item.type == 42){
			ItemDefBean def = M_MainIngreDef.datas.get(item.id);
			totalPrice = item.finalSum * def.Price;
			RewardBean coins = new RewardBean(1, -1, (int) (totalPrice * 0.8f));
			temp.add(coins);
			// Ingredients use a 0.2 experience factor instead of the 0.5 for dishes: 300 total at
			// level 10 gives 60 experience.
			RewardBean exp = new RewardBean(22, -1, (int) (totalPrice * 0.2f * getRestaurantLevel() * 0.1f));
			temp.add(exp);
		}
		// Coupons are only rolled for orders from the server that are not the player's own.
		if (!myself && fromServer) {
			// The threshold is about 1.1 whenever totalPrice is positive and exactly 0.1 when it
			// is 0.
			if (Tool.getRandomFloat() < (totalPrice / (totalPrice + 0.0001f)) + 0.1f) {// 随机券
				// Two thirds of the coupons have id 1, the rest id 2.
				if (Tool.getRandomFloat() < 0.66667f) {
					RewardBean coupon = new RewardBean(28, 1, 1);
					temp.add(coupon);
				} else {
					RewardBean coupon = new RewardBean(28, 2, 1);
					temp.add(coupon);
				}
			}
		}
		return temp;
	}

	/**
	 * Orders are merged by place_id: a known place is updated in place, a new one is stored by
	 * reference, and local orders missing from the argument are kept.
	 */
	public void setTakeoutOrders(ArrayList<TakeoutOrderBean> orders) {
		for (int i = 0; i < orders.size(); i++) {
			TakeoutOrderBean order = orders.get(i);
			TakeoutOrderBean local = getTakeoutOrdersByPlaceId(order.place_id);
			if (local == null) {
				this.orders.add(order);
			} else {
				local.copyFrom(order);
			}
		}
	}

	/**
	 * Below restaurant level 15 no takeout orders are allowed. Above it, one order is allowed per
	 * found special customer, not counting ids 86 to 89, up to 6.
	 */
	public int getMaxTakeoutOrderSum() {
		if (getRestaurantLevel() >= 15) {
			int min = 0;
			for (int i = 0; i < foundSpCustomers.size(); i++) {
				SpCustomerRecord temp = foundSpCustomers.get(i);
				if (temp.customerId == 86 || temp.customerId == 87 || temp.customerId == 88 || temp.customerId == 89) {
					continue;
				}
				min++;
			}
			return Math.min(min, 6);
		}
		return 0;
	}

	/** 系统开放市场摊位的个数 **/
	public int getmaxGoodsPublishSum() {
		int maxGoodsPublishSum = 0;
		for (int i = 0; i < availablePlace.length; i++) {
			if (availablePlace[i]) {
				maxGoodsPublishSum++;
			}
		}
		return maxGoodsPublishSum;
	}

	/** 已经赠送 **/
	public void setWishSend(WishBean wb) {
		for (int i = 0; i < myWish.size(); i++) {
			WishBean wish = myWish.get(i);
			if (wish.item.equals(wb.item))
				wish.send = true;
		}
	}

	public TakeoutOrderBean getTakeoutOrdersByStaffUId(long staff_uid) {
		for (int i = 0; i < orders.size(); i++) {
			TakeoutOrderBean bean = orders.get(i);
			if (bean.staff_uid == staff_uid)
				return bean;
		}
		return null;
	}

	/** 按餐厅等级开放市场摊位，前两个始终可用 **/
	public void updateMarketPosition() {
		availablePlace[0] = true;
		availablePlace[1] = true;
		// Entry i opens slot i once the restaurant level reaches it, so the table's order is the
		// slot order.
		for (int i = 0; i < Statics.unlockMarketLevel.length; i++) {
			if (getRestaurantLevel() >= Statics.unlockMarketLevel[i]) {
				availablePlace[i] = true;
			}
		}
	}

	public void setRevenueRec(RevenueRecBean rec) {
		revenueRec = rec;
	}

	public GoodsBean getSystemGoods(long goodsUid) {
		for (int i = 0; i < systemMarket.size(); i++) {
			if (systemMarket.get(i).uid == goodsUid)
				return systemMarket.get(i);
		}
		return null;
	}

	/**
	 * The list is kept by reference, so later changes made by the caller show through
	 * getMyMarketGoods.
	 */
	public void setMyMarketGoods(ArrayList<GoodsBean> goods) {
		this.goods = goods;
	}

	public ArrayList<GoodsBean> getMyMarketGoods() {
		return this.goods;
	}

	/** 将对应的市场货物在用户数据中删除 **/
	public void removeMyMarketGoods(GoodsBean bean) {
		for (int i = 0; i < goods.size(); i++) {
			if (goods.get(i).uid == bean.uid) {
				goods.remove(i);
				break;
			}
		}
	}

	// ==========================
	// ==== 超市储仓信息
	public void addToMarketStorage(StorageDish item) {
		for (int i = 0; i < marketDishStorage.size(); i++) {
			StorageDish temp = marketDishStorage.get(i);
			if (temp.id == item.id) {
				temp.add(item.getSum());
				return;
			}
		}
		marketDishStorage.add(item);
	}

	/**
	 * Only the first entry with dishId is drawn from, and the amount still missing is returned.
	 * For example, stock 5 and a request of 8 remove the entry and return 3. If the id is absent,
	 * subSum comes back unchanged.
	 */
	public int subMarketItems(int dishId, int subSum) {
		for (int i = 0; i < marketDishStorage.size(); i++) {
			StorageDish temp = marketDishStorage.get(i);
			if (temp.id == dishId) {
				int sum = temp.getSum();
				if (sum > subSum) {
					temp.sub(subSum);
					subSum = 0;
				} else if (sum == subSum) {
					marketDishStorage.remove(i);
					subSum = 0;
				} else {
					// The entry is removed before its sum is read, so its count is still the full
					// amount here and is cleared afterwards.
					marketDishStorage.remove(i);
					subSum -= temp.getSum();
					temp.setSum(0);
				}
				break;
			}
		}
		return subSum;
	}

	/** 将对应的储仓货物在用户数据中删除 **/
	public void removeMyStorageGoods(StorageDish dish) {
		for (int i = 0; i < marketDishStorage.size(); i++) {
			StorageDish temp = marketDishStorage.get(i);
			if (temp.uid == dish.uid) {
				marketDishStorage.remove(i);
				break;
			}
		}
	}

	// ========================
	/** 返回超市储仓目前的格子数量 **/
	public int getMarketStorageLimit() {
		MarketStorageLimit.MarketStorageLimitBean limit = MarketStorageLimit.datas.get(marketStorageExpandSum);
		return limit.AddStorageNumber + 10;
	}

	public int getMarketStorageSum(int id) {
		int sum = 0;
		for (int i = 0; i < marketDishStorage.size(); i++) {
			StorageDish dish = marketDishStorage.get(i);
			if (dish.id == id) {
				sum += dish.getSum();
			}
		}
		return sum;
	}

	/**
	 * This writes the same field that getMarketStorageLimit uses as its row index.
	 */
	public void setMarketStorageExpandId(int meExpandId) {
		this.marketStorageExpandSum = meExpandId;
	}

	/** 获取超市储仓占用格子数目，即储仓中的菜品条目数+仓库中的食材种类数目 */
	public int getMarketStorageSum() {
		int sum = marketDishStorage.size();
		for (int i = 0; i < storageItemList.size(); i++) {
			StorageItem item = storageItemList.get(i);
			if (item.type == 42) {
				sum += 1;
			}
		}
		return sum;
	}

	/**
	 * index must lie in 0..99, the size of bonusPackage.
	 */
	public boolean packageGetted(int index) {
		return bonusPackage[index];
	}

	/** 上次用户离开游戏的时间 **/
	public long getLastActiveTime() {
		return lastActiveTime;
	}

	/** {@link #getLastActiveTime()} **/
	public void setLastActiveTime(long lastActiveTime) {
		this.lastActiveTime = lastActiveTime;
	}

	public StorageCostume getManagerDress(int type, int id) {
		for (int i = 0; i < managerDress.size(); i++) {
			StorageCostume dress = managerDress.get(i);
			if (dress.type == type && dress.id == id)
				return dress;
		}
		return null;
	}

	public void setBeatTime(long time) {
		beatTime = time;
	}

	public long getBeatTime() {
		return beatTime;
	}
	
	public void setUserLog(UserLogBean userLog) {
		this.userLog = userLog;
	}

	public UserLogBean getUserLog() {
		return userLog;
	}

	/**
	 * <li>0 - 当前钻石</li>
	 * <li>1 - 当前金币</li>
	 * <li>2 - 当前员工数</li>
	 * <li>3 - 当前食材</li>
	 * <li>4 - 当前鲜花</li>
	 * <li>5 - 当前特殊道具</li>
	 * <li>6 - 当前贡献度</li>
	 * <li>7 - 不记录 </li>
	 * <li>8 - 记录 </li>
	 * <li>9 - Debug </li>
	 * <li>11 - 当前肥料、水量与种子 </li>
	 */
	public void addUserLog(String log, int type) {
		if (type == 0) {
			userLog.addLog(getUserId(), type, log + "\t\t\t当前钻石(总" + getTotalCrystals() + ")=" + getRewardCrystals() + "[奖励]+" + getBoughtCrystals() + "[购买]");
		} else if (type == 1) {
			userLog.addLog(getUserId(), type, log + "\t\t\t当前金币=" + getCoins());
		} else if (type == 2) {
			userLog.addLog(getUserId(), type, log + "\t\t\t总员工数=" + staffList.size());
		} else if (type == 4) {
			userLog.addLog(getUserId(), type, log + "\t\t\t鲜花=总" + userData.flower.getValue() + "/周" + userData.flower_week);
		} else if (type == 3) {
			userLog.addLog(getUserId(), type, log + "\t\t\t食材总数=" + getMainIngredientSum(0) + M_MainIngreDef.datas.get(0).Name[0] + "/" + getMainIngredientSum(1) + M_MainIngreDef.datas.get(1).Name[0] + "/" + getMainIngredientSum(2) + M_MainIngreDef.datas.get(2).Name[0] + "/" + getMainIngredientSum(3) + M_MainIngreDef.datas.get(3).Name[0] + "/" + getMainIngredientSum(4) + M_MainIngreDef.datas.get(4).Name[0]);
		} else if (type == 5) {
			userLog.addLog(getUserId(), type, log + "\t\t\t特殊道具记录");
		} else if (type == 6) {
			userLog.addLog(getUserId(), type, log + "\t\t\t当前贡献=" + userData.contribution + "总=" + userData.contri_max + "周=" + userData.contri_week);
		} else if (type == 7) {
			// 不记录
		} else if (type == 8) {
			userLog.addLog(getUserId(), type, log);
		} else if (type == 9) {
			userLog.addLog(getUserId(), type, "[Debug]sid=" + userData.userStatus.online_status + " " + log);
		} else if (type == 11) {
			userLog.addLog(getUserId(), type, log + "\t\t\t当前肥料=" + getItemSum(38, 18) + "\t当前剩余水量=" + userData.userStatus.daily_water_sum +"\t当前种子数量="+getSeedSum());
		} else {
			userLog.addLog(getUserId(), type, log);
		}
	}

	public void addErrorLog(String log) {
		userLog.addLog(getUserId(), 8, "[错误]" + log);
	}

	/**
	 * Returns the count of the first matching type-42 entry only.
	 */
	public int getMainIngredientSum(int id) {
		for (int i = 0; i < storageItemList.size(); i++) {
			StorageItem item = storageItemList.get(i);
			if (item.type == 42 && item.id == id) {
				return item.sum;
			}
		}
		return 0;
	}

	
	
	/**
	 * 综合评分
	 **/
	public int getCafeRateLevel() {
		int myDishScore = getDishScore();
		int myStaffScore = getStaffScore();
		int myCafeScore = getFurnitureScore();

		int totalScore = (myDishScore + myStaffScore + myCafeScore) / 3;
		if (totalScore > 100) {
			totalScore = 100;
		}
		/** 打开该开关则按领奖顺序限制评级 **/
		boolean limitByReward = false;
		// limitByReward is fixed to false, so only the unrestricted branch below runs.
		if (limitByReward) {
			// 序列限制领奖励
			int nextRewardLevel = 0;
			for (int i = 0; i < rateReward.length; i++) {
				if (rateReward[i] == false) {
					nextRewardLevel = i;
					break;
				}
			}
			for (int i = 0; i < RestaurantRate.datas.size(); i++) {
				// Tiers are only checked up to the first reward that has not been claimed.
				if (i >= nextRewardLevel + 1) {
					break;
				}
				if (totalScore < RestaurantRate.datas.get(i).MinLimit) {
					return i - 1;
				}
			}
			return 6;// 序列限制领奖励
		} else {
			// 随意领取,不限制奖励序列
			for (int i = 0; i < RestaurantRate.datas.size(); i++) {
				if (totalScore < RestaurantRate.datas.get(i).MinLimit) {
					return i - 1;
				}
			}
			return 6;
		}
	}

	/** 综合分数 **/
	public int getCafeTotalScore() {
		int myDishScore = getDishScore();
		int myStaffScore = getStaffScore();
		int myCafeScore = getFurnitureScore();

		int totalScore = (myDishScore + myStaffScore + myCafeScore) / 3;
		if (totalScore > 100) {
			totalScore = 100;
		}
		return totalScore;
	}

	/** 装潢 **/
	public int getCafeFurnitureRateLevel() {
		int totalScore = getFurnitureScore();
		if (totalScore > 100) {
			totalScore = 100;
		}
		for (int i = 0; i < RestaurantRate.datas.size(); i++) {
			if (totalScore < RestaurantRate.datas.get(i).MinLimit) {
				return i - 1;
			}
		}
		return RestaurantRate.datas.size() - 1;
	}

	/** 员工 **/
	public int getStaffRateLevel() {
		int totalScore = getStaffScore();
		if (totalScore > 100) {
			totalScore = 100;
		}
		for (int i = 0; i < RestaurantRate.datas.size(); i++) {
			if (totalScore < RestaurantRate.datas.get(i).MinLimit) {
				return i - 1;
			}
		}
		return RestaurantRate.datas.size() - 1;
	}

	/** 菜品(单独) **/
	public int getDishRateLevel() {
		int totalScore = getDishScore();
		if (totalScore > 100) {
			totalScore = 100;
		}
		for (int i = 0; i < RestaurantRate.datas.size(); i++) {
			if (totalScore < RestaurantRate.datas.get(i).MinLimit) {
				return i - 1;
			}
		}
		return RestaurantRate.datas.size() - 1;
	}

	public int getUnlockedMenuSum() {
		int sum = 0;
		for (int i = 0; i < menuList.size(); i++) {
			Menu menu = menuList.get(i);
			if (menu.isUnlocked()) {
				sum++;
			}
		}
		return sum;
	}

	/**
	 * <li>type = 6 桌子</li>
	 * <li>type = 7 椅子</li>
	 * <li>type = 8 厨具</li>
	 * <li>type = 9 容器</li>
	 * <li>type = 10 自动贩卖机</li>
	 * <li>type = 11 地板</li>
	 * <li>type = 12 墙壁</li>
	 * <li>type = 13 摆设</li>
	 * <li>type = 14 挂画</li>
	 * <li>type = 15 店内景观</li>
	 * <li>type = 16 店外景观</li>
	 * <li>type = 17 货架</li>
	 * <li>type = 18 月卡特殊家具</li>
	 **/
	public static ArrayList<FurnitureDefBean> getFurnitureDefList(int type) {
		ArrayList<FurnitureDefBean> datas;
		switch (type) {
		case 6:
			datas = F_TableDef.datas;
			break;
		case 7:
			datas = F_ChairDef.datas;
			break;
		case 8:
			datas = F_KitchenDef.datas;
			break;
		case 9:
			datas = F_ContainerDef.datas;
			break;
		case 10:
			datas = F_VendingDef.datas;
			break;
		case 11:
			datas = F_FloorDef.datas;
			break;
		case 12:
			datas = F_WallDef.datas;
			break;
		case 13:
			datas = F_DecoDef.datas;
			break;
		case 14:
			datas = F_WallDecoDef.datas;
			break;
		case 15:
			datas = R_IndoorDef.datas;
			break;
		case 16:
			datas = R_OutdoorDef.datas;
			break;
		case 17:
			datas = F_ShelfDef.datas;
			break;
		case 18:
			datas = P_MonthCardDef.datas;
			break;
		default:
			System.out.println("GameData错误的类型：" + type);
			datas = null;
			break;
		}
		return datas;
	}

	/**
	 * The match is on the Id field, not on list position. The result is null for an unknown type
	 * or id.
	 */
	public static FurnitureDefBean getFurnitureDef(int type, int id) {
		ArrayList<FurnitureDefBean> list = getFurnitureDefList(type);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				FurnitureDefBean f = list.get(i);
				if (f.Id == id)
					return f;
			}
		}
		return null;
	}

	/**
	 * type = 33 衣服<br>
	 * type = 34 头饰<br>
	 * type = 35 面饰
	 */
	public static ArrayList<DressDefBean> getCostomeDefList(int type) {
		if (type == 33) {
			return C_DressDef.datas;
		} else if (type == 35) {
			return C_FacewearDef.datas;
		} else if (type == 34) {
			return C_HeadwearDef.datas;
		}
		return null;
	}

	/**
	 * Unlike getFurnitureDef, this takes id as a list position, so id must lie within the chosen
	 * list.
	 */
	public static DressDefBean getCostumeDef(int type, int id) {
		if (type == 33) {
			return C_DressDef.datas.get(id);
		} else if (type == 35) {
			return C_FacewearDef.datas.get(id);
		} else if (type == 34) {
			return C_HeadwearDef.datas.get(id);
		}
		return null;
	}
}
