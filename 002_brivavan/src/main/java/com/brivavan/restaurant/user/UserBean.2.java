package com.brivavan.restaurant.user;

import com.badlogic.gdx.Gdx;
import com.brivavan.engine.util.Callback;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.StorageFurnitureSet;
import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.archive.FamilyGameData;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.LevelUpReward;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.ui.dialog.RestaurantLevelUpDialog;
import com.brivavan.restaurant.userdata.Avatar;
import com.brivavan.restaurant.userdata.DishBean;
import com.brivavan.restaurant.userdata.StaffBean;
import com.brivavan.restaurant.userdata.StorageCostumeSet;
import com.brivavan.restaurant.userdata.StorageDishBean;
import java.util.ArrayList;

/**
 * Per-user state. Furniture, costume, staff and dish lists are grouped for display, and most
 * values are read from and written into gameData.
 */
public class UserBean {

    public MGC2MapManager mm;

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

    public StaffFlowerBean bean;
    public GameData gameData;

    /**
     * Items whose uid is already stored are skipped, so sending the same list again adds nothing.
     * Each new item goes into the storage list before grouping, and a type with no case stays in
     * storage but in no set. The family room groups only types 11 to 14.
     */
    public void addFurnitures(boolean isFamilyFurniture, ArrayList<StorageFurniture> furnitureList) {
        if (isFamilyFurniture) {
            FamilyGameData familyGameData = gameData.getFamilyData();
            for (int i = 0; i < furnitureList.size(); i++) {
                StorageFurniture f = furnitureList.get(i);
                if (familyGameData.getFurniture(f.uid) != null) continue;
                familyGameData.storageFurnitureList.add(f);
                switch (f.type) {
                    case 11:
                        this.fillFurnitureSet(familyGameData.getFloors(), f);
                        break;
                    case 12:
                        this.fillFurnitureSet(familyGameData.getWalls(), f);
                        break;
                    case 13:
                        this.fillFurnitureSet(familyGameData.getDecos(), f);
                        break;
                    case 14:
                        this.fillFurnitureSet(familyGameData.getWallDecos(), f);
                        break;
                }
            }
            // Sorting happens once after all insertions rather than after each item.
            this.sortFurnitureSet(familyGameData.getDecos());
            this.sortFurnitureSet(familyGameData.getFloors());
            this.sortFurnitureSet(familyGameData.getWalls());
            this.sortFurnitureSet(familyGameData.getWallDecos());
        } else {
            for (int i = 0; i < furnitureList.size(); i++) {
                StorageFurniture f = furnitureList.get(i);
                if (gameData.getFurniture(f.uid) != null) continue;
                gameData.storageFurnitureList.add(f);
                switch (f.type) {
                    case 6:
                        this.fillFurnitureSet(tables, f);
                        break;
                    case 7:
                        this.fillFurnitureSet(chairs, f);
                        break;
                    case 8:
                        this.fillFurnitureSet(kitchens, f);
                        break;
                    case 9:
                        this.fillFurnitureSet(containers, f);
                        break;
                    case 10:
                        this.fillFurnitureSet(vendings, f);
                        break;
                    case 11:
                        this.fillFurnitureSet(floors, f);
                        break;
                    case 12:
                        this.fillFurnitureSet(walls, f);
                        break;
                    case 13:
                        this.fillFurnitureSet(decos, f);
                        break;
                    case 14:
                        this.fillFurnitureSet(wallDecos, f);
                        break;
                    case 15:
                        this.fillFurnitureSet(rIndoor, f);
                        break;

                    case 16:
                        this.fillFurnitureSet(rOutdoor, f);
                        break;
                    case 17:
                        this.fillFurnitureSet(shelfs, f);
                        break;
                    case 18:
                        this.fillFurnitureSet(monthcards, f);
                        break;
                }
            }
            this.sortFurnitureSet(chairs);
            this.sortFurnitureSet(containers);
            this.sortFurnitureSet(decos);
            this.sortFurnitureSet(floors);
            this.sortFurnitureSet(kitchens);
            this.sortFurnitureSet(tables);
            this.sortFurnitureSet(vendings);
            this.sortFurnitureSet(shelfs);
            this.sortFurnitureSet(walls);
            this.sortFurnitureSet(wallDecos);
            this.sortFurnitureSet(rIndoor);
            this.sortFurnitureSet(rOutdoor);
        }
    }

    /**
     * Returns the same list instances that addFurnitures fills, not copies. Any type without a
     * case gives null, and the family room only knows types 11 to 14.
     */
    public ArrayList<StorageFurnitureSet> getFurnitureSetList(boolean isFamilyFurniture, int type) {
        if (isFamilyFurniture) {
            FamilyGameData familyGameData = gameData.getFamilyData();
            switch (type) {
                case 11:
                    return familyGameData.getFloors();
                case 12:
                    return familyGameData.getWalls();
                case 13:
                    return familyGameData.getDecos();
                case 14:
                    return familyGameData.getWallDecos();
            }
        } else {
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
                case 13:
                    return decos;
                case 14:
                    return wallDecos;
                case 15:
                    return rIndoor;
                case 16:
                    return rOutdoor;
                case 17:
                    return shelfs;
                case 18:
                    return monthcards;
            }
        }
        return null;
    }

    /**
     * Whole days since the Unix epoch, taken from server-adjusted time. For example, 172,800,000
     * ms gives day 2. Day boundaries fall at UTC midnight, not at local midnight.
     */
    public int getToday() {
        long dayTime = 1000L * 60 * 60 * 24;
        long today = getCurrTimeMM() / dayTime;
        return (int) today;
    }

    public ArrayList<MissionBean> getMissions() {
        return gameData.missions;
    }

    public ArrayList<StaffBean> getStaffList() {
        return staffList;
    }

    /**
     * Builds a new list on each call, so callers can change it without touching staffList.
     */
    public ArrayList<StaffBean> getStaffList(int filter) {
        ArrayList<StaffBean> temp = staffList;
        ArrayList<StaffBean> result = new ArrayList<StaffBean>();
        // 104: all staff, no work type filter
        if (filter == 104) {
            for (int i = 0; i < temp.size(); i++) {
                result.add(temp.get(i));
            }
            return result;
        }
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getWorkTypeOnShow() == filter) {
                result.add(temp.get(i));
            }
        }
        return result;
    }

    public ArrayList<StaffBean> getStaffList(int filter, int minEnergy) {
        ArrayList<StaffBean> temp = staffList;
        ArrayList<StaffBean> result = new ArrayList<StaffBean>();
        if (filter == 104) {
            for (int i = 0; i < temp.size(); i++) {
                StaffBean bean = temp.get(i);
                if (bean.getEnergy() >= minEnergy) {
                    result.add(bean);
                }
            }
            return result;
        }
        for (int i = 0; i < temp.size(); i++) {
            StaffBean bean = temp.get(i);
            if (bean.getWorkTypeOnShow() == filter && bean.getEnergy() >= minEnergy) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * Results are grouped in filter order. A filter value listed twice repeats its matches. 104 is
     * rejected with an IllegalArgumentException instead of meaning all staff.
     */
    public ArrayList<StaffBean> getStaffList(int[] filter, int minEnergy) {
        ArrayList<StaffBean> temp = staffList;
        ArrayList<StaffBean> result = new ArrayList<StaffBean>();
        for (int i = 0; i < filter.length; i++) {
            if (filter[i] == 104) {
                throw new IllegalArgumentException("无法使用“所有店员”的过滤器");
            }
            for (int j = 0; j < temp.size(); j++) {
                StaffBean bean = temp.get(j);
                if (bean.getWorkTypeOnShow() == filter[i] && bean.getEnergy() >= minEnergy) {
                    result.add(bean);
                }
            }
        }
        return result;
    }

    public ArrayList<StaffBean> borrowedStaffList = new ArrayList<StaffBean>();

    /**
     * Same rules as getStaffList(int, int), applied to borrowed staff. Each call logs the full
     * borrowed count.
     */
    public ArrayList<StaffBean> getBorrowedStaffList(int filter, int minEnergy) {
        ArrayList<StaffBean> temp = this.borrowedStaffList;
        System.out.println("所有借用店员数量=" + temp.size());
        ArrayList<StaffBean> result = new ArrayList<StaffBean>();
        if (filter == 104) {
            for (int i = 0; i < temp.size(); i++) {
                StaffBean bean = temp.get(i);
                if (bean.getEnergy() >= minEnergy) {
                    result.add(bean);
                }
            }
            return result;
        }
        for (int i = 0; i < temp.size(); i++) {
            StaffBean bean = temp.get(i);
            if (bean.getWorkTypeOnShow() == filter && bean.getEnergy() >= minEnergy) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * At least one filter value must be passed, otherwise filter[0] throws. 104 only means all
     * staff when it comes first. The break counts each staff member once even when several filters
     * match.
     */
    public int getStaffSum(int... filter) {
        int sum = 0;
        ArrayList<StaffBean> temp = staffList;
        if (filter[0] == 104) {
            sum = this.staffList.size();
            return sum;
        }
        for (int i = 0; i < temp.size(); i++) {
            for (int j = 0; j < filter.length; j++) {
                if (temp.get(i).getWorkTypeOnShow() == filter[j]) {
                    sum++;
                    break;
                }
            }
        }
        return sum;
    }

    @Deprecated
    public void setStaffList(ArrayList<StaffBean> staffList) {
        this.staffList = staffList;
    }

    /**
     * Adds to both gameData.staffList and staffList so the stored list and the wrapper list stay
     * in step. A null staff changes nothing and returns null.
     */
    public StaffBean addStaff(UserStaff staff, boolean isNew) {
        StaffBean bean = null;
        if (staff != null) {
            gameData.staffList.add(staff);
            bean = new StaffBean();
            bean.setUserStaff(staff);
            if (isNew) bean.setNewRolled(true);
            staffList.add(bean);
        }
        return bean;
    }

    /**
     * A uid already stored is updated in place through load and gets no new StaffBean. Only unseen
     * uids go through addStaff with isNew.
     */
    public void addStaffs(ArrayList<UserStaff> staffs, boolean isNew) {
        for (int i = 0; i < staffs.size(); i++) {
            UserStaff staff = staffs.get(i);
            UserStaff storageStaff = gameData.getStaff(staff.getUid());
            if (storageStaff == null) {
                addStaff(staff, isNew);
            } else {
                storageStaff.load(staff);
            }
        }
    }

    public void removeStaff(StaffBean staffBean) {
        gameData.staffList.remove(staffBean.getUserStaff());
        staffList.remove(staffBean);
    }

    /**
     * Removes only the first StaffBean with that uid.
     */
    public void removeStaff(long uid) {
        gameData.removeStaff(uid);
        for (int i = 0; i < staffList.size(); i++) {
            StaffBean b = staffList.get(i);
            if (b.getUid() == uid) {
                staffList.remove(i);
                break;
            }
        }
    }

    /**
     * Wraps around, so the first staff member's previous is the last. Returns null when
     * selectedStaff is not in the list.
     */
    public StaffBean getPrevStaff(StaffBean selectedStaff) {
        StaffBean bean = null;
        for (int i = 0; i < staffList.size(); i++) {
            if (staffList.get(i).equals(selectedStaff)) {
                if (i == 0) {
                    bean = staffList.get(staffList.size() - 1);
                } else {
                    bean = staffList.get(i - 1);
                }
                break;
            }
        }
        return bean;
    }

    /**
     * Wraps around, so the last staff member's next is the first. Returns null when selectedStaff
     * is not in the list.
     */
    public StaffBean getNextStaff(StaffBean selectedStaff) {
        StaffBean bean = null;
        for (int i = 0; i < staffList.size(); i++) {
            if (staffList.get(i).equals(selectedStaff)) {
                if (i == staffList.size() - 1) {
                    bean = staffList.get(0);
                } else {
                    bean = staffList.get(i + 1);
                }
                break;
            }
        }
        return bean;
    }

    /**
     * Type 2 maps to drinks and 4 to desserts. Any value other than 1 to 5 returns null.
     */
    public ArrayList<DishBean> getDishesList(int type) {
        return type == 1 ? dishesListJapan :
                type == 3 ? dishesListEuro :
                        type == 4 ? dishesListDessert :
                                type == 2 ? dishesListDrink :
                                        type == 5 ? dishesListChina : null;
    }

    public DishBean getDish(int id) {
        for (int i = 0; i < dishesList.size(); i++) {
            DishBean bean = dishesList.get(i);
            if (bean.getId() == id) {
                return bean;
            }
        }
        return null;
    }

    public int getUserId() {
        return gameData.userData.userId;
    }

    public UserData getUserData() {
        return gameData.userData;
    }

    public void setUserData(UserData userData) {
        gameData.userData = userData;
    }

    public String getNickName() {
        return gameData.userData.nick_name;
    }

    public void setNickName(String nickName) {
        gameData.userData.nick_name = nickName;
    }

    public int getGender() {
        return gameData.userData.gender;
    }

    public void setGender(int gender) {
        this.gameData.userData.gender = gender;
    }

    public int getCoins() {
        return gameData.userData.coins.getValue();
    }

    public void setCoins(int coins) {
        gameData.userData.coins.setValue(coins);
    }

    /**
     * The monitor gets the amount spent, while addCoins reports the balance after adding.
     */
    public void subCoins(int coins) {
        gameData.userData.coins.subValue(coins);
        callMonitor(12, -1, coins);
    }

    public void addCoins(int coins) {
        gameData.userData.coins.addValue(coins);
        callMonitor(70, -1, getCoins());
    }

    public int getFriendshipValue() {
        return gameData.userData.friendship.getValue();
    }

    public void setFriendshipValue(int friendshipVaue) {
        gameData.userData.friendship.setValue(friendshipVaue);
    }

    public void subFriendshipValue(int friendshipVaue) {
        gameData.userData.friendship.subValue(friendshipVaue);
    }

    public void addFriendshipValue(int sum) {
        gameData.addFriendshipValue(sum);
        callMonitor(71, -1, sum);
        gameData.callMonitor(151, -1, gameData.getFriendshipValue(), getCurrTimeMM());
    }

    public int getCrystals() {
        return this.gameData.getTotalCrystals();
    }

    /**
     * With 30 reward and 100 bought, spending 50 leaves 0 reward and 80 bought. Spending 20 leaves
     * 10 reward and bought unchanged.
     */
    public void subCrystals(int crystals) {
        int reward_crystals = this.gameData.getRewardCrystals();
        int bought_crystals = this.gameData.getBoughtCrystals();
        // reward crystals are spent first, the rest comes from bought crystals
        if (reward_crystals - crystals < 0) {
            // reward_crystals - crystals is negative here, so adding it takes the shortfall out of
            // bought crystals.
            bought_crystals += (reward_crystals - crystals);
            reward_crystals = 0;
            gameData.setRewardCrystals(reward_crystals);
            gameData.setBoughtCrystals(bought_crystals);
        } else {
            reward_crystals -= crystals;
            gameData.setRewardCrystals(reward_crystals);
        }
        // Both monitors receive the amount spent, not the remaining balance.
        callMonitor(14, -1, crystals);
        callMonitor(2, -1, crystals);
    }

    /**
     * Takes the whole amount from bought crystals and leaves reward crystals untouched.
     */
    public void subBoughtCrystals(int crystals) {
        this.gameData.setBoughtCrystals(this.gameData.getBoughtCrystals() - crystals);
        callMonitor(14, -1, crystals);
        callMonitor(2, -1, crystals);
    }

    public int getFlowerSum() {
        return gameData.userData.flower.getValue();
    }

    public int getWeekFlowerSum() {
        return gameData.userData.flower_week;
    }

    public void setFlower(int flower) {
        gameData.userData.flower.setValue(flower);
    }

    public int getAvatar() {
        return gameData.userData.avatar;
    }

    public void setAvatar(int avatar) {
        gameData.userData.avatar = avatar;
    }

    public Avatar[] avatarList = new Avatar[7];

    /**
     * Each avatar is built on first request and the same object is returned afterwards. id must be
     * 0 to 6 to fit avatarList.
     */
    public Avatar getAvatar(int id) {
        if (avatarList[id] == null) {
            avatarList[id] = Avatar.getAvatar(getUserId(), 0, getUserData().last_modify_avatar_time, id, 1, false);
        }
        return avatarList[id];
    }

    public int getGp() {
        return gameData.getGp();
    }

    public void setGp(int gp) {
        gameData.setGp(gp);
    }

    public void addGp(int gp) {
        gameData.setGp(gameData.getGp() + gp);
        callMonitor(72, -1, gameData.getGp());
    }

    public int getSocial() {
        return gameData.getSocialPt();
    }

    public int getWeekSocial() {
        return gameData.userData.social_week;
    }

    public void setSocial(int social) {
        gameData.setSocialPt(social);
    }

    public String getSign() {
        return gameData.userData.sign;
    }

    public void setSign(String sign) {
        gameData.userData.sign = sign;
    }

    public int getExp() {
        return gameData.userData.exp.getValue();
    }

    /**
     * Levels are read before and after adding exp so that each level crossed gets its own server
     * request. Going from 3 to 5 sends 3→4 and then 4→5. Only the map manager's current user sends
     * requests; any other UserBean just gains the exp.
     */
    public void addExp(int exp) {
        final int lastLevel = this.getRestaurantLevel();
        int packageLevel = lastLevel;
        this.gameData.addExp(exp);
        callMonitor(88, -1, this.getRestaurantLevel());
        final int thisLevel = this.getRestaurantLevel();
        if (this.equals(MGC2MapManager.instance.user)) {
            if (thisLevel > lastLevel) {
                // one level-up request per level gained
                for (; thisLevel > packageLevel; packageLevel++) {
                    final int currentLevel = packageLevel;
                    this.mm.client.sendLevelUpRequest(this.getExp(), packageLevel, packageLevel + 1, new Callback() {
                        public void callback(int code) {
                            // Only code 0 goes on to rewards. With any other code the level-up is
                            // never announced, although exp and level have already changed
                            // locally.
                            if (code == 0) {
                                // thisLevel is the final level, not the level of this request. A
                                // multi-level jump therefore runs this check once per successful
                                // response.
                                if (thisLevel >= 5 && thisLevel < 10) {
                                    MGC2Client.instance.onMyCardMissionFinish("FreeMyCard-MGC2", 0, "");
                                }
                                callMonitor(88, -1, thisLevel);
                                // The dialog and menu refresh go through Gdx.app.postRunnable so
                                // they run on the render thread, whatever thread delivers the
                                // network callback.
                                Gdx.app.postRunnable(new Runnable() {
                                    public void run() {
                                        refreshMissionStatus(false);
                                        RestaurantLevelUpDialog dialog = new RestaurantLevelUpDialog(MGC2MapManager.instance);
                                        // Rewards are looked up by the level being left and shown
                                        // with the level reached. For the 4→5 request that is
                                        // LevelUpReward entry 4, shown as level 5.
                                        dialog.setData(LevelUpReward.datas.get(currentLevel).getRewardListCopy(), currentLevel + 1);
                                        MGC2MapManager.addNotification(dialog);
                                        mm.refreshMenuStatus();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * With needCombine, a dish id already in storage only has its count raised by this bean's sum,
     * and the bean itself is not stored. Only the first entry with that id receives the sum.
     */
    public void addStorageDish(StorageDishBean bean, boolean needCombine) {
        if (needCombine) {
            StorageDish existDish = null;
            for (int i = 0; i < gameData.storageDishList.size(); i++) {
                StorageDish dish = gameData.storageDishList.get(i);
                if (dish.id == bean.getDishId()) {
                    existDish = dish;
                    break;
                }
            }
            if (existDish == null) {
                gameData.storageDishList.add(bean.storageBean);
                storageDishList.add(bean);
            } else {
                existDish.add(bean.storageBean.getSum());
            }
        } else {
            gameData.storageDishList.add(bean.storageBean);
            storageDishList.add(bean);
        }
    }

    public StaffBean getStaff(long uid) {
        for (int i = 0; i < staffList.size(); i++) {
            if (staffList.get(i).getUserStaff().getUid() == uid)
                return staffList.get(i);
        }
        return null;
    }

    public StorageFurniture getStorageFurniture(long uid) {
        StorageFurniture f;
        for (int i = 0; i < gameData.storageFurnitureList.size(); i++) {
            f = gameData.storageFurnitureList.get(i);
            if (f.uid == uid) {
                return f;
            }
        }
        return null;
    }

    public static StorageFurniture getFurnitureFrom(ArrayList<StorageFurniture> furnitures, long uid) {
        for (int i = 0; i < furnitures.size(); i++) {
            if (furnitures.get(i).uid == uid) {
                return furnitures.get(i);
            }
        }
        return null;
    }

    public ArrayList<StorageCostumeSet> getCostumeSetList(int type) {
        switch (type) {
            case 33:
                return cloth;
            case 34:
                return headwear;
            case 35:
                return facewear;
        }
        return null;
    }

    /**
     * Only map numbers below 2 are available, negatives included.
     */
    public boolean exploreMapAvailable(int mapNo) {
        if (mapNo < 2) return true;
        return false;
    }

    /**
     * Offset from the local clock to server time. It is static, so every UserBean shares it. It
     * stays zero until setServerTime is called, so getCurrTimeMM falls back to the local clock.
     */
    private static long serverTimeAdjust;

    public static long getCurrTimeMM() {
        return System.currentTimeMillis() + serverTimeAdjust;
    }

    /**
     * If the server reports 1,000,500 while the local clock reads 1,000,000, the adjust becomes
     * 500 and every later reading adds 500 ms.
     */
    public static void setServerTime(long serverTime) {
        serverTimeAdjust = serverTime - System.currentTimeMillis();
    }

    /**
     * Family room definitions come from a static lookup on FamilyGameData, the rest from this
     * user's gameData.
     */
    public FurnitureDefBean getFurnitureDefBean(StorageFurniture storageBean, boolean isFamilyroom) {
        return isFamilyroom ? FamilyGameData.getFurnitureDefBean(storageBean.type, storageBean.id) : gameData.getFurnitureDefBean(storageBean.type, storageBean.id);
    }

    public FurnitureDefBean getFurnitureDefBean(int type, int id, boolean isFamilyroom) {
        return isFamilyroom ? FamilyGameData.getFurnitureDefBean(type, id) : gameData.getFurnitureDefBean(type, id);
    }

    /**
     * Returns the set's own furnitures list, so changes to it affect the stored set. Returns null
     * when the type has no list or no set has that id.
     */
    public ArrayList<StorageFurniture> getFurnitures(boolean isFamilyFurniture, int type, int id) {
        ArrayList<StorageFurnitureSet> set = getFurnitureSetList(isFamilyFurniture, type);
        if (set != null) {
            for (int i = 0; i < set.size(); i++) {
                if (set.get(i).getId() == id) {
                    return set.get(i).furnitures;
                }
            }
        }
        return null;
    }



}
