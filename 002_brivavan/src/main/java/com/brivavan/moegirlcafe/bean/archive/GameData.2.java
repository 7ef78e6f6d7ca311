package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StaffCollectionInfo;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.StorageFurnitureSet;
import com.brivavan.moegirlcafe.bean.StorageItem;
import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.bean.UserExtraInfo;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.UserStatus;
import com.brivavan.moegirlcafe.cache.cfg.loader.Restaurant;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffDef;
import com.brivavan.moegirlcafe.sequence.CookingSequence;
import com.brivavan.moegirlcafe.sequence.DishUpgradeSequence;
import com.brivavan.moegirlcafe.sequence.ExploreSequence;
import com.brivavan.restaurant.Statics;
import java.util.ArrayList;

public class GameData extends SerializableBean {

    public UserData userData = new UserData();

    public ArrayList<UserStaff> staffList = new ArrayList<>();
    public ArrayList<Menu> menuList = new ArrayList<>();
    public ArrayList<StaffCollectionInfo> collectionList = new ArrayList<>();
    public ArrayList<StorageDish> storageDishList = new ArrayList<>();
    public ArrayList<StorageCostume> storageCostumeList = new ArrayList<>();
    public ArrayList<StorageFurniture> storageFurnitureList = new ArrayList<>();
    public ArrayList<StorageItem> storageItemList = new ArrayList<>();
    public ArrayList<CookingSequence> cookSequenceList = new ArrayList<>();
    public ArrayList<DishUpgradeSequence> dishUpgradeSequenceList = new ArrayList<>();
    public ArrayList<ExploreSequence> exploreSequenceList = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> kitchens = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> containers = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> tables = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> chairs = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> vendings = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> shelfs = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> floors = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> walls = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> wallDecos = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> decos = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> monthcards = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> rIndoor = new ArrayList<>();
    private ArrayList<StorageFurnitureSet> rOutdoor = new ArrayList<>();

    public int itemExpandSum;
    public int staffExpandSum;
    public int furnitureExpandSum;
    public int restaurantXTileSum;
    public int restaurantYTileSum;
    public int staffRoomXTileSum;
    public int staffRoomYTileSum;

    /**
     * Drops stored furniture whose definition is gone, then groups the rest into the per-type
     * sets. The sets are never cleared here, so each call adds every furniture to them again.
     */
    public void preLoad() {
        // drop stored furniture whose definition no longer exists
        for (int i = 0; i < this.storageFurnitureList.size(); i++) {
            StorageFurniture f = this.storageFurnitureList.get(i);
            if (getFurnitureDef(f.type, f.id) == null) {
                // Removing shifts the next element into slot i; the decrement makes the loop check
                // that slot again instead of skipping it.
                this.storageFurnitureList.remove(i);
                i--;
            }
        }
        // Grouping runs only after the sweep, so a furniture without a definition never reaches a
        // set.
        setFurnitures(this.storageFurnitureList);
    }

    public int getUserSource() {
        return this.userData.source;
    }

    // groups the furniture by type into sets of equal id
    private void setFurnitures(ArrayList<StorageFurniture> list) {
        for (int i = 0; i < list.size(); i++) {
            StorageFurniture f = list.get(i);
            // Types outside 6 to 18 match no case and are left out of every set.
            switch (f.type) {
                case 6:
                    fillFurnitureSet(tables, f);
                    break;
                case 7:
                    fillFurnitureSet(chairs, f);
                    break;
                case 8:
                    fillFurnitureSet(kitchens, f);
                    break;
                case 9:
                    fillFurnitureSet(containers, f);
                    break;
                case 10:
                    fillFurnitureSet(vendings, f);
                    break;
                case 11:
                    fillFurnitureSet(floors, f);
                    break;
                case 12:
                    fillFurnitureSet(walls, f);
                    break;
                case 13:
                    fillFurnitureSet(decos, f);
                    break;
                case 14:
                    fillFurnitureSet(wallDecos, f);
                    break;
                case 15:
                    fillFurnitureSet(rIndoor, f);
                    break;
                case 16:
                    fillFurnitureSet(rOutdoor, f);
                    break;
                case 17:
                    fillFurnitureSet(shelfs, f);
                    break;
                case 18:
                    fillFurnitureSet(monthcards, f);
                    break;
            }
        }
    }

    /**
     * Within one type list there is at most one set per furniture id: a matching id gets the
     * furniture appended, otherwise a new set is started from it.
     */
    private void fillFurnitureSet(ArrayList<StorageFurnitureSet> set, StorageFurniture f) {
        for (int i = 0; i < set.size(); i++) {
            if (set.get(i).getId() == f.id) {
                set.get(i).furnitures.add(f);
                return;
            }
        }
        set.add(new StorageFurnitureSet(f));
    }

    public UserData getUserData() {
        return this.userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public void setUsetExtraInfo(UserExtraInfo userExtraInfo) {
        this.userData.userExtraInfo = userExtraInfo;
    }

    public String getNickName() {
        return this.userData.nick_name;
    }

    public void setNickName(String nickName) {
        this.userData.nick_name = nickName;
    }

    public String getCafeName() {
        return this.userData.cafe_name;
    }

    public void setCafeName(String cafeName) {
        this.userData.cafe_name = cafeName;
    }

    public int getGender() {
        return userData.gender;
    }

    public void setGender(int gender) {
        userData.gender = gender;
    }

    public int getCoins() {
        return this.userData.coins.getValue();
    }

    public void addCoins(int c) {
        this.userData.coins.addValue(c);
    }

    public void setCoins(int coins) {
        this.userData.coins.setValue(coins);
    }

    public int getRewardCrystals() {
        return this.userData.reward_crystals.getValue();
    }

    public void setRewardCrystals(int c) {
        this.userData.reward_crystals.setValue(c);
    }

    public int getBoughtCrystals() {
        return this.userData.bought_crystals.getValue();
    }

    public void setBoughtCrystals(int c) {
        this.userData.bought_crystals.setValue(c);
    }

    /**
     * Both balances are read separately and summed; neither is changed.
     */
    public int getTotalCrystals() {
        return getRewardCrystals() + getBoughtCrystals();
    }

    public int getFlower() {
        return this.userData.flower.getValue();
    }

    public void setFlower(int f) {
        this.userData.flower.setValue(f);
    }

    public int getAvatar() {
        return this.userData.avatar;
    }

    public void setAvatar(int avatar) {
        this.userData.avatar = avatar;
    }

    public int getGp() {
        return this.userData.gp.getValue();
    }

    public void addGp(int gp) {
        this.userData.gp.addValue(gp);
    }

    /**
     * Clamps into the range from 0 to getGpLimit(). The negative check runs before the upper cap,
     * so a limit below 0 still wins.
     */
    public void setGp(int gp) {
        if (gp < 0)
            gp = 0;
        this.userData.gp.setValue(gp);
        int limit = getGpLimit();
        if (this.userData.gp.getValue() > limit) {
            this.userData.gp.setValue(limit);
        }
    }

    public int getFriendshipValue() {
        return this.userData.friendship.getValue();
    }

    public void setFriendshipValue(int f) {
        this.userData.friendship.setValue(f);
    }

    public void addFriendshipValue(int f) {
        this.userData.friendship.addValue(f);
    }

    public void subFriendshipValue(int f) {
        this.userData.friendship.subValue(f);
    }

    public int getSocialPt() {
        return this.userData.socialPt.getValue();
    }

    public void setSocialPt(int s) {
        this.userData.socialPt.setValue(s);
    }

    /**
     * Reads and writes back the sum instead of calling addValue.
     */
    public void addSocialPt(int s) {
        this.userData.socialPt.setValue(this.userData.socialPt.getValue() + s);
    }

    public String getSign() {
        return this.userData.sign;
    }

    public void setSign(String sign) {
        this.userData.sign = sign;
    }

    public int getExp() {
        return this.userData.exp.getValue();
    }

    /**
     * The gain is scaled by Statics.EXP_MULTI_RATE and truncated by the int cast, then capped at
     * the last Restaurant entry's Exp. With a rate of 1.5, adding 15 gives 22, not 22.5.
     * Restaurant.datas must not be empty, or get(size - 1) throws.
     */
    public void addExp(int exp) {
        //EXP倍率
        this.userData.exp.addValue((int) (exp * Statics.EXP_MULTI_RATE));
        int exp1 = Restaurant.datas.get(Restaurant.datas.size() - 1).Exp;
        if (this.userData.exp.getValue() > exp1) {
            this.userData.exp.setValue(exp1);
        }
    }

    /**
     * Uses the same cap as addExp, but the value is stored unscaled.
     */
    public void setExp(int exp) {
        this.userData.exp.setValue(exp);
        int exp1 = Restaurant.datas.get(Restaurant.datas.size() - 1).Exp;
        if (this.userData.exp.getValue() > exp1) {
            this.userData.exp.setValue(exp1);
        }
    }

    /**
     * Returns the index of the first entry whose Exp is above the current exp, which is the number
     * of thresholds reached. With Exp values 0, 100 and 300, an exp of 150 gives 2. Exp at or
     * above every threshold gives the list size, and an empty list gives 0.
     */
    public int getRestaurantLevel() {

        int v = this.userData.exp.getValue();

        for (int i = 0; i < Restaurant.datas.size(); i++) {
            if (Restaurant.datas.get(i).Exp > v) {
                return i;
            }
        }

        return Restaurant.datas.size();
    }

    public UserStatus getUserStatus() {
        return this.userData.userStatus;
    }

    public int getRestaurantYTileSum() {
        return this.restaurantYTileSum;
    }

    public void setRestaurantYTileSum(int yTileSum) {
        this.restaurantYTileSum = yTileSum;
    }

    public int getRestaurantXTileSum() {
        return this.restaurantXTileSum;
    }

    public void setRestaurantXTileSum(int xTileSum) {
        this.restaurantXTileSum = xTileSum;
    }

    /**
     * Returns the live list, so changes to it change the saved data.
     */
    public ArrayList<UserStaff> getStaffList() {
        return this.staffList;
    }

    /**
     * Only the first staff with this uid is removed. The log entry is written only when the staff
     * id indexes into StaffDef.datas, so other ids are removed silently.
     */
    public void removeStaff(long staffUid) {
        for (int i = 0; i < staffList.size(); i++) {
            UserStaff s = staffList.get(i);
            if (s.getUid() == staffUid) {
                staffList.remove(i);
                if (s.getId() < StaffDef.datas.size()) {
                    addUserLog("合体吃掉员工【" + s.getStar() + "星" + (s.isSpecialAvatar() ? "二设" : "")
                                    + (StaffDef.datas.get(s.getId()).getName(s.isSpecialAvatar()))
                                    + "】",
                            2);
                }
                break;
            }
        }
    }

    public int getStaffSum() {
        return this.getStaffList().size();
    }

    public ArrayList<Menu> getMenuList() {
        return menuList;
    }

    /**
     * Replaces the list reference; the list passed in becomes the stored data.
     */
    public void setMenuList(ArrayList<Menu> menuList) {
        this.menuList = menuList;
    }

    public Menu getMenu(int id) {
        for (int i = 0; i < menuList.size(); i++) {
            Menu m = menuList.get(i);
            if (m.id == id)
                return m;
        }
        return null;
    }

    /**
     * Marks the menu as unlocked and studied. A star already above 0 is kept, and 0 is raised to
     * 1.
     */
    public void unlockMenu(int id) {
        Menu m = getMenu(id);
        m.unlocked = true;
        m.studied = true;
        if (m.star == 0)
            m.star = 1;
    }

    public void addStorageDish(StorageDish newDish) {
        this.storageDishList.add(newDish);
    }

    /**
     * Removes only the first dish with this uid, and reports whether one was found.
     */
    public boolean removeStorageDish(long dishUid) {
        for (int i = 0; i < this.storageDishList.size(); i++) {
            StorageDish dish = this.storageDishList.get(i);
            if (dish.uid == dishUid) {
                this.storageDishList.remove(i);
                return true;
            }
        }
        return false;
    }

    public StorageDish getStorageDish(long dishUid) {

        for (int i = 0; i < this.storageDishList.size(); i++) {
            StorageDish dish = this.storageDishList.get(i);
            if (dish.uid == dishUid) {
                return dish;
            }
        }

        return null;
    }

    // only dishes held in a container (type 9) that is in use (useType 1) count
    public StorageDish getStorageDish(int dishId) {
        for (int i = 0; i < this.storageDishList.size(); i++) {
            StorageDish dish = this.storageDishList.get(i);
            if (dish.id == dishId) {
                StorageFurniture f = getStorageFurniture(dish.furnitureUid);
                if (f != null && f.useType == 1 && f.type == 9) {
                    return dish;
                }
            }
        }
        return null;
    }

    /**
     * Returns the largest single stack among the matching dishes, not their total. Stacks of 3 and
     * 5 give 5. With no matching dish in a type 9, useType 1 furniture, it returns 0.
     */
    public int getStorageDishSum(int dishId) {
        int sum = 0;
        for (int i = 0; i < this.storageDishList.size(); i++) {
            StorageDish dish = this.storageDishList.get(i);
            if (dish.id == dishId) {
                StorageFurniture f = getStorageFurniture(dish.furnitureUid);
                if (f != null && f.useType == 1 && f.type == 9) {
                    if (sum < dish.getSum()) {
                        sum = dish.getSum();
                    }
                }
            }
        }
        return sum;
    }

    public ArrayList<CookingSequence> getCookSequenceList() {
        return cookSequenceList;
    }

    public void addCookSequence(CookingSequence s) {
        cookSequenceList.add(s);
    }

    public boolean removeCookSequence(long uid) {
        for (int i = 0; i < this.cookSequenceList.size(); i++) {
            CookingSequence s = this.cookSequenceList.get(i);
            if (s.uid == uid) {
                this.cookSequenceList.remove(i);
                return true;
            }
        }
        return false;
    }

    public CookingSequence getCookingSequence(long uid) {

        for (int i = 0; i < this.cookSequenceList.size(); i++) {
            CookingSequence s = this.cookSequenceList.get(i);
            if (s.uid == uid) {
                return s;
            }
        }

        return null;
    }

    /**
     * Matches on the sequence's furnitureUid and returns the first match, or null when the kitchen
     * has none.
     */
    public CookingSequence getCookingSequenceByKitchen(long kitchenUid) {

        for (int i = 0; i < this.cookSequenceList.size(); i++) {
            CookingSequence s = this.cookSequenceList.get(i);
            if (s.furnitureUid == kitchenUid) {
                return s;
            }
        }

        return null;
    }

    public ArrayList<DishUpgradeSequence> getDishUpgradeSequenceList() {
        return dishUpgradeSequenceList;
    }

    public ArrayList<ExploreSequence> getExploreSequenceList() {
        return exploreSequenceList;
    }

    public ExploreSequence getExploreSequence(long uid) {
        for (int i = 0; i < exploreSequenceList.size(); i++) {
            ExploreSequence s = exploreSequenceList.get(i);
            if (s.uid == uid) {
                return s;
            }
        }
        return null;
    }

    /**
     * Replaces the list reference; the list passed in becomes the stored data.
     */
    public void setExploreSequenceList(ArrayList<ExploreSequence> sequencelist) {
        this.exploreSequenceList = sequencelist;
    }

    public void addExploreSequence(ExploreSequence sequence) {
        exploreSequenceList.add(sequence);
    }

    public ArrayList<StaffCollectionInfo> getStaffCollectionList() {
        return collectionList;
    }

    /**
     * Collection entries are unique by id. A duplicate is rejected with false and the list is left
     * unchanged.
     */
    public boolean addCollection(StaffCollectionInfo s) {
        for (int i = 0; i < collectionList.size(); i++) {
            StaffCollectionInfo temp = collectionList.get(i);
            if (temp.id == s.id) {
                return false;
            }
        }
        collectionList.add(s);
        return true;
    }

    public ArrayList<StorageCostume> getStorageCostumeList() {
        return this.storageCostumeList;
    }

    /**
     * Replaces the list reference; the list passed in becomes the stored data.
     */
    public void setStorageCostumeList(ArrayList<StorageCostume> costumeList) {
        this.storageCostumeList = costumeList;
    }

    public StorageCostume getStorageCostume(long costumeUid) {
        for (int i = 0; i < this.storageCostumeList.size(); i++) {
            StorageCostume costume = this.storageCostumeList.get(i);
            if (costume.uid == costumeUid) {
                return costume;
            }
        }
        return null;
    }

    /**
     * Removes only the first costume with this uid.
     */
    public boolean removeStorageCostume(long costumeUid) {

        for (int i = 0; i < this.storageCostumeList.size(); i++) {
            StorageCostume costume = this.storageCostumeList.get(i);
            if (costume.uid == costumeUid) {
                this.storageCostumeList.remove(i);
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the live list. The type sets built in preLoad are not updated when it changes.
     */
    public ArrayList<StorageFurniture> getStorageFurnitureList() {
        return this.storageFurnitureList;
    }

    public ArrayList<StorageItem> getStorageItemList() {
        return this.storageItemList;
    }

    /**
     * Builds a new list; removing from it leaves storage unchanged, but the items are the stored
     * objects.
     */
    public ArrayList<StorageItem> getStorageItemList(int itemType) {

        ArrayList<StorageItem> list = new ArrayList<>();

        for (int i = 0; i < storageItemList.size(); i++) {
            if (storageItemList.get(i).type == itemType) {
                list.add(storageItemList.get(i));
            }
        }

        return list;
    }

    /**
     * Keeps the storage order. The break adds each item at most once, even when idList repeats an
     * id. An empty idList gives an empty list.
     */
    public ArrayList<StorageItem> getStorageItemList(int itemType, int... idList) {

        ArrayList<StorageItem> list = new ArrayList<>();

        for (int i = 0; i < storageItemList.size(); i++) {
            if (storageItemList.get(i).type == itemType) {
                for (int j = 0; j < idList.length; j++) {
                    if (idList[j] == storageItemList.get(i).id) {
                        list.add(storageItemList.get(i));
                        break;
                    }
                }
            }
        }

        return list;
    }

    public int getItemExpandId() {
        return this.itemExpandSum;
    }

    public void setItemExpandId(int itemExpandId) {
        this.itemExpandSum = itemExpandId;
    }

    public int getStaffExpandId() {
        return this.staffExpandSum;
    }

    public void setStaffExpandId(int staffExpansionSum) {
        this.staffExpandSum = staffExpansionSum;
    }

    public int getFurnitureExpandId() {
        return this.furnitureExpandSum;
    }

    public void setFurnitureExpandId(int furnitureExpansionSum) {
        this.furnitureExpandSum = furnitureExpansionSum;
    }

    public int getStaffRoomYTileSum() {
        return staffRoomYTileSum;
    }

    public void setStaffRoomYTileSum(int staffRoomYTileSum) {
        this.staffRoomYTileSum = staffRoomYTileSum;
    }

    public int getStaffRoomXTileSum() {
        return staffRoomXTileSum;
    }

    public void setStaffRoomXTileSum(int staffRoomXTileSum) {
        this.staffRoomXTileSum = staffRoomXTileSum;
    }

    public int getUserId() {
        return this.userData.userId;
    }

    /**
     * Removes only the first sequence with this uid. An unknown uid leaves the list unchanged.
     */
    public void removeExplore(long uid) {
        for (int i = 0; i < exploreSequenceList.size(); i++) {
            if (exploreSequenceList.get(i).uid == uid) {
                exploreSequenceList.remove(i);
                break;
            }
        }
    }

    // 物品（家具，食材等）部分

    public int getItemSum(int type, int id) {
        for (int i = 0; i < storageItemList.size(); i++) {
            StorageItem item = storageItemList.get(i);
            if (item.type == type && item.id == id) {
                return item.sum;
            }
        }
        return 0;
    }

    public StorageItem getItem(int itemType, int itemId) {
        for (int i = 0; i < storageItemList.size(); i++) {
            StorageItem item = storageItemList.get(i);
            if (item.type == itemType && item.id == itemId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Takes the whole amount from the first entry of this type and id that holds enough. If that
     * entry has too few, nothing is deducted and false is returned.
     */
    public boolean subItem(int itemType, int itemId, int sum) {

        boolean success = false;
        for (int i = 0; i < storageItemList.size(); i++) {
            StorageItem item = storageItemList.get(i);
            if (item.type == itemType && item.id == itemId && item.sum >= sum) {
                item.sum -= sum;
                success = true;
                break;
            }
        }

        // remove every item that has run out
        for (int i = 0; i < storageItemList.size(); i++) {
            StorageItem item = storageItemList.get(i);
            if (item.sum <= 0) {
                storageItemList.remove(i);
                // Steps back so the element shifted into slot i is also checked.
                i--;
            }
        }
        return success;
    }

    public StorageItem addItem(RewardBean r) {
        return addItem(r.type, r.id, r.getItemSum());
    }

    /**
     * Merges into the existing entry for this type and id. As long as items are added only through
     * here, each type and id pair appears once in the list.
     */
    public StorageItem addItem(int itemType, int itemId, int itemSum) {

        StorageItem newItem = null;
        newItem = getItem(itemType, itemId);
        if (newItem != null) {
            newItem.sum += itemSum;
        } else {
            newItem = new StorageItem(itemType, itemId, itemSum);
            storageItemList.add(newItem);
        }
        return newItem;
    }

    /**
     * The fractional amount goes into adjust, and adjust() runs after every addition. A new entry
     * starts at sum 0 and is stored even when the result stays 0.
     */
    public StorageItem addItemFloat(int itemType, int itemId, float itemSum) {
        StorageItem newItem = null;
        newItem = getItem(itemType, itemId);
        if (newItem != null) {
            newItem.adjust += itemSum;
            newItem.adjust();
        } else {
            newItem = new StorageItem(itemType, itemId, 0);
            newItem.adjust += itemSum;
            newItem.adjust();
            storageItemList.add(newItem);
        }
        return newItem;
    }

    public ArrayList<StorageFurniture> getStorageFurnitureList(int type, int id) {
        ArrayList<StorageFurniture> array = new ArrayList<>();
        for (int i = 0; i < this.storageFurnitureList.size(); i++) {
            StorageFurniture f = this.storageFurnitureList.get(i);
            if (f.type == type && f.id == id) {
                array.add(f);
            }
        }
        return array;
    }

    /**
     * Returns the first piece of this type and id, or null. Use getStorageFurnitureList for every
     * piece.
     */
    public StorageFurniture getStorageFurniture(int type, int id) {

        for (int i = 0; i < this.storageFurnitureList.size(); i++) {
            StorageFurniture f = this.storageFurnitureList.get(i);
            if (f.type == type && f.id == id) {
                return f;
            }
        }

        return null;
    }

    public UserStaff getStaff(long staffUId) {
        for (int i = 0; i < this.staffList.size(); i++) {
            if (this.staffList.get(i).getUid() == staffUId) {
                return this.staffList.get(i);
            }
        }
        return null;
    }

    /**
     * All staff are added before any log line is written. Logging skips staff whose id is outside
     * StaffDef.datas, but those staff are still added.
     */
    public void addStaffs(ArrayList<UserStaff> staff, String userLog) {
        staffList.addAll(staff);
        for (int i = 0; i < staff.size(); i++) {
            UserStaff s = staff.get(i);
            if (s.getId() < StaffDef.datas.size()) {
                addUserLog("增加新员工【" + s.getStar() + "星" + (s.isSpecialAvatar() ? "二设" : "")
                                + StaffDef.datas.get(s.getId()).getName(s.isSpecialAvatar())
                                + ",uid=" + s.getUid() + "】抽取类型【" + userLog + "】",
                        2);
            }
        }
    }

    /**
     * The staff is added even when its id is outside StaffDef.datas; only the log line is skipped.
     */
    public void addStaff(UserStaff s, String userLog) {
        staffList.add(s);
        if (s.getId() < StaffDef.datas.size()) {
            addUserLog("增加新员工【" + s.getStar() + "星" + (s.isSpecialAvatar() ? "二设" : "")
                            + StaffDef.datas.get(s.getId()).getName(s.isSpecialAvatar())
                            + ",uid=" + s.getUid() + "】抽取类型【" + userLog + "】",
                    2);
        }
    }

    //VIP
    public int getVipExp(){
        return userData.vip_exp.getValue();
    }

}
