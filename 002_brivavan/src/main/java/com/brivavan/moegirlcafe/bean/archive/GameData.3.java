package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.AchievementBean;
import com.brivavan.moegirlcafe.bean.ActivityBean;
import com.brivavan.moegirlcafe.bean.Costume;
import com.brivavan.moegirlcafe.bean.ExploreMap;
import com.brivavan.moegirlcafe.bean.GiftBean;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.bean.SpCustomerRecord;
import com.brivavan.moegirlcafe.bean.StaffCollectionInfo;
import com.brivavan.moegirlcafe.bean.StaffPieceBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.StorageItem;
import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.UserStatus;
import com.brivavan.moegirlcafe.cache.cfg.loader.DressDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.Explore_AreaLv;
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
import com.brivavan.moegirlcafe.cache.cfg.loader.P_MonthCardDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_IndoorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_OutdoorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.VIP;
import com.brivavan.moegirlcafe.sequence.CookingSequence;
import com.brivavan.moegirlcafe.sequence.DishUpgradeSequence;
import com.brivavan.moegirlcafe.sequence.ExploreSequence;
import com.brivavan.restaurant.Statics;
import java.util.ArrayList;

public class GameData extends SerializableBean {

	public UserData userData = new UserData();

	public ArrayList<UserStaff> staffList = new ArrayList<UserStaff>();
	public ArrayList<Menu> menuList = new ArrayList<Menu>();

	public ArrayList<StaffCollectionInfo> collectionList = new ArrayList<StaffCollectionInfo>();

	public ArrayList<StorageDish> storageDishList = new ArrayList<StorageDish>();

	public ArrayList<Costume> unlockedCostumeList = new ArrayList<Costume>();

	public ArrayList<StorageCostume> storageCostumeList = new ArrayList<StorageCostume>();

	public ArrayList<StorageFurniture> storageFurnitureList = new ArrayList<StorageFurniture>();
	public ArrayList<StorageItem> storageItemList = new ArrayList<StorageItem>();

	public ArrayList<GiftBean> gifts = new ArrayList<GiftBean>();
	public ArrayList<StaffPieceBean> pieces = new ArrayList<StaffPieceBean>();

	public ArrayList<CookingSequence> cookSequenceList = new ArrayList<CookingSequence>();

	public ArrayList<DishUpgradeSequence> dishUpgradeSequenceList = new ArrayList<DishUpgradeSequence>();
	public ArrayList<ExploreSequence> exploreSequenceList = new ArrayList<ExploreSequence>();
	public ArrayList<ExploreMap> exploreMapExp = new ArrayList<ExploreMap>();

	public ArrayList<SpCustomerRecord> foundSpCustomers = new ArrayList<SpCustomerRecord>();

	public ArrayList<ActivityBean> activities = new ArrayList<ActivityBean>();
	public ArrayList<AchievementBean> achievements = new ArrayList<AchievementBean>();
	public ArrayList<MissionBean> missions = new ArrayList<MissionBean>();
	
	public boolean[] bonusUsed = new boolean[12];

	public int getVipLevel() {
		// Capped at 14 whatever the table length.
		int level = GameData.getVipLevel(userData.vip_exp.getValue());
		if (level > 14) level = 14;
		return level;
	}

	/**
	 * Progress through the current level as 0 to 100. With preMax 100, next 300 and exp 150, the
	 * result is 50 * 100 / 200 = 25.
	 */
	public int getVIPPercent() {
		int level = getVipLevel();
		VIP.VIPBean vipBean;
		int preMax = 0;
		if (level <= 1) {
			preMax = 0;
		} else {
			vipBean = VIP.datas.get(level - 1);
			preMax = vipBean.Exp;
		}

		int max = VIP.datas.get(level).Exp - preMax;
		// Guards against division by zero when two adjacent thresholds are equal.
		if (max == 0) max = 1;
		return (getVipExp() - preMax) * 100 / max;
	}

	/**
	 * Returns the index of the first VIP entry whose Exp exceeds exp, or the table size if none
	 * does. With thresholds 0, 100, 300, an exp of 150 gives 2 and an exp of 0 gives 1.
	 */
	public static int getVipLevel(int exp) {
		int i;
		for (i = 0; i < VIP.datas.size(); i++) {
			VIP.VIPBean vipBean = VIP.datas.get(i);

			if (vipBean.Exp > exp) {
				return i;
			}
		}

		return i;
	}

	@Deprecated
	public void clear() {
		staffList.clear();
		menuList.clear();
		collectionList.clear();
		storageDishList.clear();
		unlockedCostumeList.clear();
		storageCostumeList.clear();
		storageFurnitureList.clear();
		storageItemList.clear();
		gifts.clear();
		pieces.clear();
		cookSequenceList.clear();
		dishUpgradeSequenceList.clear();
		exploreSequenceList.clear();
		exploreMapExp.clear();
		foundSpCustomers.clear();
		activities.clear();
		achievements.clear();
		missions.clear();
		userData.clear();
		// bonusUsed is left null rather than emptied, so it needs a new array before it is read
		// again.
		bonusUsed = null;
	}

	public FurnitureDefBean getFurnitureDefBean(StorageFurniture storageBean) {
		return getFurnitureDefBean(storageBean.type, storageBean.id);
	}

	/**
	 * Maps a furniture type code to its definition table. Unknown types and failed lookups both
	 * return null, the latter after printing the stack trace.
	 */
	public FurnitureDefBean getFurnitureDefBean(int type, int id) {
		switch (type) {
		case 18:
			try {
				return P_MonthCardDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 11:
			try {
				return F_FloorDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 13:
			try {
				return F_DecoDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 12:
			try {
				return F_WallDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 14:
			try {
				return F_WallDecoDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 7:
			try {
				return F_ChairDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 8:
			try {
				return F_KitchenDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 17:
			try {
				return F_ShelfDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 6:
			try {
				return F_TableDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 9:
			try {
				return F_ContainerDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 10:
			try {
				return F_VendingDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 15:
			try {
				return R_IndoorDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 16:
			try {
				return R_OutdoorDef.datas.get(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		return null;
	}

	/**
	 * -1 means not yet computed. The cached value goes stale until updateGpLimit runs after
	 * furniture or VIP changes.
	 */
	private int tempGPLimit = -1;

	public int getGpLimit() {
		if (tempGPLimit != -1) return tempGPLimit;
		tempGPLimit = _getGpLimit();
		return tempGPLimit;
	}

	public void updateGpLimit() {
		tempGPLimit = _getGpLimit();
	}

	/**
	 * Sums GP of furniture with useType 1, plus the Popular bonus from the entry one below the
	 * current VIP level.
	 */
	private int _getGpLimit() {
		int gp = 0;

		for (int i = 0; i < storageFurnitureList.size(); i++) {
			StorageFurniture f = storageFurnitureList.get(i);
			if (f.useType == 1) {
				FurnitureDefBean bean = getFurnitureDefBean(f);
				gp += bean.GP;
			}
		}
		if (getVipLevel() > 0) {
			VIP.VIPBean vb = VIP.datas.get(getVipLevel() - 1);
			gp += vb.Popular;
		}
		return gp;
	}

	private int staffStarScore[] = { 10, 20, 30, 90, 150, 300, 500 };

	// Marks which staff ids are owned as special avatars while scoring
	private boolean[] collected = new boolean[150];
	
	 public int getRestaurantScore() {
	    // staff:
	    int staffScores = 0;
	    // The array is a reused field, so it must be reset on every call. Staff ids must stay
	    // below 150.
	    for ( int i = 0; i < collected.length; i++ ) {
	      collected[i] = false;
	    }

	    int urSum = 0;
	    for( int i = 0; i < staffList.size(); i++ ) {
	      UserStaff staff = staffList.get( i );
	      // Star must be 1 to 7 to index staffStarScore. Example: star 3, quality 2, heart sum 1,
	      // level 10 gives (30 * (2 + 1 + 1) + 10) * 10 = 1300.
	      int staffScore = (staffStarScore[staff.getStar()-1] * (staff.getQuality()+1+staff.getFavorabilityHeartSum()) + staff.getLevel())*10;
	      
	      staff.setStaffScore( staffScore );
	      
	      if ( staff.isSpecialAvatar() ) {
	        // is a UR:
	        urSum++;
	        collected[staff.getId()] = true;
	      }
	    }

	    int collectSum = 0;
	    for ( int i = 0; i < collected.length; i++ ) {
	      if ( collected[i] ) {
	        collectSum++;
	      }
	    }
	    
	    int collectScore = 0;
	    // Collections larger than the points table get the last entry instead of running past the
	    // end.
	    if ( collectSum >= Statics.collectPts.length ) {
	      collectScore = Statics.collectPts[ Statics.collectPts.length-1 ];
	    } else {
	      collectScore = Statics.collectPts[ collectSum ];
	    }

	    // This sorts staffList itself by descending staff score, so every call reorders the stored
	    // staff list for all other readers.
	    for ( int i = 0; i < staffList.size(); i++ ) {
	      for ( int j = i + 1; j < staffList.size(); j++ ) {
	        UserStaff staff0 = staffList.get( i );
	        UserStaff staff1 = staffList.get( j );
	        if ( staff0.getStaffScore() < staff1.getStaffScore() ) {
	          staffList.set( i, staff1 );
	          staffList.set( j, staff0 );
	        }
	      }
	    }

	    for ( int i = 0; i < staffList.size() && i < 50; i++ ) {
	      UserStaff staff = staffList.get( i );
	      staffScores += staff.getStaffScore();
	    }
	    // Each special avatar adds a flat 3500, and the collection points count double.
	    staffScores = urSum * 3500 + staffScores + collectScore * 2;

	    int costumeScore = 0;
	    // Works on a copy so that sorting costumes by price leaves the stored storageCostumeList
	    // order unchanged.
	    ArrayList<StorageCostume> storageCostumeList = new ArrayList<StorageCostume>();
	    for ( int i = 0; i < this.storageCostumeList.size(); i++ ) {
	      storageCostumeList.add( this.storageCostumeList.get( i ) );
	    }

	    for ( int i = 0; i < storageCostumeList.size(); i++ ) {
	      for ( int j = i + 1; j < storageCostumeList.size(); j++ ) {
	        StorageCostume c0 = storageCostumeList.get( i );
	        StorageCostume c1 = storageCostumeList.get( j );

	        DressDefBean def0 = getCostumeDef( c0.type, c0.id );
	        DressDefBean def1 = getCostumeDef( c1.type, c1.id );
	        int score0 = 0;
	        int score1 = 0;
	        // Currency 1 is divided by 1000 and currency 2 is used as is. Any other currency
	        // scores 0.
	        if ( def0.CurrencyType == 1 ) {
	          score0 = def0.Price / 1000;
	        } else if ( def0.CurrencyType == 2 ) {
	          score0 = def0.Price;
	        }

	        if ( def1.CurrencyType == 1 ) {
	          score1 = def1.Price / 1000;
	        } else if ( def1.CurrencyType == 2 ) {
	          score1 = def1.Price;
	        }

	        if ( score0 < score1 ) {
	          storageCostumeList.set( i, c1 );
	          storageCostumeList.set( j, c0 );
	        }
	      }
	    }

	    // The top 50 by price are taken before the worn check, so unworn costumes use up slots but
	    // add nothing.
	    for ( int i = 0; i < storageCostumeList.size() && i < 50; i++ ) {

	      StorageCostume c = storageCostumeList.get( i );
	      if (c.staffUid != -1 ) {
	    	  DressDefBean def = getCostumeDef( c.type, c.id );
	          if ( def.CurrencyType == 1 ) {
	            costumeScore += def.Price / 1000;
	          } else if ( def.CurrencyType == 2 ) {
	            costumeScore += def.Price;
	          }
	      }
	    }

	    // 菜单
	    int dishScore = 0;
	    for ( int i = 0; i < menuList.size(); i++ ) {
	      Menu menu = menuList.get( i );
	      // Only unlocked dishes count. Star 2 gives 2600.
	      if ( menu.isUnlocked() ) dishScore += menu.star * 800 + 1000;
	    }

	    // 家具店内
	    int furnitureScores = 0;
	    for ( int i = 0; i < storageFurnitureList.size(); i++ ) {
	    	StorageFurniture f = storageFurnitureList.get( i );
	    	if (f.useType != 0) {
	    		 // Type 18 is priced by MonthCardPrice, rounded and multiplied by 120, instead of
	    		 // by currency.
	    		 if (f.type != 18) {
	    			FurnitureDefBean bean = getFurnitureDefBean(f);
	    			if (bean.CurrencyType == 2) {
	    				furnitureScores += (bean.Price * 2);
		 	    	} else if (bean.CurrencyType == 1) {
		    				furnitureScores += bean.Price / 1000;
		    		}
		    		 		
	    		 } else {
	    			 FurnitureDefBean bean = getFurnitureDefBean(f);
	    			 furnitureScores +=  Math.round(bean.MonthCardPrice)*60*2;
	    		 }
	    		
	    	}
	    }
	    // Each level adds 0.2 to the multiplier. At level 5 it is 2.0, and with the 0.55 factor a
	    // part of 10000 becomes 11000. Each part is truncated separately before summing.
	    float vipEff = (1.0f+(float)((float)(getVipLevel())/5f));
	    
	    int staffScoresInt = (int)(staffScores * vipEff * 0.55f);
	    int costumeScoreInt = (int)(costumeScore * vipEff * 0.55f);
	    int dishScoreInt = (int)(dishScore * vipEff * 0.55f);
	    int furnitureScoresInt = (int)(furnitureScores * vipEff * 0.55f);
	    int totalScore = staffScoresInt + costumeScoreInt + dishScoreInt + furnitureScoresInt;

	    return totalScore;
	  }

	/**
	 * Returns null when no costume has this uid.
	 */
	public StorageCostume getCostume(long clothesUid) {
		for (int i = 0; i < storageCostumeList.size(); i++) {
			StorageCostume costume = storageCostumeList.get(i);
			if (costume.uid == clothesUid) {
				return costume;
			}
		}

		return null;
	}

	public void addCostume(StorageCostume costume) {
		storageCostumeList.add(costume);
	}

	public void addCostumes(ArrayList<StorageCostume> costumes) {
		storageCostumeList.addAll(costumes);
	}

	public void setUserStats(UserStatus userStatus) {
		userData.userStatus = userStatus;
	}

	/**
	 * Unlike getExploreMapExp, a missing map is created with 0 exp and stored, so this lookup
	 * grows the list.
	 */
	public ExploreMap getExploreMap(int id) {
		for (int i = 0; i < exploreMapExp.size(); i++) {
			ExploreMap map = exploreMapExp.get(i);
			if (map.mapId == id) return map;
		}
		ExploreMap map = new ExploreMap(id, 0);
		exploreMapExp.add(map);
		return map;
	}

	public int getExploreMapLevel(int mapId) {
		int exp = getExploreMapExp(mapId);
		return getExploreMapLevelFromExp(mapId, exp);
	}

	public int getExploreMapExp(int mapId) {
		for (int i = 0; i < exploreMapExp.size(); i++) {
			ExploreMap map = exploreMapExp.get(i);
			if (map.mapId == mapId) return map.mapExp;
		}
		return 0;
	}

	/**
	 * Level is the first row whose AreaEXP for this map exceeds exp. Exp beyond every row returns
	 * the last index, not the row count. mapId must be a valid index into AreaEXP.
	 */
	public int getExploreMapLevelFromExp(int mapId, int exp) {
		int i;
		for (i = 0; i < Explore_AreaLv.datas.size(); i++) {
			if (exp < Explore_AreaLv.datas.get(i).AreaEXP[mapId]) return i;
		}
		return Explore_AreaLv.datas.size() - 1;
	}

	/**
	 * Filters by place only and also returns records that are not unlocked.
	 */
	public ArrayList<SpCustomerRecord> getUnlockedSpCustomer(int placeId) {
		ArrayList<SpCustomerRecord> records = new ArrayList<SpCustomerRecord>();
		for (int i = 0; i < foundSpCustomers.size(); i++) {
			if (foundSpCustomers.get(i).placeId == placeId) records.add(foundSpCustomers.get(i));
		}
		return records;
	}

	public void addNewUnlockedSpCustomer(SpCustomerRecord record) {
		foundSpCustomers.add(record);
	}

	public ArrayList<SpCustomerRecord> getUnlockedSpCustomers() {
		ArrayList<SpCustomerRecord> records = new ArrayList<SpCustomerRecord>();
		for (int i = 0; i < foundSpCustomers.size(); i++) {
			SpCustomerRecord temp = foundSpCustomers.get(i);
			// Customer ids 86 to 89 are always left out.
			if (temp.isUnlocked() && temp.customerId != 86 && temp.customerId != 87 && temp.customerId != 88 && temp.customerId != 89) records.add(temp);
		}
		return records;
	}

	/**
	 * Matches on customerId, not list position.
	 */
	public SpCustomerRecord getSpCustomerRecord(int index) {
		for (int i = 0; i < foundSpCustomers.size(); i++) {
			if (foundSpCustomers.get(i).customerId == index) return foundSpCustomers.get(i);
		}
		return null;
	}

	public SpCustomerRecord getSpCustomerRecordByAnim(int animIndex) {
		for (int i = 0; i < foundSpCustomers.size(); i++) {
			StaffDef.StaffDefBean def = StaffDef.datas.get(foundSpCustomers.get(i).customerId);
			if (def.SPAnimIndex == animIndex) return foundSpCustomers.get(i);
		}
		return null;
	}

	public GiftBean getGift(int giftId) {
		for (int i = 0; i < gifts.size(); i++) {
			GiftBean bean = gifts.get(i);
			if (bean.id == giftId) return bean;
		}
		return null;
	}

	/**
	 * Merges by id. A new entry copies id and sum, so the caller's bean is never stored.
	 */
	public void addGift(GiftBean gift) {
		boolean added = false;
		for (int i = 0; i < gifts.size(); i++) {
			GiftBean bean = gifts.get(i);
			if (bean.id == gift.id) {
				bean.sum += gift.sum;
				added = true;
				break;
			}
		}
		if (!added) {
			GiftBean bean = new GiftBean();
			bean.id = gift.id;
			bean.sum = gift.sum;
			gifts.add(bean);
		}
	}

	public void addGift(int giftId) {
		boolean added = false;
		for (int i = 0; i < gifts.size(); i++) {
			GiftBean bean = gifts.get(i);
			if (bean.id == giftId) {
				bean.sum += 1;
				added = true;
				break;
			}
		}
		if (!added) {
			GiftBean bean = new GiftBean();
			bean.id = giftId;
			bean.sum = 1;
			gifts.add(bean);
		}
	}

	/**
	 * Takes one only from an entry with a positive sum, and removes the entry when it reaches
	 * zero. Returns false when the gift is absent or empty.
	 */
	public boolean subGift(int giftId) {
		for (int i = 0; i < gifts.size(); i++) {
			GiftBean bean = gifts.get(i);
			if (bean.id == giftId && bean.sum > 0) {
				bean.sum -= 1;
				if (bean.sum <= 0) {
					gifts.remove(i);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Ids at or past the StaffDef table size are ignored silently. Otherwise the sum merges into
	 * any existing entry for the id.
	 */
	public void addStaffPiece(int id, int sum) {
		if (id < StaffDef.datas.size()) {
			boolean added = false;
			for (int i = 0; i < pieces.size(); i++) {
				StaffPieceBean bean = pieces.get(i);
				if (bean.id == id) {
					bean.sum += sum;
					added = true;
					break;
				}
			}
			if (!added) {
				pieces.add(new StaffPieceBean(id, sum));
			}
		}
	}

	public StaffPieceBean getStaffPiece(int id) {
		for (int i = 0; i < pieces.size(); i++) {
			StaffPieceBean bean = pieces.get(i);
			if (bean.id == id) return bean;
		}
		return null;
	}

	/**
	 * Counts the '1' characters in the check-in status string.
	 */
	public int getCheckInDaySum() {
		int checkInSum = 0;
		for (int i = 0; i < userData.checkin_status.length(); i++) {
			if (userData.checkin_status.charAt(i) == '1') checkInSum++;
		}
		return checkInSum;
	}

	public ActivityBean getActivity(int id) {
		for (int i = 0; i < activities.size(); i++) {
			if (activities.get(i).id == id) return activities.get(i);
		}
		return null;
	}

	/**
	 * A duplicate id is logged to stderr and dropped, keeping the first bean.
	 */
	public void addActivity(ActivityBean actBean) {
		for (int i = 0; i < activities.size(); i++) {
			if (activities.get(i).id == actBean.id) {
				System.err.println("此活动已经领取了！！不可重复领取！！");
				return;
			}
		}
		activities.add(actBean);
	}

	public int getExchangeTriggerId() {
		return exchangeTriggerId;
	}

	private int exchangeTriggerId;
}
