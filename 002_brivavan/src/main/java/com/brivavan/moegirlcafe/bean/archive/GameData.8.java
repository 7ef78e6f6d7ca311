package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.ActivityBean;
import com.brivavan.moegirlcafe.bean.ExchangeRecBean;
import com.brivavan.moegirlcafe.bean.FurnitureCDBean;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.SpCustomerRecord;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserBlockStatusBean;
import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityMainDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.DressDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.Expand_Restaurant;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;
import com.brivavan.moegirlcafe.util.ServerTool;
import java.util.ArrayList;
import java.util.Date;

public class GameData extends SerializableBean{
	public static int[] staffBaseScore = new int[]{10,20,30,90,150,300,500};
	
	public UserData userData = new UserData();
	public int restaurantXTileSum;
	public int restaurantYTileSum;
	public ArrayList<UserStaff> staffList = new ArrayList<>();
	public ArrayList<Menu> menuList = new ArrayList<>();
	public ArrayList<StorageCostume> storageCostumeList = new ArrayList<>();
	public ArrayList<StorageFurniture> storageFurnitureList = new ArrayList<>();
	public ArrayList<SpCustomerRecord> foundSpCustomers = new ArrayList<>();
	public ArrayList<FurnitureCDBean> furnitureCds = new ArrayList<>();
	public long lastRateCafeTime;
	public boolean[] rateReward = new boolean[7];
	public int dailyCrystalRefreshOrderTime = 0;
	
	public ArrayList<ExchangeRecBean> exchangeRec = new ArrayList<>();
	
	private UserBlockStatusBean blockBean = new UserBlockStatusBean();
	private UserIdListBean followList = new UserIdListBean();
	
	public int getDishScore() {
		int unlockMenu = getUnlockedMenuSum();
		
		int dishScore = 0;
		for(int i = 0; i < menuList.size(); i++) {
			Menu menu = menuList.get(i);
			if(menu.isUnlocked()) {
				// Stars are squared, so one 3-star dish outweighs three 1-star dishes.
				dishScore += menu.star * menu.star;
			}
		}
		int totalScore = unlockMenu * 10 + dishScore;
		
		// The total takes a fourth root times 15.5 and is capped at 100. Ten unlocked dishes at 3
		// stars give 100 + 90 = 190, which scores about 58. The cap is reached from a raw total of
		// about 1733.
		double realScore = Math.pow(totalScore, 0.25) * 15.5f;
		totalScore = (int)Math.round(realScore);
		totalScore = Math.min(totalScore, 100);
		return totalScore;
	}
	
	public int getFurnitureScore() {
		int furnitureScore = 0;
		int expandScore = 0;
		// number of expansion steps not yet bought, counted from the 14x14 maximum
		int sum = (14 - restaurantXTileSum + (14 - restaurantYTileSum))*2;
		// Example: 10x10 tiles leave (4 + 4)*2 = 16 steps, so all but the last 16 table entries
		// count as bought. If sum exceeds the table size, start is negative and nothing is added.
		int start = Expand_Restaurant.datas.size() - sum;
		for(int i = 0; i < start; i++) {
			Expand_Restaurant.Expand_RestaurantBean def = Expand_Restaurant.datas.get(i);
			expandScore += def.Price;
		}
		for(int i = 0; i < storageFurnitureList.size(); i++) {
			StorageFurniture f = storageFurnitureList.get(i);
			// Entries with useType 0 add nothing to the score.
			if(f.useType == 0) continue;
			FurnitureDefBean def = getFurnitureDef(f.type, f.id);
			if(def != null) {
				if(def.CurrencyType == 1) {
					furnitureScore += def.Price / 1000;
				} else if(def.CurrencyType == 2) {
					furnitureScore += def.Price;
				}
			}
		}
		
		int totalScore = furnitureScore + expandScore;
		// The total takes a fourth root times 5 and is capped at 100. A raw total of 10000 gives
		// 50, and the cap is reached at 160000.
		double realScore = Math.pow(totalScore, 0.25) * 5;
		totalScore = (int)Math.round(realScore);
		totalScore = Math.min(totalScore, 100);
		return totalScore;
	}
	
	public int getStaffScore() {
		int totalStaffScore = 0;
		int totalDressScore = 0;
		
		// This is a shallow copy, so the sort below never reorders the stored staffList. The
		// UserStaff objects are shared, so setStaffScore still writes to them.
		ArrayList<UserStaff> staffList = new ArrayList<>();
		for(int i = 0; i < this.staffList.size(); i++) {
			staffList.add(this.staffList.get(i));
		}
		for(int i = 0; i < staffList.size(); i++) {
			UserStaff staff = staffList.get(i);
			int topAttr = Math.max( Math.max(staff.getSpeed(), staff.getCook()) , staff.getCharm());
			// Star index selects from staffBaseScore, so it must stay within 0..6. Example: star
			// index 2, quality 1, no hearts and level 10 give 30*2 + 50 = 110, times 10 is 1100.
			// With speed 20, cook 30 and charm 10, the two lower attributes add (60 - 30)*5 = 150,
			// for a total of 1250.
			int baseScore = staffBaseScore[staff.getStarIndex()] * (staff.getQuality() + 1 + staff.getFavorabilityHeartSum()) + staff.getLevel() * 5;
			int staffScore = baseScore * 10 + staff.getPropLimit() * 10 + 
					(staff.getSpeed() + staff.getCook() + staff.getCharm() - topAttr) * 5 + (staff.isSpecialAvatar() ? 3500 : 0);
			staff.setStaffScore(staffScore);
		}
		// highest score first
		for(int i = 0; i < staffList.size(); i++) {
			for(int j = i + 1; j < staffList.size(); j++) {
				UserStaff staff1 = staffList.get(i);
				UserStaff staff2 = staffList.get(j);
				if(staff1.getStaffScore() < staff2.getStaffScore()) {
					staffList.set(i, staff2);
					staffList.set(j, staff1);
				}
			}
		}
		
		ArrayList<StorageCostume> storageCostumeList = new ArrayList<>();
		for(int i = 0; i < this.storageCostumeList.size(); i++) {
			storageCostumeList.add(this.storageCostumeList.get(i));
		}
		// most valuable costume first
		for(int i = 0; i < storageCostumeList.size(); i++) {
			for(int j = i + 1; j < storageCostumeList.size(); j++) {
				
				StorageCostume c1 = storageCostumeList.get(i);
				StorageCostume c2 = storageCostumeList.get(j);
				// Every stored costume must have a definition, since a null here throws.
				DressDefBean def1 = getCostumeDef(c1.type, c1.id);
				DressDefBean def2 = getCostumeDef(c2.type, c2.id);
				
				int s1 = 0;
				int s2 = 0;
				// Currency type 1 prices count one point per thousand with integer division, so
				// 2500 gives 2. Type 2 prices count in full, and any other type counts zero.
				if(def1.CurrencyType == 1) {
					s1 = def1.Price / 1000;
				} else if(def1.CurrencyType == 2) {
					s1 = def1.Price;
				} 
				if(def2.CurrencyType == 1) {
					s2 = def2.Price / 1000;
				} else if(def2.CurrencyType == 2) {
					s2 = def2.Price;
				} 
				
				if(s1 < s2) {
					storageCostumeList.set(i, c2);
					storageCostumeList.set(j, c1);
				}
			}
		}
		
		// Only the 20 highest-scoring staff count. This loop recomputes each score with the same
		// formula as above instead of reading getStaffScore.
		for(int i = 0; i < staffList.size() && i < 20; i++) {
			UserStaff staff = staffList.get(i);
			int topAttr = Math.max( Math.max(staff.getSpeed(), staff.getCook()) , staff.getCharm());
			int baseScore = staffBaseScore[staff.getStarIndex()] * (staff.getQuality() + 1 + staff.getFavorabilityHeartSum()) + staff.getLevel() * 5;
			int staffScore = baseScore * 10 + staff.getPropLimit() * 10 + 
					(staff.getSpeed() + staff.getCook() + staff.getCharm() - topAttr) * 5 + (staff.isSpecialAvatar() ? 3500 : 0);
			totalStaffScore += staffScore;
		}
		// The 20-item cut is taken before the worn filter, so an unworn costume among the 20 most
		// valuable still uses a slot and adds nothing.
		for(int i = 0; i < storageCostumeList.size() && i < 20; i++) {
			StorageCostume c = storageCostumeList.get(i);
			if(c.staffUid != -1) {
				DressDefBean def = getCostumeDef(c.type, c.id);
				if(def.CurrencyType == 1) {
					totalDressScore += def.Price / 1000;
				} else if(def.CurrencyType == 2) {
					totalDressScore += def.Price;
				}
			}
		}
		
		// The total takes a fourth root times 3.5 and is capped at 100. A raw total of 10000 gives
		// 35, and the cap is reached near 666000.
		double realScore = Math.pow(totalStaffScore + totalDressScore, 0.25) * 3.5f;
		int totalScore = (int)Math.round(realScore);
		totalScore = Math.min(totalScore, 100);
		return totalScore;
	}
	
	/**
	 * This is the same raw sum as getFurnitureScore, without the root curve or the cap.
	 */
	public int getFurnitureScoreReal() {
		int furnitureScore = 0;
		int expandScore = 0;
		int sum = (14 - restaurantXTileSum + (14 - restaurantYTileSum))*2;
		int start = Expand_Restaurant.datas.size() - sum;
		for(int i = 0; i < start; i++) {
			Expand_Restaurant.Expand_RestaurantBean def = Expand_Restaurant.datas.get(i);
			expandScore += def.Price;
		}
		for(int i = 0; i < storageFurnitureList.size(); i++) {
			StorageFurniture f = storageFurnitureList.get(i);
			if(f.useType == 0) continue;
			FurnitureDefBean def = getFurnitureDef(f.type, f.id);
			if(def != null) {
				if(def.CurrencyType == 1) {
					furnitureScore += def.Price / 1000;
				} else if(def.CurrencyType == 2) {
					furnitureScore += def.Price;
				}
			}
		}
		
		int totalScore = furnitureScore + expandScore;
		return totalScore;
	}
	
	/**
	 * This is the same raw staff and costume sum as getStaffScore, before the curve and the cap.
	 * It also overwrites each staff's stored score.
	 */
	public int getStaffScoreReal() {
		int totalStaffScore = 0;
		int totalDressScore = 0;
		
		ArrayList<UserStaff> staffList = new ArrayList<>();
		for(int i = 0; i < this.staffList.size(); i++) {
			staffList.add(this.staffList.get(i));
		}
		for(int i = 0; i < staffList.size(); i++) {
			UserStaff staff = staffList.get(i);
			int topAttr = Math.max( Math.max(staff.getSpeed(), staff.getCook()) , staff.getCharm());
			int baseScore = staffBaseScore[staff.getStarIndex()] * (staff.getQuality() + 1 + staff.getFavorabilityHeartSum()) + staff.getLevel() * 5;
			int staffScore = baseScore * 10 + staff.getPropLimit() * 10 + 
					(staff.getSpeed() + staff.getCook() + staff.getCharm() - topAttr) * 5 + (staff.isSpecialAvatar() ? 3500 : 0);
			staff.setStaffScore(staffScore);
		}
		for(int i = 0; i < staffList.size(); i++) {
			for(int j = i + 1; j < staffList.size(); j++) {
				UserStaff staff1 = staffList.get(i);
				UserStaff staff2 = staffList.get(j);
				if(staff1.getStaffScore() < staff2.getStaffScore()) {
					staffList.set(i, staff2);
					staffList.set(j, staff1);
				}
			}
		}
		
		ArrayList<StorageCostume> storageCostumeList = new ArrayList<>();
		for(int i = 0; i < this.storageCostumeList.size(); i++) {
			storageCostumeList.add(this.storageCostumeList.get(i));
		}
		for(int i = 0; i < storageCostumeList.size(); i++) {
			for(int j = i + 1; j < storageCostumeList.size(); j++) {
				
				StorageCostume c1 = storageCostumeList.get(i);
				StorageCostume c2 = storageCostumeList.get(j);
				DressDefBean def1 = getCostumeDef(c1.type, c1.id);
				DressDefBean def2 = getCostumeDef(c2.type, c2.id);
				
				int s1 = 0;
				int s2 = 0;
				if(def1.CurrencyType == 1) {
					s1 = def1.Price / 1000;
				} else if(def1.CurrencyType == 2) {
					s1 = def1.Price;
				} 
				if(def2.CurrencyType == 1) {
					s2 = def2.Price / 1000;
				} else if(def2.CurrencyType == 2) {
					s2 = def2.Price;
				} 
				
				if(s1 < s2) {
					storageCostumeList.set(i, c2);
					storageCostumeList.set(j, c1);
				}
			}
		}
		
		for(int i = 0; i < staffList.size() && i < 20; i++) {
			UserStaff staff = staffList.get(i);
			int topAttr = Math.max( Math.max(staff.getSpeed(), staff.getCook()) , staff.getCharm());
			int baseScore = staffBaseScore[staff.getStarIndex()] * (staff.getQuality() + 1 + staff.getFavorabilityHeartSum()) + staff.getLevel() * 5;
			int staffScore = baseScore * 10 + staff.getPropLimit() * 10 + 
					(staff.getSpeed() + staff.getCook() + staff.getCharm() - topAttr) * 5 + (staff.isSpecialAvatar() ? 3500 : 0);
			totalStaffScore += staffScore;
		}
		for(int i = 0; i < storageCostumeList.size() && i < 20; i++) {
			StorageCostume c = storageCostumeList.get(i);
			if(c.staffUid != -1) {
				DressDefBean def = getCostumeDef(c.type, c.id);
				if(def.CurrencyType == 1) {
					totalDressScore += def.Price / 1000;
				} else if(def.CurrencyType == 2) {
					totalDressScore += def.Price;
				}
			}
		}
		
		return totalStaffScore + totalDressScore;
	}
	
	/**
	 * This is the raw value behind getDishScore, uncapped.
	 */
	public int getDishScoreReal() {
		int unlockMenu = getUnlockedMenuSum();
		
		int dishScore = 0;
		for(int i = 0; i < menuList.size(); i++) {
			Menu menu = menuList.get(i);
			if(menu.isUnlocked()) {
				dishScore += menu.star * menu.star;
			}
		}
		int totalScore = unlockMenu * 10 + dishScore;
		return totalScore;
	}
	
	/**
	 * rank is zero-based, and null is returned when rank is not below the staff count. Sorting
	 * works on a copy, so staffList keeps its order.
	 */
	public UserStaff getTopFavStaff(int rank) {
		ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();
		for(int i = 0; i < staffList.size(); i++) {
			staffs.add(staffList.get(i));
		}
		for(int i = 0; i < staffs.size(); i++) {
			for(int j = i + 1; j < staffs.size(); j++) {
				UserStaff staff1 = staffs.get(i);
				UserStaff staff2 = staffs.get(j);
				// Staff are sorted by favorability points, highest first. The swap sort does not
				// keep the original order of equal values.
				if(staff1.getFavorabilityPoint() < staff2.getFavorabilityPoint()) {
					staffs.set(i, staff2);
					staffs.set(j, staff1);
				}
			}
		}
		return staffs.size() > rank ? staffs.get(rank) : null;
	}
	
	/**
	 * Returns null for an empty menuList.
	 */
	public Menu getBestMenu() {
		Menu menu = null;
		for(int i = 0; i < menuList.size(); i++) {
			Menu temp = menuList.get(i);
			if(menu == null) {
				menu = temp;
			} else {
				if(!menu.isUnlocked()) {
					continue;
				}
				if(menu.star < temp.star) {
					menu = temp;
				} else if(menu.star == temp.star) {
					// Equal stars are broken by the price at each menu's current star index. On
					// equal price the earlier menu stays.
					MenuDef.MenuDefBean defMenu = MenuDef.datas.get(menu.id);
					MenuDef.MenuDefBean defTemp = MenuDef.datas.get(temp.id);
					if(defMenu.Price[menu.getStarIndex()] < defTemp.Price[temp.getStarIndex()]) {
						menu = temp;
					}
				}
			}
		}
		return menu;
	}
	
	public void setRateRewardGetted(int rateLevel) {
		// rateLevel must be within 0..6, the length of rateReward.
		this.rateReward[rateLevel] = true;
	}
	
	public void setLastRateCafeTime(long time) {
		this.lastRateCafeTime = time;
	}

	public void setBlockInfo(UserBlockStatusBean blockBean) {
		// Null is ignored, so blockBean keeps its last non-null value.
		if(blockBean != null) {
			this.blockBean = blockBean;
		}
	}
	
	public UserBlockStatusBean getBlockInfo() {
		return blockBean;
	}

	public long getLastUseTime(long uid) {
		for(int i = 0; i < furnitureCds.size(); i++) {
			FurnitureCDBean cd = furnitureCds.get(i);
			if(cd.uid == uid) {
				return cd.time;
			}
		}
		// Zero means no use has been recorded for this uid.
		return 0;
	}

	/**
	 * This keeps at most one cooldown record per uid, updating it if present and appending
	 * otherwise.
	 */
	public void useFurniture(long id, long serverTimeMM) {
		for(int i = 0; i < furnitureCds.size(); i++) {
			FurnitureCDBean cd = furnitureCds.get(i);
			if(cd.uid == id) {
				cd.time = serverTimeMM;
				return;
			}
		}
		FurnitureCDBean cd = new FurnitureCDBean();
		cd.uid = id;
		cd.time = serverTimeMM;
		furnitureCds.add(cd);
	}

	public void setFollowList(UserIdListBean followList) {
		this.followList = followList;
	}

	public UserIdListBean getFollowList() {
		return followList;
	}

	public void checkActivity(Date currDate) {
		for(int i = 0; i < ActivityMainDef.datas.size(); i++) {
			ActivityMainDef.ActivityMainDefBean def = ActivityMainDef.datas.get(i);
			getActivity(def.ID);
			// Types 4 and 1 are created for every player regardless of the configured dates. Other
			// types are created only while currDate lies strictly between StartTime and EndTime.
			if(def.ActivityType == 4 || def.ActivityType == 1) {
				ActivityBean actBean = getActivity(def.ID);
				if(actBean == null) {
					actBean = new ActivityBean();
					actBean.id = def.ID;
					actBean.startTime = ServerTool.getCurrTimeMM();
					// The per-player window starts at the first check and lasts as long as the
					// configured one, so it does not follow the configured dates.
					actBean.endTime = actBean.startTime + (def.EndTime.getTime() - def.StartTime.getTime());
					
					for(int j = 0; j < def.ChildID.size(); j++) {
						actBean.childIdStatus.add(0);
					}
					for(int j = 0; j < def.ChildID.size(); j++) {
						// New type 4 and 1 activities start child values at 0. Every other path
						// pads with actBean.value.
						actBean.childValue.add(0);
					}
					
					addActivity(actBean);
				} else{
					// Trimming comes first and padding second, so both lists end with exactly one
					// entry per ChildID.
					while(actBean.childIdStatus.size() > def.ChildID.size()) {
						actBean.childIdStatus.remove(actBean.childIdStatus.size() - 1);
					}
					while(actBean.childValue.size() > def.ChildID.size()) {
						actBean.childValue.remove(actBean.childValue.size() - 1);
					}
					while(actBean.childIdStatus.size() < def.ChildID.size()) {
						actBean.childIdStatus.add(0);
					}
					while(actBean.childValue.size() < def.ChildID.size()) {
						actBean.childValue.add(actBean.value);
					}
				}
			} else {
				if(def.StartTime.before(currDate) && def.EndTime.after(currDate)) {
					ActivityBean actBean = getActivity(def.ID);
					if(actBean == null) {
						actBean = new ActivityBean();
						actBean.id = def.ID;
						actBean.startTime = ServerTool.getCurrTimeMM();
						actBean.endTime = actBean.startTime + (def.EndTime.getTime() - def.StartTime.getTime());
						
						for(int j = 0; j < def.ChildID.size(); j++) {
							actBean.childIdStatus.add(0);
						}
						for(int j = 0; j < def.ChildID.size(); j++) {
							actBean.childValue.add(actBean.value);
						}
						
						addActivity(actBean);
					} else{
						while(actBean.childIdStatus.size() > def.ChildID.size()) {
							actBean.childIdStatus.remove(actBean.childIdStatus.size() - 1);
						}
						while(actBean.childValue.size() > def.ChildID.size()) {
							actBean.childValue.remove(actBean.childValue.size() - 1);
						}
						while(actBean.childIdStatus.size() < def.ChildID.size()) {
							actBean.childIdStatus.add(0);
						}
						while(actBean.childValue.size() < def.ChildID.size()) {
							actBean.childValue.add(actBean.value);
						}
					}
				} else if(def.StartTime.after(currDate)) {
					ActivityBean actBean = getActivity(def.ID);
					if(actBean != null) {
						while(actBean.childIdStatus.size() > def.ChildID.size()) {
							actBean.childIdStatus.remove(actBean.childIdStatus.size() - 1);
						}
						while(actBean.childValue.size() > def.ChildID.size()) {
							actBean.childValue.remove(actBean.childValue.size() - 1);
						}
						while(actBean.childIdStatus.size() < def.ChildID.size()) {
							actBean.childIdStatus.add(0);
						}
						while(actBean.childValue.size() < def.ChildID.size()) {
							actBean.childValue.add(actBean.value);
						}
					}
				}
			}
		}
	}

	public int getTimeZone() {
		return userData.timeZone;
	}

	public boolean couldUseFurniture(StorageFurniture furniture, UserStaff staff, long serverTimeMM) {
		boolean couldUse = false;
		boolean recExists = false;
		for(int i = 0; i < furnitureCds.size(); i++) {
			FurnitureCDBean bean = furnitureCds.get(i);
			if(bean.uid == furniture.uid) {
				recExists = true;
				// While a record exists, furniture without a definition stays unusable.
				FurnitureDefBean def = getFurnitureDef(furniture.type, furniture.id);
				// CD is in seconds, times in milliseconds
				if(def != null && bean.time + def.CD*1000 <= serverTimeMM) {
					couldUse = true;
					break;
				}
			}
		}
		// Furniture with no cooldown record is always usable.
		if(!recExists) {
			couldUse = true;
		}
		return couldUse;
	}
	
	public boolean useFurniture(StorageFurniture furniture, UserStaff staff, long serverTimeMM, boolean fromClient) {
		boolean couldUse = false;
		boolean recExists = false;
		for(int i = 0; i < furnitureCds.size(); i++) {
			FurnitureCDBean bean = furnitureCds.get(i);
			if(bean.uid == furniture.uid) {
				recExists = true;
				FurnitureDefBean def = getFurnitureDef(furniture.type, furniture.id);
				// fromClient bypasses the cooldown but still needs a definition. A successful use
				// restarts the cooldown from serverTimeMM.
				if(def != null && (bean.time + def.CD*1000 <= serverTimeMM || fromClient)) {
					bean.time = serverTimeMM;
					couldUse = true;
					break;
				}
			}
		}
		if(!recExists) {
			// First use is always allowed and starts the cooldown.
			FurnitureCDBean cd = new FurnitureCDBean();
			cd.uid = furniture.uid;
			cd.time = serverTimeMM;
			furnitureCds.add(cd);
			couldUse = true;
		}
		if(couldUse) {
			FurnitureDefBean def = getFurnitureDef(furniture.type, furniture.id);
			// Effect type 1 adds energy and type 2 adds favorability points. Other types only
			// consume the cooldown.
			if(def.EffectType == 1) {
				staff.addEnergy(def.EffectSum);
			} else if(def.EffectType == 2) {
				staff.addFavorabilityPoint(def.EffectSum);
			}
		}
		return couldUse;
	}

	public ArrayList<SpCustomerRecord> getUnlockedSpecialCustomers() {
		ArrayList<SpCustomerRecord> rec = new ArrayList<>();
		for(int i = 0; i < foundSpCustomers.size(); i++) {
			SpCustomerRecord temp = foundSpCustomers.get(i);
			// Only these four customer ids are returned, in the order of foundSpCustomers.
			if(temp.customerId == 86 || temp.customerId == 87 || temp.customerId == 88 || temp.customerId == 89) {
				rec.add(temp);
			}
		}
		return rec;
	}

	public void addSpCustomerRec(SpCustomerRecord rec) {
		for(int i = 0; i < foundSpCustomers.size(); i++) {
			SpCustomerRecord temp = foundSpCustomers.get(i);
			if(temp.customerId == rec.customerId) {
				// Only one record is kept per customerId. An existing one is overwritten in place
				// from rec, and rec itself is not stored.
				temp.loadFrom(rec);
				return;
			}
		}
		foundSpCustomers.add(rec);
	}

	public ExchangeRecBean getExchangeRecord(int exchangeId) {
		for(int i = 0; i < exchangeRec.size(); i++) {
			if(exchangeRec.get(i).id == exchangeId)
				return exchangeRec.get(i);
		}
		return null;
	}
	
	/**
	 * There is no duplicate check, and getExchangeRecord returns the first match, so callers
	 * should look the id up before adding.
	 */
	public ExchangeRecBean addExchangeRecord(int exchangeId) {
		ExchangeRecBean rec = new ExchangeRecBean();
		rec.id = exchangeId;
		exchangeRec.add(rec);
		return rec;
	}

	public int getRefreshTakeoutCost() {
		// The cost is 5 plus 5 per recorded refresh, capped at 50. Zero refreshes cost 5, three
		// cost 20, and nine or more cost 50.
		return Math.min(50, dailyCrystalRefreshOrderTime * 5 + 5);
	}
}
