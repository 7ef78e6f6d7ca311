/*
 * Keeps one player's client-side state around a GameData archive: setData rebuilds display views
 * from the archive (dishes by food type, furniture and costumes grouped by type and id, staff
 * beans), and the add and remove methods change a view and the archive together so they stay in
 * step. It also holds the social lists (follow, fans, recommended, nearby, search, invite,
 * blocked, family), with totalUsers as a deduplicated index over them, plus four mail boxes,
 * handle-action limits and the timed events list. Currency and progress changes go through
 * gameData and callMonitor, whose returned bit flags decide which achievement, activity, mission
 * and daily-event badges are refreshed through mm. initMaps must run after setMapManager and
 * before the step methods, the offline and push estimates, or changeClothes and setHandled. A
 * static offset set by setServerTime makes getCurrTimeMM follow server time for every timer here.
 */
package com.brivavan.restaurant.user;

import com.badlogic.gdx.Gdx;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.PromoCodeGenV2;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.j2me.lcdui.Image;
import com.brivavan.moegirlcafe.bean.AchievementBean;
import com.brivavan.moegirlcafe.bean.ActivityBean;
import com.brivavan.moegirlcafe.bean.ActivityPromoteBean;
import com.brivavan.moegirlcafe.bean.DailyEventBean;
import com.brivavan.moegirlcafe.bean.FacilityRecordBean;
import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.moegirlcafe.bean.GiftBean;
import com.brivavan.moegirlcafe.bean.HandleAction;
import com.brivavan.moegirlcafe.bean.HandleActionSet;
import com.brivavan.moegirlcafe.bean.LotteryRecordBean;
import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.Message;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.bean.QQGroupBean;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.ServerSettingBean;
import com.brivavan.moegirlcafe.bean.SpCustomerRecord;
import com.brivavan.moegirlcafe.bean.StaffCollectionInfo;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.StaffSnapshotBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.StorageFurnitureSet;
import com.brivavan.moegirlcafe.bean.StorageItem;
import com.brivavan.moegirlcafe.bean.TakeoutOrderRequestBean;
import com.brivavan.moegirlcafe.bean.TakeoutOrderVehicle;
import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.UserStatus;
import com.brivavan.moegirlcafe.bean.WorkRecord;
import com.brivavan.moegirlcafe.bean.archive.FamilyGameData;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.bean.archive.UserBorrowedStaffs;
import com.brivavan.moegirlcafe.bean.archive.UserMessageBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.AchievementDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActiveEventDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityMainDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.AutoExchangeRulesDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_DressDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_FaceShapeDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_FacewearDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_HairShapeDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_HeadwearDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.DressDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.Explore;
import com.brivavan.moegirlcafe.cache.cfg.loader.Explore_AreaLv;
import com.brivavan.moegirlcafe.cache.cfg.loader.FM_Mission;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_ChairDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_ContainerDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_DecoDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_FloorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_KitchenDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_TableDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_VendingDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_WallDecoDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_WallDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ItemDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.LevelUpReward;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_ExpBookDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_MonthCardDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_IndoorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_OutdoorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.Restaurant;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffGrads;
import com.brivavan.moegirlcafe.cache.cfg.loader.StarChance;
import com.brivavan.moegirlcafe.sequence.ExploreSequence;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.event.DisposableEvent;
import com.brivavan.restaurant.event.task.CookingTask;
import com.brivavan.restaurant.event.task.DishUpgradeTask;
import com.brivavan.restaurant.event.task.ExploreTask;
import com.brivavan.restaurant.event.task.FacilityTask;
import com.brivavan.restaurant.event.task.TakeoutOrderTask;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.business.BusinessManager;
import com.brivavan.restaurant.map.business.CustomerCreator;
import com.brivavan.restaurant.map.obj.furniture.DishContainer;
import com.brivavan.restaurant.map.obj.furniture.Furniture;
import com.brivavan.restaurant.map.obj.furniture.Kitchen;
import com.brivavan.restaurant.map.obj.furniture.Vending;
import com.brivavan.restaurant.map.obj.person.CPerson;
import com.brivavan.restaurant.map.obj.person.Cook;
import com.brivavan.restaurant.map.obj.person.Promoter;
import com.brivavan.restaurant.map.obj.person.Rester;
import com.brivavan.restaurant.map.obj.person.Staff;
import com.brivavan.restaurant.map.obj.person.Waiter;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.ui.dialog.AchievementMessage;
import com.brivavan.restaurant.ui.dialog.NotifyMessage;
import com.brivavan.restaurant.ui.dialog.RestaurantLevelUpDialog;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.userdata.Avatar;
import com.brivavan.restaurant.userdata.DishBean;
import com.brivavan.restaurant.userdata.MailBean;
import com.brivavan.restaurant.userdata.StaffBean;
import com.brivavan.restaurant.userdata.StorageCostumeSet;
import com.brivavan.restaurant.userdata.StorageDishBean;
import com.brivavan.restaurant.userdata.UserInfoBean;
import java.sql.Date;
import java.util.ArrayList;

/**
 * Per-user state. Furniture, costume, staff and dish lists are grouped for display, and most
 * values are read from and written into gameData.
 *
 * Client-side user state: social lists, mail boxes and explore helpers around gameData. mm must be
 * set before a reward of type 29 or 39 is added, because addRewards updates its menus.
 */
public class UserBean {

	/**
	 * Set by clear or clearAll on the first call. Both return at once when it is already true, so
	 * per instance only one of the two teardowns ever does its work.
	 */
	private boolean cleared;
    /**
     * Written in this class only by setLotteryStatus, together with lotteryId, soldSum, staffId
     * and lotteryStatus.
     */
    public long statusFinishTime;

    /**
     * Static, so one settings object is shared by every UserBean instance and survives when a bean
     * is cleared.
     */
    public static ServerSettingBean settings = new ServerSettingBean();

    /**
     * Milliseconds to add to the local clock to get server time; setServerTime writes it and
     * getCurrTimeMM adds it. It starts at 0, so before setServerTime runs, getCurrTimeMM returns
     * the plain local clock.
     */
    private static long serverTimeAdjust;
    public static boolean dontShowPromoteToday;
    /**
     * Radius used by getDistance, so that method's result comes out in kilometres.
     */
    private static double EARTH_RADIUS = 6378.137;
    /**
     * Set by setMapManager. addExp, callMonitor, the refresh methods, initMaps, reload,
     * initCustomerCreator and drawIcon read it, so it has to be set before any of them runs.
     */
    public MGC2MapManager mm;

    public void setMapManager(MGC2MapManager mm) {
        this.mm = mm;
    }

    /**
     * 用来存放最新的存档数据
     */
    public GameData gameData;// 用户游戏内存档数据
    /**
     * Results of calcOfflineBusinessRevnue: the money earned, and the sell cap that method
     * computed before it sold anything.
     */
    public int offlineTotalEarnedMoney, offlineTotalSellDishSum;

    /**
     * The FA pair is the map and business manager advanced by stepFamilyRoom, and the SR pair the
     * ones advanced by stepStaffRoom; initMaps creates them with map kinds 3 and 2.
     */
    public BusinessManager FABusinessManager;
    public Map FAMap;
    public BusinessManager SRBusinessManager;
    public Map SRMap;
    /**
     * 姐姐信息
     */
    public StaffFlowerBean bean;
    /**
     * Business manager for the main map; initMaps creates it and step advances it before the map's
     * furniture and sprites.
     */
    public BusinessManager businessManager;
    /**
     * Replaced on each initCustomerCreator call, which also registers the new creator in events so
     * it runs with the other events.
     */
    public CustomerCreator customerCreator;

	/**
	 * 弹幕颜色
	 */
	public int danMuColor;

	/**
	 * 弹幕样式
	 */
	public int danMuStyle;
    /**
     * Family ranking list, set by setFamilyRankListData and extended without duplicate family ids
     * by addFamilyRankListData. It starts null, so the family lookup and stepping methods need
     * setFamilyRankListData to run first.
     */
    public ArrayList<FamilyInfoBean> familyBeans;
    private FamilyInfoBean familyInfo;
    public boolean isBlocked;
    /**
     * Set by checkIsMyFollow when this user's id appears in a given follow list, or directly
     * through setMyFollow. isMyFollow() adds its own rules for theme and developer accounts on top
     * of it.
     */
    private boolean isMyFollow;
    public long lastGetVideoItemRewardTime;
    /**
     * lotteryId, lotteryStatus and staffId are filled only by setLotteryStatus.
     */
    public int lotteryId;
    public int lotteryStatus;
    /**
     * Main map, created by initMaps with kind 1. changeClothes, setHandled, couldRequestWork,
     * setWorkRecord, the offline revenue estimate and getDishSum all read its furniture or sprite
     * manager.
     */
    public Map map;
    /**
     * Replaced wholesale by setTakeoutRequest.
     */
    public ArrayList<TakeoutOrderRequestBean> requests;
    /**
     * Recycled and nulled by clearAll.
     */
    public Image signBoard;
    /**
     * One-shot switch for drawIcon: when true, the next staff body icon (reward type 36) uses
     * scheme slot 6 instead of 2, and drawIcon sets it back to false after that paint.
     */
    public boolean staffIconSpecial;
    public int staffId;

    /**
     * Field initializers run before this body, so the lists that setData clears already exist. The
     * archive is trimmed first, then every view is built from it, then settingFuncs is seeded with
     * five entries.
     */
    public UserBean(GameData bean) {
        bean.trim();
        setData(bean);
        settingFuncs.add(0);
        settingFuncs.add(4);
        settingFuncs.add(5);
        settingFuncs.add(6);
        settingFuncs.add(7);

        // On a pad the visitor avatar array is replaced by a 16-slot one, which raises the number
        // of visitors setVisitor loads avatars for from 8 to 16.
        if (MGC2Main.isPad) {
            visitAvatar = new Avatar[16];
        }
    }

    /**
     * Set by setDeveloperInfo from server data.
     */
    public UserInfoBean developer;

    /**
     * Replaces the archive and rebuilds every derived view from it; each list is cleared first, so
     * no bean from a previous archive survives. The archive's own menuList is edited in place:
     * entries without a definition are dropped and the rest are reordered by definition Sequence.
     * The order of the steps matters: dishes must exist before storage dishes look them up with
     * getDish.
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
                // After remove, the next element has shifted into slot i; stepping back keeps it
                // from being skipped.
                i--;
                continue;
            }
        }
        // order the menu by the definition's sequence
        for (int i = 0; i < bean.menuList.size(); i++) {
            // Exchange sort: every later entry with a smaller Sequence is swapped into slot i, so
            // after pass i slot i holds the smallest remaining Sequence. Example: Sequences 3, 1,
            // 2 become 1, 3, 2 after pass 0 and 1, 2, 3 after pass 1. menuA is re-read for each j
            // because a swap may have put a different entry in slot i.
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

        // Every menu entry becomes one DishBean in dishesList, and the same bean is also placed in
        // the list for its food type: 1 Japan, 3 Euro, 4 Dessert, 2 Drink, 5 China. A type list
        // refuses a bean whose id it already holds, so dishesList can carry an id twice while the
        // type list keeps only the first; food types outside these five appear only in dishesList.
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

        // Each archive storage dish is paired with the DishBean of the same id through getDish, so
        // this has to follow the dish loop; a storage dish whose id is not on the menu gets a null
        // dishBean.
        storageDishList.clear();
        for (int i = 0; i < bean.storageDishList.size(); i++) {
            StorageDishBean sb = new StorageDishBean();
            sb.storageBean = bean.storageDishList.get(i);
            sb.dishBean = getDish(sb.storageBean.id);
            storageDishList.add(sb);
        }

        // One StaffBean per archive UserStaff, in archive order; the println only logs the uids of
        // staff whose work type is 2.
        staffList.clear();
        for (int i = 0; i < bean.staffList.size(); i++) {
            StaffBean sb = new StaffBean();
            sb.setUserStaff(bean.staffList.get(i));
            staffList.add(sb);
            if (sb.getUserStaff().getWorkType() == 2) {
                System.out.println("店员：" + sb.getUid());
            }
        }

        // Costumes of type 33, 34 and 35 are grouped by id into cloth, headwear and facewear sets;
        // any other costume type stays in the archive list but gets no set.
        cloth.clear();
        headwear.clear();
        facewear.clear();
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
        // fillCostumeSet appends a new id at the end, so the sets are ordered by id only after
        // this sort.
        sortCostumeSet(cloth);
        sortCostumeSet(headwear);
        sortCostumeSet(facewear);
        // Furniture types 6 to 18 each have one list; fillFurnitureSet collects pieces that share
        // an id into one StorageFurnitureSet, and pieces of other types are left out of every
        // list.
        tables.clear();
        chairs.clear();
        kitchens.clear();
        containers.clear();
        vendings.clear();
        floors.clear();
        walls.clear();
        decos.clear();
        wallDecos.clear();
        rIndoor.clear();
        rOutdoor.clear();
        shelfs.clear();
        monthcards.clear();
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
        // Every list except monthcards is sorted by the set's sequence id; monthcards keeps the
        // order in which its ids first appeared in the archive.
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
     * Replaces the borrowed list with new StaffBeans built from the server bean's staff, in that
     * order.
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
     * Removes the first bean whose uid matches; a uid that is not present leaves the list
     * unchanged.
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

    /**
     * One list per furniture type, each entry a StorageFurnitureSet holding all pieces of one id.
     * setData and addFurnitures fill them, getFurnitureSetList maps a type code to one of them,
     * and clearAll clears and nulls them.
     */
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
    /**
     * Costume sets for types 33, 34 and 35, filled by setData, addDressToStorage and addCostumes
     * and looked up by getCostumeSetList.
     */
    public ArrayList<StorageCostumeSet> cloth = new ArrayList<StorageCostumeSet>();
    public ArrayList<StorageCostumeSet> headwear = new ArrayList<StorageCostumeSet>();
    public ArrayList<StorageCostumeSet> facewear = new ArrayList<StorageCostumeSet>();

    /**
     * StaffBean views over gameData.staffList; addStaff and both removeStaff methods change the
     * two lists together so they hold the same staff.
     */
    public ArrayList<StaffBean> staffList = new ArrayList<StaffBean>();
    /**
     * All dishes in menu Sequence order; the five lists below share the same DishBean objects,
     * split by food type.
     */
    public ArrayList<DishBean> dishesList = new ArrayList<DishBean>();
    public ArrayList<DishBean> dishesListJapan = new ArrayList<DishBean>();
    public ArrayList<DishBean> dishesListEuro = new ArrayList<DishBean>();
    public ArrayList<DishBean> dishesListChina = new ArrayList<DishBean>();
    public ArrayList<DishBean> dishesListDessert = new ArrayList<DishBean>();
    public ArrayList<DishBean> dishesListDrink = new ArrayList<DishBean>();
    /**
     * Pairs of an archive StorageDish and its DishBean; addStorageDish and removeStorageDish
     * change this list and gameData.storageDishList together.
     */
    public ArrayList<StorageDishBean> storageDishList = new ArrayList<StorageDishBean>();
    /**
     * Visitor user ids; setVisitor replaces the list with the server order reversed and this
     * user's own id removed.
     */
    public ArrayList<Integer> visit = new ArrayList<Integer>();
	/**
	 * Avatars for the first visitors in visit; the constructor widens it to 16 slots on pads.
	 */
	public Avatar[] visitAvatar = new Avatar[8];
	/**
	 * Cache of this user's own avatars, filled lazily by getAvatar(int); only ids 0 to 6 fit in
	 * it.
	 */
	public Avatar[] avatarList = new Avatar[7];

	// 关注者和粉丝者
	public ArrayList<UserInfoBean> follow = new ArrayList<UserInfoBean>();
    /**
     * Each social list is filled by its set or add method, which drops this user's own id;
     * totalUsers keeps one bean per user id across all of them for getUserInfoBean.
     */
    public ArrayList<UserInfoBean> fans = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> recommandUsers = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> nearbyUsers = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> searchUsers = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> inviteUsers = new ArrayList<UserInfoBean>();

    /**
     * 黑名单
     */
    public ArrayList<UserInfoBean> blockedUsers = new ArrayList<UserInfoBean>();

    /**
     * Filled by setFamilyList and shrunk by removeFamilyUser; the friend flag setters also update
     * matching beans here.
     */
    public ArrayList<UserInfoBean> familyUsers = new ArrayList<UserInfoBean>();
    /**
     * 用来存放所有玩家信息
     */
    public ArrayList<UserInfoBean> totalUsers = new ArrayList<UserInfoBean>();
	
	//mail system
	public ArrayList<MailBean> systemMails = new ArrayList<MailBean>();
    /**
     * addMail routes mail types 3, 4 and 12 to borrowAndRequestMails, type 1 to userMails, type 17
     * to familyMails and every other type to systemMails.
     */
    public ArrayList<MailBean> borrowAndRequestMails = new ArrayList<MailBean>();
    public ArrayList<MailBean> userMails = new ArrayList<MailBean>();
    public ArrayList<MailBean> familyMails = new ArrayList<MailBean>();
    /**
     * 消息记录
     */
    public UserMessageBean messageBean = new UserMessageBean();
    /**
     * 打工辣妹请求列表
     */
    public ArrayList<StaffBean> borrowedStaffList = new ArrayList<>();

	/** 事件、动作的管理器 */
	public ArrayList<DisposableEvent> events = new ArrayList<>();
    /**
     * Cleared and nulled by clearAll.
     */
    public ArrayList<WorkRecord> workRecord = new ArrayList<WorkRecord>();

    /**
     * In-place exchange sort, ascending by getSequenceId, following the same pattern as the menu
     * sort in setData.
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
     * Adds the piece to the set that already has its id, or opens a new set at the end when there
     * is none; callers sort afterwards when they need order.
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
     * In-place exchange sort, ascending by costume id.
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
     * Adds the costume to the set with its id, or appends a new set when none has that id.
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
    /**
     * Ids set by setNewFansRec; setFansList and addFansList mark beans with these ids as newly
     * unlocked and copy them into newFans.
     */
    public ArrayList<Integer> newFansIds = new ArrayList<>();
    public ArrayList<UserInfoBean> newFans = new ArrayList<>();
    /**
     * Empty until getPromoCode generates the code; after that the cached value is returned.
     */
    private String promoCode = "";
    /**
     * Local counters: couldHandleKitchen and couldHandleStaff allow handling while the matching
     * counter is below 3, and the dontAllow methods set them to 999 to block further handling.
     */
    private int handledKitchen = 0;
    private int fuckedStaff = 0;
    /**
     * This user's own handle records; addAction appends and trims them, and checkAllHandleStatus
     * scans their four lists for each friend.
     */
    public HandleActionSet actions = new HandleActionSet();
    public HandleActionSet beHandleActions = new HandleActionSet();
    /**
     * Every action passed to addAction is also appended here, without the trimming applied to
     * actions.
     */
    public ArrayList<HandleAction> tempActions = new ArrayList<>();
    public int[] myRank = new int[12];
    /**
     * One flag per day of the month, index day minus one, written by setLotteryStatus' neighbour
     * setLoginRewardStatus and read by loginRewardAvailable.
     */
    public boolean[] loginRewarded = new boolean[31];
    public ArrayList<Integer> blockList = new ArrayList<>();
    public ArrayList<Integer> familyUserIdList = new ArrayList<>();
    public ArrayList<ActivityPromoteBean> promote = new ArrayList<>();
    /**
     * Seeded by the constructor with five values before any caller sees the bean.
     */
    public ArrayList<Integer> settingFuncs = new ArrayList<>();
    public ArrayList<FacilityRecordBean> facilityRecords = new ArrayList<>();
    /**
     * Replaced by setLotteryWinnerRecords and walked by getNextLotteryWinnerUserId.
     */
    private ArrayList<LotteryRecordBean> lotteryRecordBeans = new ArrayList<>();
    public ArrayList<Message> messageList = new ArrayList<>();

    /**
     * Returns the first level index whose Exp threshold is above exp, or the table size when exp
     * reaches every threshold. Example: thresholds 0, 100, 300 and exp 150 give level 2; exp 300
     * gives 3, the table size.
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

    /**
     * Delegates to the archive, so the level always reflects gameData's current experience.
     */
    public int getRestaurantLevel() {
        return gameData.getRestaurantLevel();
    }

    /**
     * Progress through the current level in percent: (exp - previous threshold) * 100 / (current
     * threshold - previous threshold), and 100 at the top level. The previous threshold counts as
     * 0 for levels 0 and 1, a zero span is replaced by 1, and the experience is taken from the map
     * manager's current user. Example: thresholds 100 at index 1 and 300 at index 2, level 2 and
     * exp 200 give (200 - 100) * 100 / 200 = 50.
     */
    public int getRestaurantLevelPercent() {
        int per = 0;
        int lv = getRestaurantLevel();
        if (lv >= Restaurant.datas.size()) {
            per = 100;
        } else {
            int per0 = (lv <= 1 ? 0 : Restaurant.datas.get(lv - 1).Exp);
            int per100 = (Restaurant.datas.get(lv).Exp - per0);
            per100 = per100 == 0 ? 1 : per100;
            per = MGC2MapManager.instance.user
                    .getExp() - per0;
            per = per * 100 / per100;
        }
        return per;
    }

    /**
     * Creates a costume worn by nobody (staffUid -1), adds it to the archive and to the set list
     * for its type. Unlike addCostumes it does not re-sort, so a new id lands at the end of its
     * set list.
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
     * With a null staff the costume is only marked unworn. Otherwise the costume the staff wears
     * in that slot, if any, is marked unworn before the new one is set, and the staff's sprite on
     * the main map and on SRMap re-syncs its clothes. map and SRMap must exist, so initMaps has to
     * run before this is called with a staff.
     */
    public void changeClothes(StaffBean staffBean, StorageCostume costume) {
        if (staffBean == null) {
            costume.staffUid = -1L;
        } else {
            switch (costume.type) {
                case 33:
                    // Freeing the old costume first makes it show as available again instead of
                    // staying tied to this staff.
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
     * Linear search of the archive by uid; null when no costume has it.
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

    /**
     * Unlocked once the restaurant level reaches the definition's UnlockLv.
     */
    public boolean isFurnitureUnlocked(FurnitureDefBean bean) {
        int id = bean.Id;
        return getRestaurantLevel() >= bean.UnlockLv;
    }

    /**
     * The Integer element is unboxed for the == test, so this compares values, not references.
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
     * 0 when no set exists for that id, otherwise the set's available count.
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
     * null for a type outside 33 to 35 or for an id that has no set.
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
     * Scheme types 3, 5, 4, 9 and 8 select the dress, facewear, headwear, face shape and hair
     * shape tables; any other scheme type gives null.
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

    /**
     * Adds server-sent pieces, skipping any uid the target archive already holds so a repeated
     * delivery is not counted twice. Family pieces go to the family archive, where only types 11
     * to 14 are grouped; other pieces go to this user's archive and type lists. Lists are
     * re-sorted once after the loop rather than after each piece.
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
     * Maps a type code to its set list. The family side knows only types 11 to 14; any unknown
     * type on either side returns null.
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
     * Whole days since the epoch on the server-adjusted clock, counted on UTC day boundaries
     * because raw milliseconds are divided. Example: 86,400,000 ms gives day 1.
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
     * Returns a new list, so callers can edit it without touching staffList. Filter 104 copies
     * every staff; other values keep staff whose shown work type equals filter.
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

    /**
     * Same as the single-filter version with an energy floor: only staff with getEnergy() >=
     * minEnergy are kept, also under filter 104.
     */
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
     * Concatenates the matches for each filter value in filter order, so a staff matching two
     * listed values appears twice. Filter 104 is rejected with IllegalArgumentException when its
     * turn in the loop comes.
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

    /**
     * Same rules as getStaffList(int, int), applied to borrowedStaffList; the println logs the
     * full borrowed count on each call.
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
     * Counts each staff once if its shown work type equals any filter value. Only the first
     * argument is tested for 104, which returns the whole staff count, so at least one filter
     * value must be passed.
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
     * Appends to the archive and to staffList together; a null staff adds nothing and returns
     * null. isNew marks the new bean as newly rolled.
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
     * Merges by uid: a uid already in the archive is updated in place through load rather than
     * replaced, and only unknown uids go through addStaff.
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

    /**
     * Removes the bean's UserStaff from the archive and the bean from staffList, both by equals.
     */
    public void removeStaff(StaffBean staffBean) {
        gameData.staffList.remove(staffBean.getUserStaff());
        staffList.remove(staffBean);
    }

    /**
     * Removes the uid from the archive through gameData, then drops the first bean with that uid.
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
     * Wraps around, so the first staff's previous is the last. Returns null when the bean is not
     * in staffList; matching uses equals.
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
     * Wraps around, so the last staff's next is the first; null when the bean is not in staffList.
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

    public ArrayList<DishBean> getDishesList(int type) {
        // Uses the same food-type codes as setData; any other type returns null.
        return type == 1 ? dishesListJapan :
                type == 3 ? dishesListEuro :
                        type == 4 ? dishesListDessert :
                                type == 2 ? dishesListDrink :
                                        type == 5 ? dishesListChina : null;
    }

    /**
     * First bean with that id in menu order, or null.
     */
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
     * Reports the amount spent to monitor 12; addCoins instead reports the new balance to monitor
     * 70.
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

    /**
     * Reports the amount to monitor 71 through this class, then the new total to monitor 151
     * directly on gameData, which skips the refresh handling done by this class's callMonitor.
     */
    public void addFriendshipValue(int sum) {
        gameData.addFriendshipValue(sum);
        callMonitor(71, -1, sum);
        gameData.callMonitor(151, -1, gameData.getFriendshipValue(), getCurrTimeMM());
    }

    public int getCrystals() {
        return this.gameData.getTotalCrystals();
    }

    /**
     * Both monitors 14 and 2 receive the amount spent, whichever pool paid. Callers must check the
     * total first, because bought crystals are lowered by whatever the reward pool cannot cover.
     */
    public void subCrystals(int crystals) {
        int reward_crystals = this.gameData.getRewardCrystals();
        int bought_crystals = this.gameData.getBoughtCrystals();
        // reward crystals are spent first, the rest comes from bought crystals
        if (reward_crystals - crystals < 0) {
            // Example: reward 30, bought 100 and a cost of 50 give reward 0 and bought 100 + (30 -
            // 50) = 80.
            bought_crystals += (reward_crystals - crystals);
            reward_crystals = 0;
            gameData.setRewardCrystals(reward_crystals);
            gameData.setBoughtCrystals(bought_crystals);
        } else {
            reward_crystals -= crystals;
            gameData.setRewardCrystals(reward_crystals);
        }
        callMonitor(14, -1, crystals);
        callMonitor(2, -1, crystals);
    }

    /**
     * Takes only from the bought pool, reporting to the same two monitors as subCrystals.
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

    /**
     * Loads the avatar once per id and keeps it in avatarList; clear and clearAll clear and drop
     * the cached ones.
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

    /**
     * Reports the new gp total, not the amount added, to monitor 72.
     */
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
     * Adds experience and reports the level to monitor 88. Only for the map manager's current
     * user, one level-up request is sent per level crossed. Example: going from level 3 to 5 sends
     * requests for 3 to 4 and 4 to 5. Each reply with code 0 reports the level again and, through
     * postRunnable, refreshes missions, queues a level-up dialog showing LevelUpReward entry
     * currentLevel for level currentLevel + 1, and refreshes menu status.
     */
    public void addExp(int exp) {
        final int lastLevel = this.getRestaurantLevel();
        int packageLevel = lastLevel;
        this.gameData.addExp(exp);
        callMonitor(88, -1, this.getRestaurantLevel());
        final int thisLevel = this.getRestaurantLevel();
        // Other UserBean instances only gain experience; no request or dialog follows.
        if (this.equals(MGC2MapManager.instance.user)) {
            if (thisLevel > lastLevel) {
                // one level-up request per level gained
                for (; thisLevel > packageLevel; packageLevel++) {
                    // Effectively final copy of this loop's level for the callbacks, since
                    // packageLevel keeps changing after the request is sent.
                    final int currentLevel = packageLevel;
                    this.mm.client.sendLevelUpRequest(this.getExp(), packageLevel, packageLevel + 1, new Callback() {
                        public void callback(int code) {
                            if (code == 0) {
                                // thisLevel is the level after the whole gain, not currentLevel,
                                // so every reply in a multi-level jump tests the same value.
                                if (thisLevel >= 5 && thisLevel < 10) {
                                    MGC2Client.instance.onMyCardMissionFinish("FreeMyCard-MGC2", 0, "");
                                }
                                callMonitor(88, -1, thisLevel);
                                // The dialog and menu refresh are posted to the libGDX application
                                // thread through postRunnable instead of being done inside the
                                // network callback.
                                Gdx.app.postRunnable(new Runnable() {
                                    public void run() {
                                        refreshMissionStatus(false);
                                        RestaurantLevelUpDialog dialog = new RestaurantLevelUpDialog(MGC2MapManager.instance);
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
     * With needCombine, a dish whose id already has a storage entry is merged by adding its sum to
     * the first entry with that id, and the new bean itself is not stored; matching looks only at
     * the dish id. Without needCombine, or when no entry has the id, the bean goes into both the
     * archive and storageDishList.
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

    /**
     * First bean whose UserStaff uid matches, or null.
     */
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

    /**
     * Static helper for any furniture list: the first piece with the uid, or null.
     */
    public static StorageFurniture getFurnitureFrom(ArrayList<StorageFurniture> furnitures, long uid) {
        for (int i = 0; i < furnitures.size(); i++) {
            if (furnitures.get(i).uid == uid) {
                return furnitures.get(i);
            }
        }
        return null;
    }

    /**
     * Type 33 cloth, 34 headwear, 35 facewear; any other type returns null.
     */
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
     * Only map numbers below 2 count as available.
     */
    public boolean exploreMapAvailable(int mapNo) {
        if (mapNo < 2) return true;
        return false;
    }

    /**
     * Local clock plus the offset from setServerTime; every timer, expiry and elapsed-time check
     * in this class reads the clock here.
     */
    public static long getCurrTimeMM() {
        return System.currentTimeMillis() + serverTimeAdjust;
    }

    /**
     * Example: server time 1,000,500 with a local clock of 1,000,000 gives an offset of 500, so
     * later readings run 500 ms ahead of the local clock.
     */
    public static void setServerTime(long serverTime) {
        serverTimeAdjust = serverTime - System.currentTimeMillis();
    }

    /**
     * Family-room pieces resolve through the static FamilyGameData table, own pieces through this
     * user's archive.
     */
    public FurnitureDefBean getFurnitureDefBean(StorageFurniture storageBean, boolean isFamilyroom) {
        return isFamilyroom ? FamilyGameData.getFurnitureDefBean(storageBean.type, storageBean.id) : gameData.getFurnitureDefBean(storageBean.type, storageBean.id);
    }

    public FurnitureDefBean getFurnitureDefBean(int type, int id, boolean isFamilyroom) {
        return isFamilyroom ? FamilyGameData.getFurnitureDefBean(type, id) : gameData.getFurnitureDefBean(type, id);
    }

    /**
     * Returns the set's own furnitures list, so edits to the result change the set; null for an
     * unknown type or id.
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

	/**
	 * The type must be one that getFurnitureSetList knows for the chosen side, because its result
	 * is looped over directly; an unknown id returns null.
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
	 * Rewrites useType from fromUseType to toUseType for every piece of that type; pieces with any
	 * other useType are left alone.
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
	 * Removes the piece from its set first, then from the archive list. The uid must exist on the
	 * chosen side, since the lookup result is used at once.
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

	/**
	 * Removes every entry with the uid from both lists; each i-- keeps an adjacent match from
	 * being skipped after a removal.
	 */
	public void removeStorageDish(long uid) {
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
	 * Removes the costume from its set, then from the archive; the uid must exist.
	 */
	public void removeStorageClothes(long uid) {
		StorageCostume f = getstorageClothes(uid);
		StorageCostumeSet set = getCostumeSet(f.type, f.id);
		set.remove(f);
		gameData.storageCostumeList.remove(f);
	}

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
	 * Counts archive pieces whose useType is 0.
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

	/**
	 * New list of the archive items of that type, in archive order.
	 */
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
	 * Counts furniture ids that still have available pieces, across every own type list except
	 * shelfs and monthcards. Floor and wall sets with id 0, the id that
	 * createDefaultFloorStorageBean and createDefaultWallStorageBean use, are left out. Example:
	 * two table ids with free pieces and one with none add 2.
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
	 * Sum of the first entry matching both type and id, or 0 when there is none.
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
	 * Items of type 40, the type that drawIcon paints with potionIcon.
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

	/**
	 * For each StaffBean in food: 75% of its experience plus a star bonus and a quality bonus, and
	 * the total is tripled; other object kinds are ignored. Star must be 1 to 7 and quality 0 to 4
	 * to fit the arrays. Example: 2 stars, quality 1 and 400 exp add 300 + 300 + 500 = 1100, so
	 * the cost is 3300.
	 */
	public int getCombineCost(ArrayList<Object> food) {
		int multi = 3;
		int[] starExp = { 200, 300, 500, 800, 1000, 1500, 3000 };
		int[] qualityExp = { 300, 500, 800, 1200, 2000 };
		int exp = 0;
		for (int i = 0; i < food.size(); i++) {
			Object o = food.get(i);
			if (o instanceof StaffBean) {
				StaffBean bean = (StaffBean) o;
				// The compound += converts the float product back to int, so fractions are dropped
				// per staff.
				exp += bean.getExp() * 0.75f;
				exp += starExp[bean.getStar() - 1];
				exp += qualityExp[bean.getQuality()];
			}
		}
		return exp * multi;
	}

	/**
	 * Same staff formula as getCombineCost without the tripling; each StorageItem adds the Effect
	 * of the P_ExpBookDef entry for its id.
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
	 * Builds a piece from a definition with uid -1 and zeroes elsewhere; it is not added to any
	 * list.
	 */
	public StorageFurniture createTempFurniture(FurnitureDefBean bean) {
		StorageFurniture f = new StorageFurniture(bean.Id, -1, (byte) bean.Type, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
		return f;
	}

	public int getGpLimit() {
		return gameData.getGpLimit();
	}

	/**
	 * Definition for costume types 33 to 35; any other type gives null.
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
	 * The default floor, wall and wall-deco pieces use id 0 and uid -1 with types 11, 12 and 14.
	 */
	public StorageFurniture createDefaultFloorStorageBean() {
		StorageFurniture f = new StorageFurniture(0, -1, (byte) 11, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
		return f;
	}

	public StorageFurniture createDefaultWallStorageBean() {
		StorageFurniture f = new StorageFurniture(0, -1, (byte) 12, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
		return f;
	}

	public StorageFurniture createDefaultWallDecoStorageBean() {
		StorageFurniture f = new StorageFurniture(0, -1, (byte) 14, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
		return f;
	}

	/**
	 * Loads changed fields into the existing UserStaff and resets the shown work type to the
	 * stored one. Every uid must already be in staffList.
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
	 * Work types 1, 5, 2 and 3 count as in-shop work.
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
	 * Lighter teardown: frees avatars, clears the three maps, the business queues and events, but
	 * keeps the lists. cleared is set before the try, so a second call does nothing; an exception,
	 * such as from a map not yet created, is swallowed and ends the remaining steps.
	 */
	public void clear() {
		if (cleared) { return; }
		cleared = true;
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
			FAMap.clearAll();
			businessManager.businessQueue.clear();
			SRBusinessManager.businessQueue.clear();
			FABusinessManager.businessQueue.clear();
			events.clear();
		} catch (Exception e) {
		}
	}

	/**
	 * Full teardown that also clears and nulls each list, recycles signBoard and clears gameData,
	 * with a null check before each step so a partly built bean is handled. It shares the cleared
	 * flag with clear, so after clear it returns at once. Afterwards most fields are null and the
	 * bean cannot be used.
	 */
	public void clearAll() {
		if (cleared) { return; }
		cleared = true;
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
			if (FAMap != null) {
				FAMap.clearAll();
				FAMap = null;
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
	
	/**
	 * First explore sequence whose placeId equals id, or null.
	 */
	public ExploreSequence getExploreSequence(int id){
		ExploreSequence sq;
		for(int i=0;i<gameData.exploreSequenceList.size();i++){
			sq = gameData.exploreSequenceList.get(i);
			if(sq.placeId == id) return sq;
		}
		return null;
	}
	
	public int getExploreMapLevel(int mapId){
		return gameData.getExploreMapLevel(mapId);
	}
	
	public int getExploreMapLevelFromExp(int mapId, int exp){
		return gameData.getExploreMapLevelFromExp(mapId, exp);
	}
	
	/**
	 * Percent through the current area level using the per-map AreaEXP column: (exp - previous
	 * AreaEXP) * 100 / (current AreaEXP - previous), with 100 at the top level and a previous
	 * value of 0 at level 0. Example: AreaEXP 50 and 150 at indexes 0 and 1, level 1 and exp 100
	 * give (100 - 50) * 100 / 100 = 50.
	 */
	public int getExploreMapPercent(int mapId){
		int exp = getExploreMapExp(mapId);
		int lv = getExploreMapLevel(mapId);
		int finishPercent;
		if(lv >= Explore_AreaLv.datas.size()) {
			finishPercent = 100;
		}else{
			int minExp = lv<1?0:Explore_AreaLv.datas.get(lv-1).AreaEXP[mapId];
			finishPercent = (exp-minExp)*100/(Explore_AreaLv.datas.get(lv).AreaEXP[mapId] - minExp);
		}
		return finishPercent;
	}
	
	public int getExploreMapExp(int mapId){
		return gameData.getExploreMapExp(mapId);
	}
	
	/**
	 * Explore ids map to areas five per map (exploreId / 5). The slot's level requirement minus
	 * one indexes Explore_AreaLv, and a requirement of 0 or less needs no experience. Example:
	 * exploreId 7 is map 1, and Slot1 3 reads AreaEXP[1] at level index 2.
	 */
	public int getArea1UnlockExp(int exploreId){
		int mapId = exploreId / 5;
		int lv = Explore.datasByList.get(exploreId).Slot1-1;
		return lv<0?0:Explore_AreaLv.datas.get(lv).AreaEXP[mapId];
	}
	
	/**
	 * Same rule as getArea1UnlockExp using Slot2.
	 */
	public int getArea2UnlockExp(int exploreId){
		int mapId = exploreId / 5;
		int lv = Explore.datasByList.get(exploreId).Slot2-1;
		return lv<0?0:Explore_AreaLv.datas.get(lv).AreaEXP[exploreId/5];
	}
	
	/**
	 * Same rule as getArea1UnlockExp using Slot3.
	 */
	public int getArea3UnlockExp(int exploreId){
		int mapId = exploreId / 5;
		int lv = Explore.datasByList.get(exploreId).Slot3-1;
		return lv<0?0:Explore_AreaLv.datas.get(lv).AreaEXP[exploreId/5];
	}
	
	/**
	 * Finished only once the start time plus the duration lies strictly before the current server
	 * time.
	 */
	public boolean isExploreFinished(ExploreSequence sq){
		long time = getExploreTime(sq.placeId);
		return sq.startTime+time < getCurrTimeMM();
	}
	
	/**
	 * Converts the definition's minutes to milliseconds; example: Time 30 gives 1,800,000.
	 */
	public long getExploreTime(int exploreId){
		return Explore.datasByList.get(exploreId).Time*60000L;
	}
	
	/**
	 * Compares the number of staff with shown work type 7 against the archive's limit.
	 */
	public boolean couldGoToStaffRoom(){
		return getStaffSum(7) < gameData.getMaxRestStaffSum();
	}
	
	/**
	 * Work types 1, 2, 3, 7 and 0 may be changed; any other type may not.
	 */
	public boolean couldChangeWork(StaffBean staff){
		int work = staff.getWorkType();
		return work == 1 ||
				work == 2 ||
				work == 3 || 
				work == 7 || 
				work == 0;
	}
	
	/**
	 * Copies the reward list and scales baseProb of every entry except type 22 by the staff ratio;
	 * type 22 entries keep their base chance.
	 */
	public ArrayList<RewardBean> getExploreReward(Explore.ExploreBean exploreData, ArrayList<UserStaff> staff){
		ArrayList<RewardBean> result = exploreData.getRewardListCopy();
		float ratio = getExploreRewardRatioWithStaff(staff);
		for(int i=0;i<result.size();i++){
			if(result.get(i).type != 22){
				result.get(i).baseProb *= ratio;
			}
		}
		return result;
	}
	
	/**
	 * Sums, per staff, (0.8 + 5 * star + (quality + 1) * (star + 2) + level / 4) / 30; null slots
	 * add nothing. Example: star 3, quality 1 and level 12 give (0.8 + 15 + 10 + 3) / 30 = 0.96.
	 */
	public float getExploreRewardRatioWithStaff(ArrayList<UserStaff> staffs){
		float ratio = 0.0f;
		for(int i=0;i<staffs.size();i++){
			UserStaff staff = staffs.get(i);
			if(staff == null) continue;
			float val = (0.8f + 5*staff.getStar() + (staff.getQuality()+1) * (staff.getStar()+2) + staff.getLevel()/4)/30f;
			ratio += val;
		}
		return ratio;
	}
	
	public void addBoughtCrystals(int sum) {
		gameData.setBoughtCrystals(gameData.getBoughtCrystals()+sum);
	}
	
	public void addRewardCrystals(int sum) {
		gameData.setRewardCrystals(gameData.getRewardCrystals()+sum);
	}
	
	/**
	 * Rewarded crystals go into the reward pool by default.
	 */
	public void addRewards(RewardBean reward, boolean bNotify){
		addRewards(reward, bNotify, false);
	}
	
	/**
	 * Applies one reward to the archive by type and optionally shows a toast. reward is read for
	 * its sum and description before the null test, so it must not be null. Type 1 adds coins, 2
	 * crystals into the bought or reward pool, 3 friendship, 5 gp, 22 experience through addExp,
	 * and item types go to item storage; unknown types change nothing.
	 */
	public void addRewards(RewardBean reward, boolean bNotify, boolean boughtCrystals){
		GameData user = gameData;
		int sum = reward.getSum();
		System.out.println("奖励"+reward.getDescription());
		if(reward != null){
			switch(reward.type){
			case 1:
				user.setCoins(user.getCoins()+sum);
				callMonitor(70, -1, user.getCoins());
				if(bNotify) ToastMessage.showToast(Lan.common[9][0].replace("{0}", sum+""));
				break;
			case 2:
				if (boughtCrystals) {
					user.setBoughtCrystals(user.getBoughtCrystals()+sum);
				}else {
					user.setRewardCrystals(user.getRewardCrystals()+sum);
				}
				if(bNotify) ToastMessage.showToast(Lan.common[9][1].replace("{0}", sum+""));
				break;
			case 44:
				user.getUserData().vip_exp.addValue(sum);
				break;
			case 3:
				// user here is the archive, so its addFriendshipValue reports nothing; monitors 71
				// and 151 are then called through this class.
				user.addFriendshipValue(sum);
				callMonitor(71, -1, sum);
				callMonitor(151, -1, user.getFriendshipValue());
				if(bNotify) ToastMessage.showToast(Lan.common[9][2].replace("{0}", sum+""));
				break;
			case 5:
				user.setGp(user.getGp()+ sum);
				callMonitor(72, -1, user.getGp());
				if(bNotify) ToastMessage.showToast(Lan.common[9][3].replace("{0}", sum+""));
				break;
			case 22:
				// addExp already reports the level to monitor 88; it is reported once more after
				// the gain.
				addExp(sum);
				callMonitor(88, -1, getRestaurantLevel());
				if(bNotify) ToastMessage.showToast(Lan.common[9][4].replace("{0}", sum+""));
				break;
			case 28:
			case 29:
			case 31:
			case 38:
			case 39:
			case 40:
			case 42:
			case 43:
				user.addItem(reward.type, reward.id, sum);
				if(bNotify) ToastMessage.showToast(Lan.common[9][6].replace("{0}", reward.getItemName()+"×"+sum));
				break;
			case 37:
				user.addStaffPiece(reward.id, sum);
				break;
			// Gifts are added as a GiftBean carrying the reward's id and sum.
			case 32:{
				GiftBean gb = new GiftBean();
				gb.id = reward.id;
				gb.sum = sum;
				gameData.addGift(gb);
				break;
			}
			// Unlocks the menu and sets its star from finalSum clamped to 1 to 5. Example:
			// finalSum 7 stores 5, and finalSum 0 stores 1.
			case 41:{
				user.unlockMenu(reward.id);
				int star = reward.finalSum;
				if(star > 5) star = 5;else if(star < 1) star = 1;
				user.getMenu(reward.id).star = star;
				break;
			}
			// Each vehicle reward becomes one new vehicle with a fresh archive uid.
			case 19:
				TakeoutOrderVehicle takeorder = new TakeoutOrderVehicle(reward.id, -1, user.getNextUID());
				user.vehicles.add(takeorder);
				break;
			// Builds a storage dish with fixed baseRate 0.5 and cook 100, star and sum from the
			// reward and a fresh uid, and hands it to the archive's market storage.
			case 21:
				StorageDish dish = new StorageDish();
				dish.baseRate = 0.5f;
				dish.cook = 100;
				dish.id = reward.id;
				dish.star = reward.getItemStar();
				dish.sum.setValue(reward.getItemSum());
				dish.uid = user.getNextUID();
				user.addToMarketStorage(dish);
				break;
			case 54:
				user.addSeed(reward.id, reward.finalSum);
				break;
			}
		}
		
		// Runs after the switch whatever the switch did, so these menu flags are raised for every
		// reward of these two types.
		if(reward.type == 39 || reward.type == 29) {
			// flag the business menu and the storage tab as having new content
			mm.businessContentMenu.setUnread(3, 1);
			mm.businessEnterMenu.setUnread(0, mm.businessContentMenu.getAllUnreadSum());
			mm.storageTab.setNotifySum(4, 1);
			mm.storageVTab[4].setUnlockStatus(2, true);
		}
	}
	
	/**
	 * AP cost of the first dish in menu order, or 0 when there are no dishes.
	 */
	public float getMinMenuEnergyCost(){
		if(dishesList.size() == 0) return 0;
		return dishesList.get(0).getAPCost();
	}
	
	/**
	 * True when at least one mail was new to its box.
	 */
	public boolean addMails(ArrayList<Mail> mails){
		boolean b = false;
		for(int i=0;i<mails.size();i++){
			Mail mail = mails.get(i);
			boolean b2 = addMail(mail);
			if(b2) b = true;
		}
		return b;
	}
	
	/**
	 * Deduplicates by uuid within the target box. Each new MailBean gets the sender's avatar,
	 * loaded with the last avatar change time known from the social lists, or 0 when the sender is
	 * unknown.
	 */
	public boolean addMail(Mail mail){
		if(mail.type == 3 || mail.type == 4 || mail.type == 12) {
			if(!containsMail(borrowAndRequestMails, mail)){
				MailBean mailBean = new MailBean();
				mailBean.mail = mail;
				mailBean.avatar = Avatar.getAvatar(mail.from_user_id, 0, tryGetModifyAvatarTime(mail.from_user_id), 0, 1, true);
				borrowAndRequestMails.add(mailBean);
				return true;
			}
		}else if(mail.type == 1){
			if(!containsMail(userMails, mail)){
				MailBean mailBean = new MailBean();
				mailBean.mail = mail;
				mailBean.avatar = Avatar.getAvatar(mail.from_user_id, 0, tryGetModifyAvatarTime(mail.from_user_id), 0, 1, true);
				userMails.add(mailBean);
				return true;
			}
		}else if(mail.type == 17){
			if(!containsMail(familyMails, mail)){
				MailBean mailBean = new MailBean();
				mailBean.mail = mail;
				mailBean.avatar = Avatar.getAvatar(mail.from_user_id, 0, tryGetModifyAvatarTime(mail.from_user_id), 0, 1, true);
				familyMails.add(mailBean);
				return true;
			}
		}else{
			if(!containsMail(systemMails, mail)){
				MailBean mailBean = new MailBean();
				mailBean.mail = mail;
				mailBean.avatar = Avatar.getAvatar(mail.from_user_id, 0, tryGetModifyAvatarTime(mail.from_user_id), 0, 1, true);
				systemMails.add(mailBean);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Removes every mail with that uuid from all four boxes and clears its avatar; i-- keeps the
	 * scan correct after each removal.
	 */
	public void removeMail(String uuid){
		for(int i=0;i<systemMails.size();i++){
			if(systemMails.get(i).mail.uuid.equals(uuid)) {
				MailBean removeMail = systemMails.remove(i);
				if(removeMail.avatar != null) removeMail.avatar.clear();
				i--;
			}
		}
		for(int i=0;i<userMails.size();i++){
			if(userMails.get(i).mail.uuid.equals(uuid)) {
				MailBean removeMail = userMails.remove(i);
				if(removeMail.avatar != null) removeMail.avatar.clear();
				i--;
			}
		}
		for(int i=0;i<borrowAndRequestMails.size();i++){
			if(borrowAndRequestMails.get(i).mail.uuid.equals(uuid)) {
				MailBean removeMail = borrowAndRequestMails.remove(i);
				if(removeMail.avatar != null) removeMail.avatar.clear();
				i--;
			}
		}
		for(int i=0;i<familyMails.size();i++){
			if(familyMails.get(i).mail.uuid.equals(uuid)) {
				MailBean removeMail = familyMails.remove(i);
				if(removeMail.avatar != null) removeMail.avatar.clear();
				i--;
			}
		}
	}
	
	/**
	 * Latest time over borrow-and-request and user mails only, or 0 when both are empty.
	 */
	public long getLatestUserMailTime(){
		long time = 0;
		for(int i=0;i<borrowAndRequestMails.size();i++){
			Mail mail = borrowAndRequestMails.get(i).mail;
			if(time < mail.time) time = mail.time;
		}
		for(int i=0;i<userMails.size();i++){
			Mail mail = userMails.get(i).mail;
			if(time < mail.time) time = mail.time;
		}
		return time;
	}
	
	/**
	 * Latest system mail time, or 0 when there are none.
	 */
	public long getLatestSysMailTime(){
		long time = 0;
		for(int i=0;i<systemMails.size();i++){
			Mail mail = systemMails.get(i).mail;
			if(time < mail.time) time = mail.time;
		}
		return time;
	}
	
	public boolean containsMail(ArrayList<MailBean> mails, Mail mail){
		for(int i=0;i<mails.size();i++){
			if(mails.get(i).mail.uuid.equals(mail.uuid)) return true;
		}
		return false;
	}
	
	/**
	 * Counts unread (status 0) mails in three boxes; familyMails is not counted.
	 */
	public int getAllUnreadMailSum(){
		return getUnreadSum(borrowAndRequestMails)+getUnreadSum(userMails)+getUnreadSum(systemMails);
	}
	
	public int getUnreadSum(ArrayList<MailBean> mails){
		int sum = 0;
		for(int i=0;i<mails.size();i++){
			MailBean bean = mails.get(i);
			if(bean.mail.status == 0) sum++;
		}
		return sum;
	}
	
	/**
	 * Hands the new messages to messageBean and returns its result; null once clearAll has dropped
	 * messageBean.
	 */
	public ArrayList<Message> addMessageList(UserMessageBean msgBean){
		if(messageBean != null){
			return messageBean.addMsg(msgBean.messageList);
		}
		return null;
	}
	
	public void addBorrowedStaff(UserStaff staff){
		StaffBean sb = new StaffBean();
		sb.setUserStaff(staff);
		borrowedStaffList.add(sb);
	}
	
	public int getVipLevel(){
		return gameData.getVipLevel();
	}
	
	public int getVIPPercent(){
		return gameData.getVIPPercent();
	}
	
	/**
	 * Adds the developer bean to follow only when its id differs from Statics.DEVELOPER_USER_ID;
	 * its handle flags are checked either way.
	 */
	public void setDeveloperInfo(UserInfo userInfo){
		developer = new UserInfoBean();
		developer.setUserInfo(userInfo);
		if(developer.getUserId() != Statics.DEVELOPER_USER_ID) {
			follow.add(developer);
		}
		checkAllHandleStatus(developer);
	}
	
	/**
	 * Removes this user's id from the passed list in place, then appends one bean per entry to
	 * follow with handle flags checked; a developer entry goes only into totalUsers. Entries are
	 * appended, so a second call adds them again.
	 */
	public void setFollowList(ArrayList<UserInfo> list){
		for(int i=0;i<list.size();i++){
			if(list.get(i).userId == getUserId()) {
				list.remove(i);
				i--;
			}
		}
		for(int i=0;i<list.size();i++){
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(list.get(i));
			if(bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				follow.add(bean);
				checkAllHandleStatus(bean);
			}else {
				addToTotalUserInfos(bean);
			}
		}
		addToTotalUserInfos(follow);
	}
	
	/**
	 * Same own-id filtering as setFollowList, but beans whose id is in newFansIds are marked new
	 * and copied into newFans, and only the beans added by this call are returned. A developer
	 * entry is dropped entirely.
	 */
	public ArrayList<UserInfoBean> setFansList(ArrayList<UserInfo> list){
		ArrayList<UserInfoBean> fansList = new ArrayList<UserInfoBean>();
		for(int i=0;i<list.size();i++){
			if(list.get(i).userId == getUserId()) {
				list.remove(i);
				i--;
			}
		}
		for(int i=0;i<list.size();i++){
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(list.get(i));
			if(bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				for(int j=0;j<newFansIds.size();j++){
					int id = newFansIds.get(j);
					if(id == bean.getUserId()) {
						bean.setNewUnlocked(true);
						newFans.add(bean);
					}
				}
				fans.add(bean);
				fansList.add(bean);
				checkAllHandleStatus(bean);
			}
		}
		addToTotalUserInfos(fans);
		return fansList;
	}
	
	/**
	 * Same as setFansList without building a return list; beans are appended to fans.
	 */
	public void addFansList(ArrayList<UserInfo> list){
		for(int i=0;i<list.size();i++){
			if(list.get(i).userId == getUserId()) {
				list.remove(i);
				i--;
			}
		}
		for(int i=0;i<list.size();i++){
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(list.get(i));
			if(bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				for(int j=0;j<newFansIds.size();j++){
					int id = newFansIds.get(j);
					if(id == bean.getUserId()) {
						bean.setNewUnlocked(true);
						newFans.add(bean);
					}
				}
				fans.add(bean);
				checkAllHandleStatus(bean);
			}
		}
		addToTotalUserInfos(fans);
	}
	
	/**
	 * Keeps the first bean seen per user id; a later bean with the same id is neither added nor
	 * swapped in.
	 */
	public void addToTotalUserInfos(UserInfoBean bean){
		boolean bHas = false;
		for(int j=0;j<totalUsers.size();j++){
			UserInfoBean temp = totalUsers.get(j);
			if(temp.getUserId() == bean.getUserId()) {
				bHas = true;
				break;
			}
		}
		if(!bHas) {
			totalUsers.add(bean);
		}
	}
	
	/**
	 * Applies the same first-bean-wins rule to every bean in the list.
	 */
	public void addToTotalUserInfos(ArrayList<UserInfoBean> beans){
		for(int i=0;i<beans.size();i++){
			UserInfoBean bean = beans.get(i);
			boolean bHas = false;
			for(int j=0;j<totalUsers.size();j++){
				UserInfoBean temp = totalUsers.get(j);
				if(temp.getUserId() == bean.getUserId()) {
					bHas = true;
					break;
				}
			}
			if(!bHas) totalUsers.add(bean);
		}
	}
	
	/**
	 * Unlike the follow and fan setters this replaces the list: old beans are cleared and removed
	 * before the new ones are added.
	 */
	public void setSearchList(ArrayList<UserInfo> list){
		while(searchUsers.size() > 0){
			UserInfoBean bean = searchUsers.get(0);
			bean.clear();
			searchUsers.remove(0);
		}
		for(int i=0;i<list.size();i++){
			if(list.get(i).userId == getUserId()) {
				list.remove(i);
				i--;
			}
		}
		for(int i=0;i<list.size();i++){
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(list.get(i));
			if(bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				searchUsers.add(bean);
				checkAllHandleStatus(bean);
			}
		}
		addToTotalUserInfos(searchUsers);
	}
	
	/**
	 * Replaces inviteUsers the same way setSearchList replaces searchUsers.
	 */
	public void setInviteList(ArrayList<UserInfo> list){
		while(inviteUsers.size() > 0){
			UserInfoBean bean = inviteUsers.get(0);
			bean.clear();
			inviteUsers.remove(0);
		}
		for(int i=0;i<list.size();i++){
			if(list.get(i).userId == getUserId()) {
				list.remove(i);
				i--;
			}
		}
		for(int i=0;i<list.size();i++){
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(list.get(i));
			if(bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				inviteUsers.add(bean);
				checkAllHandleStatus(bean);
			}
		}
		addToTotalUserInfos(inviteUsers);
	}
	
	/**
	 * Drops this user's id from the passed list and inserts the rest at the front, reversing
	 * server order. Example: [5, 9, 7] with own id 9 gives visit [7, 5]. Old visitor avatars are
	 * cleared, then avatars are loaded for at most visitAvatar.length visitors with modify time 0.
	 */
	public void setVisitor(ArrayList<Integer> list){
		ArrayList<Integer> temp = new ArrayList<Integer>();
		for(int i=0;i<list.size();i++){
			if(list.get(i) == getUserId()) {
				list.remove(i);
				i--;
			}else{
				temp.add(0, list.get(i));
			}
		}
		this.visit = temp;
		for (int i = 0; i < visitAvatar.length; i++) {
			if (visitAvatar[i] != null) {
				visitAvatar[i].clear();
				visitAvatar[i] = null;
			}
		}
		for(int i=0;i<temp.size();i++){
			if(i>=visitAvatar.length) break;
			Avatar avatar = Avatar.getAvatar(temp.get(i), 0, 0L, 0, 1,true);
			visitAvatar[i] = avatar;
		}
	}
	

	/**
	 * Returns the id after uid in follow, wrapping to the start, unless that next id is this user;
	 * otherwise the first follow id. An empty list returns uid unchanged. Example: follow ids [4,
	 * 8, 6] and uid 6 give 4 by wrapping.
	 */
	public int getNextFollowUserId(int uid) {
		if (follow.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < follow.size(); i++) {
			if (follow.get(i).getUserId() == uid
					&& follow.get((i + 1) % follow.size()).getUserId() != getUserId()) {
				uid = follow.get((i + 1) % follow.size()).getUserId();
				return uid;
			}
		}
		uid = follow.get(0).getUserId();
		return uid;
	}

	/**
	 * The loop stops one short of the end, so the last fan's successor comes from the fallback to
	 * the first fan. Example: fans [4, 8, 6] and uid 8 give 6; uid 6 falls through to 4.
	 */
	public int getNextFansUserId(int uid) {
		if (fans.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < fans.size() - 1; i++) {
			if (fans.get(i).getUserId() == uid
					&& fans.get((i + 1) % fans.size()).getUserId() != getUserId()) {
				uid = fans.get((i + 1) % fans.size()).getUserId();
				return uid;
			}
		}
		uid = fans.get(0).getUserId();
		return uid;
	}

	/**
	 * Returns the visitor after uid without an own-id check; the last visitor or an unknown uid
	 * falls back to the first.
	 */
	public int getNextVisitUserId(int uid) {
		if (visit.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < visit.size() - 1; i++) {
			if (visit.get(i) == uid) {
				uid = visit.get(i + 1);
				return uid;
			}
		}
		uid = visit.get(0);
		return uid;
	}

	/**
	 * Same stepping as getNextFansUserId over recommandUsers.
	 */
	public int getNextRecommandUserId(int uid) {
		if (recommandUsers.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < recommandUsers.size() - 1; i++) {
			if (recommandUsers.get(i).getUserId() == uid
					&& recommandUsers.get((i + 1) % recommandUsers.size())
							.getUserId() != getUserId()) {
				uid = recommandUsers.get((i + 1) % recommandUsers.size())
						.getUserId();
				return uid;
			}
		}
		uid = recommandUsers.get(0).getUserId();
		return uid;
	}

	/**
	 * Same stepping as getNextFansUserId over nearbyUsers.
	 */
	public int getNextNearbyUserId(int uid) {
		if (nearbyUsers.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < nearbyUsers.size() - 1; i++) {
			if (nearbyUsers.get(i).getUserId() == uid
					&& nearbyUsers.get((i + 1) % nearbyUsers.size())
							.getUserId() != getUserId()) {
				uid = nearbyUsers.get((i + 1) % nearbyUsers.size()).getUserId();
				return uid;
			}
		}
		uid = nearbyUsers.get(0).getUserId();
		return uid;
	}

	/**
	 * Same stepping as getNextFansUserId over searchUsers.
	 */
	public int getNextSearchUserId(int uid) {
		if (searchUsers.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < searchUsers.size() - 1; i++) {
			if (searchUsers.get(i).getUserId() == uid
					&& searchUsers.get((i + 1) % searchUsers.size())
							.getUserId() != getUserId()) {
				uid = searchUsers.get((i + 1) % searchUsers.size()).getUserId();
				return uid;
			}
		}
		uid = searchUsers.get(0).getUserId();
		return uid;
	}

	/**
	 * Same stepping as getNextFansUserId over inviteUsers.
	 */
	public int getNextInviteUserId(int uid) {
		if (inviteUsers.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < inviteUsers.size() - 1; i++) {
			if (inviteUsers.get(i).getUserId() == uid
					&& inviteUsers.get((i + 1) % inviteUsers.size())
							.getUserId() != getUserId()) {
				uid = inviteUsers.get((i + 1) % inviteUsers.size())
						.getUserId();
				return uid;
			}
		}
		uid = inviteUsers.get(0).getUserId();
		return uid;
	}

	/**
	 * Same stepping as getNextFansUserId over blockedUsers.
	 */
	public int getNextBlackListUserId(int uid) {
		if (blockedUsers.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < blockedUsers.size() - 1; i++) {
			if (blockedUsers.get(i).getUserId() == uid
					&& blockedUsers.get((i + 1) % blockedUsers.size())
							.getUserId() != getUserId()) {
				uid = blockedUsers.get((i + 1) % blockedUsers.size())
						.getUserId();
				return uid;
			}
		}
		uid = blockedUsers.get(0).getUserId();
		return uid;
	}

	/**
	 * Same stepping as getNextFansUserId over familyUsers.
	 */
	public int getNextFamilyListUserId(int uid) {
		if (familyUsers.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < familyUsers.size() - 1; i++) {
			if (familyUsers.get(i).getUserId() == uid
					&& familyUsers.get((i + 1) % familyUsers.size())
							.getUserId() != getUserId()) {
				uid = familyUsers.get((i + 1) % familyUsers.size())
						.getUserId();
				return uid;
			}
		}
		uid = familyUsers.get(0).getUserId();
		return uid;
	}

	/**
	 * Same stepping as getNextFansUserId over the static rank list of the chosen type held by
	 * MGC2Client.
	 */
	public int getNextTotalRankUserId(int uid, int totalRankType) {
		if (MGC2Client.ranks[totalRankType].userInfos.size() == 0)
			return uid;
		int i = 0;
		for (i = 0; i < MGC2Client.ranks[totalRankType].userInfos.size() - 1; i++) {
			if (MGC2Client.ranks[totalRankType].userInfos.get(i).userId == uid
					&& MGC2Client.ranks[totalRankType].userInfos
							.get((i + 1)
									% MGC2Client.ranks[totalRankType].userInfos.size()).userId != getUserId()) {
				uid = MGC2Client.ranks[totalRankType].userInfos
						.get((i + 1)
								% MGC2Client.ranks[totalRankType].userInfos
										.size()).userId;
				return uid;
			}
		}
		uid = MGC2Client.ranks[totalRankType].userInfos.get(0).userId;
		return uid;
	}

	/**
	 * 剩余借店员次数
	 */
	public int getBorrowTimeRemain() {
		// Read from the server-provided user status; nothing here lowers it.
		return gameData.userData.userStatus.borrow_staff_available_sum;
	}

	/**
	 * 剩余带镇宅店员次数
	 */
	public int getRequestWorkTimeRemain() {
		return gameData.userData.userStatus.request_work_available_sum;
	}

	/**
	 * 获取用户的邀请码
	 */
	public String getPromoCode() {
		// Generated once and cached. Older client version codes encode the id minus
		// Statics.START_USER_ID, newer ones pass the id and the start id to the generator
		// separately.
		if (promoCode.equals("")) {
			if(MGC2Main.instance.handler.getVersionCode()<10604){
				promoCode = PromoCodeGenV2.generateInviteCode(getUserId() - Statics.START_USER_ID);
			}else{
				promoCode = PromoCodeGenV2.generateInviteCode(getUserId(), Statics.START_USER_ID);
			}
		}
		return promoCode;
	}

	/**
	 * A staff can be lent once at least 14,400,000 ms have passed since its borrow time and no
	 * type-3 mail younger than 79,200,000 ms carries it. Example: borrowed five hours ago with no
	 * recent mail for it gives true. The uid must be in staffList.
	 */
	public boolean staffCouldBeBorrow(long uid) {
		StaffBean staff = getStaff(uid);
		// 4 小时
		if (staff.getUserStaff().getBorrowTime() + 14400000L <= getCurrTimeMM()) {
			for (int i = 0; i < borrowAndRequestMails.size(); i++) {
				Mail mail = borrowAndRequestMails.get(i).mail;
				if (mail.type == 3) {
					// 22 小时
					if (mail.time + 79200000L > getCurrTimeMM()) {
						if (mail.attachment.staff.getUid() == uid) {
							return false;
						}
					}
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True once more than 79,200,000 ms have passed since lastRequestBorrowStaffTime.
	 */
	public boolean couldBorrow() {
		if (getCurrTimeMM() - gameData.lastRequestBorrowStaffTime > 79200000L)
			return true;
		return false;
	}

	/**
	 * First type-3 mail whose attached staff has the uid, or null.
	 */
	public Mail getBorrowMail(long uid) {
		for (int i = 0; i < borrowAndRequestMails.size(); i++) {
			Mail mail = borrowAndRequestMails.get(i).mail;
			if (mail.type == 3) {
				if (mail.attachment.staff.getUid() == uid) {
					return mail;
				}
			}
		}
		return null;
	}

	/**
	 * Only the first vending machine on the main map is consulted: a request is allowed when more
	 * than 14,400,000 ms have passed since lastRequestWorkTime and its workType is not 1. With no
	 * vending machine the answer is false.
	 */
	public boolean couldRequestWork() {
		if (map.furnitureManager.vendings.size() > 0) {
			Vending vending = map.furnitureManager.vendings.get(0);
			boolean could = false;
			if (getCurrTimeMM() - gameData.lastRequestWorkTime > 14400000L)
				could = true;
			if (vending.workType == 1)
				could = false;
			return could;
		}
		return false;
	}

	/**
	 * Marks the bean new and adds it to follow unless it is the developer or already followed, and
	 * removes the user from recommended and nearby. totalUsers gets the bean only when it had no
	 * entry for that id.
	 */
	public void addFollow(UserInfo user) {
		UserInfoBean bean = new UserInfoBean();
		bean.setNewUnlocked(true);
		bean.setUserInfo(user);
		boolean dup = false;
		if (bean.getUserId() != Statics.DEVELOPER_USER_ID) {
			for (int i = 0; i < follow.size(); i++)
				if (follow.get(i).getUserId() == user.userId) {
					dup = true;
					break;
				}
			if (!dup)
				follow.add(bean);
		}
		removeRecommand(user.userId);
		removeNearbyUser(user.userId);
		addToTotalUserInfos(bean);
	}

	/**
	 * Drops this user's id in place and appends the rest to blockedUsers; a developer entry goes
	 * only into totalUsers.
	 */
	public void setBlackList(ArrayList<UserInfo> users) {
		for (int i = 0; i < users.size(); i++) {
			if (users.get(i).userId == getUserId()) {
				users.remove(i);
				i--;
			}
		}
		for (int i = 0; i < users.size(); i++) {
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(users.get(i));
			if (bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				blockedUsers.add(bean);
			} else {
				addToTotalUserInfos(bean);
			}
		}
		addToTotalUserInfos(blockedUsers);
	}

	/**
	 * Same filtering as setBlackList, appending to familyUsers.
	 */
	public void setFamilyList(ArrayList<UserInfo> users) {
		for (int i = 0; i < users.size(); i++) {
			if (users.get(i).userId == getUserId()) {
				users.remove(i);
				i--;
			}
		}
		for (int i = 0; i < users.size(); i++) {
			UserInfoBean bean = new UserInfoBean();
			bean.setUserInfo(users.get(i));
			if (bean.getUserId() != Statics.DEVELOPER_USER_ID) {
				familyUsers.add(bean);
			} else {
				addToTotalUserInfos(bean);
			}
		}
		addToTotalUserInfos(familyUsers);
	}

	/**
	 * Removes only the first matching bean; totalUsers keeps its entry.
	 */
	public void removeFollow(int userId) {
		for (int i = 0; i < follow.size(); i++) {
			if (follow.get(i).getUserId() == userId) {
				follow.remove(i);
				break;
			}
		}
	}

	public void removeFans(int userId) {
		for (int i = 0; i < fans.size(); i++) {
			if (fans.get(i).getUserId() == userId) {
				fans.remove(i);
				break;
			}
		}
	}

	public void removeBlockedUser(int userId) {
		for (int i = 0; i < blockedUsers.size(); i++) {
			if (blockedUsers.get(i).getUserId() == userId) {
				blockedUsers.remove(i);
				break;
			}
		}
	}

	public void removeRecommand(int userId) {
		for (int i = 0; i < recommandUsers.size(); i++) {
			if (recommandUsers.get(i).getUserId() == userId) {
				recommandUsers.remove(i);
				break;
			}
		}
	}

	public void removeNearbyUser(int userId) {
		for (int i = 0; i < nearbyUsers.size(); i++) {
			if (nearbyUsers.get(i).getUserId() == userId) {
				nearbyUsers.remove(i);
				break;
			}
		}
	}

	/**
	 * Drops this user's id from the passed list, then appends beans with all four handle
	 * permissions off; ids already in recommandUsers are not checked for.
	 */
	public void setRecommandUsers(ArrayList<UserInfo> recommendUsers) {
		for (int i = 0; i < recommendUsers.size(); i++) {
			if (recommendUsers.get(i).userId == getUserId()) {
				recommendUsers.remove(i);
				i--;
			}
		}

		/***
		 * 如果推荐的用户已经是粉丝，就不要重复添加了
		 */
		for (int j = 0; j < recommendUsers.size(); j++) {
			UserInfo userInfo = recommendUsers.get(j);
			UserInfoBean user = getFans(userInfo.userId);
			if (user != null) {
				recommendUsers.remove(j);
				j--;
			}
		}

		for (int j = 0; j < recommendUsers.size(); j++) {
			UserInfoBean bean = new UserInfoBean();
			if (recommendUsers.get(j).userId != Statics.DEVELOPER_USER_ID) {
				bean.couldBorrowStaff = false;
				bean.couldRequestWork = false;
				bean.couldHandleStaff = false;
				bean.couldHandleKitchen = false;
				bean.setUserInfo(recommendUsers.get(j));
				recommandUsers.add(bean);
			}
		}
		addToTotalUserInfos(recommandUsers);
	}

	/**
	 * Same filtering as setRecommandUsers plus a skip for ids already in nearbyUsers, so a
	 * repeated page does not duplicate entries.
	 */
	public void setNearbyUsers(ArrayList<UserInfo> recommendUsers) {
		for (int i = 0; i < recommendUsers.size(); i++) {
			if (recommendUsers.get(i).userId == getUserId()) {
				recommendUsers.remove(i);
				i--;
			}
		}

		/***
		 * 如果推荐的用户已经是粉丝，就不要重复添加了
		 */
		for (int j = 0; j < recommendUsers.size(); j++) {
			UserInfo userInfo = recommendUsers.get(j);
			UserInfoBean user = getFans(userInfo.userId);
			if (user != null) {
				recommendUsers.remove(j);
				j--;
			}
		}

		for (int i = 0; i < recommendUsers.size(); i++) {
			if (containsUser(nearbyUsers, recommendUsers.get(i).userId))
				continue;
			UserInfoBean bean = new UserInfoBean();
			if (recommendUsers.get(i).userId != Statics.DEVELOPER_USER_ID) {
				bean.couldBorrowStaff = false;
				bean.couldRequestWork = false;
				bean.couldHandleStaff = false;
				bean.couldHandleKitchen = false;
				bean.setUserInfo(recommendUsers.get(i));
				nearbyUsers.add(bean);
			}
		}
		addToTotalUserInfos(nearbyUsers);
	}

	private boolean containsUser(ArrayList<UserInfoBean> list, int userId) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getUserId() == userId)
				return true;
		}
		return false;
	}

	/**
	 * Clears couldBorrowStaff on every matching bean in follow and familyUsers; beans in other
	 * lists keep their flag.
	 */
	public void setFriendsStaffBorrowed(int userId) {
		for (int i = 0; i < follow.size(); i++) {
			UserInfoBean user = follow.get(i);
			if (userId == user.getUserId()) {
				user.couldBorrowStaff = false;
			}
		}
		for (int i = 0; i < familyUsers.size(); i++) {
			UserInfoBean user = familyUsers.get(i);
			if (userId == user.getUserId()) {
				user.couldBorrowStaff = false;
			}
		}
	}

	/**
	 * Clears couldRequestWork on matching beans in follow and familyUsers.
	 */
	public void setFriendsWorkRequested(int userId) {
		for (int i = 0; i < follow.size(); i++) {
			UserInfoBean user = follow.get(i);
			if (userId == user.getUserId()) {
				user.couldRequestWork = false;
			}
		}
		for (int i = 0; i < familyUsers.size(); i++) {
			UserInfoBean user = familyUsers.get(i);
			if (userId == user.getUserId()) {
				user.couldRequestWork = false;
			}
		}
	}

	/**
	 * Clears couldHandleKitchen on matching beans in follow and familyUsers.
	 */
	public void setFriendsKitchenHandled(int userId) {
		for (int i = 0; i < follow.size(); i++) {
			UserInfoBean user = follow.get(i);
			if (userId == user.getUserId()) {
				user.couldHandleKitchen = false;
			}
		}
		for (int i = 0; i < familyUsers.size(); i++) {
			UserInfoBean user = familyUsers.get(i);
			if (userId == user.getUserId()) {
				user.couldHandleKitchen = false;
			}
		}
	}

	/**
	 * Clears couldHandleStaff on matching beans in follow and familyUsers.
	 */
	public void setFriendsStaffHandled(int userId) {
		for (int i = 0; i < follow.size(); i++) {
			UserInfoBean user = follow.get(i);
			if (userId == user.getUserId()) {
				user.couldHandleStaff = false;
			}
		}
		for (int i = 0; i < familyUsers.size(); i++) {
			UserInfoBean user = familyUsers.get(i);
			if (userId == user.getUserId()) {
				user.couldHandleStaff = false;
			}
		}
	}

	/**
	 * Writes the vending sum into every matching bean in fans, follow and familyUsers.
	 */
	public void setFriendVendingSum(int userId, int sum) {
		for (int i = 0; i < fans.size(); i++) {
			UserInfoBean user = fans.get(i);
			if (userId == user.getUserId()) {
				user.getUserInfo().vending_sum = sum;
			}
		}
		for (int i = 0; i < follow.size(); i++) {
			UserInfoBean user = follow.get(i);
			if (userId == user.getUserId()) {
				user.getUserInfo().vending_sum = sum;
			}
		}
		for (int i = 0; i < familyUsers.size(); i++) {
			UserInfoBean user = familyUsers.get(i);
			if (userId == user.getUserId()) {
				user.getUserInfo().vending_sum = sum;
			}
		}
	}

	private UserInfoBean getFans(int id) {
		for (int i = 0; i < fans.size(); i++) {
			UserInfoBean ui = fans.get(i);
			if (fans.get(i).getUserId() == id)
				return ui;
		}
		return null;
	}

	/**
	 * Given another user's follow list, sets isMyFollow when this user's id appears in it and
	 * clears it otherwise.
	 */
	public void checkIsMyFollow(ArrayList<UserInfoBean> follow) {
		isMyFollow = false;
		for (int i = 0; i < follow.size(); i++) {
			if (follow.get(i).getUserId() == getUserId()) {
				isMyFollow = true;
				break;
			}
		}
	}

	public void handleKitchen() {
		handledKitchen++;
	}

	/**
	 * True while fewer than 3 kitchen handles were counted by handleKitchen.
	 */
	public boolean couldHandleKitchen() {
		if (handledKitchen < 3) {
			return true;
		} else {
			return false;
		}
	}

	public void fuckStaff() {
		fuckedStaff++;
	}

	/**
	 * True while fewer than 3 staff handles were counted.
	 */
	public boolean couldHandleStaff() {
		if (fuckedStaff < 3) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 999 keeps the counter at or above 3, so couldHandleKitchen stays false.
	 */
	public void dontAllowHandleKitchen() {
		handledKitchen = 999;
	}

	public void dontAllowHandleStaff() {
		fuckedStaff = 999;
	}

	public void setHandleAction(HandleActionSet actions) {
		this.actions = actions;
	}

	public void setBeHandleAction(HandleActionSet actions) {
		beHandleActions = actions;
	}

	public void addAction(HandleAction action) {

		tempActions.add(action);

		// cutRec trims the records by the current server time and this user's time zone right
		// after the new one is added, before the friend flags below are updated.
		actions.addRec(action);
		actions.cutRec(getCurrTimeMM(), getTimeZone());
		// 操作类型: 0/4 灶台, 1 店员, 2 借店员, 3 申请镇宅
		if (action.type == 2) {
			setFriendsStaffBorrowed(action.beHandledUserId);
		} else if (action.type == 0) {
			setFriendsKitchenHandled(action.beHandledUserId);
		} else if (action.type == 4) {
			setFriendsKitchenHandled(action.beHandledUserId);
		} else if (action.type == 3) {
			setFriendsWorkRequested(action.beHandledUserId);
		} else if (action.type == 1) {
			setFriendsStaffHandled(action.beHandledUserId);
		}
	}

	/**
	 * Counts kitchen actions in the trimmed record aimed at visitId.
	 */
	public int kitchenHandledTime(int visitId) {
		int handled = 0;

		for (int i = 0; i < actions.kitchenActions.size(); i++) {
			if (actions.kitchenActions.get(i).beHandledUserId == visitId)
				handled++;
		}

		return handled;
	}

	public int staffHandledTime(int visitId) {
		int handled = 0;

		for (int i = 0; i < actions.staffActions.size(); i++) {
			if (actions.staffActions.get(i).beHandledUserId == visitId)
				handled++;
		}
		return handled;
	}

	/**
	 * Marks the kitchen (action types 0 and 4) or staff sprite (type 1) whose uid equals
	 * action.uid on the main map as handled and loads the acting user's avatar for it; every match
	 * is marked. Other action types change nothing.
	 */
	public void setHandled(HandleAction action) {
		MGC2MapManager instance = MGC2MapManager.instance;
		if (action.type == 0
				|| action.type == 4) {
			for (int i = 0; i < map.furnitureManager.kitchens.size(); i++) {
				Kitchen kitchen = map.furnitureManager.kitchens.get(i);
				if (kitchen.getUid() == action.uid) {
					kitchen.handled = true;
					kitchen.avatar = Avatar.getAvatar(action.actionUserId, 0,
							tryGetModifyAvatarTime(action.actionUserId), 0, 2, true);
					kitchen.avatar.getImage();
					System.out.println("设置一个灶台被操作的标记");
				}
			}
		} else if (action.type == 1) {
			for (int i = 0; i < map.spriteManager.personList.size(); i++) {
				CPerson p = map.spriteManager.personList.get(i);
				// 店员类型
				if (p.type == 102
						|| p.type == 104
						|| p.type == 103) {
					Staff staff = (Staff) p;
					if (staff.staffBean.getUid() == action.uid) {
						p.handled = true;
						p.avatar = Avatar.getAvatar(action.actionUserId, 0,
								tryGetModifyAvatarTime(action.actionUserId), 0, 2, true);
						p.avatar.getImage();
						System.out.println("设置一个店员被操作的标记");
					}
				}
			}
		}

	}

	public UserStatus getUserStatus() {
		return gameData.getUserStatus();
	}

	public int getDanMuStyle() {
		// Values above 2 are reset to 1 and stored.
		if (danMuStyle > 2) {
			danMuStyle = 1;
		}
		return danMuStyle;
	}

	public int getDanMuColor() {
		// Values above 7 are reset to 0 and stored.
		if (danMuColor > 7) {
			danMuColor = 0;
		}
		return danMuColor;
	}

	/**
	 * 根据本地的操作记录和剩余次数，决定对该好友还能进行哪些操作
	 */
	public void checkAllHandleStatus(UserInfoBean userInfo) {
		// Only clears permissions, so a flag already false stays false. Staff, borrow and request
		// permissions are cleared when the remaining count is 0 or less, and each is also cleared
		// when its action list holds a record aimed at this friend; kitchen has only the record
		// check.
		int friendUserId = userInfo.getUserId();

		if (getUserStatus().handle_staff_available_sum <= 0) {
			userInfo.couldHandleStaff = false;
		}
		for (int i = 0; i < actions.staffActions.size(); i++) {
			HandleAction action = actions.staffActions.get(i);
			if (action.beHandledUserId == friendUserId) {// 如果已经交易了
				userInfo.couldHandleStaff = false;
				break;
			}
		}
		for (int i = 0; i < actions.kitchenActions.size(); i++) {
			HandleAction action = actions.kitchenActions.get(i);
			if (action.beHandledUserId == friendUserId) {// 如果已经交易了
				userInfo.couldHandleKitchen = false;
				break;
			}
		}
		if (getUserStatus().borrow_staff_available_sum <= 0) {
			userInfo.couldBorrowStaff = false;
		}
		if (getUserStatus().request_work_available_sum <= 0) {
			userInfo.couldRequestWork = false;
		}
		for (int i = 0; i < actions.borrowActions.size(); i++) {
			HandleAction action = actions.borrowActions.get(i);
			if (action.beHandledUserId == friendUserId) {// 如果已经交易了
				userInfo.couldBorrowStaff = false;
				break;
			}
		}
		for (int i = 0; i < actions.requestActions.size(); i++) {
			HandleAction action = actions.requestActions.get(i);
			if (action.beHandledUserId == friendUserId) {// 如果已经交易了
				userInfo.setCouldRequestWork(false);
				break;
			}
		}
	}

	/**
	 * Advances the business manager, then the map's furniture, then its sprites; initMaps must
	 * have run.
	 */
	public void step() {
		businessManager.step();
		map.furnitureManager.step();
		map.spriteManager.step();
	}

	public void stepStaffRoom() {
		SRBusinessManager.step();
		SRMap.furnitureManager.step();
		SRMap.spriteManager.step();
	}

	public void stepFamilyRoom() {
		FABusinessManager.step();
		FAMap.furnitureManager.step();
		FAMap.spriteManager.step();
	}

	public void setDanMuSettings(int danMuStyle, int danmuColor) {
		this.danMuStyle = danMuStyle;
		this.danMuColor = danmuColor;
	}

	/**
	 * Creates the three maps with kinds 1, 2 and 3 and setMapBottom values 17, 9 and 22 on both
	 * axes, plus one business manager for each; mm is passed to all of them.
	 */
	public void initMaps() {
		map = new Map(mm, this, 1);
		map.setMapBottom(17, 17);
		SRMap = new Map(mm, this, 2);
		SRMap.setMapBottom(9, 9);
		FAMap = new Map(mm, this, 3);
		FAMap.setMapBottom(22, 22);
		businessManager = new BusinessManager(mm, this);
		SRBusinessManager = new BusinessManager(mm, this);
		FABusinessManager = new BusinessManager(mm, this);
	}

	/**
	 * A null event is ignored.
	 */
	public void removeEvent(DisposableEvent event) {
		if (event != null) {
			events.remove(event);
		}
	}

	public void addFeverProgress(int add) {
		// Clamped to 0..500 after adding. Example: 480 + 50 gives 500, and 10 - 30 gives 0.
		gameData.feverProgress += add;

		if (gameData.feverProgress < 0) {
			gameData.feverProgress = 0;
		} else if (gameData.feverProgress > 500) {
			gameData.feverProgress = 500;
		}
	}

	public int getFeverProgress() {
		return gameData.feverProgress;
	}

	public void resetFeverProgress() {
		gameData.feverProgress = 0;
	}

	/** 今日剩余还能点赞的次数 */
	public int getRateRemain() {
		// The daily allowance of 20 is fixed here.
		return 20 - gameData.rateRecord.users.size();
	}

	/** 今日剩余还能PK的次数 */
	public int getPKRemain() {
		// The daily allowance of 5 is fixed here.
		return 5 - gameData.pkRec.size();
	}

	/**
	 * 检验某个用户今天是否被评过分了
	 * 
	 * @param visitId
	 * @return 是否评过分
	 */
	public boolean rated(int visitId) {
		return gameData.rateRecord.rated(visitId);
	}

	public void clearTimeoutBorrowStaff() {
		for (int i = 0; i < borrowedStaffList.size(); i++) {
			StaffBean bean = borrowedStaffList.get(i);
			// A staff borrowed exactly 86,400,000 ms ago is also removed, because the test is <=
			// 0; i-- keeps the scan correct after removal.
			if (bean.getUserStaff().getBorrowTime() + 86400000L - getCurrTimeMM() <= 0L) {
				borrowedStaffList.remove(i);// 从借调列表中去除超过24小时的员工
				i--;
			}
		}
	}

	public int getLikeSum() {
		return getUserData().like_sum;
	}

	public int getDislikeSum() {
		return getUserData().dislike_sum;
	}

	public int getWeekLikeSum() {
		return getUserData().like_week;
	}

	public int getWeekDislikeSum() {
		return getUserData().dislike_week;
	}

	public int getCafeScore() {
		return getUserData().cafeScore.getValue();
	}

	/**
	 * The mode flag is set before the event joins the list.
	 */
	public void addEvent(DisposableEvent e, boolean runningModeOnly) {
		e.setRunningModeOnly(runningModeOnly);
		events.add(e);
	}

	/** 从已解锁的菜品中随机取一个菜品ID */
	public int getRandomAvailableDish() {
		ArrayList<DishBean> dishes = new ArrayList<>();

		for (int i = 0; i < dishesList.size(); i++) {
			DishBean bean = dishesList.get(i);
			if (bean.getUnlockLv() <= getRestaurantLevel()) {
				dishes.add(bean);
			}
		}
		// At least one dish must be unlocked (UnlockLv at or below the restaurant level); the
		// index comes from Tool.getRandom with the list size.
		return dishes.get(Tool.getRandom(dishes.size())).getDishId();
	}

	/**
	 * Matches the task whose sequence uid equals the given sequence's uid, or null.
	 */
	public ExploreTask getExploreTask(ExploreSequence sq) {
		for (int i = 0; i < events.size(); i++) {
			DisposableEvent e = events.get(i);
			if (e instanceof ExploreTask) {
				ExploreTask t = (ExploreTask) e;
				if (t.sequence.uid == sq.uid) {
					return t;
				}
			}
		}
		return null;
	}

	/**
	 * 计算离线期间的经营收入：离线时间最多按24小时计算，
	 * 售出数量受展示柜上的菜品数、服务员效率和客流量共同限制
	 */
	public void calcOfflineBusinessRevnue(long from, long to) {
		int timeSS = (int) ((to - from) / 1000);
		if (timeSS > 86400) {
			timeSS = 86400;
		}
		System.out.println("==============================================离线经营时间："
				+ Tool.mmToTimeHHMMSS(timeSS * 1000, false));

		// Only 80% of the dishes on containers count as sellable. Example: 50 dishes give 40.
		int availableDishSum = (int) (getStorageDishOnContainerSum() * 0.8F);
		float waiterPerSecond = getWatierRatio();
		if (waiterPerSecond > 1.0F) {
			waiterPerSecond = 1.0F;
		}
		float customerPerSec = getCustomerPerSecond();
		// Served customers grow as rate * seconds^(5/6) + 10, where rate is the smaller of the
		// waiter and customer rates. Example: rate 0.1 over 3600 s gives 3600^(5/6), about 920, so
		// about 102 customers.
		int serviceCustomerSum = (int) (Math.min(waiterPerSecond, customerPerSec) * Math.pow(timeSS, 0.8333333333333334)
				+ 10.0);
		// The sell cap is the smaller of sellable dishes and served customers, and never above
		// 9999.
		int maxSellSum = Math.min(9999, Math.min(availableDishSum, serviceCustomerSum));

		// 记录每种菜品原有的数量
		ArrayList<Integer> orgSums = new ArrayList<>();
		int i;
		for (i = 0; i < storageDishList.size(); i++) {
			StorageDish bean = storageDishList.get(i).storageBean;
			map.furnitureManager.getFurniture(bean.furnitureUid);
			int sum = storageDishList.get(i).storageBean.getSum();
			orgSums.add(Integer.valueOf(sum));
		}

		int moneyEarned = 0;
		// Records the cap before selling, not the count actually sold.
		offlineTotalSellDishSum = maxSellSum;
		// 轮流从每个展示柜上卖出一份，直到卖够数量或全部卖空
		while (maxSellSum > 0) {
			// allEmpty stays true only when no dish sold this round still has stock, which ends
			// the loop once every container dish is sold out. Dishes not on type-9 furniture are
			// never sold. Example: stocks 3 and 1 with a cap of 10 sell 2, then 1, then 1, leaving
			// the cap at 6.
			boolean allEmpty = true;
			for (i = 0; i < storageDishList.size(); i++) {
				StorageDish bean = storageDishList.get(i).storageBean;
				Furniture f = map.furnitureManager.getFurniture(bean.furnitureUid);
				if (bean.getSum() <= 0 || f == null || f.type != 9) {
					continue;
				}
				// Each unit earns the dish's price.
				int price = storageDishList.get(i).dishBean.getPrice();
				bean.sub(1);
				moneyEarned += price;
				maxSellSum--;
				if (maxSellSum <= 0) {
					break;
				}
				if (bean.getSum() > 0) {
					allEmpty = false;
				}
			}
			if (allEmpty) {
				break;
			}
		}

		// 把卖出的数量同步到服务器和展示柜
		for (i = 0; i < storageDishList.size(); i++) {
			StorageDish bean = storageDishList.get(i).storageBean;
			Furniture f = map.furnitureManager.getFurniture(bean.furnitureUid);
			// Only type-9 containers whose count fell are synced: the sold amount is sent to the
			// client as a sale and as a subtraction, and every container showing that storage uid
			// gets the new count.
			if (f != null && f.type != 8) {
				int currSum = bean.getSum();
				int orgSum = orgSums.get(i).intValue();
				if (currSum >= 0 && currSum < orgSum && f.type == 9) {
					DishContainer dishContainer = (DishContainer) map.furnitureManager.getFurniture(bean.furnitureUid);
					mm.client.sellDish(bean.id, orgSum - currSum, false, true);
					mm.client.subDish(dishContainer, bean, orgSum - currSum, 4);
					for (int j = 0; j < map.furnitureManager.containers.size(); j++) {
						DishContainer container = map.furnitureManager.containers.get(j);
						if (container.storageDishBean != null && container.storageDishBean.getUid() == bean.uid) {
							container.storageDishBean.setSum(currSum);
						}
					}
				}
			}
		}
		// Money from the round-robin sale above.
		offlineTotalEarnedMoney = moneyEarned;
	}

	/**
	 * Sums the stock of storage dishes placed on type-9 furniture on the main map.
	 */
	private int getStorageDishOnContainerSum() {
		int totalDishSum = 0;
		for (int i = 0; i < storageDishList.size(); i++) {
			StorageDish dish = storageDishList.get(i).storageBean;
			Furniture f = map.furnitureManager.getFurniture(dish.furnitureUid);
			if (f != null && f.type == 9) {
				int sum = dish.getSum();
				totalDishSum += sum;
			}
		}
		return totalDishSum;
	}

	/** 所有服务员每秒能服务的客人数之和 */
	private float getWatierRatio() {
		float waiterTotalRatio = 0.0F;
		for (int i = 0; i < map.spriteManager.waiterList.size(); i++) {
			Waiter w = map.spriteManager.waiterList.get(i);
			// Star must be at least 1, since it indexes StaffGrads from 0.
			float baseSpeed = StaffGrads.datas.get(w.staffBean.getStar() - 1).BaseSpeed;
			int waiterAttr = w.staffBean.getSpeed();
			// Speed attribute s scales BaseSpeed by 1 + 0.15 * s / 555 + 0.7 * s / (s + 555).
			// Example: s = 555 gives 1 + 0.15 + 0.35 = 1.5.
			float waiterSpeed = baseSpeed
					* (1.0F + waiterAttr * 0.15F / 555.0F + waiterAttr / (waiterAttr + 555.0F) * 0.35F * 2.0F);
			float clearTableTime = w.getClearTableTimeSS();
			// The 60s cancel, so each waiter serves 1 / (1340 / speed / 30 + 3 + clearTableTime)
			// customers per second. Example: speed 10 and clear time 2 give 1 / 9.47, about 0.106.
			float ratio = 60.0F / (1340.0F / waiterSpeed / 30.0F + 3.0F + clearTableTime) / 60.0F;
			waiterTotalRatio += ratio;
		}
		return waiterTotalRatio;
	}

	/** 根据人气和揽客员估算每秒进店的客人数 */
	public float getCustomerPerSecond() {
		// Spawn interval in seconds falls with gp as 6 - (0.00024 * gp + 5.6 * gp / (gp + 5000)),
		// floored at 2. Example: gp 5000 gives 6 - (1.2 + 2.8) = 2.
		float refreshInteval = 6.0F - (0.00024000001F * getGp() + 2.8F * getGp() / (getGp() + 5000) * 2.0F);
		if (refreshInteval < 2.0F) {
			refreshInteval = 2.0F;
		}
		float refreshRatio = 1.0F / refreshInteval;
		// 0, 0.5 or 1 for zero, one, or two or more promoters.
		float promotePerSecond = Math.min(map.spriteManager.promoterList.size(), 2.0F) / 2.0F;

		float averageProbAdd = 0.0F;
		for (int i = 0; i < map.spriteManager.promoterList.size(); i++) {
			Promoter p = map.spriteManager.promoterList.get(i);
			int charm = p.staffBean.getCharm();
			float max = 615.0F;
			StaffGrads.StaffGradsBean bean = StaffGrads.datas.get(p.getStar() - 1);
			float promoterBaseProb = bean.BaseIn;
			// Charm c adds c * 0.09 / 615 + BaseIn + 0.42 * c / (c + 615) to a promoter's entry
			// chance; the mean over promoters is used. Example: charm 615 and BaseIn 0.1 give 0.09
			// + 0.1 + 0.21 = 0.4.
			float probAdd = charm * 0.09F / max + promoterBaseProb + charm / (charm + max) * 0.21F * 2.0F;
			averageProbAdd += probAdd;
		}
		if (map.spriteManager.promoterList.size() > 0) {
			averageProbAdd /= (float) map.spriteManager.promoterList.size();
		}
		float promoterProbAdd = averageProbAdd * Math.min(1.0F, promotePerSecond);
		float enterProb = 0.3F + promoterProbAdd;
		// Customers per second are (1 / interval) * (0.3 + bonus). Example: interval 2 and one
		// promoter with 0.4 give 0.5 * (0.3 + 0.2) = 0.25.
		float customerPerSecond = refreshRatio * enterProb;
		return customerPerSecond;
	}

	/**
	 * Definitions whose UnlockLv lies in (fromLevel, toLevel] across the eleven tables listed
	 * below.
	 */
	public ArrayList<FurnitureDefBean> getUnlockedFurnituresBetween(int fromLevel, int toLevel) {
		ArrayList<FurnitureDefBean> list = new ArrayList<>();

		ArrayList<ArrayList<FurnitureDefBean>> sets = new ArrayList<>();
		sets.add(F_KitchenDef.datas);
		sets.add(F_ContainerDef.datas);
		sets.add(F_TableDef.datas);
		sets.add(F_ChairDef.datas);
		sets.add(F_VendingDef.datas);
		sets.add(F_FloorDef.datas);
		sets.add(F_WallDef.datas);
		sets.add(F_WallDecoDef.datas);
		sets.add(F_DecoDef.datas);
		sets.add(R_IndoorDef.datas);
		sets.add(R_OutdoorDef.datas);

		for (int i = 0; i < sets.size(); i++) {
			for (int j = 0; j < sets.get(i).size(); j++) {
				FurnitureDefBean bean = sets.get(i).get(j);
				if ((bean.UnlockLv > fromLevel) && (bean.UnlockLv <= toLevel)) {
					list.add(bean);
				}
			}
		}
		return list;
	}

	/**
	 * Dishes whose unlock level lies in (fromLevel, toLevel] and whose unlock type is -1.
	 */
	public ArrayList<DishBean> getUnlockedDishesBetween(int fromLevel, int toLevel) {
		ArrayList<DishBean> list = new ArrayList<>();

		for (int i = 0; i < dishesList.size(); i++) {
			DishBean bean = dishesList.get(i);
			if ((bean.getUnlockLv() > fromLevel) && (bean.getUnlockLv() <= toLevel)) {
				if (bean.getUnlockType() == -1) {
					list.add(bean);
				}
			}
		}

		return list;
	}

	/**
	 * First upgrade task for the dish, or null.
	 */
	public DishUpgradeTask getResearchTaskByDishId(int dishId) {
		for (int i = 0; i < events.size(); i++) {
			DisposableEvent event = events.get(i);
			if (event instanceof DishUpgradeTask) {
				DishUpgradeTask task = (DishUpgradeTask) event;
				if (task.sequence.dishId == dishId) {
					return task;
				}
			}
		}
		return null;
	}

	/**
	 * First upgrade task using the staff, or null.
	 */
	public DishUpgradeTask getResearchTaskByStaffUid(long uid) {
		for (int i = 0; i < events.size(); i++) {
			DisposableEvent event = events.get(i);
			if (event instanceof DishUpgradeTask) {
				DishUpgradeTask task = (DishUpgradeTask) event;
				if (task.sequence.staffUid == uid) {
					return task;
				}
			}
		}
		return null;
	}

	/**
	 * First explore task whose team contains the staff, or null.
	 */
	public ExploreTask getExploreTaskByStaffUid(long uid) {
		for (int i = 0; i < events.size(); i++) {
			DisposableEvent event = events.get(i);
			if (event instanceof ExploreTask) {
				ExploreTask task = (ExploreTask) event;
				for (int j = 0; j < task.sequence.staffList.size(); j++) {
					if (task.sequence.staffList.get(j).getUid() == uid) {
						return task;
					}
				}
			}
		}
		return null;
	}

	/**
	 * First takeout task assigned to the staff, or null.
	 */
	public TakeoutOrderTask getTakeoutTaskByStaffUid(long staffUid) {
		for (int i = 0; i < events.size(); i++) {
			DisposableEvent event = events.get(i);
			if (event instanceof TakeoutOrderTask) {
				TakeoutOrderTask task = (TakeoutOrderTask) event;
				if (task.bean.staff_uid == staffUid) {
					return task;
				}
			}
		}
		return null;
	}

	/**
	 * Puts each own staff named in a mail's attachment into work type 10 and keeps the mail on its
	 * bean; uids not owned are skipped.
	 */
	public void setRequestWorkStaffStatus(ArrayList<Mail> mails) {
		for (int i = 0; i < mails.size(); i++) {
			Mail mail = mails.get(i);
			long uid = mail.attachment.staff.getUid();
			StaffBean bean = getStaff(uid);
			if (bean != null) {
				bean.setWorkType(10);
				bean.requestMail = mail;
			}
		}
	}

	/**
	 * Applies each record with device_type 0 to every vending machine on the main map; other
	 * device types are ignored.
	 */
	public void setWorkRecord(ArrayList<WorkRecord> beans) {
		for (int i = 0; i < beans.size(); i++) {
			WorkRecord bean = beans.get(i);
			if (bean.device_type == 0) {
				for (int j = 0; j < map.furnitureManager.vendings.size(); j++) {
					Vending bb = map.furnitureManager.vendings.get(j);
					bb.setWorkRecord(bean);
				}
			}
		}
	}

	/**
	 * Raises the first matching record's favorability, capped at Statics.FAVOR_MAX; an unknown
	 * character changes nothing.
	 */
	public void addFavor(int characterId, int favorability) {
		for (int i = 0; i < gameData.foundSpCustomers.size(); i++) {
			SpCustomerRecord rd = gameData.foundSpCustomers.get(i);
			if (characterId == rd.customerId) {
				rd.favorability += favorability;
				if (rd.favorability > Statics.FAVOR_MAX) {
					rd.favorability = Statics.FAVOR_MAX;
				}
				break;
			}
		}
	}

	/**
	 * Character i sets loginRewarded[i]: '1' is true, any other character false. Example: "1101"
	 * marks days 1, 2 and 4 as rewarded. The string may hold at most 31 characters.
	 */
	public void setLoginRewardStatus(String status) {

		for (int i = 0; i < status.length(); i++) {
			char ch = status.charAt(i);

			if (ch == '1') {
				loginRewarded[i] = true;
			} else {
				loginRewarded[i] = false;
			}
		}
	}

	/**
	 * Date.getDate gives the day of month 1 to 31 in the device's default time zone, so day 1
	 * reads slot 0.
	 */
	@SuppressWarnings("deprecation")
	public boolean loginRewardAvailable(long currTime) {
		Date date = new Date(currTime);
		int day = date.getDate();
		return !loginRewarded[day - 1];
	}

	/**
	 * Finds the child's position in the main definition's ChildID list and compares the stored
	 * progress there with the child's MonitorValue. False without an activity record or when the
	 * child is not listed.
	 */
	public boolean activityFinished(int mainId, int childId) {

		ActivityBean bean = gameData.getActivity(mainId);
		if (bean != null) {
			ActivityMainDef.ActivityMainDefBean def = ActivityMainDef.datas.get(mainId);
			ActivityChildDef.ActivityChildDefBean cDef = ActivityChildDef.datas.get(childId);

			for (int i = 0; i < def.ChildID.size(); i++) {
				int cId = def.ChildID.get(i);

				if (cId == childId) {
					int feat = bean.getChildValue(i);

					if (feat >= cDef.MonitorValue) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Status 2 at the child's position counts as rewarded; a child id missing from the main
	 * definition is logged and reported as rewarded.
	 */
	public boolean activityRewarded(int mainId, int childId) {

		ActivityBean bean = gameData.getActivity(mainId);
		if (bean != null) {
			ActivityMainDef.ActivityMainDefBean def = ActivityMainDef.datas.get(mainId);

			int childIndex = def.ChildID.indexOf(childId);
			if (childIndex != -1) {
				return bean.childIdStatus.get(childIndex).intValue() == 2;
			} else {
				System.out.println("活动配置错误，于main=" + mainId + " child=" + childId);
				return true;
			}
		}

		return false;
	}

	public void reCheckIn(boolean isCheck) {

		// Flips the first '0' in checkin_status to '1' and reloads the flags. Example: "1101"
		// becomes "1111". With isCheck the re-check counter of the map manager's user is raised
		// too.
		if (isCheck) {
			mm.user.gameData.userData.recheck_time++;
		}
		String status = gameData.userData.checkin_status;
		gameData.userData.checkin_status = status.replaceFirst("0", "1");
		setLoginRewardStatus(gameData.userData.checkin_status);
	}
	
	
	
	public void addCostumes(ArrayList<StorageCostume> dresses){
		// Adds all to the archive, groups by type, re-sorts the three set lists, then reports the
		// storage counts of types 33, 35 and 34 to monitors 92, 90 and 91.
		gameData.storageCostumeList.addAll(dresses);
		for(int i=0;i<dresses.size();i++){
			StorageCostume dress = dresses.get(i);
			// 33 cloth, 34 headwear, 35 facewear
			switch(dress.type){
				case 33:
					fillCostumeSet(cloth,dress);
				break;
				case 34:
					fillCostumeSet(headwear,dress);
				break;
				case 35:
					fillCostumeSet(facewear,dress);
				break;
			}
		}
		sortCostumeSet(cloth);
		sortCostumeSet(headwear);
		sortCostumeSet(facewear);
		callMonitor(92, -1, gameData.getStorageCostumeSum(33));
		callMonitor(90, -1, gameData.getStorageCostumeSum(35));
		callMonitor(91, -1, gameData.getStorageCostumeSum(34));
	}
	
	public void callMonitor(int stat,int id,int value){
		// gameData returns bit flags: 0x10 refreshes achievements, 0x1 activities, 0x100 missions
		// and 0x1000 daily events. With bit 0x10000 and an exchange trigger set, triggers 0 to 3
		// show a notification for Reward sum * value * Ratio, truncated to int; 0 or less shows
		// nothing. Example: sum 2, value 5, ratio 0.5 give 5.
		int refreshType = gameData.callMonitor(stat, id, value,getCurrTimeMM());
		if((refreshType&0x10)!=0)refreshAchievementStatus();
		
		if((refreshType&1)!=0)refreshActivityStatus();
		if((refreshType&0x100)!=0)refreshMissionStatus(false);
		if((refreshType&0x1000)!=0)refreshDailyEventStatus();
		
		if((refreshType&0x10000)!=0 && gameData.getExchangeTriggerId()!=-1){
			AutoExchangeRulesDef.AutoExchangeRulesDefBean bean = AutoExchangeRulesDef.datas.get(gameData.getExchangeTriggerId());
			if(gameData.getExchangeTriggerId() == 0){
				int sum = (int) (bean.Reward.getItemSum()*value*bean.Ratio);
				if(sum>0)NotifyMessage.showNotify(mm.catIcon.getAction(9).getFrame(0), 0.5f, Lan.activity[7][3].replace("{0}", sum+""));
			}
			if(gameData.getExchangeTriggerId() == 1){
				int sum = (int) (bean.Reward.getItemSum()*value*bean.Ratio);
				if(sum>0)NotifyMessage.showNotify(mm.catIcon.getAction(10).getFrame(0), 0.5f, Lan.activity[8][3].replace("{0}", sum+""));
			}
			if(gameData.getExchangeTriggerId() == 2){
				int sum = (int) (bean.Reward.getItemSum()*value*bean.Ratio);
				if(sum>0)NotifyMessage.showNotify(mm.catIcon.getAction(16).getFrame(0), 0.5f, Lan.activity[9][3].replace("{0}", sum+""));
			}
			if(gameData.getExchangeTriggerId() == 3){
				int sum = (int) (bean.Reward.getItemSum()*value*bean.Ratio);
				if(sum>0)NotifyMessage.showNotify(mm.catIcon.getAction(19).getFrame(0), 0.5f, Lan.activity[10][3].replace("{0}", sum+""));
			}
			
		}
	}
	
	/**
	 * Sets the activity menu badge to the dialog's count of rewardable entries.
	 */
	public void refreshActivityStatus() {
		mm.activityMenu.setUnread(0, mm.activityDialog.getRewardableSum());
	}
	
	public void refreshDailyEventStatus(){
		// Notifies once per newly finished daily or family event and clears its flag so it is not
		// repeated, then updates the activity badge.
		for(int i=0;i<gameData.dailyEvent.size();i++){
			DailyEventBean bean = gameData.dailyEvent.get(i);
			if(bean.isNewFinishedEvent()){
				ActiveEventDef.ActiveEventDefBean def = ActiveEventDef.datas.get(bean.id);
				NotifyMessage.showNotify(Lan.activity[4][1].replace("{0}", def.ActivePoint+""));				
				bean.setNewFinishedEvent(false);
			}
		}
		
		for(int i=0;i<gameData.dailyFamilyEvent.size();i++){
			DailyEventBean bean = gameData.dailyFamilyEvent.get(i);
			if(bean.isNewFinishedEvent()){
				FM_Mission.FM_MissionDefBean def = FM_Mission.datas.get(bean.id);
				
				NotifyMessage.showNotify(Lan.activity[4][3].replace("{0}", def.MyReward.get(0).getItemSum()+""));				
				bean.setNewFinishedEvent(false);
			}
		}
		
		mm.activityMenu.setUnread(0, mm.activityDialog.getRewardableSum());
	}
	
	
	
	public void refreshMissionStatus(boolean isForce){
		// Updates missions for the current level. When any changed, or isForce is set, the mission
		// lists in the menu and dialog are rebuilt and total monitors are refreshed.
		int restaurantLevel = gameData.getRestaurantLevel();
		int sum = gameData.updateMission(restaurantLevel,gameData.getUserSource(),getCurrTimeMM());
		
		if(sum>0||isForce){
			MGC2MapManager.instance.missionMenu.missionIconList.initData();
			// The dialog's selected index is saved before initData and selected again after it.
			int tempIndex = MGC2MapManager.instance.missionDialog.missionIconList2.getSelectedItem();
			MGC2MapManager.instance.missionDialog.missionIconList2.initData();
			MGC2MapManager.instance.missionDialog.missionIconList2.selectItem(tempIndex);
			MGC2MapManager.instance.missionDialog.missionList.initData();
			
			gameData.refreshTotalMonitors(getCurrTimeMM());
		}
	}

	public void refreshAchievementStatus(){
		// Notifies each newly finished achievement and clears its flag. The badge counts
		// achievements with status 1 and value at or above the target, leaving out those whose
		// UnlockID achievement is not status 2.
		int achievementSum = 0;
		for(int i=0;i<gameData.achievements.size();i++){
			AchievementBean bean = gameData.achievements.get(i);
			AchievementDef.AchievementDefBean def = AchievementDef.datas.get(bean.id);
			if(bean.isNewFinishedAchievement()){
				bean.setNewFinishedAchievement(false);
				AchievementMessage.showNotify(mm.achievement.getAction(0).getFrame(def.IconID), 1.0f, Lan.info[0][104].replace("{0}", def.Name[Lan.TYPE]));
			}
			if(bean.status==1 && bean.value>=def.Value){
				boolean visible=true;
				if(!def.Visible && !(bean.value>=def.Value))visible = false;
				if(def.UnlockID!=-1){
					AchievementBean bean2 = mm.user.gameData.getAchievement(def.UnlockID);
					if(bean2.status!=2)visible=false;
				}
				if(visible)achievementSum++;
			}
			
		}
		mm.businessContentMenu.setUnread(0, achievementSum);
		mm.businessEnterMenu.setUnread(0, mm.businessContentMenu.getAllUnreadSum());
	}
	
	public boolean favorNotFull(int specialCostumerID){
		// False when no record exists for that customer.
		SpCustomerRecord cr = gameData.getSpCustomerRecord(specialCostumerID);
		if(cr!=null && cr.favorability<Statics.FAVOR_MAX)return true;
		return false;
	}
	
	public boolean vipGiftGetted(int vipLevel){		
		// Level 0 or below counts as collected; otherwise the flag at level minus one is read.
		if(vipLevel<=0)return true;
		return gameData.userData.vip_reward[vipLevel-1];
	}
	
	//当前玩家可用物尾花数量
	public int getFreeFlowerSum(){
		return gameData.userData.userStatus.send_free_flower_available_sum;
	}
	
	public void setWorkType(long uid,int type){
		// Changes the first bean with the uid; unknown uids are ignored.
		for(int i=0;i<staffList.size();i++){
			StaffBean bean = staffList.get(i);
			if(bean.getUid()==uid){
				bean.setWorkType(type);
				break;
			}
			
		}
	}
	
	public boolean isMyFollow() {
		// A theme account never counts as followed; otherwise the stored flag decides, or this
		// bean being the developer account.
		if(isThemeAccount(getUserId()))return false;
		return isMyFollow || getUserId()==Statics.DEVELOPER_USER_ID;
	}
	
	public boolean isMyFollow(int uid) {
		// False when this bean's own id is a theme account; the developer id always counts, and
		// other ids must be in follow.
		if(isThemeAccount(getUserId()))return false;
		if(uid == Statics.DEVELOPER_USER_ID)return true;
		for(int i=0;i<follow.size();i++){
			UserInfoBean b = follow.get(i);
			if(b.getUserId()==uid){
				return true;
			}
		}
		return false;
	}

	public void setMyFollow(boolean isMyFollow) {
		this.isMyFollow = isMyFollow;
	}

	
	public void reload(GameData newGameData){
		// Merges a fresh archive without rebuilding the views: user data is loaded, existing
		// storage dish counts are copied by uid, and unknown staff are added. Staff whose stored
		// work type differs from the shown one are removed from both maps and recreated as the
		// sprite for the new type.
		gameData.userData.load(newGameData.userData);
		for(int i=0;i<gameData.storageDishList.size();i++){
			StorageDish dish = gameData.storageDishList.get(i);
			// Storage dishes only in the new archive are not added; only counts of known uids
			// change.
			StorageDish newDish = newGameData.getStorageDish(dish.uid);
			if(newDish==null)continue;
			dish.setSum(newDish.getSum());
		}
		for(int i=0;i<newGameData.staffList.size();i++){
			UserStaff newStaff = newGameData.staffList.get(i);
			StaffBean srcStaff = getStaff(newStaff.getUid());
			if(srcStaff==null)addStaff(newStaff,false);
			else{
				if(newStaff.getWorkType()!=srcStaff.getWorkTypeOnShow()){
					map.spriteManager.removeStaff(newStaff.getUid());
					SRMap.spriteManager.removeStaff(newStaff.getUid());
					
					srcStaff.setWorkType(newStaff.getWorkType());
					// Work type 2 becomes a waiter, 1 or 5 a cook, 3 a promoter and 7 a rester on
					// SRMap; other types get no sprite.
					if(newStaff.getWorkType()==2){
						Waiter w = new Waiter(mm, mm.user.map, srcStaff);
						mm.user.map.spriteManager.addPerson(w);
						w.startWorkflow();
					}else if(newStaff.getWorkType()==1 || newStaff.getWorkType()==5){
						Kitchen targetK=null;
						long furniUid = srcStaff.getUserStaff().getFurnitureUid();
						if(furniUid!=-1){
							Furniture furni = mm.user.map.furnitureManager.getFurniture(furniUid);
							if(furni!=null&&furni instanceof Kitchen)targetK=(Kitchen)furni;
						}
						// A cook keeps its saved kitchen when that kitchen exists on the map and
						// has no cook; otherwise any free kitchen is taken, and with none no cook
						// is placed.
						if(targetK==null||targetK.myCook!=null)targetK = Map.findFreeKitchen(mm.user.map);
						if(targetK!=null){
							Cook c= new Cook(mm,mm.user.map,srcStaff);
							mm.user.map.spriteManager.addPerson(c);
							c.startWorkflow(targetK);
						}
					}else if(newStaff.getWorkType()==3){
						Promoter p = new Promoter(mm, mm.user.map, srcStaff);
						mm.user.map.spriteManager.addPerson(p);
						p.startWorkflow();
					}else if(newStaff.getWorkType()==7){
						Rester r = new Rester(mm, mm.user.SRMap, srcStaff);
						mm.user.SRMap.spriteManager.addPerson(r);
						r.startWorkflow();
					}
					
					
					
				}
				// Runs for every existing staff, whether or not its work type changed.
				srcStaff.getUserStaff().load(newStaff);
			}
		}
	}
	
	public void drawIcon(Graphics g,int rewardType,int id,float x,float y,float scale){
		// Uniform scale on both axes.
		drawIcon(g, rewardType, id, x, y, scale, scale);
	}
	
	public void drawIcon(Graphics g,int rewardType,int id,float x,float y,float lx,float ly){
		// No rotation, with rc set to true.
		drawIcon( g, rewardType, id, x, y, lx, ly,0,true);
	}
	
	public void drawIcon(Graphics g,int rewardType,int id,float x,float y,float lx,float ly,float ra,boolean rc){
		try{
			// Picks an icon sheet by reward type and paints frame id. Each branch checks that the
			// sheet has the action or frame, so an out-of-range id draws nothing, and any other
			// exception is swallowed. A negative id is drawn as 0.
			if(id<0)id=0;
			boolean isFurniture=false;
			int[] furniType = new int[]{
				6,
				7,
				8,
				9,
				10,
				17,
				11,
				12,
				13,
				18,
				14,
				15,
				16,
			};
			if(id>=0)	
			for(int i=0;i<furniType.length;i++){
				if(rewardType==furniType[i]){
					isFurniture=true;
					break;
				}
			}
			
			boolean isDress=false;
			int[] dressType = new int[]{
				33,
				34,
				35,
			};
			// Maps costume types 33, 34 and 35 to dressIcon actions 1, 2 and 3.
			int[] dressRewardType = new int[]{
				1,
				2,
				3,
			};
			int rt = -1;
			if(id>=0)	
			for(int i=0;i<dressType.length;i++){
				if(rewardType==dressType[i]){
					isDress=true;
					rt = dressRewardType[i];
					break;
				}
			}
			
			// Type 18 picks its action from the month card definition's MonthCardType; other
			// furniture types use id as the action.
			if(rewardType == 18){
				FurnitureDefBean def = P_MonthCardDef.datas.get(id);
				if(rewardType<mm.furnitureIcon.length && mm.furnitureIcon[rewardType].getActionSum()>def.MonthCardType)mm.furnitureIcon[rewardType].getAction(def.MonthCardType).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(isFurniture){
				if(rewardType<mm.furnitureIcon.length && mm.furnitureIcon[rewardType].getActionSum()>id)mm.furnitureIcon[rewardType].getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(isDress){
				try{
					if(mm.dressIcon.getActionSum()>rt && mm.dressIcon.getAction(rt).frames.length>id)mm.dressIcon.getAction(rt).getFrame(id).paintFrame(g, x, y, ra, rc, lx, ly);
				}catch(Exception e){
					e.printStackTrace();
				}
			}else if(rewardType==37){
				mm.staffIconRect.getAction(9).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
				if(mm.staffIcon.getAction(0).frames.length>id)mm.staffIcon.getAction(0).getFrame(id).paintFrame(g, x, y, ra, rc, lx, ly);
				mm.staffIconRect.getAction(9).getFrame(1).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==36){
				// Type 36 draws the full body at half scale with scheme 2, or 6 when
				// staffIconSpecial is set, and the gender scheme covered unless id is one of the
				// three listed.
				CPerson.setEmo(mm.body, -1,false);
				if(staffIconSpecial){
					mm.body.setCurrScheme(6, id);
				}else{
					mm.body.setCurrScheme(2, id);
					// staff 86-88 keep their own scheme instead of the gender one
					sexFx: {
						if(id==88||id==87||id==86)break sexFx;
						else mm.body.coverScheme(3, StaffDef.datas.get(id).Gender);
					}
				}
				// Scale goes back to 1 after painting, so later users of mm.body see the normal
				// size.
				mm.body.setScale(0.5f);
				mm.body.paint(g, x, y);
				mm.body.setScale(1f);
				staffIconSpecial = false;
			}else if(rewardType==32){
				// Gift and potion icons are drawn at 1.5 times the requested scale.
				if(mm.giftIcon.getActionSum()>id)mm.giftIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx*1.5f, ly*1.5f);
			}else if(rewardType==31){
				if(mm.expBookIcon.getActionSum()>id)mm.expBookIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==40){
				if(mm.potionIcon.getActionSum()>id)mm.potionIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx*1.5f, ly*1.5f);
			}else if(rewardType==19){
				if(mm.vehicleIcon.getActionSum()>id)mm.vehicleIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==38){
				if(mm.catIcon.getActionSum()>id)mm.catIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==28){
				if(mm.cardIcon.getActionSum()>id)mm.cardIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==29){
				if(mm.giftPkgIcon.getActionSum()>id)mm.giftPkgIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);	
			}else if(rewardType==41||rewardType==21){
				// Menu and dish rewards use menuIcon frames at 0.8 times the scale.
				if(mm.menuIcon.getFrameSum()>id)mm.menuIcon.getFrame(id).paintFrame(g, x, y, ra, rc, lx*0.8f, ly*0.8f);
			}else if(rewardType==42){
				if(mm.mainMaterialIcon.getActionSum()>id)mm.mainMaterialIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==43){
				if(mm.auxiMaterialIcon.getActionSum()>id)mm.auxiMaterialIcon.getAction(id).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType==5){
				// Types 5 and 39 take frame id of the rewardIcon action for their type; other
				// types fall to frame 0.
				if(mm.rewardIcon.getActionSum()>rewardType)mm.rewardIcon.getAction(rewardType).getFrame(id).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType == 39){
				if(mm.rewardIcon.getActionSum()>rewardType)mm.rewardIcon.getAction(rewardType).getFrame(id).paintFrame(g, x, y, ra, rc, lx, ly);
			}else if(rewardType == 54){
				// The portrait sits between frames 0 and 1 of staffIcon action 1, which are drawn
				// at double scale.
				if(mm.staffIcon.getAction(0).frames.length>id){
					mm.staffIcon.getAction(1).getFrame(0).paintFrame(g, x, y, ra, rc, lx*2, ly*2);
					mm.staffIcon.getAction(0).getFrame(id).paintFrame(g, x, y, ra, rc, lx, ly);
					mm.staffIcon.getAction(1).getFrame(1).paintFrame(g, x, y, ra, rc, lx*2, ly*2);
				}
			}else{
				if(mm.rewardIcon.getActionSum()>rewardType)mm.rewardIcon.getAction(rewardType).getFrame(0).paintFrame(g, x, y, ra, rc, lx, ly);
			}
			
		}catch(Exception e){
		}
	}

    public ArrayList<FurnitureDefBean> getNewFurnitureData(int furnitureType) {
        // furnitureType 0, 1 or 2 selects the furniture, room or decoration groups, and the
        // definitions flagged New in that group are returned; the value must be one of these
        // three.
        ArrayList<FurnitureDefBean> list = new ArrayList<FurnitureDefBean>();
        ArrayList<ArrayList<ArrayList<FurnitureDefBean>>> all = new ArrayList<ArrayList<ArrayList<FurnitureDefBean>>>();
        ArrayList<ArrayList<FurnitureDefBean>> furniture = new ArrayList<ArrayList<FurnitureDefBean>>();
        furniture.add(F_TableDef.datas);
        furniture.add(F_ChairDef.datas);
        furniture.add(F_ContainerDef.datas);
        furniture.add(F_KitchenDef.datas);
        furniture.add(F_VendingDef.datas);
        all.add(furniture);
        ArrayList<ArrayList<FurnitureDefBean>> room = new ArrayList<ArrayList<FurnitureDefBean>>();
        room.add(R_IndoorDef.datas);
        room.add(R_OutdoorDef.datas);
        all.add(room);
        ArrayList<ArrayList<FurnitureDefBean>> decoration = new ArrayList<ArrayList<FurnitureDefBean>>();
        decoration.add(F_FloorDef.datas);
        decoration.add(F_DecoDef.datas);
        decoration.add(F_WallDef.datas);
        decoration.add(F_WallDecoDef.datas);
        all.add(decoration);
        for (int i = 0; i < all.get(furnitureType).size(); i++) {
            ArrayList<FurnitureDefBean> furLabel = all.get(furnitureType).get(i);
            for (int j = 0; j < furLabel.size(); j++) {
                FurnitureDefBean bean = furLabel.get(j);
                if (!bean.New)
                    continue;
                list.add(bean);
            }
        }

        return list;
    }

    public boolean isTutFinished(String name) {
        // True when the name is in the archive's finished list.
        for (int i = 0; i < gameData.finishedTut.size(); i++) {
            if (name.equals(gameData.finishedTut.get(i))) {
                return true;
            }
        }
        return false;
    }

    private static double rad(double d) {
        return Math.PI * d / 180.0;
    }

    /**
     * 计算两个经纬度之间的距离(公里)
     */
    public double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double latDiff = radLat1 - radLat2;
        double lngDiff = rad(lng1) - rad(lng2);
        // Haversine formula for the central angle. Example: two points one degree of latitude
        // apart on one meridian give about 111.3195 km.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(latDiff / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(lngDiff / 2), 2)));
        s = s * EARTH_RADIUS;
        // 保留四位小数
        return Math.round(s * 10000) / 10000.0;
    }

    /**
     * True when the uid is in borrowedStaffList.
     */
    public boolean isBorrowedByMe(long uid) {
        for (int i = 0; i < borrowedStaffList.size(); i++) {
            StaffBean staff = borrowedStaffList.get(i);
            if (staff.getUid() == uid) {
                return true;
            }
        }
        return false;
    }

    public StaffBean getBorrowedStaff(long uid) {
        for (int i = 0; i < borrowedStaffList.size(); i++) {
            StaffBean staff = borrowedStaffList.get(i);
            if (staff.getUid() == uid) {
                return staff;
            }
        }
        return null;
    }

    public void setQQGroupInfo(ArrayList<QQGroupBean> groups) {
        this.groups = groups;
    }

    /**
     * 返回该顾客触发的、尚未接取的任务id, 没有则返回-1
     */
    public int missionTriggerd(int customerId) {
        // Scans definitions in table order and returns the first Type 1 mission for this StaffId
        // that has no record in the archive.
        for (int i = 0; i < MissionDef.datas.size(); i++) {
            MissionDef.MissionDefBean def = MissionDef.datas.get(i);
            if (def.Type == 1 && def.StaffId == customerId) {
                MissionBean mission = gameData.getMission(def.Id);
                if (mission == null) {
                    return def.Id;
                }
            }
        }
        return -1;
    }

    public boolean isMenuUnlocked(int id) {
        return gameData.isMenuUnlocked(id);
    }

    public long getNextCoinRollTime() {
        // 第10项配置为免费金币抽取的间隔(分钟)
        long rollCoinsTime = StarChance.datas.get(10).Price * 60000L;
        // Remaining ms until the next free roll: the interval minus time since the last roll,
        // negative once a roll is available. Example: a 600,000 ms interval with the last roll
        // 240,000 ms ago gives 360,000.
        return rollCoinsTime - (getCurrTimeMM() - getUserData().userExtraInfo.last_free_coin_roll);
    }

    public long getNextCrystalRollTime() {
        // 第11项配置为免费水晶抽取的间隔(分钟)
        long rollCrystalsTime = StarChance.datas.get(11).Price * 60000L;
        // Same computation with the crystal interval and last crystal roll time.
        return rollCrystalsTime - (getCurrTimeMM() - getUserData().userExtraInfo.last_free_crystal_roll);
    }

    /**
     * 推送用: 探索完成剩余时间(毫秒), 无需推送时返回30天
     */
    public long getExploreFinishTime() {
        if (!Statics.ENABLE_PUSH_NOTIFICATION || !gameData.pushExploreOn)
            return 2592000000L;
        long finishTime = 0;
        try {
            for (int i = 0; i < map.user.events.size(); i++) {
                DisposableEvent e = map.user.events.get(i);
                if (e instanceof ExploreTask) {
                    ExploreTask task = (ExploreTask) e;
                    // Takes the latest remaining time over all explore tasks plus 60,000 ms, read
                    // through map.user's events; a result below Statics.MIN_ALARM_INTEVAL is
                    // raised to it.
                    finishTime = Math.max(task.finishTime - getCurrTimeMM() + 60000L, finishTime);
                }
            }
            if (finishTime == 0)
                return 2592000000L;
            if (finishTime < Statics.MIN_ALARM_INTEVAL)
                finishTime = Statics.MIN_ALARM_INTEVAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finishTime;
    }

    /**
     * 推送用: 估算菜品卖完的剩余时间(毫秒), 无需推送时返回30天
     */
    public long getDishSoldoutTime() {
        if (!Statics.ENABLE_PUSH_NOTIFICATION || !gameData.pushSellOutOn)
            return 2592000000L;
        long finishTime = 0;
        try {
            int availableDishSum = (int) (getStorageDishOnContainerSum() * 0.8f);
            System.out.println("\u53ef\u5356\u83dc\u54c1\u603b\u6570=" + availableDishSum);
            float waiterPerSecond = getWatierRatio();
            float customerPerSec = getCustomerPerSecond();
            // Inverts the offline sales curve: seconds = ((sellable - 10) / rate)^1.2, undoing the
            // +10 and the 5/6 power used by calcOfflineBusinessRevnue. Example: 102 sellable at
            // rate 0.1 give 920^1.2, about 3600 s.
            int timeSS = (int) Math.pow((availableDishSum - 10) / Math.min(waiterPerSecond, customerPerSec), 1.2f);
            finishTime = timeSS * 1000L;
            if (finishTime == 0)
                finishTime = 2592000000L;
            else if (finishTime < Statics.MIN_ALARM_INTEVAL)
                finishTime = Statics.MIN_ALARM_INTEVAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finishTime;
    }

    /**
     * 推送用: 休息中的店员体力回满的剩余时间(毫秒), 无需推送时返回30天
     */
    public long getEnergyFullTime() {
        if (!Statics.ENABLE_PUSH_NOTIFICATION || !gameData.pushAPOn)
            return 2592000000L;
        long finishTime = 0;
        try {
            for (int i = 0; i < SRMap.spriteManager.restStaffList.size(); i++) {
                Rester rester = SRMap.spriteManager.restStaffList.get(i);
                // Missing energy times 60,000 ms, halved, is 30,000 ms per point; the longest over
                // resting staff is used. Example: 40 missing points give 1,200,000 ms.
                long fullTime = (long) ((rester.staffBean.getEnergyLimit() - rester.staffBean.getEnergy()) * 60000f) / 2;
                if (fullTime > finishTime)
                    finishTime = fullTime;
            }
            if (finishTime == 0)
                return 2592000000L;
            if (finishTime < Statics.MIN_ALARM_INTEVAL)
                finishTime = Statics.MIN_ALARM_INTEVAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finishTime;
    }

    /**
     * 推送用: 烹饪完成剩余时间(毫秒), 无需推送时返回30天
     */
    public long getCookdoneTime() {
        if (!Statics.ENABLE_PUSH_NOTIFICATION || !gameData.pushCookOn)
            return 2592000000L;
        long finishTime = 0;
        try {
            for (int i = 0; i < map.user.events.size(); i++) {
                DisposableEvent e = map.user.events.get(i);
                if (e instanceof CookingTask) {
                    CookingTask task = (CookingTask) e;
                    // Latest remaining time over cooking tasks, with no extra minute added.
                    finishTime = Math.max(task.finishTime - getCurrTimeMM(), finishTime);
                }
            }
            if (finishTime == 0)
                return 2592000000L;
            if (finishTime < Statics.MIN_ALARM_INTEVAL)
                finishTime = Statics.MIN_ALARM_INTEVAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finishTime;
    }

    public void insertStaffPicture(StaffSnapshotBean snapshot) {
        // Places the snapshot at a random spot from Tool.getRandomIn(80, 420) and (60, 580).
        snapshot.x = Tool.getRandomIn(80, 420);
        snapshot.y = Tool.getRandomIn(60, 580);
    }

    public boolean isScriptFinished(String name) {
        // Reads the same finished list as isTutFinished.
        for (int i = 0; i < gameData.finishedTut.size(); i++) {
            if (gameData.finishedTut.get(i).equals(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean couldLoadGif() {
        return true;
    }

    public boolean isMobileNetwork() {
        return false;
    }

    public void updateFriendsListStatus(int uid, boolean couldHandleStaff, boolean couldHandleKitchen, boolean couldBorrowStaff, boolean couldRequestWork) {
        // Overwrites all four permissions on the first match in follow and the first in fans.
        for (int i = 0; i < this.follow.size(); i++) {
            UserInfoBean u = follow.get(i);
            if (u.getUserId() != uid)
                continue;
            u.couldHandleStaff = couldHandleStaff;
            u.couldHandleKitchen = couldHandleKitchen;
            u.couldBorrowStaff = couldBorrowStaff;
            u.couldRequestWork = couldRequestWork;
            break;
        }

        for (int i = 0; i < this.fans.size(); i++) {
            UserInfoBean u = this.fans.get(i);
            if (u.getUserId() != uid)
                continue;
            u.couldHandleStaff = couldHandleStaff;
            u.couldHandleKitchen = couldHandleKitchen;
            u.couldBorrowStaff = couldBorrowStaff;
            u.couldRequestWork = couldRequestWork;
            break;
        }
    }

    /**
     * 重置地图顾客生成器
     *
     * @param owner 是否为自己的店
     */
    public void initCustomerCreator(boolean owner) {
        this.customerCreator = new CustomerCreator(mm, this, owner);
        // Each call appends a new creator to events; an earlier creator stays in events until
        // removed.
        events.add(customerCreator);
    }

    public boolean consumeCurrency(int consumeType, int consumeValue) {

        // Negative values are refused. Types 1 to 3 deduct coins, crystals (reward pool first) or
        // friendship and return false afterwards; type 4 deducts nothing and returns true; other
        // types return false.
        if (consumeValue < 0) {
            return false;
        }

        switch (consumeType) {
            case 1: {
                subCoins(consumeValue);
            }
            break;
            case 2: {
                subCrystals(consumeValue);
            }
            break;
            case 3: {
                subFriendshipValue(consumeValue);
            }
            break;
            case 4: {
                return true;
            }
            default: {
                return false;
            }
        }

        return false;
    }

    /**
     * 查找uid对应的用户昵称(遍历所有list)
     *
     * @param uid
     */
    public String tryGetNickname(int uid) {

        // Search order is follow, fans, recommended, nearby, search, invite, blocked, and the
        // first hit wins; familyUsers and totalUsers are not searched. An unknown uid returns the
        // id as text.
        for (int i = 0; i < this.follow.size(); i++) {
            if (follow.get(i).getUserId() == uid)
                return follow.get(i).getUserInfo().nick_name;
        }

        for (int i = 0; i < this.fans.size(); i++) {
            if (fans.get(i).getUserId() == uid)
                return fans.get(i).getUserInfo().nick_name;
        }

        for (int i = 0; i < this.recommandUsers.size(); i++) {
            if (recommandUsers.get(i).getUserId() == uid)
                return recommandUsers.get(i).getUserInfo().nick_name;
        }

        for (int i = 0; i < this.nearbyUsers.size(); i++) {
            if (nearbyUsers.get(i).getUserId() == uid)
                return nearbyUsers.get(i).getUserInfo().nick_name;
        }

        for (int i = 0; i < this.searchUsers.size(); i++) {
            if (searchUsers.get(i).getUserId() == uid)
                return searchUsers.get(i).getUserInfo().nick_name;
        }

        for (int i = 0; i < this.inviteUsers.size(); i++) {
            if (inviteUsers.get(i).getUserId() == uid)
                return inviteUsers.get(i).getUserInfo().nick_name;
        }

        for (int i = 0; i < this.blockedUsers.size(); i++) {
            if (blockedUsers.get(i).getUserId() == uid)
                return blockedUsers.get(i).getUserInfo().nick_name;
        }

        return "" + uid;
    }

    public int getTotalCrystalsSum() {
        return gameData.getTotalCrystals();
    }

    public boolean isLevelRewardGetted(int level) {
        return this.gameData.isLevelRewardGetted(level);
    }

    public void setLevelRewardGetted(int level) {
        gameData.setLevelRewardGetted(level);
    }

    public boolean allLevelRewardGetted() {
        ///lvl 1->5
        for (int i = 0; i < gameData.levelRewardGetted.length; i++) {
            // Only the first five flags are tested; a shorter array is judged on the flags it has.
            if (i >= 5)
                break;
            if (!gameData.levelRewardGetted[i])
                return false;
        }
        return true;
    }

    public int getDishSum(int dishId) {
        int count = 0;
        // Sums the remaining stock of main-map containers showing that dish; empty containers are
        // skipped.
        for (int i = 0; i < map.furnitureManager.containers.size(); i++) {
            DishContainer dc = map.furnitureManager.containers.get(i);
            if (dc.storageDishBean == null)
                continue;
            if (dc.storageDishBean.dishBean.getId() != dishId)
                continue;
            count += dc.getRemainDishSum();
        }
        return count;
    }


    public void setNewFansRec(ArrayList<Integer> newFans) {
        this.newFansIds = newFans;
    }

    /**
     * 返回好友列表
     */
    public ArrayList<UserInfoBean> getFriendList() {
        // New list holding the followed users that isFriend accepts.
        ArrayList<UserInfoBean> list = new ArrayList<>();
        for (int i = 0; i < follow.size(); i++) {
            UserInfoBean ub = follow.get(i);
            if (!ub.isFriend())
                continue;
            list.add(ub);
        }
        return list;
    }

    /**
     * 增加与user的友情值
     *
     * @param uid
     * @param score
     */
    public void addFriendship(int uid, int score) {
        // Adds to every matching bean in follow.
        for (int i = 0; i < follow.size(); i++) {
            if (follow.get(i).getUserId() == uid) {
                follow.get(i).getUserInfo().addFriendship(score);
            }
        }
    }

    /**
     * 得到某用户的UserInfoBean
     *
     * @param uid
     */
    public UserInfoBean getUserInfoBean(int uid) {
        // Looks only in totalUsers, the deduplicated index the social setters fill.
        for (int i = 0; i < this.totalUsers.size(); i++) {
            UserInfoBean bean = totalUsers.get(i);
            if (bean.getUserId() == uid) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 设置外卖请求列表
     *
     * @param req
     */
    public void setTakeoutRequest(ArrayList<TakeoutOrderRequestBean> req) {
        this.requests = req;
    }

    public UserInfo getMyUserInfo() {
        // Fresh snapshot from userData plus the current sizes of follow, fans and visit.
        UserInfo bean = new UserInfo();
        bean.userId = getUserId();
        bean.nick_name = getNickName();
        bean.cafe_name = getUserData().cafe_name;

        bean.gender = getGender();
        bean.vipExp = getUserData().vip_exp.getValue();
        bean.vending_sum = getUserData().vending_sum;

        bean.flower_score = getUserData().flower.getValue();
        bean.like_sum = getUserData().like_sum;
        bean.dislike_sum = getUserData().dislike_sum;

        bean.social_score = getUserData().socialPt.getValue();
        bean.cafe_score = getUserData().cafeScore.getValue();
        bean.followSum = follow.size();
        bean.fansSum = fans.size();
        bean.visitorSum = visit.size();
        return bean;
    }

    public int getAllDishSum() {
        // Sums every archive storage dish, placed or not.
        int sum = 0;
        for (int i = 0; i < gameData.storageDishList.size(); i++) {
            sum += gameData.storageDishList.get(i).getSum();
        }
        return sum;
    }

    public boolean isMissionFinished(int missionId) {
        // False when the archive has no record of the mission.
        MissionBean ms = gameData.getMission(missionId);
        if (ms == null)
            return false;
        return ms.isFinished();
    }

    /**
     * 检查玩家uid是否曾经打过PK
     *
     * @param uid
     */
    public boolean pked(int uid) {
        // Linear scan of the archive's PK records.
        for (int i = 0; i < gameData.pkRec.size(); i++) {
            if (gameData.pkRec.get(i) == uid) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回当前消息所有messageUUID
     */
    public ArrayList<String> getCurrMsgUUIDs() {
        // New list of the uuids in messageBean's current messages, in order.
        ArrayList<String> msgUUIDs = new ArrayList<>();
        for (int i = 0; i < messageBean.messageList.size(); i++) {
            msgUUIDs.add(messageBean.messageList.get(i).uuid);
        }

        return msgUUIDs;
    }

    public void setBlockList(ArrayList<Integer> blockList) {
        this.blockList = blockList;
    }

    public void setFamilyUserIdList(ArrayList<Integer> list) {
        this.familyUserIdList = list;
    }

    public void setActivityPromote(ArrayList<ActivityPromoteBean> list) {
        this.promote = list;
    }

    /**
     * 得到玩家所在的时区
     */
    public int getTimeZone() {
        return gameData.getTimeZone();
    }

    /**
     * 查找uid对应用户最后修改头像的时间(遍历所有list), 找不到返回0
     *
     * @param uid
     */
    public long tryGetModifyAvatarTime(int uid) {

        // Same search order as tryGetNickname; 0 when the uid is unknown.
        for (int i = 0; i < this.follow.size(); i++) {
            if (follow.get(i).getUserId() == uid)
                return follow.get(i).getUserInfo().last_modify_avatar_time;
        }

        for (int i = 0; i < this.fans.size(); i++) {
            if (fans.get(i).getUserId() == uid)
                return fans.get(i).getUserInfo().last_modify_avatar_time;
        }

        for (int i = 0; i < this.recommandUsers.size(); i++) {
            if (recommandUsers.get(i).getUserId() == uid)
                return recommandUsers.get(i).getUserInfo().last_modify_avatar_time;
        }

        for (int i = 0; i < this.nearbyUsers.size(); i++) {
            if (nearbyUsers.get(i).getUserId() == uid)
                return nearbyUsers.get(i).getUserInfo().last_modify_avatar_time;
        }

        for (int i = 0; i < this.searchUsers.size(); i++) {
            if (searchUsers.get(i).getUserId() == uid)
                return searchUsers.get(i).getUserInfo().last_modify_avatar_time;
        }

        for (int i = 0; i < this.inviteUsers.size(); i++) {
            if (inviteUsers.get(i).getUserId() == uid)
                return inviteUsers.get(i).getUserInfo().last_modify_avatar_time;
        }

        for (int i = 0; i < this.blockedUsers.size(); i++) {
            if (blockedUsers.get(i).getUserId() == uid)
                return blockedUsers.get(i).getUserInfo().last_modify_avatar_time;
        }

        return 0L;
    }
	
	public boolean containsAskForGiftMission() {
		// True when an unrewarded, unfinished mission has a child with MonitorType 100, or a daily
		// event with a known definition has MonitorType 100.
		for (int i = 0; i < gameData.missions.size(); i++) {
			MissionBean m = gameData.missions.get(i);
			if(m.rewarded||m.isFinished())continue;
			MissionDef.MissionDefBean d = MissionDef.datas.get(m.id);
			for (int j = 0; j < d.ChildMissionID.size(); j++) {
				MissionChildDef.MissionChildDefBean mcd = MissionChildDef.datas.get(d.ChildMissionID.get(j).intValue());
				if(mcd.MonitorType == 100) return true;
			}
		}
		
		for (int i = 0; i < gameData.dailyEvent.size(); i++) {
			DailyEventBean e = gameData.dailyEvent.get(i);
			if(e.id < ActiveEventDef.datas.size()){
				ActiveEventDef.ActiveEventDefBean d = ActiveEventDef.datas.get(e.id);
				if(d.MonitorType == 100) return true;
			}
		}
		
		return false;
	}
	
	public int getAssistantId() {
		// An unset assistant (-1) is reported as 0.
		return gameData.assisatntId == -1 ? 0 : gameData.assisatntId;
	}
	
	// Reports recruit results and current staff stats to the mission monitors.
	public void updateStaffMonitor(int recruitType,ArrayList<UserStaff> newStaffList, ArrayList<StaffCollectionInfo> newAddInfos, long currentTime) {
		// Each new 4-star or 5-star staff reports 1 to monitor 192 or 193 with its id.
		for (int i = 0; i < newStaffList.size(); i++) {
			UserStaff s = newStaffList.get(i);
			if (s.getStar() == 4) {
				gameData.callMonitor(192, s.getId(), 1, currentTime);
			} else if (s.getStar() == 5) {
				gameData.callMonitor(193, s.getId(), 1, currentTime);
			}
		}
		
		if(newAddInfos!=null)
		gameData.callMonitor(195, -1, newAddInfos.size(), currentTime);
		
		// Level, charm, cook and speed go to monitors 115 to 118 for every owned staff, not only
		// the new ones.
		for (int i = 0; i < gameData.staffList.size(); i++) {
			UserStaff staff = gameData.staffList.get(i);
			gameData.callMonitor(115, staff.getId(), staff.getLevel(), currentTime);
			gameData.callMonitor(116, staff.getId(), staff.getCharm(), currentTime);
			gameData.callMonitor(117, staff.getId(), staff.getCook(), currentTime);
			gameData.callMonitor(118, staff.getId(), staff.getSpeed(), currentTime);
		}
		gameData.callMonitor(124, -1, gameData.staffList.size(), currentTime);
		gameData.callMonitor(93, -1, gameData.collectionList.size(), currentTime);
		gameData.callMonitor(4, -1, 1, currentTime);
		// recruitType chooses which draw counters rise; some types add 11 to a counter instead of
		// 1.
		switch(recruitType) {
		case 0:
			gameData.callMonitor(5, -1, 1, currentTime);
			break;
		case 1:
			gameData.callMonitor(5, -1, 11, currentTime);
			gameData.callMonitor(9, -1, 1, currentTime);
			break;
		case 2:
			gameData.callMonitor(6, -1, 1, currentTime);
			break;
		case 4:
			gameData.callMonitor(6, -1, 1, currentTime);
			gameData.callMonitor(7, -1, 1, currentTime);
			break;
		case 3:
			gameData.callMonitor(6, -1, 11, currentTime);
			gameData.callMonitor(10, -1, 1, currentTime);
			break;
		case 5:
			gameData.callMonitor(6, -1, 11, currentTime);
			gameData.callMonitor(10, -1, 1, currentTime);
			gameData.callMonitor(7, -1, 11, currentTime);
			gameData.callMonitor(11, -1, 1, currentTime);
			break;
		case 6:
			gameData.callMonitor(8, -1, 1, currentTime);
			break;
		case 12:
			gameData.callMonitor(8, -1, 1, currentTime);
			break;
		case 13:
			gameData.callMonitor(6, -1, 1, currentTime);
			gameData.callMonitor(7, -1, 1, currentTime);
			break;
		case 7:
			gameData.callMonitor(200, -1, 1, currentTime);
			break;
		case 8:
			gameData.callMonitor(201, -1, 1, currentTime);
			break;
		case 9:
			gameData.callMonitor(202, -1, 1, currentTime);
			break;
		}
		
		// starSum[j] counts staff with more than j stars. Example: stars 1, 3 and 5 give [3, 2, 2,
		// 1, 1].
		int[] starSum = new int[5];
		for (int i = 0; i < gameData.staffList.size(); i++) {
			UserStaff staff = gameData.staffList.get(i);
			for (int j = 0; j < 5; j++) {
				if(staff.getStar() > j) {
					starSum[j]++;
				}
			}
		}
		
		gameData.callMonitor(156, -1, starSum[4], currentTime);
		gameData.callMonitor(155, -1, starSum[3], currentTime);
		gameData.callMonitor(154, -1, starSum[2], currentTime);
		gameData.callMonitor(153, -1, starSum[1], currentTime);
		gameData.callMonitor(152, -1, starSum[0], currentTime);
	}
	
	public static boolean isSystemAccouunt(int userId){
		// The developer id plus the eight theme ids.
		return  userId == Statics.DEVELOPER_USER_ID||
				userId == Statics.THEME_CHINA_USER_ID||
				userId == Statics.THEME_JAPAN_USER_ID||
				userId == Statics.THEME_EURO_USER_ID||
				userId == Statics.THEME_SCHOOL_USER_ID||
				userId == Statics.THEME_SAKURA_USER_ID||
				userId == Statics.THEME_EVA_USER_ID||
				userId == Statics.THEME_CAT_USER_ID||
				userId == Statics.THEME_SUMMER_USER_ID;
	}

	public static boolean isThemeAccount(int userId){
		// The same eight theme ids without the developer.
		return userId == Statics.THEME_CHINA_USER_ID||
				userId == Statics.THEME_JAPAN_USER_ID||
				userId == Statics.THEME_EURO_USER_ID||
				userId == Statics.THEME_SCHOOL_USER_ID||
				userId == Statics.THEME_SAKURA_USER_ID||
				userId == Statics.THEME_EVA_USER_ID||
				userId == Statics.THEME_CAT_USER_ID||
				userId == Statics.THEME_SUMMER_USER_ID;
	}
	
	public int getFamilyId() {
		return gameData.userData.familyId;
	}
	
	public int getFamilyCoins() {
		// 0 without family data.
		FamilyGameData fd = gameData.getFamilyData();
		return fd != null ? fd.getCoins() : 0;
	}
	
	public int getFamilyCrystals() {
		FamilyGameData fd = gameData.getFamilyData();
		return fd != null ? fd.getCrystals() : 0;
	}
	
	public FamilyGameData getFamilyData() {
		FamilyGameData fd = gameData.getFamilyData();
		return fd != null ? fd : null;
	}
	
	public boolean isFamilyVice() {
		// False without family data.
		FamilyGameData fd = gameData.getFamilyData();
		return (fd == null) ? false : fd.familyInfoBean.isVice(getUserId());
	}
	
	public boolean isFamilyOwner() {
		FamilyGameData fd = gameData.getFamilyData();
		return (fd == null) ? false : fd.familyInfoBean.isOwner(getUserId());
	}
	
	public boolean isInFamily() {
		return gameData.isInFamily();
	}
	
	public void setFacilityRecord(ArrayList<FacilityRecordBean> facilityRecords) {
		// Stores the list and registers one FacilityTask per record with its start and finish
		// times and an empty finish callback; a second call adds another set of tasks.
		this.facilityRecords = facilityRecords;
		
		for (int i = 0; i < facilityRecords.size(); i++) {
			FacilityRecordBean bean = facilityRecords.get(i);
			FacilityTask et = new FacilityTask();
			et.bean = bean;
			et.startTime = bean.startTime;
			et.finishTime = bean.finishTime;

			et.setFinishCallback(new Callback() {
				@Override
				public void callback(int code) {
				}
			});

			addEvent(et, false);
		}
	}
	
	public FacilityRecordBean getFamilyFacilityRecord(int facilityType, int facilityId) {
		// First record matching both type and id, or null.
		for (int i = 0; i < facilityRecords.size(); i++) {
			FacilityRecordBean bean = facilityRecords.get(i);
			if(bean.facilityType == facilityType && bean.facilityId == facilityId) {
				return bean;
			}
		}
		return null;
	}
	
	public int getContributionValue() {
		return gameData.userData.contribution;
	}
	
	public void setFamilyRankListData(ArrayList<FamilyInfoBean> familyBeans) {
		this.familyBeans = familyBeans;
	}
	
	public void addFamilyRankListData(ArrayList<FamilyInfoBean> add) {
		// Appends only families whose id is not listed yet.
		for (int i = 0; i < add.size(); i++) {
			boolean contains = false;
			for (int j = 0; j < familyBeans.size(); j++) {
				if(familyBeans.get(j).familyId == add.get(i).familyId)
				{
					contains = true;
					break;
				}
			}
			if(!contains)
				familyBeans.add(add.get(i));
		}
		
	}
	
	public void setRequesting(int familyId) {
		// Marks every listed family with that id as applied to.
		for (int i = 0; i < familyBeans.size(); i++) {
			if(familyBeans.get(i).familyId == familyId) {
				familyBeans.get(i).isapply = true;
			}
		}
	}
	
	public FamilyInfoBean getFamilyInfoBean(int familyId) {
		for (int i = 0; i < familyBeans.size(); i++) {
			if(familyBeans.get(i).familyId == familyId) {
				return familyBeans.get(i);
			}
		}
		return null;
	}
	
	public int getFamilyNextTo(int familyId, boolean ignoreOwnFamily) {
		// Returns the family after familyId, wrapping at the end, or the first when familyId is
		// not listed. When that is the user's own family and ignoreOwnFamily is set, it steps once
		// more without the flag. Example: [10, 20, 30], own 30, from 20 gives 10.
		int ret = familyId;
		
		if(familyBeans.size() != 0) {
			ret = familyBeans.get(0).familyId;
			for (int i = 0; i < familyBeans.size(); i++) {
				if(familyBeans.get(i).familyId == familyId){
					if(i < familyBeans.size()-1) {
						ret = familyBeans.get(i+1).familyId;
					} else {
						ret = familyBeans.get(0).familyId;
					}
					break;
				}
			}
			if(getFamilyId() == ret && ignoreOwnFamily) {
				return getFamilyNextTo(ret, false);
			}
		}
		
		return ret;
	}

	public void setLotteryStatus(int lotteryId, int soldSum, int staffId, int lotteryStatus, long statusFinishTime) {
		// Overwrites all five lottery fields at once.
		this.lotteryId = lotteryId;
		this.soldSum = soldSum;
		this.staffId = staffId;
		this.lotteryStatus = lotteryStatus;
		this.statusFinishTime = statusFinishTime;
	}

	public void subContriValue(int sum) {
		// Subtracts with no lower bound.
		gameData.userData.contribution -= sum;
	}

	public void setLotteryWinnerRecords(ArrayList<LotteryRecordBean> recordBean) {
		// The old list is cleared before being replaced, which also empties it for any other
		// holder of that list.
		if(lotteryRecordBeans != null) {
			lotteryRecordBeans.clear();
			lotteryRecordBeans = null;
		}
		
		lotteryRecordBeans = recordBean;
	}

	public int getNextLotteryWinnerUserId(int currentUserId) {
		// Searches up to the next-to-last record for currentUserId and takes the next entry unless
		// it is this user or the same id; a rejected match lets the search go on. Failing that,
		// the first record's user is returned; an empty list returns currentUserId.
		int ret = currentUserId;
		
		if(lotteryRecordBeans.size() != 0) {
			for (int i = 0; i < lotteryRecordBeans.size()-1; i++) {
				LotteryRecordBean lotteryRecord = lotteryRecordBeans.get(i);
				if(lotteryRecord.getUserId() == currentUserId)
				{
					if(lotteryRecordBeans.get((i+1)%lotteryRecordBeans.size()).getUserId() != getUserId()
							&&lotteryRecordBeans.get((i+1)%lotteryRecordBeans.size()).getUserId() != currentUserId)
					{
						ret = lotteryRecordBeans.get((i+1)%lotteryRecordBeans.size()).getUserId();
						break;
					}
				}
			}
			if(ret == currentUserId)
			{
				ret = lotteryRecordBeans.get(0).getUserId();
			}
		}
		
		return ret;
	}
	
	public boolean isMyFamilyMember(int user_id) {
		for (int i = 0; i < familyUserIdList.size(); i++) {
			if(familyUserIdList.get(i) == user_id)
				return true;
		}
		return false;
	}
	
	public boolean isInFamily(int familyId) {
		// Family 0 never matches.
		if(familyId != 0 && gameData.userData.familyId == familyId)
			return true;
		return false;
	}

	public void removeFamilyUser(int userid) {
		// new Integer boxes the id, so List.remove(Object) removes by value rather than by index.
		familyUserIdList.remove(new Integer(userid));
		
		for (int i = 0; i < familyUsers.size(); i++) {
			if(familyUsers.get(i).getUserId()==userid) {
				familyUsers.remove(i);
				break;
			}
		}
	}

	public FamilyInfoBean getFamilyInfo() {
		return familyInfo;
	}
	
	public void setFriendFamilyInfo(FamilyInfoBean b) {
		familyInfo = b;
	}

	public StorageDishBean getStorageDishBean(long uid) {
		// Searches the local wrapper list by uid, or null.
		for (int i = 0; i < storageDishList.size(); i++) {
			if(storageDishList.get(i).getUid() == uid) {
				return storageDishList.get(i);
			}
		}
		return null;
	}

	public void setMessasgeList(ArrayList<Message> messageList) {
		this.messageList = messageList;
	}

	public int getNextMessageListUserId(int currentUserId) {
		// Takes the sender after the first matching message, wrapping, unless it is this user;
		// later matches are tried after a rejection, and otherwise the first message's sender is
		// returned.
		int ret = currentUserId;
		
		if(messageList.size() != 0) {
			for (int i = 0; i < messageList.size(); i++) {
				Message msg = messageList.get(i);
				if(msg.fromUserId == currentUserId)
				{
					if(messageList.get((i+1)%messageList.size()).fromUserId != getUserId())
					{
						ret = messageList.get((i+1)%messageList.size()).fromUserId;
						return ret;
					}
				}
			}
			ret = messageList.get(0).fromUserId;
		}
		
		return ret;
	}

	public void updateGpLimit() {
		gameData.updateGpLimit();
	}

	public int getFriendshipPt(int userId) {
		// 0 when the user is not in follow.
		int fvPoint = 0;
		for (int i = 0; i < follow.size(); i++) {
			if(follow.get(i).getUserId() == userId) {
				fvPoint = follow.get(i).getUserInfo().friendship;

				break;
			}
		}
		return fvPoint;
	}
	
	public int getFriendshipLevel(int userId) {
		// Highest level index whose threshold the points reach; below the first threshold the
		// level is 0. Example: thresholds [0, 100, 300] and 150 points give 1.
		int fvPoint = getFriendshipPt(userId);
		int level = 0;
		
		for (int i = Statics.FRIENDSHIP_LEVELS.length-1; i > -1; i--) {
			if(fvPoint >= Statics.FRIENDSHIP_LEVELS[i])
			{
				level = i;
				break;
			}
		}
		
		return level;
	}
	
	public int getFriendshipLevelPercent(int userId) {
		// Progress toward the next threshold, or 100 at the top level. Example: thresholds [0,
		// 100, 300] and 150 points give (150 - 100) * 100 / 200 = 25.
		int fvPoint = getFriendshipPt(userId);
		int levelPercent = 0;
		
		for (int i = Statics.FRIENDSHIP_LEVELS.length-1; i > -1; i--) {
			if(fvPoint >= Statics.FRIENDSHIP_LEVELS[i])
			{
				if(i == Statics.FRIENDSHIP_LEVELS.length-1) {
					levelPercent = 100;
				} else {
					levelPercent = (fvPoint - Statics.FRIENDSHIP_LEVELS[i]) * 100 / (Statics.FRIENDSHIP_LEVELS[i+1] - Statics.FRIENDSHIP_LEVELS[i]);
				}
				
				break;
			}
		}
		
		return levelPercent;
	}

	public void setCurrVisitFlowerBean(StaffFlowerBean bean) {
		this.bean = bean;
	}

	public int getNextWaterUserId(int currUserId) {
		// Steps to the id after currUserId in wFriendIds, skipping this user once; past the end it
		// wraps to the first id, or the second when the first is this user. An id not present
		// returns currUserId. Example: [3, 9, 5] with own id 9 and current 3 give 5.
		for (int i = 0; i < bean.wFriendIds.size(); i++) {
			int userId = bean.wFriendIds.get(i);
			if(userId == currUserId) {
				if(i < bean.wFriendIds.size()-1)
				{
					userId = bean.wFriendIds.get(i+1);
					if(userId == getUserId())
					{
						if(i < bean.wFriendIds.size()-2) {
							userId = bean.wFriendIds.get(i+2);
						} else {
							userId = bean.wFriendIds.get(0);
						}
					}
				} else {
					userId = bean.wFriendIds.get(0);
					
					if(userId == getUserId()) {
						if(bean.wFriendIds.size() > 1) {
							userId = bean.wFriendIds.get(1);
						} else {
							userId = currUserId;
						}
					}
				}
				
				return userId;
			}
		}
		
		return currUserId;		
	}
	
	public int getNextManureUserId(int currUserId) {
		// Same stepping as getNextWaterUserId over mFriendsIds.
		for (int i = 0; i < bean.mFriendsIds.size(); i++) {
			int userId = bean.mFriendsIds.get(i);
			if(userId == currUserId) {
				if(i < bean.mFriendsIds.size()-1)
				{
					userId = bean.mFriendsIds.get(i+1);
					if(userId == getUserId())
					{
						if(i < bean.mFriendsIds.size()-2) {
							userId = bean.mFriendsIds.get(i+2);
						} else {
							userId = bean.mFriendsIds.get(0);
						}
					}
				} else {
					userId = bean.mFriendsIds.get(0);
					
					if(userId == getUserId()) {
						if(bean.mFriendsIds.size() > 1) {
							userId = bean.mFriendsIds.get(1);
						} else {
							userId = currUserId;
						}
					}
				}
				
				return userId;
			}
		}
		
		return currUserId;
	}

	public boolean isAutoFeedback() {
		return gameData.userData.userStatus.auto_water;
	}

	public void setFollowerTeam(int friendUserId, int team) {
		// Updates the first match in follow and the first in totalUsers.
		for (int i = 0; i < follow.size(); i++) {
			UserInfoBean user = follow.get(i);
			if(user.getUserId() == friendUserId) {
				user.getUserInfo().team = team;
				break;
			}
		}
		
		for (int i = 0; i < totalUsers.size(); i++) {
			UserInfoBean user = totalUsers.get(i);
			if(user.getUserId() == friendUserId) {
				user.getUserInfo().team = team;
				break;
			}
		}
	}
}
