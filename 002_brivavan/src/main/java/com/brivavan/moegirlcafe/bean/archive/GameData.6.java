package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.ManagerSettings;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.Revenue;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StaffCollectionInfo;
import com.brivavan.moegirlcafe.bean.StaffSnapshotBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.StorageFurnitureSet;
import com.brivavan.moegirlcafe.bean.StorageItem;
import com.brivavan.moegirlcafe.bean.TakeoutOrderBean;
import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.WishBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.AdsDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ItemDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.M_AuxiIngreDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_CardDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_ExpBookDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_FortuneCatDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_GiftPackageDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_PackDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_PotionDef;
import java.util.ArrayList;

public class GameData extends SerializableBean {
	public int followCount;

	public long adsFinishTime;

	public UserData userData = new UserData();

	public ArrayList<UserStaff> staffList = new ArrayList<UserStaff>();
	public ArrayList<StaffCollectionInfo> collectionList = new ArrayList<StaffCollectionInfo>();
	public ArrayList<StorageCostume> storageCostumeList = new ArrayList<StorageCostume>();
	public ArrayList<StorageFurniture> storageFurnitureList = new ArrayList<StorageFurniture>();
	public ArrayList<StorageItem> storageItemList = new ArrayList<StorageItem>();
	public ArrayList<StaffSnapshotBean> snapshots = new ArrayList<StaffSnapshotBean>();

	public boolean[] levelRewardGetted = new boolean[10];
	public ArrayList<TakeoutOrderBean> orders = new ArrayList<TakeoutOrderBean>();

	public ArrayList<WishBean> myWish = new ArrayList<WishBean>();

	public ManagerSettings managerSettings = new ManagerSettings();
	public ArrayList<Integer> chatList = new ArrayList<Integer>();

	public int currAdsId;
	public int currAdsLevel;

	private ArrayList<StorageFurnitureSet> kitchens = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> containers = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> tables = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> chairs = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> vendings = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> shelfs = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> floors = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> walls = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> wallDecos = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> decos = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> monthcards = new ArrayList<StorageFurnitureSet>();

	private ArrayList<StorageFurnitureSet> rIndoor = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> rOutdoor = new ArrayList<StorageFurnitureSet>();

	public RevenueRecBean revenueRec = new RevenueRecBean();
	
	/**
	 * Storage space used. Four item types take no space. Sized types count def Size times
	 * quantity, so 3 items of Size 2 count 6. Every other type counts 1 per unit.
	 */
	public int getItemSum(){
		int sum = 0;
		for(int i = 0; i < storageItemList.size(); i++){
			StorageItem item = storageItemList.get(i);
			if(item.type != 32 
					&& item.type != 37
					&& item.type != 42
					&& item.type != 43){
				if(item.type == 40){
					sum += P_PotionDef.datas.get(item.id).Size*item.sum;
				}else if(item.type == 28){
					sum += P_CardDef.datas.get(item.id).Size*item.sum;
				}else if(item.type == 39){
					sum += P_PackDef.datas.get(item.id).Size*item.sum;
				}else if(item.type == 29){
					sum += P_GiftPackageDef.datas.get(item.id).Size*item.sum;
				}else if(item.type == 31){
					sum += P_ExpBookDef.datas.get(item.id).Size*item.sum;
				}else if(item.type == 38){
					sum += P_FortuneCatDef.datas.get(item.id).Size*item.sum;
				}else{
					sum += item.sum;
				}
			}
		}
		return sum;
	}

	/**
	 * A menu id with no Menu entry counts as unlocked.
	 */
	public boolean isMenuUnlocked(int menu_id) {
		Menu menu = getMenu(menu_id);
		return menu != null ? menu.isUnlocked() : true;
	}

	/**
	 * Returns null for type codes outside 6..18.
	 */
	public ArrayList<StorageFurnitureSet> getFurnitureSetList(int type) {
		switch (type) {
		case 6:
			return tables;

		case 7:
			return chairs;

		case 8:
			return kitchens;

		case 9:
			return containers;

		case 10:
			return vendings;

		case 11:
			return floors;

		case 12:
			return walls;

		case 13: // deco
			return decos;

		case 14: // walldeco
			return wallDecos;

		case 15: // rindoor
			return rIndoor;
		case 16: // routdoor
			return rOutdoor;

		case 17:
			return shelfs;

		case 18:
			return monthcards;
		default:
			break;
		}

		return null;
	}

	/**
	 * Counts the furniture sets that have at least one available piece. Floor and wall sets with
	 * id 0 are skipped, and shelfs and monthcards are not counted.
	 */
	public int getFurnitureSetSum() {
		int sum = 0;
		for (int i = 0; i < tables.size(); i++) {
			StorageFurnitureSet set = tables.get(i);
			if (set.getAvailableSum() > 0)
				sum++;
		}
		for (int i = 0; i < chairs.size(); i++) {
			StorageFurnitureSet set = chairs.get(i);
			if (set.getAvailableSum() > 0)
				sum++;
		}
		for (int i = 0; i < containers.size(); i++) {
			StorageFurnitureSet set = containers.get(i);
			if (set.getAvailableSum() > 0)
				sum++;
		}
		for (int i = 0; i < decos.size(); i++) {
			StorageFurnitureSet set = decos.get(i);
			if (set.getAvailableSum() > 0)
				sum++;
		}
		for (int i = 0; i < floors.size(); i++) {
			StorageFurnitureSet set = floors.get(i);
			if (set.getId() == 0)
				continue;
			if (set.getAvailableSum() > 0)
				sum++;
		}
		for (int i = 0; i < kitchens.size(); i++) {
			StorageFurnitureSet set = kitchens.get(i);
			if (set.getAvailableSum() > 0)
				sum++;
		}
		for (int i = 0; i < vendings.size(); i++) {
			StorageFurnitureSet set = vendings.get(i);
			if (set.getAvailableSum() > 0)
				sum++;
		}
		for (int i = 0; i < walls.size(); i++) {
			StorageFurnitureSet set = walls.get(i);
			if (set.getId() == 0)
				continue;
			if (set.getAvailableSum() > 0)
				sum++;
		}
		for (int i = 0; i < wallDecos.size(); i++) {
			StorageFurnitureSet set = wallDecos.get(i);
			if (set.getAvailableSum() > 0)
				sum++;
		}
		for (int i = 0; i < rIndoor.size(); i++) {
			StorageFurnitureSet set = rIndoor.get(i);
			if (set.getAvailableSum() > 0)
				sum++;
		}
		for (int i = 0; i < rOutdoor.size(); i++) {
			StorageFurnitureSet set = rOutdoor.get(i);
			if (set.getAvailableSum() > 0)
				sum++;
		}
		return sum;
	}

	/**
	 * Layers count up per staff: a staff's first snapshot gets 1, and each new one gets one more
	 * than their highest layer.
	 */
	public void addSnapshot(StaffSnapshotBean snapshotBean) {
		int maxLayer = 0;
		for (int i = 0; i < snapshots.size(); i++) {
			if (snapshots.get(i).staffId == snapshotBean.staffId)
				maxLayer = Math.max(snapshots.get(i).layer, maxLayer);
		}
		snapshotBean.layer = maxLayer + 1;
		snapshots.add(snapshotBean);
	}

	/**
	 * Returns a new list of that staff's snapshots, sorted by ascending layer. The beans
	 * themselves are shared with snapshots.
	 */
	public ArrayList<StaffSnapshotBean> getSnapshots(int staffId) {
		ArrayList<StaffSnapshotBean> beans = new ArrayList<StaffSnapshotBean>();
		for (int i = 0; i < snapshots.size(); i++) {
			StaffSnapshotBean temp = snapshots.get(i);
			if (temp.staffId == staffId)
				beans.add(temp);
		}
		for (int i = 0; i < beans.size(); i++) {
			for (int j = i + 1; j < beans.size(); j++) {
				StaffSnapshotBean b0 = beans.get(i);
				StaffSnapshotBean b1 = beans.get(j);
				if (b0.layer > b1.layer) {
					beans.set(i, b1);
					beans.set(j, b0);
				}
			}
		}
		return beans;
	}

	public int getSnapshotsSum(int staffId) {
		int sum = 0;
		for (int i = 0; i < snapshots.size(); i++) {
			StaffSnapshotBean temp = snapshots.get(i);
			if (temp.staffId == staffId)
				sum++;
		}
		return sum;
	}

	/**
	 * Returns the collection with the largest id below id, or null if there is none.
	 */
	public StaffCollectionInfo getPrevCollection(int id) {
		StaffCollectionInfo prev = null;
		for (int i = 0; i < collectionList.size(); i++) {
			StaffCollectionInfo info = collectionList.get(i);
			if (info.id < id) {
				if (prev == null)
					prev = info;
				else if (prev.id < info.id) {
					prev = info;
				}
			}
		}
		return prev;
	}

	/**
	 * Returns the collection with the smallest id above id, or null if there is none.
	 */
	public StaffCollectionInfo getNextCollection(int id) {
		StaffCollectionInfo next = null;
		for (int i = 0; i < collectionList.size(); i++) {
			StaffCollectionInfo info = collectionList.get(i);
			if (info.id > id) {
				if (next == null)
					next = info;
				else if (next.id > info.id) {
					next = info;
				}
			}
		}
		return next;
	}

	/**
	 * Matches on staffId and name, not identity, and removes only the first match.
	 */
	public void removeSnapshot(StaffSnapshotBean bean) {
		for (int i = 0; i < snapshots.size(); i++) {
			StaffSnapshotBean temp = snapshots.get(i);
			if (temp.staffId == bean.staffId && temp.name.equals(bean.name)) {
				snapshots.remove(temp);
				break;
			}
		}
	}

	/**
	 * The chance depends on menu state: an unstudied menu, or menu 0 at star 1 or below, gets 1.
	 * Otherwise it is built from dish progress, the staff's cook stat, quality and star, and
	 * auxiliary ingredients, then divided by the cube root of the star, so star 8 halves it. Star
	 * must be at least 1 here, as StarEXP is read at star - 1.
	 */
	public static float getDishUpgradeProb(Menu menu, UserStaff staff,
			ArrayList<StorageItem> auxiMaterials) {
		MenuDef.MenuDefBean def = MenuDef.datas.get(menu.id);
		
		float prob = 0;
		float S1 = 1;
		if(!menu.isStudied()) {
			prob = S1;
		}else {
			if (menu.id == 0 && menu.getStar() <= 1) {
				prob = 1;
			}else {
				float dishS2 = ((menu.exp + 0.0f) / def.StarEXP[menu.getStar() - 1]); 
				float staffS3 = ((staff.getCook() + 0.0f) / UserStaff.getPropLimit(110));
				float staffS4 = (staff.getQuality() + 1 + staff.getStar());
				
				float dishS5 = 0f;
				// Both arrays are indexed by the ingredient def Id, so every Id must be below the
				// number of ingredient defs.
				float[] auxiQulityList = new float[M_AuxiIngreDef.datas.size()];
				float[] auxiQuliytSum = new float[M_AuxiIngreDef.datas.size()];
				for(int i = 0; i<auxiMaterials.size(); i++) {
					StorageItem item = auxiMaterials.get(i);
					ItemDefBean auxiDef = M_AuxiIngreDef.datas.get(item.id); 
					// Zero means the ingredient has not been seen yet, so the base value is set
					// once per ingredient and later copies only raise the count.
					if(auxiQulityList[auxiDef.Id]==0) {
						auxiQulityList[auxiDef.Id] = def.AuxiMaterialEffect[item.id] + auxiDef.Quality * auxiDef.Quality;
					}
					auxiQuliytSum[auxiDef.Id] += 1;
				}
				for(int i = 0; i<auxiQulityList.length; i++) {
					if(auxiQulityList[i]!=0) {
						// n copies of one ingredient give base * n / sqrt(n) = base * sqrt(n):
						// four copies at base 3 add 6, not 12. An ingredient whose value is zero
						// adds nothing.
						auxiQulityList[i] = (float) ((auxiQuliytSum[i] * auxiQulityList[i]) / Math.sqrt(auxiQuliytSum[i]));
						dishS5 += auxiQulityList[i];
					}
				}
				// Example: dish progress 0.5, cook ratio 0.5, quality + 1 + star = 5 and auxiliary
				// total 10 give 0.1 + 0.1 + 0.1 + 0.1 = 0.4 before the star divisor.
				prob = dishS2*0.2f + staffS3*0.2f + staffS4*0.02f + dishS5*0.01f;
				prob /= Math.pow(menu.getStar(), 0.33333f);
			}
		}
		return prob;
	}
	
	public int getItemTypeSum(int type) {
		int sum = 0;
		for(int i = 0; i < storageItemList.size();i++){
			StorageItem item = storageItemList.get(i);
			if(item.type == 42){
				sum++;
			}
		}
		return sum;
	}
	
	public UserStaff getStaffById(int staffId) {
		for (int i = 0; i < staffList.size(); i++) {
			UserStaff staff = staffList.get(i);
			if (staff.getId() == staffId)
				return staff;
		}
		return null;
	}

	/**
	 * Returns the first useType 1 kitchen (type 8) not bound to any staff with work type 1 or 5,
	 * or null.
	 */
	public StorageFurniture getFreeKitchen() {
		for (int i = 0; i < storageFurnitureList.size(); i++) {
			StorageFurniture f = storageFurnitureList.get(i);
			if (f.type == 8) {
				if (f.useType == 1) {
					boolean used = false;
					for(int j = 0; j < staffList.size();j++){
						UserStaff s = staffList.get(j);
						if(s.getWorkType() == 1||s.getWorkType() == 5){
							if(s.getFurnitureUid() == f.uid){
								used = true;
								break;
							}
						}
					}
					if (!used) {
						return f;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Like getFreeKitchen(), but staff in exceptStaffUids are ignored, so their kitchens count as
	 * free. Returns every such kitchen.
	 */
	public ArrayList<StorageFurniture> getFreeKitchen(
			ArrayList<Long> exceptStaffUids) {
		ArrayList<StorageFurniture> kitchens = new ArrayList<StorageFurniture>();
		for (int i = 0; i < storageFurnitureList.size(); i++) {
			StorageFurniture f = storageFurnitureList.get(i);
			if (f.type == 8) {
				if (f.useType == 1) {
					boolean used = false;
					for(int j = 0; j < staffList.size(); j++){
						UserStaff s = staffList.get(j);
						boolean b = true;
						for(int k = 0; k < exceptStaffUids.size();k++){
							if(s.getUid() == exceptStaffUids.get(k)){
								b = false;
								break;
							}
						}
						if(b){
							if(s.getWorkType() == 1||s.getWorkType() == 5){
								if(s.getFurnitureUid() == f.uid){
									used = true;
									break;
								}
							}
						}
					}
					if (!used) {
						kitchens.add(f);
					}
				}
			}
		}
		return kitchens;
	}

	public void setFollowCount(int followCount) {
		this.followCount = followCount;
	}

	public void addActiveTime(long onlineTime) {
		userData.getStatistics().us_total_active_time += onlineTime;
	}

	public long getActiveTime() {
		return userData.getStatistics().us_total_active_time;
	}

	/**
	 * Ids beyond the array count as already claimed.
	 */
	public boolean isLevelRewardGetted(int id) {
		return levelRewardGetted.length > id ? levelRewardGetted[id] : true;
	}

	public void setLevelRewardGetted(int id) {
		levelRewardGetted[id] = true;
	}

	public void addWish(WishBean wish) {
		myWish.add(wish);
	}

	public void removeMyWish(RewardBean rb) {
		for (int i = 0; i < myWish.size(); i++) {
			if (myWish.get(i).item.sameAs(rb)) {
				myWish.remove(i);
				break;
			}
		}
	}

	/**
	 * Joins the wish codes with "|" and no trailing separator. setWishes(String) reads this format
	 * back.
	 */
	public String getMyWishStr() {
		String wish = "";
		for (int i = 0; i < myWish.size(); i++) {
			wish += myWish.get(i).getCode();
			if (i < myWish.size() - 1) {
				wish += "|";
			}
		}
		return wish;
	}

	/**
	 * The list is stored as given, not copied.
	 */
	public void setWishes(ArrayList<WishBean> wishes) {
		myWish = wishes;
	}

	/**
	 * Reads the getMyWishStr format: entries split on "|" (or spaces), each "type_id_finalSum"
	 * with an optional fourth field. send is true unless that field is "0". An empty string clears
	 * the list.
	 */
	public void setWishes(String wishesStr) {
		if (!wishesStr.equals("")) {
			wishesStr = wishesStr.replace("|", " ");
			String[] rewardStr = wishesStr.split(" ");
			ArrayList<WishBean> reward = new ArrayList<WishBean>();
			for (String r : rewardStr) {
				RewardBean bean = new RewardBean();
				String[] attrs = r.split("_");
				bean.type = Integer.parseInt(attrs[0]);
				bean.id = Integer.parseInt(attrs[1]);
				bean.finalSum = Integer.parseInt(attrs[2]);
				WishBean wb = new WishBean();
				if (attrs.length > 3) {
					wb.send = !attrs[3].equals("0");
				}
				wb.item = bean;
				reward.add(wb);
			}
			myWish = reward;
		} else
			myWish.clear();
	}

	public ManagerSettings getManagerSettings() {
		return managerSettings;
	}

	/**
	 * After parsing, any equipped avatar part the player does not own yet is added to their items
	 * under a fresh UID.
	 */
	public void setManager(String managerStr) {
		managerSettings.parse(managerStr);
		if (!managerSettings.isOwned(this, 46, managerSettings.hair)) {
			managerSettings.addAvatar(this, 46,
					managerSettings.hair, getNextUID());
		}
		if (!managerSettings.isOwned(this, 48, managerSettings.color)) {
			managerSettings.addAvatar(this, 48,
					managerSettings.color, getNextUID());
		}
		if (!managerSettings.isOwned(this, 47, managerSettings.face)) {
			managerSettings.addAvatar(this, 47,
					managerSettings.face, getNextUID());
		}
		if (!managerSettings.isOwned(this, 33, managerSettings.dress)) {
			managerSettings.addAvatar(this, 33,
					managerSettings.dress, getNextUID());
		}
		if (!managerSettings.isOwned(this, 35, managerSettings.facewear)) {
			managerSettings.addAvatar(this, 35,
					managerSettings.facewear, getNextUID());
		}
		if (!managerSettings.isOwned(this, 34, managerSettings.headwear)) {
			managerSettings.addAvatar(this, 34,
					managerSettings.headwear, getNextUID());
		}
	}

	/**
	 * chatList is newest first and holds at most 25 ids. A known id moves to the front instead of
	 * being added twice, and the oldest ids are dropped past the limit.
	 */
	public void addPrivateChatSession(int userId) {
		for (int i = 0; i < chatList.size(); i++) {
			if (chatList.get(i) == userId) {
				chatToTop(userId);
				return;
			}
		}
		if (chatList.size() == 0)
			chatList.add(userId);
		else {
			chatList.add(0, userId);
		}
		while (chatList.size() > 25) {
			chatList.remove(chatList.size() - 1);
		}
	}

	public void chatToTop(int userId) {
		for (int i = 0; i < chatList.size(); i++) {
			if (chatList.get(i) == userId) {
				// i is an int, so this removes by index, not by value.
				Integer id = chatList.remove(i);
				if (chatList.size() == 0)
					chatList.add(id);
				else {
					chatList.add(0, id);
				}
				while (chatList.size() > 25) {
					chatList.remove(chatList.size() - 1);
				}
				break;
			}
		}
	}

	public RevenueRecBean getRevenueRec() {
		return revenueRec;
	}

	public void addRevenue(long time, int type, int sum) {
		revenueRec.addRevenue(time, getTimeZone(), type, sum);
	}

	/**
	 * Returns one Revenue per day from fromDay to toDay inclusive, or an empty list if fromDay >
	 * toDay. A day with no record gets an empty Revenue that is also added to revenueRec.revenues,
	 * so this call changes the stored data.
	 */
	public ArrayList<Revenue> getRevenues(int fromDay, int toDay) {
		ArrayList<Revenue> revenues = revenueRec.getRevenues(fromDay, toDay);
		ArrayList<Revenue> ret = new ArrayList<Revenue>();
		for (int i = fromDay; i <= toDay; i++) {
			boolean contains = false;
			for (int j = 0; j < revenues.size(); j++) {
				Revenue re = revenues.get(j);
				if (re.day == i) {
					ret.add(re);
					contains = true;
					break;
				}
			}
			if (!contains) {
				Revenue r = new Revenue();
				r.day = i;
				revenueRec.revenues.add(r);
				ret.add(r);
			}
		}
		return ret;
	}

	public void startAds(int adsId, int level, long finishTime) {
		this.currAdsId = adsId;
		this.currAdsLevel = level;
		this.adsFinishTime = finishTime;
	}

	/**
	 * The ads stay on only while adsFinishTime is strictly after currTime.
	 */
	public boolean isAdsOn(long currTime) {
		AdsDef.AdsDefBean def = AdsDef.datas.get(currAdsId);
		long diff = def.Time[currAdsLevel] * 60000L;
		if(adsFinishTime>currTime)
		return true;
		else
			return false;
		
	}

	/**
	 * Returns the first costume of this type worn by the staff, or null. getFaceFor and getHeadFor
	 * do the same for their types.
	 */
	public StorageCostume getDressFor(long staffUid) {
		for (int i = 0; i < storageCostumeList.size(); i++) {
			StorageCostume c = storageCostumeList.get(i);
			if (c.type == 33 && c.staffUid == staffUid)
				return c;
		}
		return null;
	}

	public StorageCostume getFaceFor(long staffUid) {
		for (int i = 0; i < storageCostumeList.size(); i++) {
			StorageCostume c = storageCostumeList.get(i);
			if (c.type == 35 && c.staffUid == staffUid)
				return c;
		}
		return null;
	}

	public StorageCostume getHeadFor(long staffUid) {
		for (int i = 0; i < storageCostumeList.size(); i++) {
			StorageCostume c = storageCostumeList.get(i);
			if (c.type == 34 && c.staffUid == staffUid)
				return c;
		}
		return null;
	}

	/**
	 * Returns the first match, or null.
	 */
	public TakeoutOrderBean getTakeoutOrdersByPlaceId(int placeId) {
		for (int i = 0; i < orders.size(); i++) {
			TakeoutOrderBean bean = orders.get(i);
			if (bean.place_id == placeId) {
				return bean;
			}
		}
		return null;
	}

	public TakeoutOrderBean getTakeoutOrdersByVehicleUid(long vehicleUid) {
		for (int i = 0; i < orders.size(); i++) {
			TakeoutOrderBean bean = orders.get(i);
			if (bean.vehicle_uid == vehicleUid) {
				return bean;
			}
		}
		return null;
	}

	public TakeoutOrderBean getTakeoutOrdersByOrderId(int orderId) {
		for (int i = 0; i < orders.size(); i++) {
			TakeoutOrderBean bean = orders.get(i);
			if (bean.order_id == orderId) {
				return bean;
			}
		}
		return null;
	}

	/**
	 * Does nothing if no order has placeId. Otherwise the new order goes to the end of the list.
	 */
	public void replaceTakeoutOrders(int placeId, TakeoutOrderBean order) {
		for (int i = 0; i < orders.size(); i++) {
			TakeoutOrderBean bean = orders.get(i);
			if (bean.place_id == placeId) {
				orders.remove(i);
				orders.add(order);
				break;
			}
		}
	}

	/**
	 * Drops every order at the same place before appending, so each place keeps at most one order.
	 * i-- rechecks the element shifted into the removed slot.
	 */
	public void addTakeoutOrder(TakeoutOrderBean bean) {
		for (int i = 0; i < orders.size(); i++) {
			TakeoutOrderBean temp = orders.get(i);
			if (temp.place_id == bean.place_id) {
				orders.remove(i);
				i--;
			}
		}
		orders.add(bean);
	}


}
