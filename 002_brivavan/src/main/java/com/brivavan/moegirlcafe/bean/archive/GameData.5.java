package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cache.cfg.loader.AchievementDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.Expand_Restaurant;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureLimit;
import com.brivavan.moegirlcafe.cache.cfg.loader.ItemLimit;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.Restaurant;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffLimit;
import com.brivavan.moegirlcafe.cache.cfg.loader.VIP;
import com.brivavan.moegirlcafe.sequence.CookingSequence;
import com.brivavan.moegirlcafe.sequence.DishUpgradeSequence;
import com.brivavan.moegirlcafe.sequence.ExploreSequence;
import com.brivavan.moegirlcafe.util.ServerTool;
import java.util.ArrayList;

public class GameData extends SerializableBean {

	public UserData userData = new UserData();

	public ArrayList<UserStaff> staffList = new ArrayList<>();
	public ArrayList<StorageCostume> storageCostumeList = new ArrayList<>();
	public ArrayList<StorageFurniture> storageFurnitureList = new ArrayList<>();

	public int rollCardCurrent;
	public int rollCardTotal;
	public int rollCardLastCombo;
	public int rollCardStarCurrent;

	public ArrayList<MissionBean> missions = new ArrayList<>();

	public ArrayList<String> oneTimeRecord = new ArrayList<>();
	public ArrayList<String> sysMailRecord = new ArrayList<>();

	public int itemExpandSum;
	public int staffExpandSum;
	public int furnitureExpandSum;
	public int restaurantXTileSum;
	public int restaurantYTileSum;

	/**
	 * Removes only the first item with this uid; returns false when none matches.
	 */
	public boolean removeStorageFurniture(long uid) {
		boolean isRemoved = false;
		for (int i = 0; i < storageFurnitureList.size(); i++) {
			StorageFurniture storageFurniture = storageFurnitureList.get(i);
			if (storageFurniture.uid == uid) {
				storageFurnitureList.remove(i);
				isRemoved = true;
				break;
			}
		}
		return isRemoved;
	}

	public void addStorageFurnitures(ArrayList<StorageFurniture> furnitureList) {
		storageFurnitureList.addAll(furnitureList);
		setFurnitures(furnitureList);
	}

	/**
	 * VIP rows are indexed by level minus one. Level 0 keeps the base limit of 100.
	 */
	public int getFollowLimit() {
		int limit = 100;
		if (getVipLevel() > 0) {
			VIP.VIPBean vip = VIP.datas.get(getVipLevel() - 1);
			limit += vip.Friends;
		}
		return limit;
	}

	public int getBorrowLimit() {
		int limit = 10;
		if (getVipLevel() > 0) {
			VIP.VIPBean vip = VIP.datas.get(getVipLevel() - 1);
			limit += vip.Borrow;
		}
		return limit;
	}

	public int getRequestWorkLimit() {
		int limit = 10;
		if (getVipLevel() > 0) {
			VIP.VIPBean vip = VIP.datas.get(getVipLevel() - 1);
			limit += vip.Work;
		}
		return limit;
	}

	public int getWaterTimeLimit() {
		int limit = 30;
		if (getVipLevel() > 0) {
			VIP.VIPBean vip = VIP.datas.get(getVipLevel() - 1);
			limit += vip.Water;
		}
		return limit;
	}

	/**
	 * Non-VIP players need 20000 current points and then always succeed. For VIP players, the step
	 * size grows with the lifetime total, and each full step adds 20% chance. Five steps guarantee
	 * success. For example, total 30000 and current 2500 give step 1200, two steps, 40%.
	 */
	public boolean couldRollSpecialAvatar() {
		boolean could = false;
		if (getVipLevel() == 0) {
			if (rollCardCurrent >= 20000) {
				could = true;
			}
		} else {
			int prob = 0;
			int num = 20;
			if (rollCardTotal < 10000) {
				if (rollCardCurrent >= 1000) {
					int times = rollCardCurrent / 1000;
					prob = times * num;
				}
			} else if (rollCardTotal < 50000) {
				if (rollCardCurrent >= 1200) {
					int times = rollCardCurrent / 1200;
					prob = times * num;
				}
			} else if (rollCardTotal < 100000) {
				if (rollCardCurrent >= 1400) {
					int times = rollCardCurrent / 1400;
					prob = times * num;
				}
			} else if (rollCardTotal < 200000) {
				if (rollCardCurrent >= 1500) {
					int times = rollCardCurrent / 1500;
					prob = times * num;
				}
			} else if (rollCardTotal < 500000) {
				if (rollCardCurrent >= 2000) {
					int times = rollCardCurrent / 2000;
					prob = times * num;
				}
			} else {
				if (rollCardCurrent >= 2000) {
					int times = rollCardCurrent / 2000;
					prob = times * num;
				}
			}

			if (prob >= 100) {
				could = true;
			} else if (prob > 0) {
				could = ServerTool.getProb(prob, 100);
			}
		}
		return could;
	}

	/**
	 * The tiers here must match couldRollSpecialAvatar so the deduction equals the step used
	 * there. With step 1000, current 2500 and multiNum 1.5, current drops to 1000. Non-VIP players
	 * lose all current points.
	 */
	public void subRollValue(float multiNum) {
		if (getVipLevel() == 0) {
			rollCardCurrent = 0;
		} else {
			if (rollCardTotal < 10000) {
				if (rollCardCurrent >= 1000) {
					rollCardCurrent = (int) (rollCardCurrent - (1000 * multiNum));
				}
			} else if (rollCardTotal < 50000) {
				if (rollCardCurrent >= 1200) {
					rollCardCurrent = (int) (rollCardCurrent - (1200 * multiNum));
				}
			} else if (rollCardTotal < 100000) {
				if (rollCardCurrent >= 1400) {
					rollCardCurrent = (int) (rollCardCurrent - (1400 * multiNum));
				}
			} else if (rollCardTotal < 200000) {
				if (rollCardCurrent >= 1500) {
					rollCardCurrent = (int) (rollCardCurrent - (1500 * multiNum));
				}
			} else if (rollCardTotal < 500000) {
				if (rollCardCurrent >= 2000) {
					rollCardCurrent = (int) (rollCardCurrent - (2000 * multiNum));
				}
			} else {
				if (rollCardCurrent >= 2000) {
					rollCardCurrent = (int) (rollCardCurrent - (2000 * multiNum));
				}
			}
		}
	}

	public int getRoll5StarSum() {
		int num = 0;
		int prob = 0;
		// Every 150 star points adds 10% chance, so 1500 points guarantee one five-star; a success
		// always deducts 1500.
		int times = rollCardStarCurrent / 150;
		prob = times * 10;

		boolean could = false;
		if (prob >= 100) {
			could = true;
		} else {
			could = ServerTool.getProb(prob, 100);
		}
		if (could) {
			num = 1;
			rollCardStarCurrent -= 1500;
		}

		return num;
	}

	public int getRollComboSum() {
		int sum = 0;
		// Rounds the lifetime total down to a multiple of 5000, so any new value always earns at
		// least 1. Multiples of 10000 add one more, and multiples of 20000 one more again: 15000
		// gives 1, 10000 gives 2, 20000 gives 3.
		int currCombo = rollCardTotal / 5000 * 5000;
		if (currCombo > rollCardLastCombo) {
			// Recording the reached value makes a second call return 0. A single add that jumps
			// past several thresholds counts only the highest one.
			rollCardLastCombo = currCombo;
			if (currCombo % 5000 == 0)
				sum++;
			if (currCombo % 10000 == 0)
				sum++;
			if (currCombo % 20000 == 0)
				sum++;
		}
		return sum;
	}

	/**
	 * All three counters rise together. The total is the one the tier checks use to pick step
	 * sizes.
	 */
	public void addRollCardValue(int value) {
		rollCardTotal += value;
		rollCardCurrent += value;
		rollCardStarCurrent += value;
	}

	public int getStorageCostumeSum(int type) {
		int sum = 0;
		for (int i = 0; i < storageCostumeList.size(); i++) {
			StorageCostume storageCostume = storageCostumeList.get(i);
			if (storageCostume.type == type) {
				sum++;
			}
		}
		return sum;
	}

	/**
	 * Returns the first staff assigned to this furniture uid, or null if none is.
	 */
	public UserStaff getCookOnKitchen(StorageFurniture furniture) {
		UserStaff staff = null;
		for (int i = 0; i < staffList.size(); i++) {
			UserStaff s = staffList.get(i);
			if (s.getFurnitureUid() == furniture.uid) {
				staff = s;
				break;
			}
		}
		return staff;
	}

	public int getVendingSumInCafe() {
		int sum = 0;
		for (int i = 0; i < storageFurnitureList.size(); i++) {
			StorageFurniture storageFurn = storageFurnitureList.get(i);
			if (storageFurn.type == 10 && storageFurn.useType == 1) {
				sum++;
			}
		}

		return sum;
	}

	/**
	 * Returns the id of the first matching furniture, or -1 when there is none.
	 */
	public int getVendingId() {
		int id = -1;
		for (int i = 0; i < storageFurnitureList.size(); i++) {
			StorageFurniture storageFurn = storageFurnitureList.get(i);
			if (storageFurn.type == 10 && storageFurn.useType == 1) {
				id = storageFurn.id;
				break;
			}
		}

		return id;
	}

	public void addVipExp(int value) {
		userData.vip_exp.addValue(value);
	}

	/**
	 * Returns the first achievement whose UnlockID matches, or -1.
	 */
	public int getAfterAchievementId(int unlockId) {
		int achievementId = -1;
		for (int i = 0; i < AchievementDef.datas.size(); i++) {
			AchievementDef.AchievementDefBean achiev = AchievementDef.datas.get(i);
			if (achiev.UnlockID == unlockId) {
				achievementId = achiev.ID;
				break;
			}
		}
		return achievementId;
	}

	// Crystal cost grows in tiers with the remaining minutes; under 5 minutes it is always 1
	public int getImmediatelyCompleteCookingCost(CookingSequence sq, long totalTime) {
		// End time is the start plus the dish's cook duration; dividing the gap by 1000 and 60
		// turns milliseconds into whole minutes, truncated toward zero.
		long endTime = getMenu(sq.dishId).getCookTimeMM() + sq.startTime;
		int time = (int) ((endTime - totalTime) / 1000L / 60);

		float cost = 1;
		// A finished or nearly finished dish (including a negative gap) costs exactly 1, skipping
		// the multiplier below.
		if (time < 5) {
			return 1;
		} else if (time >= 5) {
			int crystals = 0;
			int moveTime = 0;
			float d = 0;
			if (time >= 5 && time < 60) {
				crystals = 1;
				moveTime = 5;
				d = 10;
			} else if (time >= 60 && time < 60 * 2) {
				crystals = 7;
				moveTime = 60 - 1;
				d = 15;
			} else if (time >= 60 * 2 && time < 60 * 24) {
				crystals = 11;
				moveTime = 60 * 2 - 1;
				d = 20;
			} else if (time >= 60 * 24 && time < 60 * 24 * 7) {
				crystals = 77;
				moveTime = 60 * 24 - 1;
				d = 30;
			} else if (time >= 60 * 24 * 7) {
				crystals = 365;
				moveTime = 60 * 24 * 7;
				d = 35;
			}
			// Each tier starts about where the previous one ends: 59 minutes gives 1 + 54/10 =
			// 6.4, and 10079 minutes gives 77 + 8640/30 = 365, matching the 7-day tier's start.
			cost = crystals + (time - moveTime) / d;
		}

		int multi = 2;
		cost *= multi;

		// Adding 1 before the int cast rounds a fractional positive cost up: 30 minutes gives 1 +
		// 25/10 = 3.5, times 2 is 7.0, which stays 7.
		if ((cost - (int) cost) > 0) {
			cost += 1;
		}
		if (cost <= 0)
			cost = 1;

		return (int) cost;
	}

	public int getImmediatelyCompleteResearchCost(DishUpgradeSequence sq, long systemTime) {
		int cost = 0;

		try {
			Menu m = getMenu(sq.dishId);

			long endTime = sq.startTime + m.getResearchTimeMM();

			// A failure anywhere here leaves the cost at 0.
			cost = getImmediatelyCompleteResearchCost(endTime, systemTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cost;
	}

	public int getImmediatelyCompleteResearchCost(long endTime, long totalTime) {
		int time = (int) ((endTime - totalTime) / 1000L / 60);
		float cost = 1;

		// Unlike cooking, this branch sets 1 and still passes through the multiplier and rounding,
		// which keep it at 1.
		if (time < 5) {
			cost = 1;
		} else if (time >= 5) {
			int crystals = 0;
			int moveTime = 0;
			float d = 0;
			if (time >= 5 && time < 60) {
				crystals = 1;
				moveTime = 5;
				d = 10;
			} else if (time >= 60 && time < 60 * 2) {
				crystals = 7;
				moveTime = 60 - 1;
				d = 15;
			} else if (time >= 60 * 2 && time < 60 * 24) {
				crystals = 11;
				moveTime = 60 * 2 - 1;
				d = 20;
			} else if (time >= 60 * 24 && time < 60 * 24 * 7) {
				crystals = 77;
				moveTime = 60 * 24 - 1;
				d = 30;
			} else if (time >= 60 * 24 * 7) {
				crystals = 365;
				moveTime = 60 * 24 * 7;
				d = 35;
			}
			cost = crystals + (time - moveTime) / d;
		}

		// With a multiplier of 1, 30 minutes gives 3.5, which rounds up to 4.
		int multi = 1;
		cost *= multi;

		if ((cost - (int) cost) > 0) {
			cost += 1;
		}
		if (cost <= 0)
			cost = 1;

		return (int) cost;
	}

	public int getImmediatelyCompleteTakeoutCost(long endTime, long totalTime) {
		int time = (int) ((endTime - totalTime) / 1000 / 60);

		float cost = 1;

		if (time < 5) {
			return 1;
		} else if (time >= 5) {
			int crystals = 0;
			int moveTime = 0;
			float d = 0;
			if (time >= 5 && time < 60) {
				crystals = 1;
				moveTime = 5;
				d = 10;
			} else if (time >= 60 && time < 60 * 2) {
				crystals = 7;
				moveTime = 60 - 1;
				d = 15;
			} else if (time >= 60 * 2 && time < 60 * 24) {
				crystals = 11;
				moveTime = 60 * 2 - 1;
				d = 20;
			} else if (time >= 60 * 24 && time < 60 * 24 * 7) {
				crystals = 77;
				moveTime = 60 * 24 - 1;
				d = 30;
			} else if (time >= 60 * 24 * 7) {
				crystals = 365;
				moveTime = 60 * 24 * 7;
				d = 35;
			}
			cost = crystals + (time - moveTime) / d;
		}

		// Takeout uses a multiplier of 10, so 30 minutes costs 35.
		int multi = 10;
		cost *= multi;

		if ((cost - (int) cost) > 0) {
			cost += 1;
		}
		if (cost <= 0)
			cost = 1;

		return (int) cost;
	}

	public int getImmediatelyRefreshMarketCost(long endTime, long totalTime) {
		int time = (int) ((endTime - totalTime) / 1000 / 60);

		float cost = 1;

		if (time < 5) {
			return 1;
		} else if (time >= 5) {
			int crystals = 0;
			int moveTime = 0;
			float d = 0;
			if (time >= 5 && time < 60) {
				crystals = 1;
				moveTime = 5;
				d = 10;
			} else if (time >= 60 && time < 60 * 2) {
				crystals = 7;
				moveTime = 60 - 1;
				d = 15;
			} else if (time >= 60 * 2 && time < 60 * 24) {
				crystals = 11;
				moveTime = 60 * 2 - 1;
				d = 20;
			} else if (time >= 60 * 24 && time < 60 * 24 * 7) {
				crystals = 77;
				moveTime = 60 * 24 - 1;
				d = 30;
			} else if (time >= 60 * 24 * 7) {
				crystals = 365;
				moveTime = 60 * 24 * 7;
				d = 35;
			}
			cost = crystals + (time - moveTime) / d;
		}

		// Market refresh uses 1.5, so 30 minutes gives 5.25, which rounds up to 6.
		float multi = 1.5f;
		cost *= multi;

		if ((cost - (int) cost) > 0) {
			cost += 1;
		}
		if (cost <= 0)
			cost = 1;

		return (int) cost;
	}

	public int getImmediatelySellStorageDishesCost(int sum) {
		// The dish count stands in for minutes at ten dishes per minute, so 100 dishes give time
		// 10, cost 1.5, rounded up to 2.
		int time = sum / 10;

		float cost = 1;

		if (time < 5) {
			cost = 1;
		} else if (time >= 5) {
			int crystals = 0;
			int moveTime = 0;
			float d = 0;
			if (time >= 5 && time < 60) {
				crystals = 1;
				moveTime = 5;
				d = 10;
			} else if (time >= 60 && time < 60 * 2) {
				crystals = 7;
				moveTime = 60 - 1;
				d = 15;
			} else if (time >= 60 * 2 && time < 60 * 24) {
				crystals = 11;
				moveTime = 60 * 2 - 1;
				d = 20;
			} else if (time >= 60 * 24 && time < 60 * 24 * 7) {
				crystals = 77;
				moveTime = 60 * 24 - 1;
				d = 30;
			} else if (time >= 60 * 24 * 7) {
				crystals = 365;
				moveTime = 60 * 24 * 7;
				d = 35;
			}
			cost = crystals + (time - moveTime) / d;
		}

		int multi = 1;
		cost *= multi;

		if ((cost - (int) cost) > 0) {
			cost += 1;
		}
		if (cost <= 0)
			cost = 1;

		return (int) cost;
	}

	public int getImmediatelyCompleteExploreCost(ExploreSequence sq, long systemTime) {
		float cost = 0;

		try {
			long endTime = sq.startTime + sq.getExploreTimeMM();
			int time = (int) ((endTime - systemTime) / 1000L / 60);

			cost = 1;

			if (time < 5) {
				return 1;
			} else if (time >= 5) {
				int crystals = 0;
				int moveTime = 0;
				float d = 0;
				if (time >= 5 && time < 60) {
					crystals = 1;
					moveTime = 5;
					d = 10;
				} else if (time >= 60 && time < 60 * 2) {
					crystals = 7;
					moveTime = 60 - 1;
					d = 15;
				} else if (time >= 60 * 2 && time < 60 * 24) {
					crystals = 11;
					moveTime = 60 * 2 - 1;
					d = 20;
				} else if (time >= 60 * 24 && time < 60 * 24 * 7) {
					crystals = 77;
					moveTime = 60 * 24 - 1;
					d = 30;
				} else if (time >= 60 * 24 * 7) {
					crystals = 365;
					moveTime = 60 * 24 * 7;
					d = 35;
				}
				cost = crystals + (time - moveTime) / d;
			}

			// Exploring uses a multiplier of 4; any exception below yields a cost of 0 rather than
			// 1.
			float multi = 4.0f;
			cost *= multi;

			if ((cost - (int) cost) > 0) {
				cost += 1;
			}
			if (cost <= 0)
				cost = 1;
		} catch (Exception e) {
			e.printStackTrace();
			cost = 0;
		}
		return (int) cost;
	}

	public Expand_Restaurant.Expand_RestaurantBean getCurrExpandRestaurantBean() {
		Expand_Restaurant.Expand_RestaurantBean bean = null;
		for (int i = 0; i < Expand_Restaurant.datas.size(); i++) {
			Expand_Restaurant.Expand_RestaurantBean b = Expand_Restaurant.datas.get(i);
			if (b.AreaXTileSum == restaurantXTileSum && b.AreaYTileSum == restaurantYTileSum) {
				bean = b;
				break;
			}
		}

		// Sizes with no exact row fall back to the first row, so callers always get a bean while
		// the table is non-empty.
		if (bean == null) {
			bean = Expand_Restaurant.datas.get(0);
		}
		return bean;
	}

	public int getMaxWorkStaffSum() {
		return getCurrExpandRestaurantBean().WorkStaff;
	}

	public int getMaxRestStaffSum() {
		return getCurrExpandRestaurantBean().RestStaff;
	}

	public int getMaxKitchenSum() {
		return getCurrExpandRestaurantBean().Kitchen;
	}

	public int getMaxFurnitureSum() {
		int sum = 0;

		// The expansion count is used directly as a row index, and the restaurant level is
		// one-based.
		sum = FurnitureLimit.datas.get(furnitureExpandSum).AddFurnitureNumber;

		int num = Restaurant.datas.get(getRestaurantLevel() - 1).FurnitureLimit;

		return sum + num;
	}

	public int getNextMaxFurnitureSum() {
		int sum = 0;
		int p = furnitureExpandSum;
		// At the last row the index stays put, so the "next" limit equals the current one once
		// fully expanded.
		if (p < FurnitureLimit.datas.size() - 1)
			p++;

		sum = FurnitureLimit.datas.get(p).AddFurnitureNumber;

		int num = Restaurant.datas.get(getRestaurantLevel() - 1).FurnitureLimit;

		return sum + num;
	}

	public int getMaxItemSum() {
		int sum = 0;

		sum = ItemLimit.datas.get(itemExpandSum).AddItemsNumber;

		int num = Restaurant.datas.get(getRestaurantLevel() - 1).ItemsLimit;

		return sum + num;
	}

	public int getNextMaxItemSum() {
		int sum = 0;

		int p = itemExpandSum;
		if (p < ItemLimit.datas.size() - 1)
			p++;

		sum = ItemLimit.datas.get(p).AddItemsNumber;

		int num = Restaurant.datas.get(getRestaurantLevel() - 1).ItemsLimit;

		return sum + num;
	}

	public int getMaxStaffSum() {
		int sum = 0;
		sum = StaffLimit.datas.get(staffExpandSum).AddStaffNumber;
		int num = Restaurant.datas.get(getRestaurantLevel() - 1).StaffLimit;
		return sum + num;
	}

	public int getNextMaxStaffSum() {
		int sum = 0;
		int p = staffExpandSum;
		if (p < StaffLimit.datas.size() - 1)
			p++;

		sum = StaffLimit.datas.get(p).AddStaffNumber;
		int num = Restaurant.datas.get(getRestaurantLevel() - 1).StaffLimit;
		return sum + num;
	}

	public int vendingSum;

	/**
	 * Returns true only when the stored value actually changes.
	 */
	public boolean setVendingSum(int vendingSum) {
		boolean isChanged = false;
		if (this.vendingSum != vendingSum) {
			this.vendingSum = vendingSum;
			isChanged = true;
		}
		return isChanged;
	}

	/**
	 * Returns false for an id already present, so each id is stored at most once; lookup is a
	 * linear scan.
	 */
	public boolean addOneTimeRecord(String id) {
		boolean isRecorded = false;
		if (oneTimeRecord.contains(id)) {
			isRecorded = false;
		} else {
			oneTimeRecord.add(id);
			isRecorded = true;
		}
		return isRecorded;
	}

	public boolean addSysMailRecord(String id) {
		boolean isRecorded = false;
		if (sysMailRecord.contains(id)) {
			isRecorded = false;
		} else {
			sysMailRecord.add(id);
			isRecorded = true;
		}
		return isRecorded;
	}

	public void removeOneTimeRecord(String id) {
		// Removes the first element equal to the id; an absent id changes nothing.
		oneTimeRecord.remove(id);
	}


	public boolean acceptMission(int id, long sysTime) {
		boolean isAccepted = false;

		// The id is used as a row index into MissionDef.datas, while the stored mission uses the
		// row's own Id.
		MissionDef.MissionDefBean m = MissionDef.datas.get(id);
		if (m.Type == 1) {
			MissionBean mb = getMission(m.Id);

			// An existing mission is left untouched; a new one gets a 0 value and 0 status per
			// child mission, in child order.
			if (mb == null) {
				mb = new MissionBean();
				mb.id = m.Id;

				for (int i = 0; i < m.ChildMissionID.size(); i++) {
					mb.childMissionValue.add(0);
					mb.childMissionStatus.add(0);
				}
				mb.setNewOpened(true);
				missions.add(mb);

			}


		}

		if (isAccepted) {

			// 更新监听
			refreshTotalMonitors(sysTime);
		}
		return isAccepted;
	}


}
