package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.engine.util.Tool;
import com.brivavan.moegirlcafe.bean.GiftBean;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.bean.SeedBean;
import com.brivavan.moegirlcafe.bean.SpCustomerRecord;
import com.brivavan.moegirlcafe.bean.StaffCollectionInfo;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.StaffPieceBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.StorageItem;
import com.brivavan.moegirlcafe.bean.TakeoutOrderVehicle;
import com.brivavan.moegirlcafe.bean.ThemePoolBean;
import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_DressDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_FaceShapeDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_FacewearDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_HairColorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_HairShapeDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_HeadwearDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.Explore;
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
import com.brivavan.moegirlcafe.cache.cfg.loader.GiftDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.M_AuxiIngreDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.M_MainIngreDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_CardDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_ExpBookDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_FortuneCatDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_GiftPackageDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_MonthCardDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_PackDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_PotionDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_IndoorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_OutdoorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffDef;
import com.brivavan.moegirlcafe.sequence.CookingSequence;
import com.brivavan.moegirlcafe.sequence.DishUpgradeSequence;
import com.brivavan.moegirlcafe.sequence.ExploreSequence;
import com.brivavan.restaurant.Statics;
import java.util.ArrayList;

// Save data: fields and helpers that trim, query and update restaurant, staff, furniture,
// item and family state.
public class GameData
extends SerializableBean {
    public UserData userData = new UserData();
    public ArrayList<UserStaff> staffList = new ArrayList();
    public ArrayList<Menu> menuList = new ArrayList();
    public ArrayList<StaffCollectionInfo> collectionList = new ArrayList();
    public ArrayList<StorageDish> storageDishList = new ArrayList();
    public ArrayList<StorageCostume> storageCostumeList = new ArrayList();
    public ArrayList<StorageCostume> managerDress = new ArrayList();
    public ArrayList<StorageFurniture> storageFurnitureList = new ArrayList();
    public ArrayList<StorageItem> storageItemList = new ArrayList();
    public ArrayList<GiftBean> gifts = new ArrayList();
    public ArrayList<StaffPieceBean> pieces = new ArrayList();
    public ArrayList<CookingSequence> cookSequenceList = new ArrayList();
    public ArrayList<DishUpgradeSequence> dishUpgradeSequenceList = new ArrayList();
    public ArrayList<ExploreSequence> exploreSequenceList = new ArrayList();
    public ArrayList<SpCustomerRecord> foundSpCustomers = new ArrayList();
    public ArrayList<MissionBean> missions = new ArrayList();
    public ArrayList<TakeoutOrderVehicle> vehicles = new ArrayList();
    /**
     * Ten slots. true marks an unlocked slot, as counted by getUnlockedParkingPlaceSum.
     */
    public boolean[] parkingPlace = new boolean[10];
    public ArrayList<SeedBean> seeds = new ArrayList();
    public ArrayList<ThemePoolBean> themePool = new ArrayList();
    public ArrayList<Integer> dislikes = new ArrayList();
    public ArrayList<Long> dislikeTime = new ArrayList();
    private ArrayList<StaffFlowerBean> flowerBeans = new ArrayList();
    public int restaurantXTileSum;
    public int restaurantYTileSum;
    private long cacheTime;
    private long lastSaveGpExpCoinsTime;
    private int versionCode;
    private boolean readonly;
    private FamilyGameData familyData;
    public int totalOrderSum;
    private UserIdListBean friendshipBean;

    // Drops saved entries whose ids no longer exist in the loaded definitions.
    public void trim() {
        // Each list is walked from the end so remove(i) only shifts entries that were already
        // checked. An entry is kept only while its id is below the size of its definition list,
        // because ids are used as indexes into those lists. Entries whose type matches none of the
        // listed checks are kept.
        int i;
        for (i = this.staffList.size() - 1; i > -1; --i) {
            if (this.staffList.get(i).getId() < StaffDef.datas.size()) continue;
            this.staffList.remove(i);
        }
        for (i = this.collectionList.size() - 1; i > -1; --i) {
            if (this.collectionList.get(i).getId() < StaffDef.datas.size()) continue;
            this.collectionList.remove(i);
        }
        for (i = this.pieces.size() - 1; i > -1; --i) {
            if (this.pieces.get(i).id < StaffDef.datas.size()) continue;
            this.pieces.remove(i);
        }
        for (i = this.foundSpCustomers.size() - 1; i > -1; --i) {
            if (this.foundSpCustomers.get(i).customerId < StaffDef.datas.size()) continue;
            this.foundSpCustomers.remove(i);
        }
        for (i = this.menuList.size() - 1; i > -1; --i) {
            if (this.menuList.get(i).id < MenuDef.datas.size()) continue;
            this.menuList.remove(i);
        }
        for (i = this.cookSequenceList.size() - 1; i > -1; --i) {
            if (this.cookSequenceList.get(i).dishId < MenuDef.datas.size()) continue;
            this.cookSequenceList.remove(i);
        }
        for (i = this.dishUpgradeSequenceList.size() - 1; i > -1; --i) {
            if (this.dishUpgradeSequenceList.get(i).dishId < MenuDef.datas.size()) continue;
            this.dishUpgradeSequenceList.remove(i);
        }
        for (i = this.exploreSequenceList.size() - 1; i > -1; --i) {
            if (this.exploreSequenceList.get(i).placeId < Explore.datasByList.size()) continue;
            this.exploreSequenceList.remove(i);
        }
        for (i = this.storageDishList.size() - 1; i > -1; --i) {
            if (this.storageDishList.get(i).id < MenuDef.datas.size()) continue;
            this.storageDishList.remove(i);
        }
        // Only types 33, 34 and 35 are checked here. Any other costume type stays.
        for (i = this.storageCostumeList.size() - 1; i > -1; --i) {
            StorageCostume c = this.storageCostumeList.get(i);
            if (c.type == 33 && c.id >= C_DressDef.datas.size()) {
                this.storageCostumeList.remove(i);
            } else if (c.type == 34 && c.id >= C_HeadwearDef.datas.size()) {
                this.storageCostumeList.remove(i);
            } else if (c.type == 35 && c.id >= C_FacewearDef.datas.size()) {
                this.storageCostumeList.remove(i);
            }
        }
        // managerDress also checks types 47, 46 and 48 against the face shape, hair shape and hair
        // color tables.
        for (i = this.managerDress.size() - 1; i > -1; --i) {
            StorageCostume c = this.managerDress.get(i);
            if (c.type == 33 && c.id >= C_DressDef.datas.size()) {
                this.managerDress.remove(i);
                continue;
            }
            if (c.type == 34 && c.id >= C_HeadwearDef.datas.size()) {
                this.managerDress.remove(i);
                continue;
            }
            if (c.type == 35 && c.id >= C_FacewearDef.datas.size()) {
                this.managerDress.remove(i);
                continue;
            }
            if (c.type == 47 && c.id >= C_FaceShapeDef.datas.size()) {
                this.managerDress.remove(i);
                continue;
            }
            if (c.type == 46 && c.id >= C_HairShapeDef.datas.size()) {
                this.managerDress.remove(i);
                continue;
            }
            if (c.type != 48 || c.id < C_HairColorDef.datas.size()) continue;
            this.managerDress.remove(i);
        }
        // Each furniture type is checked against its own definition table. Type 18 goes against
        // P_MonthCardDef, the same type and id pair that getMonthCardFurniture looks up.
        for (i = this.storageFurnitureList.size() - 1; i > -1; --i) {
            StorageFurniture f = this.storageFurnitureList.get(i);
            if (f.type == 7 && f.id >= F_ChairDef.datas.size()) {
                this.storageFurnitureList.remove(i);
                continue;
            }
            if (f.type == 6 && f.id >= F_TableDef.datas.size()) {
                this.storageFurnitureList.remove(i);
                continue;
            }
            if (f.type == 9 && f.id >= F_ContainerDef.datas.size()) {
                this.storageFurnitureList.remove(i);
                continue;
            }
            if (f.type == 8 && f.id >= F_KitchenDef.datas.size()) {
                this.storageFurnitureList.remove(i);
                continue;
            }
            if (f.type == 10 && f.id >= F_VendingDef.datas.size()) {
                this.storageFurnitureList.remove(i);
                continue;
            }
            if (f.type == 15 && f.id >= R_IndoorDef.datas.size()) {
                this.storageFurnitureList.remove(i);
                continue;
            }
            if (f.type == 16 && f.id >= R_OutdoorDef.datas.size()) {
                this.storageFurnitureList.remove(i);
                continue;
            }
            if (f.type == 17 && f.id >= F_ShelfDef.datas.size()) {
                this.storageFurnitureList.remove(i);
                continue;
            }
            if (f.type == 11 && f.id >= F_FloorDef.datas.size()) {
                this.storageFurnitureList.remove(i);
                continue;
            }
            if (f.type == 12 && f.id >= F_WallDef.datas.size()) {
                this.storageFurnitureList.remove(i);
                continue;
            }
            if (f.type == 14 && f.id >= F_WallDecoDef.datas.size()) {
                this.storageFurnitureList.remove(i);
                continue;
            }
            if (f.type == 13 && f.id >= F_DecoDef.datas.size()) {
                this.storageFurnitureList.remove(i);
                continue;
            }
            if (f.type != 18 || f.id < P_MonthCardDef.datas.size()) continue;
            this.storageFurnitureList.remove(i);
        }
        // remove(t) removes the first element equal to t rather than index i.
        for (i = this.storageItemList.size() - 1; i > -1; --i) {
            StorageItem t = this.storageItemList.get(i);
            if (t.type == 32 && t.id >= GiftDef.datas.size()) {
                this.storageItemList.remove(t);
                continue;
            }
            if (t.type == 37 && t.id >= StaffDef.datas.size()) {
                this.storageItemList.remove(t);
                continue;
            }
            if (t.type == 42 && t.id >= M_MainIngreDef.datas.size()) {
                this.storageItemList.remove(t);
                continue;
            }
            if (t.type == 43 && t.id >= M_AuxiIngreDef.datas.size()) {
                this.storageItemList.remove(t);
                continue;
            }
            if (t.type == 40 && t.id >= P_PotionDef.datas.size()) {
                this.storageItemList.remove(t);
                continue;
            }
            if (t.type == 28 && t.id >= P_CardDef.datas.size()) {
                this.storageItemList.remove(t);
                continue;
            }
            if (t.type == 39 && t.id >= P_PackDef.datas.size()) {
                this.storageItemList.remove(t);
                continue;
            }
            if (t.type == 29 && t.id >= P_GiftPackageDef.datas.size()) {
                this.storageItemList.remove(t);
                continue;
            }
            if (t.type == 31 && t.id >= P_ExpBookDef.datas.size()) {
                this.storageItemList.remove(t);
                continue;
            }
            if (t.type != 38 || t.id < P_FortuneCatDef.datas.size()) continue;
            this.storageItemList.remove(t);
        }
        for (i = this.gifts.size() - 1; i > -1; --i) {
            GiftBean t = this.gifts.get(i);
            if (t.id != 32 || t.id < GiftDef.datas.size()) continue;
            this.gifts.remove(t);
        }
    }

    /**
     * Subtracts 7 per axis: tile sums of 9 and 8 give 3.
     */
    public int getExpandTimes() {
        return this.restaurantXTileSum + this.restaurantYTileSum - 7 - 7;
    }

    /**
     * Returns the id of the first unfinished mission whose definition Type is 0, in list order, or
     * 0 when there is none. Every mission id must index MissionDef.datas.
     */
    public int getCurrentMainMissionId() {
        int id = 0;
        for (int i = 0; i < this.missions.size(); ++i) {
            MissionBean m = this.missions.get(i);
            MissionDef.MissionDefBean def = MissionDef.datas.get(m.id);
            if (def.Type != 0 || m.isFinished()) continue;
            id = this.missions.get(i).id;
            break;
        }
        return id;
    }

    /**
     * Counts missions whose definition Type is 1. Every mission id must index MissionDef.datas.
     */
    public int getFinishedSpMissionSum() {
        int sum = 0;
        for (int i = 0; i < this.missions.size(); ++i) {
            MissionBean m = this.missions.get(i);
            MissionDef.MissionDefBean def = MissionDef.datas.get(m.id);
            if (def.Type != 1) continue;
            ++sum;
        }
        return sum;
    }

    /**
     * Returns 0 when the staff list is empty. The other top-value getters below behave the same
     * way.
     */
    public int getStffTopLevel() {
        int topLevel = 0;
        for (int i = 0; i < this.staffList.size(); ++i) {
            UserStaff staff = this.staffList.get(i);
            topLevel = Math.max(staff.getLevel(), topLevel);
        }
        return topLevel;
    }

    public int getStaffTopQuality() {
        int topQuality = 0;
        for (int i = 0; i < this.staffList.size(); ++i) {
            UserStaff staff = this.staffList.get(i);
            topQuality = Math.max(staff.getQuality(), topQuality);
        }
        return topQuality;
    }

    /**
     * Counts customers with at least one unlocked star. The break keeps each customer from being
     * counted more than once.
     */
    public int getExchangeSpCustomerSum() {
        int sum = 0;
        for (int i = 0; i < this.foundSpCustomers.size(); ++i) {
            SpCustomerRecord rec = this.foundSpCustomers.get(i);
            for (int j = 0; j < rec.unlockStar.length; ++j) {
                if (!rec.unlockStar[j]) continue;
                ++sum;
                break;
            }
        }
        return sum;
    }

    /**
     * Progress is scaled by 5 and truncated: 0.7 gives 3. An empty list gives 0.
     */
    public int getSpTopFav() {
        int fav = 0;
        for (int i = 0; i < this.foundSpCustomers.size(); ++i) {
            fav = Math.max(fav, (int)(5.0f * this.foundSpCustomers.get(i).getFavProgress()));
        }
        return fav;
    }

    public int getTopMenuStar() {
        int star = 0;
        for (int i = 0; i < this.menuList.size(); ++i) {
            Menu m = this.menuList.get(i);
            star = Math.max(m.star, star);
        }
        return star;
    }

    public int getStaffTopFav() {
        int fav = 0;
        for (int i = 0; i < this.staffList.size(); ++i) {
            UserStaff staff = this.staffList.get(i);
            fav = Math.max(fav, staff.getFavorabilityHeartSum());
        }
        return fav;
    }

    /**
     * Month card entries are type 18 furniture whose id is the card type. Returns null when the
     * player owns none.
     */
    public StorageFurniture getMonthCardFurniture(int monthCardType) {
        StorageFurniture f = null;
        for (int i = 0; i < this.storageFurnitureList.size(); ++i) {
            f = this.storageFurnitureList.get(i);
            if (f.type != 18 || f.id != monthCardType) continue;
            return f;
        }
        return null;
    }

    public int getUnlockedParkingPlaceSum() {
        int sum = 0;
        for (int i = 0; i < this.parkingPlace.length; ++i) {
            if (!this.parkingPlace[i]) continue;
            ++sum;
        }
        return sum;
    }

    /**
     * A vehicle with placeId -1 holds no slot. Any other placeId must be below
     * parkingPlace.length. Only slots 0 to 2 are searched, and a slot must be both unlocked and
     * free. Returns -1 when none qualifies.
     */
    public int getUnusedParkingPlace() {
        int ret = -1;
        boolean[] used = new boolean[this.parkingPlace.length];
        for (int i = 0; i < this.vehicles.size(); ++i) {
            TakeoutOrderVehicle v = this.vehicles.get(i);
            if (v.placeId == -1) continue;
            used[v.placeId] = true;
        }
        for (int i = 0; i < 3; ++i) {
            if (!this.parkingPlace[i] || used[i]) continue;
            ret = i;
            break;
        }
        return ret;
    }

    /**
     * id must index monthCardExpireTime, and now must use the same time unit. The card is valid
     * strictly before the expiry time.
     */
    public boolean isMonthcardAvailable(int id, long now) {
        return now < this.userData.monthCardExpireTime[id];
    }

    public void setLastSaveGpCoinsExpTime(long lastSaveGpTime) {
        this.lastSaveGpExpCoinsTime = lastSaveGpTime;
    }

    public long getLastSaveGpCoinsExpTime() {
        return this.lastSaveGpExpCoinsTime;
    }

    public int getLan() {
        return this.userData.lan;
    }

    public void setLan(int lan) {
        this.userData.lan = lan;
    }

    public String getCountryCode() {
        return this.userData.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.userData.countryCode = countryCode;
    }

    /**
     * The first request for a theme creates, fills and stores a pool. Later calls return that same
     * instance.
     */
    public ThemePoolBean getThemePool(int themeId) {
        ThemePoolBean pool = null;
        for (int i = 0; i < this.themePool.size(); ++i) {
            if (this.themePool.get(i).themeId != themeId) continue;
            pool = this.themePool.get(i);
            return pool;
        }
        pool = new ThemePoolBean();
        pool.themeId = themeId;
        pool.fillPool();
        this.themePool.add(pool);
        return pool;
    }

    /**
     * dislikes and dislikeTime are parallel lists: index i in one belongs to index i in the other,
     * so both are always removed or added together. Expired entries are purged before the
     * duplicate check, so a friend whose dislike has lapsed can be added again. Returns false only
     * when the friend is still in the list.
     */
    public boolean addMyDislike(int friendId, long currTimeMM) {
        boolean ret;
        // Dislikes expire after seven days.
        for (int i = 0; i < this.dislikeTime.size(); ++i) {
            long time = this.dislikeTime.get(i);
            // 604800000 ms is 7 × 24 × 3600 × 1000, one week. remove(i) takes the int index here,
            // not the value, and the --i re-reads the slot that the next entry shifted into.
            if (time + 604800000L >= currTimeMM) continue;
            this.dislikeTime.remove(i);
            this.dislikes.remove(i);
            --i;
        }
        if (this.dislikes.indexOf(friendId) == -1) {
            this.dislikes.add(friendId);
            this.dislikeTime.add(currTimeMM);
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    public int getMaxDonateSum() {
        return this.getVipExp() * 4;
    }

    /**
     * Copies the family id and name into userData, so getFamilyId and isInFamily read saved user
     * data rather than familyData. The argument must not be null.
     */
    public void setFamilyData(FamilyGameData familyData) {
        this.familyData = familyData;
        this.userData.familyId = familyData.getFamilyId();
        this.userData.familyName = familyData.getFamilyName();
    }

    public FamilyGameData getFamilyData() {
        return this.familyData;
    }

    public int getFamilyId() {
        return this.userData.familyId;
    }

    /**
     * Only ids above 0 count as membership.
     */
    public boolean isInFamily() {
        return this.userData.familyId > 0;
    }

    public int getFamilyContribution() {
        return this.userData.contribution;
    }

    public void setContribution(int sum) {
        this.userData.contribution = sum;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public boolean isReadonly() {
        return this.readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    /**
     * Passes totalOrderSum * 20 against 100 to Tool.getProb: 2 orders gives 40, and 5 or more
     * reaches 100. Each trigger subtracts 5, which can take the sum to zero or below. No trigger
     * happens again until it is positive.
     */
    public boolean triggerSPOrder() {
        if (this.totalOrderSum > 0) {
            boolean trigger = Tool.getProb(this.totalOrderSum * 20, 100);
            if (trigger) {
                this.totalOrderSum -= 5;
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the list reference. The caller's list becomes the stored one.
     */
    public void setFlowerBeans(ArrayList<StaffFlowerBean> flowerBeans) {
        this.flowerBeans = flowerBeans;
    }

    public ArrayList<StaffFlowerBean> getFlowerBeans() {
        return this.flowerBeans;
    }

    /**
     * Returns the first bean whose furniture_uid matches, or null.
     */
    public StaffFlowerBean getFlowerBeanByFurnitureUid(long uid) {
        for (int i = 0; i < this.flowerBeans.size(); ++i) {
            StaffFlowerBean b = this.flowerBeans.get(i);
            if (b.furniture_uid != uid) continue;
            return b;
        }
        return null;
    }

    public StaffFlowerBean getFlowerBean(int id) {
        for (int i = 0; i < this.flowerBeans.size(); ++i) {
            StaffFlowerBean b = this.flowerBeans.get(i);
            if (b.id != id) continue;
            return b;
        }
        return null;
    }

    /**
     * Merges into the first entry with this id and creates one only when none exists. sum is added
     * as given, with no sign check.
     */
    public void addSeed(int id, int sum) {
        for (int i = 0; i < this.seeds.size(); ++i) {
            SeedBean s = this.seeds.get(i);
            if (s.id != id) continue;
            s.sum += sum;
            return;
        }
        this.seeds.add(new SeedBean(id, sum));
    }

    /**
     * Entries with a sum below 1 are skipped, so the search goes on to a later entry with the same
     * id. An entry is removed once it reaches zero. Returns false if no unit was taken.
     */
    public boolean subSeed(int id) {
        for (int i = 0; i < this.seeds.size(); ++i) {
            SeedBean s = this.seeds.get(i);
            if (s.id != id || s.sum < 1) continue;
            --s.sum;
            if (s.sum <= 0) {
                this.seeds.remove(i);
            }
            return true;
        }
        return false;
    }

    public void setFriendshipBean(UserIdListBean friendshipBean) {
        this.friendshipBean = friendshipBean;
    }

    public UserIdListBean getFriendshipBean() {
        return this.friendshipBean;
    }

    /**
     * Type 13 figma cabinets and type 16 ids 20 to 24 cannot be sold. The overload below uses the
     * same rule on definition beans, so change both together.
     */
    public static boolean couldSell(StorageFurniture bean) {
        return (bean.type != 13 || !Statics.isFigmaCabinet(bean.id)) && (bean.type != 16 || bean.id != 20 && bean.id != 21 && bean.id != 22 && bean.id != 23 && bean.id != 24);
    }

    public static boolean couldSell(FurnitureDefBean bean) {
        return (bean.Type != 13 || !Statics.isFigmaCabinet(bean.Id)) && (bean.Type != 16 || bean.Id != 20 && bean.Id != 21 && bean.Id != 22 && bean.Id != 23 && bean.Id != 24);
    }

    /**
     * An existing entry with the same id is updated in place through copyFrom, so the object
     * already in the list stays there. A new id adds the given object itself.
     */
    public void updateFlowerBean(StaffFlowerBean flowerBean) {
        StaffFlowerBean arvhiveBean = this.getFlowerBean(flowerBean.id);
        if (arvhiveBean != null) {
            arvhiveBean.copyFrom(flowerBean);
        } else {
            this.flowerBeans.add(flowerBean);
        }
    }

    public int getSeedSum(int id) {
        for (int i = 0; i < this.seeds.size(); ++i) {
            SeedBean s = this.seeds.get(i);
            if (s.id != id) continue;
            return s.sum;
        }
        return 0;
    }

    public int getSeedSum() {
        int sum = 0;
        for (int i = 0; i < this.seeds.size(); ++i) {
            SeedBean s = this.seeds.get(i);
            sum += s.sum;
        }
        return sum;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public long getCacheTime() {
        return this.cacheTime;
    }
}
