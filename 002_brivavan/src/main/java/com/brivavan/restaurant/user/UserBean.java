package com.brivavan.restaurant.user;
import com.brivavan.j2me.lcdui.Image;
import com.brivavan.moegirlcafe.bean.ActivityPromoteBean;
import com.brivavan.moegirlcafe.bean.FacilityRecordBean;
import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.moegirlcafe.bean.HandleAction;
import com.brivavan.moegirlcafe.bean.HandleActionSet;
import com.brivavan.moegirlcafe.bean.LotteryRecordBean;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.Message;
import com.brivavan.moegirlcafe.bean.QQGroupBean;
import com.brivavan.moegirlcafe.bean.ServerSettingBean;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.StorageFurnitureSet;
import com.brivavan.moegirlcafe.bean.TakeoutOrderRequestBean;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.WorkRecord;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.bean.archive.UserBorrowedStaffs;
import com.brivavan.moegirlcafe.bean.archive.UserMessageBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_DressDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_FaceShapeDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_FacewearDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_HairShapeDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_HeadwearDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.DressDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.Restaurant;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.event.DisposableEvent;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.business.BusinessManager;
import com.brivavan.restaurant.map.business.CustomerCreator;
import com.brivavan.restaurant.map.obj.person.Staff;
import com.brivavan.restaurant.userdata.Avatar;
import com.brivavan.restaurant.userdata.DishBean;
import com.brivavan.restaurant.userdata.MailBean;
import com.brivavan.restaurant.userdata.StaffBean;
import com.brivavan.restaurant.userdata.StorageCostumeSet;
import com.brivavan.restaurant.userdata.StorageDishBean;
import com.brivavan.restaurant.userdata.UserInfoBean;
import java.util.ArrayList;

public class UserBean {
    private boolean cleared;
    public long statusFinishTime;

    /**
     * Static, so it is shared by every UserBean.
     */
    public static ServerSettingBean settings = new ServerSettingBean();

    private static long serverTimeAdjust;
    public static boolean dontShowPromoteToday;
    /**
     * Earth's equatorial radius in kilometres.
     */
    private static double EARTH_RADIUS = 6378.137;
    public MGC2MapManager mm;

    public void setMapManager(MGC2MapManager mm) {
        this.mm = mm;
    }

    public GameData gameData;
    public int offlineTotalEarnedMoney, offlineTotalSellDishSum;

    public BusinessManager FABusinessManager;
    public Map FAMap;
    public BusinessManager SRBusinessManager;
    public Map SRMap;
    public StaffFlowerBean bean;
    public BusinessManager businessManager;
    public CustomerCreator customerCreator;
    public int danMuColor;
    public int danMuStyle;
    public ArrayList<FamilyInfoBean> familyBeans;
    private FamilyInfoBean familyInfo;
    public boolean isBlocked;
    private boolean isMyFollow;
    public long lastGetVideoItemRewardTime;
    public int lotteryId;
    public int lotteryStatus;
    public Map map;
    public ArrayList<TakeoutOrderRequestBean> requests;
    public Image signBoard;
    public boolean staffIconSpecial;
    public int staffId;

    /**
     * The data is trimmed before setData builds the derived lists. The default settingFuncs
     * entries are added afterwards.
     */
    public UserBean(GameData bean) {
        bean.trim();
        setData(bean);
        settingFuncs.add(0);
        settingFuncs.add(4);
        settingFuncs.add(5);
        settingFuncs.add(6);
        settingFuncs.add(7);

        // Pad layouts get 16 visitor avatar slots in place of the default 8.
        if (MGC2Main.isPad) {
            visitAvatar = new Avatar[16];
        }
    }

    public UserInfoBean developer;

    /**
     * Rebuilds the derived dish, storage, staff, costume and furniture lists from bean, and makes
     * bean the current gameData.
     */
    public void setData(GameData bean) {
        gameData = bean;
        dishesList.clear();
        dishesListJapan.clear();
        dishesListEuro.clear();
        dishesListChina.clear();
        dishesListDessert.clear();
        dishesListDrink.clear();
        // drop menu entries whose id has no definition
        for (int i = 0; i < bean.menuList.size(); i++) {
            if (bean.menuList.get(i).id >= MenuDef.datas.size()) {
                bean.menuList.remove(i);
                i--;
                continue;
            }
        }
        // order the menu by the definition's sequence
        for (int i = 0; i < bean.menuList.size(); i++) {
            for (int j = i + 1; j < bean.menuList.size(); j++) {
                Menu menuA = bean.menuList.get(i);
                Menu menuB = bean.menuList.get(j);
                MenuDef.MenuDefBean defA = MenuDef.datas.get(menuA.id);
                MenuDef.MenuDefBean defB = MenuDef.datas.get(menuB.id);
                if (defA.Sequence > defB.Sequence) {
                    bean.menuList.set(i, menuB);
                    bean.menuList.set(j, menuA);
                }
            }
        }

        // dishesList receives every menu entry, duplicates included. Each per-cuisine list keeps
        // only the first dish with a given id, which after the sort is the one with the lowest
        // Sequence. Food type 1 goes to Japan, 2 to Drink, 3 to Euro, 4 to Dessert and 5 to China.
        // Any other type appears only in dishesList.
        for (int i = 0; i < bean.menuList.size(); i++) {
            DishBean dish = new DishBean();
            dish.setMenu(bean.menuList.get(i));
            dishesList.add(dish);
            if (dish.getFoodType() == 1) {
                boolean couldAdd = true;
                for (int j = 0; j < dishesListJapan.size(); j++) {
                    if (dishesListJapan.get(j).getId() == dish.getId()) {
                        couldAdd = false;
                        break;
                    }
                }
                if (couldAdd) {
                    dishesListJapan.add(dish);
                }
            } else if (dish.getFoodType() == 3) {
                boolean couldAdd = true;
                for (int j = 0; j < dishesListEuro.size(); j++) {
                    if (dishesListEuro.get(j).getId() == dish.getId()) {
                        couldAdd = false;
                        break;
                    }
                }
                if (couldAdd) {
                    dishesListEuro.add(dish);
                }
            } else if (dish.getFoodType() == 4) {
                boolean couldAdd = true;
                for (int j = 0; j < dishesListDessert.size(); j++) {
                    if (dishesListDessert.get(j).getId() == dish.getId()) {
                        couldAdd = false;
                        break;
                    }
                }
                if (couldAdd) {
                    dishesListDessert.add(dish);
                }
            } else if (dish.getFoodType() == 2) {
                boolean couldAdd = true;
                for (int j = 0; j < dishesListDrink.size(); j++) {
                    if (dishesListDrink.get(j).getId() == dish.getId()) {
                        couldAdd = false;
                        break;
                    }
                }
                if (couldAdd) {
                    dishesListDrink.add(dish);
                }
            } else if (dish.getFoodType() == 5) {
                boolean couldAdd = true;
                for (int j = 0; j < dishesListChina.size(); j++) {
                    if (dishesListChina.get(j).getId() == dish.getId()) {
                        couldAdd = false;
                        break;
                    }
                }
                if (couldAdd) {
                    dishesListChina.add(dish);
                }
            }
        }

        storageDishList.clear();
        for (int i = 0; i < bean.storageDishList.size(); i++) {
            StorageDishBean sb = new StorageDishBean();
            sb.storageBean = bean.storageDishList.get(i);
            // Storage dishes are linked only after dishesList has been rebuilt above.
            sb.dishBean = getDish(sb.storageBean.id);
            storageDishList.add(sb);
        }

        staffList.clear();
        for (int i = 0; i < bean.staffList.size(); i++) {
            StaffBean sb = new StaffBean();
            sb.setUserStaff(bean.staffList.get(i));
            staffList.add(sb);
            // Staff with work type 2 are logged by uid.
            if (sb.getUserStaff().getWorkType() == 2) {
                System.out.println("店员：" + sb.getUid());
            }
        }

        // Only costume types 33 (cloth), 34 (headwear) and 35 (facewear) are grouped. Other types
        // stay in gameData.storageCostumeList only.
        for (int i = 0; i < gameData.storageCostumeList.size(); i++) {
            StorageCostume costume = gameData.storageCostumeList.get(i);
            switch (costume.type) {
                case 33:
                    fillCostumeSet(cloth, costume);
                    break;
                case 34:
                    fillCostumeSet(headwear, costume);
                    break;
                case 35:
                    fillCostumeSet(facewear, costume);
                    break;
            }
        }
        sortCostumeSet(cloth);
        sortCostumeSet(headwear);
        sortCostumeSet(facewear);
        // Furniture types 6 to 18 each map to one list. Any other type stays in gameData but
        // belongs to no set. The monthcards list is not sorted below and keeps its insertion
        // order.
        for (int i = 0; i < gameData.storageFurnitureList.size(); i++) {
            StorageFurniture f = gameData.storageFurnitureList.get(i);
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
        sortFurnitureSet(chairs);
        sortFurnitureSet(containers);
        sortFurnitureSet(decos);
        sortFurnitureSet(floors);
        sortFurnitureSet(kitchens);
        sortFurnitureSet(tables);
        sortFurnitureSet(vendings);
        sortFurnitureSet(shelfs);
        sortFurnitureSet(walls);
        sortFurnitureSet(wallDecos);
        sortFurnitureSet(rIndoor);
        sortFurnitureSet(rOutdoor);
    }

    /**
     * Replaces the whole borrowed list with fresh StaffBeans built from the given data.
     */
    public void initBorrowedStaff(UserBorrowedStaffs borrowedStaffBean) {
        borrowedStaffList.clear();
        for (int i = 0; i < borrowedStaffBean.staffs.size(); i++) {
            StaffBean sb = new StaffBean();
            sb.setUserStaff(borrowedStaffBean.staffs.get(i));
            borrowedStaffList.add(sb);
        }
    }

    /**
     * Removes only the first borrowed staff whose uid matches. No match leaves the list unchanged.
     */
    public void removeBorrowedStaff(UserStaff staff) {
        for (int i = 0; i < borrowedStaffList.size(); i++) {
            StaffBean sb = borrowedStaffList.get(i);
            if (sb.getUserStaff().getUid() == staff.getUid()) {
                borrowedStaffList.remove(i);
                break;
            }
        }
    }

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
    public Avatar[] visitAvatar = new Avatar[8];

    public Avatar[] avatarList = new Avatar[7];
    public ArrayList<UserInfoBean> follow = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> fans = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> recommandUsers = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> nearbyUsers = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> searchUsers = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> inviteUsers = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> blockedUsers = new ArrayList<UserInfoBean>();

    public ArrayList<UserInfoBean> familyUsers = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> totalUsers = new ArrayList<UserInfoBean>();

    public ArrayList<MailBean> systemMails = new ArrayList<MailBean>();
    public ArrayList<MailBean> borrowAndRequestMails = new ArrayList<MailBean>();
    public ArrayList<MailBean> userMails = new ArrayList<MailBean>();
    public ArrayList<MailBean> familyMails = new ArrayList<MailBean>();

    public UserMessageBean messageBean = new UserMessageBean();
    public ArrayList<StaffBean> borrowedStaffList = new ArrayList<StaffBean>();
    public ArrayList<DisposableEvent> events = new ArrayList<DisposableEvent>();
    public ArrayList<WorkRecord> workRecord = new ArrayList<WorkRecord>();

    /**
     * Exchange sort, ascending by sequence id, in place.
     */
    private void sortFurnitureSet(ArrayList<StorageFurnitureSet> set) {
        for (int i = 0; i < set.size(); i++) {
            for (int j = i + 1; j < set.size(); j++) {
                StorageFurnitureSet set0 = set.get(i);
                StorageFurnitureSet set1 = set.get(j);
                if (set0.getSequenceId() > set1.getSequenceId()) {
                    set.set(i, set1);
                    set.set(j, set0);
                }
            }
        }
    }

    /**
     * Groups pieces by definition id: the first piece with a new id creates its set, and later
     * pieces join it. The result is one set per id, not one per piece.
     */
    private void fillFurnitureSet(ArrayList<StorageFurnitureSet> set, StorageFurniture furniture) {
        for (int i = 0; i < set.size(); i++) {
            if (set.get(i).getId() == furniture.id) {
                set.get(i).furnitures.add(furniture);
                return;
            }
        }
        set.add(new StorageFurnitureSet(furniture));
    }

    /**
     * Exchange sort, ascending by costume id, in place.
     */
    private void sortCostumeSet(ArrayList<StorageCostumeSet> set) {
        for (int i = 0; i < set.size(); i++) {
            for (int j = i + 1; j < set.size(); j++) {
                StorageCostumeSet set0 = set.get(i);
                StorageCostumeSet set1 = set.get(j);
                if (set0.getId() > set1.getId()) {
                    set.set(i, set1);
                    set.set(j, set0);
                }
            }
        }
    }

    /**
     * Same grouping as for furniture: one StorageCostumeSet per costume id.
     */
    private void fillCostumeSet(ArrayList<StorageCostumeSet> set, StorageCostume dress) {
        for (int i = 0; i < set.size(); i++) {
            if (set.get(i).getId() == dress.id) {
                set.get(i).dresses.add(dress);
                return;
            }
        }
        set.add(new StorageCostumeSet(dress));
    }

    public ArrayList<QQGroupBean> groups = new ArrayList<>();
    public ArrayList<Integer> newFansIds = new ArrayList<>();
    public ArrayList<UserInfoBean> newFans = new ArrayList<>();
    private String promoCode = "";
    private int handledKitchen = 0;
    private int fuckedStaff = 0;
    public HandleActionSet actions = new HandleActionSet();
    public HandleActionSet beHandleActions = new HandleActionSet();
    public ArrayList<HandleAction> tempActions = new ArrayList<>();
    public int[] myRank = new int[12];
    public boolean[] loginRewarded = new boolean[31];
    public ArrayList<Integer> blockList = new ArrayList<>();
    public ArrayList<Integer> familyUserIdList = new ArrayList<>();
    public ArrayList<ActivityPromoteBean> promote = new ArrayList<>();
    public ArrayList<Integer> settingFuncs = new ArrayList<>();
    public ArrayList<FacilityRecordBean> facilityRecords = new ArrayList<>();
    private ArrayList<LotteryRecordBean> lotteryRecordBeans = new ArrayList<>();
    public ArrayList<Message> messageList = new ArrayList<>();

    /**
     * The level is the index of the first threshold that is still above exp, which is the number
     * of thresholds already reached if Exp ascends. With [0, 100, 300], exp 99 gives 1, exp 150
     * gives 2, and exp 300 falls through to return the table size, the top level.
     */
    public static int getRestaurantLevel(int exp) {
        int lv;
        for (lv = 0; lv < Restaurant.datas.size(); lv++) {
            if (Restaurant.datas.get(lv).Exp > exp) {
                return lv;
            }
        }
        lv = Restaurant.datas.size();
        return lv;
    }

    public int soldSum;

    public int getRestaurantLevel() {
        return gameData.getRestaurantLevel();
    }

    /**
     * Percent of the way from the current level's threshold to the next one, truncated by integer
     * division. With thresholds [0, 100, 300] and exp 150, lv is 2, the base is 100 and the span
     * is 200, so (150 - 100) * 100 / 200 = 25. At or past the last level it is fixed at 100.
     */
    public int getRestaurantLevelPercent() {
        int per = 0;
        int lv = getRestaurantLevel();
        if (lv >= Restaurant.datas.size()) {
            per = 100;
        } else {
            // Levels 0 and 1 measure progress from 0, not from a table threshold.
            int per0 = (lv <= 1 ? 0 : Restaurant.datas.get(lv - 1).Exp);
            int per100 = (Restaurant.datas.get(lv).Exp - per0);
            // A span of zero (two equal thresholds) is replaced by 1 so the division below cannot
            // throw.
            per100 = per100 == 0 ? 1 : per100;
            // Experience is read from the map manager's user, not from this instance's gameData.
            per = MGC2MapManager.instance.user
                    .getExp() - per0;
            per = per * 100 / per100;
        }
        return per;
    }

    /**
     * A new costume starts unassigned (staffUid -1). It is added to gameData, and also to a set
     * only for types 33 to 35. Sets are not re-sorted here, so the new entry sits at the end of
     * its list.
     */
    public StorageCostume addDressToStorage(int type, int id, long uid) {
        StorageCostume costume = new StorageCostume(id, uid, type, -1L);
        gameData.storageCostumeList.add(costume);
        if (type == 33) {
            fillCostumeSet(cloth, costume);
        } else if (type == 34) {
            fillCostumeSet(headwear, costume);
        } else if (type == 35) {
            fillCostumeSet(facewear, costume);
        }
        return costume;
    }

    /**
     * A null staffBean only unequips the costume. Otherwise the piece already in the same slot is
     * released (staffUid -1) before the new one is set, so two costumes never claim one slot. Both
     * map and SRMap must be non-null here, because each is dereferenced to resync that staff's
     * sprite.
     */
    public void changeClothes(StaffBean staffBean, StorageCostume costume) {
        if (staffBean == null) {
            costume.staffUid = -1L;
        } else {
            switch (costume.type) {
                case 33:
                    if (staffBean.getClothesUid() != -1) {
                        staffBean.clothes.staffUid = -1;
                    }
                    staffBean.setClothes(costume);
                    break;
                case 34:
                    if (staffBean.getHeadwearUid() != -1) {
                        staffBean.headwear.staffUid = -1;
                    }
                    staffBean.setHeadWear(costume);
                    break;
                case 35:
                    if (staffBean.getFacewearUid() != -1) {
                        staffBean.facewear.staffUid = -1;
                    }
                    staffBean.setFaceWear(costume);
                    break;
            }
            Staff staff = map.spriteManager.getStaff(staffBean
                    .getUid());
            if (staff != null) {
                staff.syncClothes();
            }
            staff = SRMap.spriteManager.getStaff(staffBean
                    .getUid());
            if (staff != null) {
                staff.syncClothes();
            }
        }
    }

    /**
     * Linear search by instance uid. Returns null when no stored costume matches.
     */
    private StorageCostume getCostume(long uid) {
        for (int i = 0; i < gameData.storageCostumeList.size(); i++) {
            StorageCostume costume = gameData.storageCostumeList.get(i);
            if (costume.uid == uid) {
                return costume;
            }
        }
        return null;
    }

    public boolean isFurnitureUnlocked(FurnitureDefBean bean) {
        int id = bean.Id;
        return getRestaurantLevel() >= bean.UnlockLv;
    }

    /**
     * get(i) is unboxed to int before the comparison, so values are compared, not Integer
     * identity.
     */
    private boolean contains(ArrayList<Integer> unlockedFurniture, int id) {
        for (int i = 0; i < unlockedFurniture.size(); i++) {
            if (unlockedFurniture.get(i) == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * An absent set counts as zero available pieces.
     */
    public int getFurnitureSum(boolean isFamilyFurniture, int type, int id) {
        StorageFurnitureSet set = getFurnitureSet(isFamilyFurniture, type, id);
        return set == null ? 0 : set.getAvailableSum();
    }

    public int getCostumeSum(int type, int id) {
        StorageCostumeSet set = getCostumeSet(type, id);
        return set == null ? 0 : set.getAvailableSum();
    }

    /**
     * Returns null both when the type has no list and when no set has this id.
     */
    public StorageCostumeSet getCostumeSet(int type, int id) {
        ArrayList<StorageCostumeSet> set = getCostumeSetList(type);
        if (set != null) {
            for (int i = 0; i < set.size(); i++) {
                if (set.get(i).getId() == id) {
                    return set.get(i);
                }
            }
        } else {
            return null;
        }
        return null;
    }

    /**
     * Scheme types 3, 4, 5, 8 and 9 select the dress, headwear, facewear, face shape and hair
     * shape tables. Any other type returns null.
     */
    public static DressDefBean getCostumeDefBySchemeType(int schemeType, int id) {
        if (schemeType == 3) {
            return C_DressDef.datas.get(id);
        } else if (schemeType == 5) {
            return C_FacewearDef.datas.get(id);
        } else if (schemeType == 4) {
            return C_HeadwearDef.datas.get(id);
        } else if (schemeType == 9) {
            return C_FaceShapeDef.datas.get(id);
        } else if (schemeType == 8) {
            return C_HairShapeDef.datas.get(id);
        }

        return null;
    }
}
