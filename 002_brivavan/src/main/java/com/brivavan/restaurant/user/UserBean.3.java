package com.brivavan.restaurant.user;
import com.brivavan.j2me.lcdui.Image;
import com.brivavan.moegirlcafe.bean.QQGroupBean;
import com.brivavan.moegirlcafe.bean.StaffCollectionInfo;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.StorageFurnitureSet;
import com.brivavan.moegirlcafe.bean.StorageItem;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.WorkRecord;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.bean.archive.UserMessageBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_DressDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_FacewearDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_HeadwearDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.DressDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ItemDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_ExpBookDef;
import com.brivavan.restaurant.event.DisposableEvent;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.business.BusinessManager;
import com.brivavan.restaurant.map.business.CustomerCreator;
import com.brivavan.restaurant.userdata.Avatar;
import com.brivavan.restaurant.userdata.DishBean;
import com.brivavan.restaurant.userdata.MailBean;
import com.brivavan.restaurant.userdata.StaffBean;
import com.brivavan.restaurant.userdata.StorageCostumeSet;
import com.brivavan.restaurant.userdata.StorageDishBean;
import com.brivavan.restaurant.userdata.UserInfoBean;
import java.util.ArrayList;

public class UserBean {

	public BusinessManager FABusinessManager;
	public BusinessManager SRBusinessManager;
	public Map SRMap;
	public StaffFlowerBean bean;
	public BusinessManager businessManager;
	public CustomerCreator customerCreator;
	public GameData gameData;
	public Map map;
	public Image signBoard;
	public ArrayList<StorageFurnitureSet> kitchens = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageFurnitureSet> containers = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageFurnitureSet> tables = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageFurnitureSet> chairs = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageFurnitureSet> vendings = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageFurnitureSet> shelfs = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageFurnitureSet> floors = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageFurnitureSet> walls = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageFurnitureSet> wallDecos = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageFurnitureSet> decos = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageFurnitureSet> monthcards = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageFurnitureSet> rIndoor = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageFurnitureSet> rOutdoor = new ArrayList<StorageFurnitureSet>();
	public ArrayList<StorageCostumeSet> cloth = new ArrayList<StorageCostumeSet>();
	public ArrayList<StorageCostumeSet> headwear = new ArrayList<StorageCostumeSet>();
	public ArrayList<StorageCostumeSet> facewear = new ArrayList<StorageCostumeSet>();
	public ArrayList<StaffBean> staffList = new ArrayList<StaffBean>();
	public ArrayList<DishBean> dishesList = new ArrayList<DishBean>();
	public ArrayList<DishBean> dishesListJapan = new ArrayList<DishBean>();
	public ArrayList<DishBean> dishesListEuro = new ArrayList<DishBean>();
	public ArrayList<DishBean> dishesListChina = new ArrayList<DishBean>();
	public ArrayList<DishBean> dishesListDessert = new ArrayList<DishBean>();
	public ArrayList<DishBean> dishesListDrink = new ArrayList<DishBean>();
	public ArrayList<StorageDishBean> storageDishList = new ArrayList<StorageDishBean>();
	public ArrayList<Integer> visit = new ArrayList<Integer>();
	/**
	 * Fixed capacity of 8. Both clear methods free and null each used slot.
	 */
	public Avatar[] visitAvatar = new Avatar[8];
	/**
	 * Fixed capacity of 7 slots, released the same way as visitAvatar.
	 */
	public Avatar[] avatarList = new Avatar[7];
	public ArrayList<UserInfoBean> follow = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> fans = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> recommandUsers = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> nearbyUsers = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> searchUsers = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> inviteUsers = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> blockedUsers = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> totalUsers = new ArrayList<UserInfoBean>();
	public ArrayList<MailBean> systemMails = new ArrayList<MailBean>();
	public ArrayList<MailBean> borrowAndRequestMails = new ArrayList<MailBean>();
	public ArrayList<MailBean> userMails = new ArrayList<MailBean>();
	public UserMessageBean messageBean = new UserMessageBean();
	public ArrayList<DisposableEvent> events = new ArrayList<DisposableEvent>();
	public ArrayList<WorkRecord> workRecord = new ArrayList<WorkRecord>();
	public ArrayList<QQGroupBean> groups = new ArrayList<QQGroupBean>();
	public ArrayList<Integer> newFansIds = new ArrayList<Integer>();
	public ArrayList<UserInfoBean> newFans = new ArrayList<UserInfoBean>();

	/**
	 * Returns the first set whose id matches, or null if none does.
	 */
	public StorageFurnitureSet getFurnitureSet(boolean isFamilyFurniture, int type, int id) {
		ArrayList<StorageFurnitureSet> set = getFurnitureSetList(isFamilyFurniture, type);
		for (int i = 0; i < set.size(); i++) {
			if (set.get(i).getId() == id) {
				return set.get(i);
			}
		}
		return null;
	}

	/**
	 * Affects every piece of every set of this type, but only pieces currently in fromUseType;
	 * other pieces keep their state.
	 */
	public void setAllStatus(boolean isFamilyFurniture, int type, byte fromUseType, byte toUseType) {
		ArrayList<StorageFurnitureSet> set = getFurnitureSetList(isFamilyFurniture, type);
		for (int i = 0; i < set.size(); i++) {
			ArrayList<StorageFurniture> furnitures = set.get(i).furnitures;
			for (int j = 0; j < furnitures.size(); j++) {
				if (furnitures.get(j).useType == fromUseType) {
					furnitures.get(j).useType = toUseType;
				}
			}
		}
	}

	/**
	 * The uid must exist in the chosen storage and its set must be registered; otherwise f or set
	 * is null and this throws. The piece is removed from both its per-type set and the flat
	 * storage list so the two stay consistent.
	 */
	public void removeStorageFurniture(boolean isFamilyFurniture, long uid) {
		StorageFurniture f;
		if (isFamilyFurniture) {
			f = gameData.getFamilyData().getStorageFurniture(uid);
		} else {
			f = getStorageFurniture(uid);
		}
		StorageFurnitureSet set = getFurnitureSet(isFamilyFurniture, f.type, f.id);
		set.remove(f);
		if (isFamilyFurniture) {
			gameData.getFamilyData().storageFurnitureList.remove(f);
		} else {
			gameData.storageFurnitureList.remove(f);
		}
	}

	public void removeStorageDish(long uid) {
		// Both lists drop every entry with this uid. The i-- after each removal keeps the next
		// element from being skipped when the list shifts left.
		for (int i = 0; i < gameData.storageDishList.size(); i++) {
			if (gameData.storageDishList.get(i).uid == uid) {
				gameData.storageDishList.remove(i);
				i--;
			}
		}
		for (int i = 0; i < storageDishList.size(); i++) {
			if (storageDishList.get(i).storageBean.uid == uid) {
				storageDishList.remove(i);
				i--;
			}
		}
	}

	/**
	 * Same precondition as removeStorageFurniture: the uid must be in storageCostumeList and its
	 * set must exist.
	 */
	public void removeStorageClothes(long uid) {
		StorageCostume f = getstorageClothes(uid);
		StorageCostumeSet set = getCostumeSet(f.type, f.id);
		set.remove(f);
		gameData.storageCostumeList.remove(f);
	}

	/**
	 * Returns null when no costume has this uid.
	 */
	public StorageCostume getstorageClothes(long uid) {
		for (int i = 0; i < gameData.storageCostumeList.size(); i++) {
			StorageCostume f = gameData.storageCostumeList.get(i);
			if (f.uid == uid) {
				return f;
			}
		}
		return null;
	}

	public StorageItem addItem(int itemType, int itemId, int sum) {
		return gameData.addItem(itemType, itemId, sum);
	}

	/**
	 * Counts only furniture whose useType is 0.
	 */
	public int getStorageFurnitureSum() {
		int sum = 0;
		for (int i = 0; i < gameData.storageFurnitureList.size(); i++) {
			if (gameData.storageFurnitureList.get(i).useType == 0) {
				sum++;
			}
		}
		return sum;
	}

	public ArrayList<StorageItem> getItems(int itemType) {
		ArrayList<StorageItem> items = new ArrayList<StorageItem>();
		for (int i = 0; i < gameData.storageItemList.size(); i++) {
			StorageItem p = gameData.storageItemList.get(i);
			if (p.type == itemType) {
				items.add(p);
			}
		}
		return items;
	}

	/**
	 * Counts sets with at least one available piece, not pieces. shelfs and monthcards are not
	 * included. Floor and wall sets with id 0, the ids the default floor and wall beans use, are
	 * skipped.
	 */
	public int getFurnitureSetSum() {
		int sum = 0;
		for (int i = 0; i < tables.size(); i++) {
			StorageFurnitureSet set = tables.get(i);
			if (set.getAvailableSum() > 0) {
				sum++;
			}
		}
		for (int i = 0; i < chairs.size(); i++) {
			StorageFurnitureSet set = chairs.get(i);
			if (set.getAvailableSum() > 0) {
				sum++;
			}
		}
		for (int i = 0; i < containers.size(); i++) {
			StorageFurnitureSet set = containers.get(i);
			if (set.getAvailableSum() > 0) {
				sum++;
			}
		}
		for (int i = 0; i < decos.size(); i++) {
			StorageFurnitureSet set = decos.get(i);
			if (set.getAvailableSum() > 0) {
				sum++;
			}
		}
		for (int i = 0; i < floors.size(); i++) {
			StorageFurnitureSet set = floors.get(i);
			if (set.getId() != 0) {
				if (set.getAvailableSum() > 0) {
					sum++;
				}
			}
		}
		for (int i = 0; i < kitchens.size(); i++) {
			StorageFurnitureSet set = kitchens.get(i);
			if (set.getAvailableSum() > 0) {
				sum++;
			}
		}
		for (int i = 0; i < vendings.size(); i++) {
			StorageFurnitureSet set = vendings.get(i);
			if (set.getAvailableSum() > 0) {
				sum++;
			}
		}
		for (int i = 0; i < walls.size(); i++) {
			StorageFurnitureSet set = walls.get(i);
			if (set.getId() != 0) {
				if (set.getAvailableSum() > 0) {
					sum++;
				}
			}
		}
		for (int i = 0; i < wallDecos.size(); i++) {
			StorageFurnitureSet set = wallDecos.get(i);
			if (set.getAvailableSum() > 0) {
				sum++;
			}
		}
		for (int i = 0; i < rIndoor.size(); i++) {
			StorageFurnitureSet set = rIndoor.get(i);
			if (set.getAvailableSum() > 0) {
				sum++;
			}
		}
		for (int i = 0; i < rOutdoor.size(); i++) {
			StorageFurnitureSet set = rOutdoor.get(i);
			if (set.getAvailableSum() > 0) {
				sum++;
			}
		}
		return sum;
	}

	public int getItemSum() {
		return gameData.getItemSum();
	}

	/**
	 * Returns the sum of the first matching entry, so an absent item and a zero sum both give 0.
	 */
	public int getItemSum(int type, int id) {
		for (int i = 0; i < gameData.storageItemList.size(); i++) {
			StorageItem p = gameData.storageItemList.get(i);
			if (p.type == type && p.id == id) {
				return p.sum;
			}
		}
		return 0;
	}

	/**
	 * Returns null when no entry matches.
	 */
	public StorageItem getItem(int itemType, int itemId) {
		for (int i = 0; i < gameData.storageItemList.size(); i++) {
			StorageItem p = gameData.storageItemList.get(i);
			if (p.type == itemType && p.id == itemId) {
				return p;
			}
		}
		return null;
	}

	public boolean subItem(int itemType, int itemId, int sum) {
		return gameData.subItem(itemType, itemId, sum);
	}

	/**
	 * Selects items of type 40.
	 */
	public ArrayList<StorageItem> getPotionList() {
		ArrayList<StorageItem> potions = new ArrayList<StorageItem>();
		for (int i = 0; i < gameData.storageItemList.size(); i++) {
			if (gameData.storageItemList.get(i).type == 40) {
				potions.add(gameData.storageItemList.get(i));
			}
		}
		return potions;
	}

	public int getCombineCost(ArrayList<Object> food) {
		int multi = 3;
		int[] starExp = { 200, 300, 500, 800, 1000, 1500, 3000 };
		int[] qualityExp = { 300, 500, 800, 1200, 2000 };
		int exp = 0;
		// Only StaffBean entries are priced; StorageItem entries add nothing to the cost, though
		// they do add exp in getCombineExp.
		for (int i = 0; i < food.size(); i++) {
			Object o = food.get(i);
			if (o instanceof StaffBean) {
				StaffBean bean = (StaffBean) o;
				// Compound assignment truncates the float sum back to int. For example, a 1-star,
				// quality-0 staff with 100 exp adds 75 + 200 + 300 = 575, and the cost is 575 * 3
				// = 1725.
				exp += bean.getExp() * 0.75f;
				// getStar() must be 1..7 and getQuality() must be 0..4, or the array lookups
				// throw.
				exp += starExp[bean.getStar() - 1];
				exp += qualityExp[bean.getQuality()];
			}
		}
		return exp * multi;
	}

	/**
	 * Uses the same staff formula as getCombineCost, without the x3 multiplier, plus exp-book
	 * items.
	 */
	public int getCombineExp(ArrayList<Object> food) {
		int[] starExp = { 200, 300, 500, 800, 1000, 1500, 3000 };
		int[] qualityExp = { 300, 500, 800, 1200, 2000 };
		int exp = 0;
		for (int i = 0; i < food.size(); i++) {
			Object o = food.get(i);
			if (o instanceof StaffBean) {
				StaffBean bean = (StaffBean) o;
				exp += bean.getExp() * 0.75f;
				exp += starExp[bean.getStar() - 1];
				exp += qualityExp[bean.getQuality()];
			} else if (o instanceof StorageItem) {
				StorageItem item = (StorageItem) o;
				ItemDefBean bean = P_ExpBookDef.datas.get(item.id);
				exp += bean.Effect;
			}
		}
		return exp;
	}

	/**
	 * The second constructor argument is -1 here, as in the default floor, wall and wall-deco
	 * beans below.
	 */
	public StorageFurniture createTempFurniture(FurnitureDefBean bean) {
		StorageFurniture f = new StorageFurniture(bean.Id, -1, (byte) bean.Type, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
		return f;
	}

	public int getGpLimit() {
		return gameData.getGpLimit();
	}

	/**
	 * Types 33, 34 and 35 select the dress, headwear and facewear tables. Any other type returns
	 * null.
	 */
	public DressDefBean getClothes(StorageCostume costume) {
		DressDefBean bean = null;
		switch (costume.type) {
		case 33:
			bean = C_DressDef.datas.get(costume.id);
			break;
		case 34:
			bean = C_HeadwearDef.datas.get(costume.id);
			break;
		case 35:
			bean = C_FacewearDef.datas.get(costume.id);
			break;
		}
		return bean;
	}

	/**
	 * Id 0 with type 11; getFurnitureSetSum skips floor sets with this id.
	 */
	public StorageFurniture createDefaultFloorStorageBean() {
		StorageFurniture f = new StorageFurniture(0, -1, (byte) 11, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
		return f;
	}

	/**
	 * Id 0 with type 12; getFurnitureSetSum skips wall sets with this id.
	 */
	public StorageFurniture createDefaultWallStorageBean() {
		StorageFurniture f = new StorageFurniture(0, -1, (byte) 12, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
		return f;
	}

	/**
	 * Id 0 with type 14. Unlike floors and walls, wall-deco sets with id 0 are still counted.
	 */
	public StorageFurniture createDefaultWallDecoStorageBean() {
		StorageFurniture f = new StorageFurniture(0, -1, (byte) 14, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
		return f;
	}

	/**
	 * Every uid must match a staff known to getStaff. The shown work type is reset after load so
	 * it follows the freshly loaded work type.
	 */
	public void syncUserStaffs(ArrayList<UserStaff> changedStaffs) {
		for (int i = 0; i < changedStaffs.size(); i++) {
			UserStaff staff = changedStaffs.get(i);
			StaffBean bean = getStaff(staff.getUid());
			bean.getUserStaff().load(staff);
			bean.setWorkTypeOnShow(bean.getWorkType());
		}
	}

	/**
	 * Work codes 1, 2, 3 and 5 count; 4 and any other value do not.
	 */
	public static boolean isInShopWork(int work) {
		return work == 1 || work == 5 || work == 2 || work == 3;
	}

	public StaffCollectionInfo getCollectionInfo(int id) {
		for (int i = 0; i < gameData.collectionList.size(); i++) {
			StaffCollectionInfo info = gameData.collectionList.get(i);
			if (info.id == id) { return info; }
		}
		return null;
	}

	/**
	 * Shared by clear() and clearAll(), so whichever runs first turns the other into a no-op. The
	 * flag is set before any work, so a cleanup that throws part-way is never retried.
	 */
	private boolean cleared;

	public void clear() {
		if (cleared) { return; }
		cleared = true;
		// Nothing here is null-checked. The first exception (for example, from a null map or
		// business manager) silently ends the remaining steps. This method keeps the lists and
		// gameData and does not recycle signBoard.
		try {
			for (int i = 0; i < avatarList.length; i++) {
				if (avatarList[i] != null) {
					avatarList[i].clear();
					avatarList[i] = null;
				}
			}
			for (int i = 0; i < visitAvatar.length; i++) {
				if (visitAvatar[i] != null) {
					visitAvatar[i].clear();
					visitAvatar[i] = null;
				}
			}
			map.clearAll();
			SRMap.clearAll();
			businessManager.businessQueue.clear();
			SRBusinessManager.businessQueue.clear();
			FABusinessManager.businessQueue.clear();
			events.clear();
		} catch (Exception e) {
		}
	}

	public void clearAll() {
		if (cleared) { return; }
		cleared = true;
		// Any exception ends the remaining steps silently. Afterwards most fields are null, so
		// every other method in this class that touches them throws.
		try {
			if (avatarList != null) {
				for (int i = 0; i < avatarList.length; i++) {
					if (avatarList[i] != null) {
						avatarList[i].clear();
						avatarList[i] = null;
					}
				}
			}
			if (visitAvatar != null) {
				for (int i = 0; i < visitAvatar.length; i++) {
					if (visitAvatar[i] != null) {
						visitAvatar[i].clear();
						visitAvatar[i] = null;
					}
				}
			}
			if (map != null) {
				map.clearAll();
				map = null;
			}
			if (SRMap != null) {
				SRMap.clearAll();
				SRMap = null;
			}
			if (businessManager != null) {
				businessManager.businessQueue.clear();
				businessManager = null;
			}
			if (SRBusinessManager != null) {
				SRBusinessManager.businessQueue.clear();
				SRBusinessManager = null;
			}
			if (FABusinessManager != null) {
				FABusinessManager.businessQueue.clear();
				FABusinessManager = null;
			}
			if (events != null) {
				events.clear();
				events = null;
			}
			if (kitchens != null) {
				kitchens.clear();
				kitchens = null;
			}
			if (containers != null) {
				containers.clear();
				containers = null;
			}
			if (tables != null) {
				tables.clear();
				tables = null;
			}
			if (chairs != null) {
				chairs.clear();
				chairs = null;
			}
			if (vendings != null) {
				vendings.clear();
				vendings = null;
			}
			if (shelfs != null) {
				shelfs.clear();
				shelfs = null;
			}
			if (floors != null) {
				floors.clear();
				floors = null;
			}
			if (walls != null) {
				walls.clear();
				walls = null;
			}
			if (wallDecos != null) {
				wallDecos.clear();
				wallDecos = null;
			}
			if (decos != null) {
				decos.clear();
				decos = null;
			}
			if (monthcards != null) {
				monthcards.clear();
				monthcards = null;
			}
			if (rIndoor != null) {
				rIndoor.clear();
				rIndoor = null;
			}
			if (rOutdoor != null) {
				rOutdoor.clear();
				rOutdoor = null;
			}
			if (cloth != null) {
				cloth.clear();
				cloth = null;
			}
			if (headwear != null) {
				headwear.clear();
				headwear = null;
			}
			if (facewear != null) {
				facewear.clear();
				facewear = null;
			}
			if (staffList != null) {
				staffList.clear();
				staffList = null;
			}
			if (dishesList != null) {
				dishesList.clear();
				dishesList = null;
			}
			if (dishesListJapan != null) {
				dishesListJapan.clear();
				dishesListJapan = null;
			}
			if (dishesListEuro != null) {
				dishesListEuro.clear();
				dishesListEuro = null;
			}
			if (dishesListChina != null) {
				dishesListChina.clear();
				dishesListChina = null;
			}
			if (dishesListDessert != null) {
				dishesListDessert.clear();
				dishesListDessert = null;
			}
			if (dishesListDrink != null) {
				dishesListDrink.clear();
				dishesListDrink = null;
			}
			if (storageDishList != null) {
				storageDishList.clear();
				storageDishList = null;
			}
			if (visit != null) {
				visit.clear();
				visit = null;
			}
			if (follow != null) {
				follow.clear();
				follow = null;
			}
			if (fans != null) {
				fans.clear();
				fans = null;
			}
			if (recommandUsers != null) {
				recommandUsers.clear();
				recommandUsers = null;
			}
			if (nearbyUsers != null) {
				nearbyUsers.clear();
				nearbyUsers = null;
			}
			if (searchUsers != null) {
				searchUsers.clear();
				searchUsers = null;
			}
			if (inviteUsers != null) {
				inviteUsers.clear();
				inviteUsers = null;
			}
			if (blockedUsers != null) {
				blockedUsers.clear();
				blockedUsers = null;
			}
			if (totalUsers != null) {
				totalUsers.clear();
				totalUsers = null;
			}
			if (systemMails != null) {
				systemMails.clear();
				systemMails = null;
			}
			if (borrowAndRequestMails != null) {
				borrowAndRequestMails.clear();
				borrowAndRequestMails = null;
			}
			if (userMails != null) {
				userMails.clear();
				userMails = null;
			}
			if (signBoard != null) {
				signBoard.recycle();
				signBoard = null;
			}
			messageBean = null;
			customerCreator = null;

			if (workRecord != null) {
				workRecord.clear();
				workRecord = null;
			}
			if (groups != null) {
				groups.clear();
				groups = null;
			}
			if (newFansIds != null) {
				newFansIds.clear();
				newFansIds = null;
			}
			if (newFans != null) {
				newFans.clear();
				newFans = null;
			}
			// gameData is released last because the lists and maps above may still refer to data
			// it holds.
			if (gameData != null) {
				gameData.clear();
				gameData = null;
			}
		} catch (Exception e) {
		}
	}

	public boolean isCleared() {
		return cleared;
	}

}
