/*
 * Holds one player's saved game state, along with most of the rules that read and change it.
 * Currencies and profile fields live in UserData, while the lists here track staff, menus, stored
 * items, costumes, furniture, cooking, research and explore sequences, missions, achievements,
 * activities, takeout orders, market stock and daily allowances. A new account is built with the
 * menu-list constructor and filled by init, whose ids all come from getNextUID. Loaded data is
 * pruned against the definition tables by trim and preLoad; preLoad and addStorageFurnitures group
 * furniture into the per-type sets that getFurnitureSetList returns. Game events go through
 * callMonitor, which advances exchange rewards, daily and family events, activities, achievements
 * and missions and returns a bit mask of what changed, while refreshTotalMonitors replays absolute
 * totals so newly opened goals catch up.
 */
package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.engine.util.Tool;
import com.brivavan.moegirlcafe.bean.AchievementBean;
import com.brivavan.moegirlcafe.bean.ActivityBean;
import com.brivavan.moegirlcafe.bean.ActivityHalloweenBean;
import com.brivavan.moegirlcafe.bean.ActivitySakuraBean;
import com.brivavan.moegirlcafe.bean.ActivitySummerBean;
import com.brivavan.moegirlcafe.bean.ActivityXmasBean;
import com.brivavan.moegirlcafe.bean.Costume;
import com.brivavan.moegirlcafe.bean.DailyEventBean;
import com.brivavan.moegirlcafe.bean.ExchangeRecBean;
import com.brivavan.moegirlcafe.bean.ExploreMap;
import com.brivavan.moegirlcafe.bean.FurnitureCDBean;
import com.brivavan.moegirlcafe.bean.GiftBean;
import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.bean.HandleActionSet;
import com.brivavan.moegirlcafe.bean.ManagerSettings;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.bean.MonthCardRecbean;
import com.brivavan.moegirlcafe.bean.PointsBean;
import com.brivavan.moegirlcafe.bean.RateRecord;
import com.brivavan.moegirlcafe.bean.Revenue;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.SeedBean;
import com.brivavan.moegirlcafe.bean.SocialActivityRecord;
import com.brivavan.moegirlcafe.bean.SpCustomerRecord;
import com.brivavan.moegirlcafe.bean.StaffCollectionInfo;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.StaffPieceBean;
import com.brivavan.moegirlcafe.bean.StaffSnapshotBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.StorageFurnitureSet;
import com.brivavan.moegirlcafe.bean.StorageItem;
import com.brivavan.moegirlcafe.bean.TakeoutOrderBean;
import com.brivavan.moegirlcafe.bean.TakeoutOrderVehicle;
import com.brivavan.moegirlcafe.bean.ThemePoolBean;
import com.brivavan.moegirlcafe.bean.UserBlockStatusBean;
import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.bean.UserExtraInfo;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.UserStatus;
import com.brivavan.moegirlcafe.bean.WishBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.AchievementDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActiveEventDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityMainDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.AdsDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.AutoExchangeRulesDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_DressDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_FaceShapeDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_FacewearDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_HairColorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_HairShapeDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.C_HeadwearDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.DressDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.Expand_Restaurant;
import com.brivavan.moegirlcafe.cache.cfg.loader.Explore;
import com.brivavan.moegirlcafe.cache.cfg.loader.Explore_AreaLv;
import com.brivavan.moegirlcafe.cache.cfg.loader.FM_Mission;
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
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureLimit;
import com.brivavan.moegirlcafe.cache.cfg.loader.GiftDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ItemDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ItemLimit;
import com.brivavan.moegirlcafe.cache.cfg.loader.M_AuxiIngreDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.M_MainIngreDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MarketStorageLimit;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionChildDef;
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
import com.brivavan.moegirlcafe.cache.cfg.loader.Restaurant;
import com.brivavan.moegirlcafe.cache.cfg.loader.RestaurantRate;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffLimit;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffRollProp;
import com.brivavan.moegirlcafe.cache.cfg.loader.VIP;
import com.brivavan.moegirlcafe.sequence.CookingSequence;
import com.brivavan.moegirlcafe.sequence.DishUpgradeSequence;
import com.brivavan.moegirlcafe.sequence.ExploreSequence;
import com.brivavan.moegirlcafe.sequence.TrainingSequence;
import com.brivavan.moegirlcafe.util.ServerTool;
import com.brivavan.restaurant.Statics;
import java.util.ArrayList;
import java.util.Date;

public class GameData extends SerializableBean {
	
	/**
	 * Log category codes passed as the type argument of addUserLog. Types 0 to 6 and 11 get a
	 * snapshot of the matching holdings appended to the message, type 7 is dropped, 9 gets a debug
	 * prefix, and 8 and any other value are written as given.
	 */
	public static final int LOG_TYPE_CRYSTALS = 0;
	public static final int LOG_TYPE_MANY_COINS = 1;
	public static final int LOG_TYPE_STAFF = 2;
	public static final int LOG_TYPE_INGREDIENT = 3;
	public static final int LOG_TYPE_FLOWER = 4;
	public static final int LOG_TYPE_ITEM = 5;
	public static final int LOG_TYPE_CONTRI = 6;
	public static final int LOG_TYPE_DISH = 7;
	public static final int LOG_TYPE_ERROR = 8;
	public static final int LOG_TYPE_DEBUG = 9;
	
	/**
	 * addUserLog has its own branch only for 11 of these two, so a log sent with type 10 falls
	 * through to the plain branch and is written without a suffix.
	 */
	public static final int LOG_TYPE_FAMILY = 10;
	public static final int LOG_TYPE_WATER = 11;

	public long lastRequestBorrowStaffTime;
	public long lastBorrowSystemStaffTime;

	public boolean pushAPOn = true;

	/**
	 * Only read and written through isReadonly and setReadonly; no method in this class checks it
	 * before changing state.
	 */
	private boolean readonly;
	
	/**
	 * Gacha meters that addRollCardValue raises together. rollCardTotal only grows and picks the
	 * step size in couldRollSpecialAvatar and subRollValue. rollCardCurrent is the amount spent by
	 * subRollValue. rollCardLastCombo remembers the last 5000 step that getRollComboSum already
	 * paid out.
	 */
	public int rollCardCurrent;
	public int rollCardTotal;
	public int rollCardLastCombo;
	
	/**
	 * Separate meter for getRoll5StarSum: every full 150 points adds 10 out of 100 to the chance,
	 * and a success takes 1500 back off. init starts a new account at 2000.
	 */
	public int rollCardStarCurrent;
	/**
	 * Changed only through setVendingSum, which reports whether the stored value actually changed.
	 */
	public int vendingSum;
	/**
	 * Set together by startAds; isAdsOn decides only by comparing adsFinishTime with the time it
	 * is given.
	 */
	public long adsFinishTime;
	public int currAdsId;
	public int currAdsLevel;
	
	public boolean get1500UR;
	public boolean get600UR;
	public boolean get60UR;
	public boolean get150UR;
	
	public long lastClickAdBoardTime;
	
	
	public int lastRewardLevel;
	/**
	 * init starts a new account at 450; updateMission raises it to 500 when the mission with id 10
	 * is first opened.
	 */
	public int feverProgress;
	
	public int followCount;
	public boolean followSqlInited;
	
	public int popupNoticeId;
	
	public int weather;
	public long last_be_request_time;
	/**
	 * One flag per level reward index. isLevelRewardGetted treats any index past the array as
	 * already claimed, whereas setLevelRewardGetted writes straight into the array with no length
	 * check.
	 */
	public boolean[] levelRewardGetted = new boolean[10];
	
	public long novicePackageExipreTime;//新手礼包过期时间 
	public long mysticShopRefreshTime;//神秘商店刷新 
	public long familyShopRefreshTime;
	public long restaurantRateTime;
	public long lastRateCafeTime;
	
	public long refreshMarketTime;
	public int marketStorageExpandSum;
	
	public long questionRewardTime;

	private long cacheTime;
	
	public int lastRefreshDay;
	
	public int marisaShopRefreshRemain;
	
	public long lastTopupTime;
	public boolean monthcardCrystalsPicked;
	public boolean monthcardGashaponPicked;
	
	public boolean allowOfflineBusiness = true;
	
	/**
	 * Score weight per star index, read through getStarIndex by getStaffScore and
	 * getStaffScoreReal. staffStarScore holds the same seven values, and getRestaurantScore
	 * indexes it with getStar() - 1 instead.
	 */
	public static int staffBaseScore[] = 
	{
		10,20,30,90,150,300,500
	};
	
	public MonthCardRecbean monthcardRec = new MonthCardRecbean();
	
	public ArrayList<Integer> pkRec = new ArrayList<Integer>();

	public boolean firstCoinRollUsed = false;

	/**
	 * Market warehouse stock. addToMarketStorage merges entries by dish id. Each entry here, plus
	 * each main-ingredient item (type 42) in storageItemList, takes one slot in
	 * getMarketStorageSum.
	 */
	public ArrayList< StorageDish > marketDishStorage = new ArrayList< StorageDish >();
	public ArrayList<GoodsBean> systemMarket = new ArrayList<GoodsBean>();// 系统的市场

	public ArrayList<SeedBean> seeds = new ArrayList<SeedBean>();
	// 可用的位置
	public boolean[] availablePlace = new boolean[10];

	/**
	 * addStaffPiece keeps one entry per staff id and ignores ids beyond StaffDef.datas.
	 */
	public ArrayList< StaffPieceBean > pieces = new ArrayList< StaffPieceBean >();

	/**
	 * Per-type views of storageFurnitureList, with one StorageFurnitureSet per furniture id and
	 * the same StorageFurniture objects as the master list. They are filled only by setFurnitures,
	 * which runs from preLoad and addStorageFurnitures.
	 */
	private ArrayList< StorageFurnitureSet > kitchens = new ArrayList<StorageFurnitureSet>();
	private ArrayList< StorageFurnitureSet > containers = new ArrayList<StorageFurnitureSet>();

	private ArrayList< StorageFurnitureSet > tables = new ArrayList<StorageFurnitureSet>();
	private ArrayList< StorageFurnitureSet > chairs = new ArrayList<StorageFurnitureSet>();
	private ArrayList< StorageFurnitureSet > vendings = new ArrayList<StorageFurnitureSet>();
	private ArrayList< StorageFurnitureSet > shelfs = new ArrayList<StorageFurnitureSet>();
	private ArrayList< StorageFurnitureSet > floors = new ArrayList<StorageFurnitureSet>();
	private ArrayList< StorageFurnitureSet > walls = new ArrayList< StorageFurnitureSet >();
	private ArrayList< StorageFurnitureSet > wallDecos = new ArrayList<StorageFurnitureSet>();
	private ArrayList< StorageFurnitureSet > decos = new ArrayList<StorageFurnitureSet>();
	private ArrayList< StorageFurnitureSet > monthcards = new ArrayList<StorageFurnitureSet>();
	private ArrayList< StorageFurnitureSet > rIndoor = new ArrayList<StorageFurnitureSet>();
	private ArrayList< StorageFurnitureSet > rOutdoor = new ArrayList<StorageFurnitureSet>();
	
	public long lastGetAllPrivateChatTime;
	
	/**
	 * getExchangeRecord returns the first record with a matching id, and addExchangeRecord appends
	 * a new record on every call.
	 */
	public ArrayList< ExchangeRecBean > exchangeRec = new ArrayList< ExchangeRecBean >();
	public ArrayList< PointsBean > points = new ArrayList< PointsBean >();
	
	/**
	 * Id of the last auto-exchange rule that paid out in a callMonitor run, or -1 when none did;
	 * read back through getExchangeTriggerId. Each call, nested ones included, resets it to -1
	 * first, so after a cascade it reflects the last call that started.
	 */
	private int exchangeTriggerId;
	
	
	// unique id: a running counter offset by the user id
	public long getNextUID() {
		++uid;
		// The counter lives in the public uid field, so it is saved with the data. It is
		// incremented before use, so the first id ends in 1. Example: user 42 with the counter at
		// 7 gets 42 * 10^10 + 7 = 420000000007, so ids from different users stay apart while the
		// counter is below 10^10.
		long u = uid + getUserId() * 10000000000L;
		return u;
	}

	public ArrayList< Integer > promoteUsers = new ArrayList<Integer>();
	public int assisatntId=-1;

	public RateRecord rateRecord = new RateRecord();
	/**
	 * addOneTimeRecord returns true only the first time a key is added, which makes it usable as a
	 * run-once guard; sysMailRecord works the same way through addSysMailRecord, and
	 * removeOneTimeRecord lets a key fire again.
	 */
	public ArrayList< String > oneTimeRecord = new ArrayList< String >();
	public ArrayList< String > sysMailRecord = new ArrayList< String >();
	public ArrayList< Integer > wheesItem = new ArrayList< Integer >();

	public ArrayList<WishBean> myWish = new ArrayList<WishBean>();// 我的愿望

	public ManagerSettings managerSettings = new ManagerSettings();
	/**
	 * Recent private chat partners, newest first; addPrivateChatSession and chatToTop keep it at
	 * no more than 25 ids.
	 */
	public ArrayList< Integer > chatList = new ArrayList< Integer >();
	//** 自己选手参与过的活动 **//
	public ArrayList<ActivityBean> activities = new ArrayList<ActivityBean>();
	//** 自己选手的活跃参与点 **//
	public ArrayList<DailyEventBean> dailyEvent = new ArrayList<DailyEventBean>();
	//** 自己选手的家族参与点 **//
	public ArrayList<DailyEventBean> dailyFamilyEvent = new ArrayList<DailyEventBean>();
	
	/**
	 * getThemePool adds and fills a pool the first time a theme id is asked for, so the list grows
	 * on demand.
	 */
	public ArrayList< ThemePoolBean > themePool = new ArrayList< ThemePoolBean >();
	

	
	/**
	 * addTakeoutOrder keeps at most one order per place id by removing older ones first;
	 * setTakeoutOrders merges incoming orders by place id.
	 */
	public ArrayList< TakeoutOrderBean > orders = new ArrayList< TakeoutOrderBean >();
	public ArrayList< TakeoutOrderVehicle > vehicles = new ArrayList<TakeoutOrderVehicle>();
    /**
     * Unlocked parking slots. init opens slot 0, getUnlockedParkingPlaceSum counts the true
     * entries, and getUnusedParkingPlace only looks at the first three.
     */
    public boolean[] parkingPlace = new boolean[10];
	
	private UserLogBean userLog = new UserLogBean();
	public int totalBoughtCoins;
	
	/**
	 * Daily allowances with the values a new account starts with; the methods in this class read
	 * or hand them out but do not refill them.
	 */
	public int dailyCoinsRemain = 10000;
	public int dailyFVRemain = 300;
	public int dailyGPRemain = 500;
	public int dailyExpRemain = 1000;
	public long sellDishUpdateTime = 0L;
	public int sellDishRemain = 500;
	public int dailyFreeOrderRemain = 10;
	public int dailyCrystalRefreshOrderTime = 0;
	public int dailyGrabCrystalsRemain = 20;
	public int dailyGrabGashaponRemain = 5;
	public int dailyFengnaTimeRemain = 50;
	public int dailyVideoRewardRemain = 5;
	public int dailyVideoItemRewardRemain = 5;
	public int dailyVideoActionRewardRemain = 5;
	public int dailyRollTimeRemain = 10;
	public int dailyCoinsDonateTimeRemain = 1;
	public int dailyCrystalDonateTimeRemain = 1;
	public int dailyBigCrystalDonateTimeRemain = 10;
	public int dailyBigCrystalDonateTime = 0;
	public int dailyAddPeopleTime = 10;
	public int dailySkillFv = 100;
	public int dailyWaterTime = 30;
	public int orderHelpLeft = 20;
	public int orderRequestLeft = 20;

	/**
	 * Expansion step counts, used directly as row indexes into the ItemLimit, StaffLimit and
	 * FurnitureLimit tables by getMaxItemSum, getMaxStaffSum and getMaxFurnitureSum. Their
	 * accessors are named ...ExpandId but read and write these counts.
	 */
	public int itemExpandSum;
	public int staffExpandSum;
	public int furnitureExpandSum;
	/**
	 * Room sizes in tiles. The restaurant starts at 7x7. getExpandTimes and monitor 45 measure
	 * growth from that base, and getFurnitureScore measures the steps still missing toward 14x14.
	 */
	public int restaurantXTileSum;
	public int restaurantYTileSum;
	public int staffRoomXTileSum;
	public int staffRoomYTileSum;
	public int familyRoomXTileSum;
	public int familyRoomYTileSum;


	/**
	 * Leaves every tile size at zero; only the other constructor sets the starting room sizes.
	 */
	public GameData() 
	{
	}

	/**
	 * Starting values for a new account: stores the given menu list and sets a 7x7 restaurant, a
	 * 3x3 staff room and a 10x10 family room. Furniture, staff and items are not added here; init
	 * does that.
	 */
	public GameData(ArrayList< Menu > menuList) 
	{
		this.menuList = menuList;
		itemExpandSum = 0;
		staffExpandSum = 0;
		furnitureExpandSum = 0;
		restaurantXTileSum = 7;
		restaurantYTileSum = 7;
		staffRoomXTileSum = 3;
		staffRoomYTileSum = 3;
		familyRoomXTileSum = 10;
		familyRoomYTileSum = 10;
	}

	//** 自己选手的萌厨列表 **//
	public ArrayList<UserStaff> staffList = new ArrayList<UserStaff>();
	//** 自己选手的菜谱列表 **//
	public ArrayList<Menu> menuList = new ArrayList<Menu>();
	//** 自己选手的图鉴 - 解锁角色 **//
	public ArrayList<StaffCollectionInfo> collectionList = new ArrayList<StaffCollectionInfo>();

	public ArrayList< StorageDish > storageDishList = new ArrayList<StorageDish>();
	public ArrayList< Costume > unlockedCostumeList = new ArrayList< Costume >();
	public ArrayList< StorageCostume > storageCostumeList = new ArrayList< StorageCostume >();
	public ArrayList< StorageCostume > managerDress = new ArrayList< StorageCostume >();
	//** 自己选手的家具 **//
	public ArrayList<StorageFurniture> storageFurnitureList = new ArrayList<StorageFurniture>();
	public ArrayList< StorageItem > storageItemList = new ArrayList< StorageItem >();

	public ArrayList< GiftBean > gifts = new ArrayList< GiftBean >();
	

	/**
	 * Active cooking runs. getCookingSequenceByKitchen returns the first one whose furnitureUid
	 * matches, and trim drops runs whose dish id has no MenuDef entry.
	 */
	public ArrayList< CookingSequence > cookSequenceList = new ArrayList<CookingSequence>();
	//** 自己选手的拆解合成队列 **//
	public ArrayList<DishUpgradeSequence> dishUpgradeSequenceList = new ArrayList<DishUpgradeSequence>();
	public ArrayList< ExploreSequence > exploreSequenceList = new ArrayList<ExploreSequence>();
	public ArrayList< ExploreMap > exploreMapExp = new ArrayList<ExploreMap>();

	//** 自己选手找到的 SP客人 **//
	public ArrayList<SpCustomerRecord> foundSpCustomers = new ArrayList<SpCustomerRecord>();
	public ArrayList< FurnitureCDBean > furnitureCds = new ArrayList<FurnitureCDBean>();

	//** 自己选手参与过的成就 **//
	public ArrayList<AchievementBean> achievements = new ArrayList<AchievementBean>();
	//** 自己选手的任务相关 **//
	public ArrayList<MissionBean> missions = new ArrayList<MissionBean>();

	public ArrayList< String > finishedTut = new ArrayList<String>();

	/**
	 * addSnapshot stamps each new entry with the next layer number for its staff id; getSnapshots
	 * returns one staff's entries sorted by layer.
	 */
	public ArrayList< StaffSnapshotBean > snapshots = new ArrayList< StaffSnapshotBean >();


	public int totalOrderSum;
	public long lastRequestWorkTime;

	public long lastUpdateTime;
	public long loginTime;
	private long lastSaveGpExpCoinsTime;


	public boolean danmuOn = true;
	public boolean allPushOn = true;
	public boolean pushSellOutOn = false;
	public boolean pushCookOn = true;
	public boolean pushResearchOn = true;
	public boolean pushExploreOn = false;
	public boolean loadGifOnMobileNetwork = true;
	public SocialActivityRecord socialRecords = new SocialActivityRecord();
	
	public HandleActionSet myHandleAction = new HandleActionSet();
	

	private long lastActiveTime;
	private int versionCode;

	//** Basic Player Info **//
	public UserData userData = new UserData();
	
	public RevenueRecBean revenueRec = new RevenueRecBean();
	
	
	public int lastNotifyFamilyMessageId;

	private long beatTime;
	public ArrayList< TrainingSequence > trainingSq = new ArrayList< TrainingSequence >();
	public ActivitySakuraBean activitySakura = new ActivitySakuraBean();
	public ActivityHalloweenBean activityHalloween = new ActivityHalloweenBean();
	/**
	 * Cache for getGpLimit; -1 means not computed yet, and only updateGpLimit recomputes it
	 * afterwards.
	 */
	private int tempGPLimit = -1;
	public ActivitySummerBean activitySummer = new ActivitySummerBean();
	public ActivityXmasBean activityXmas = new ActivityXmasBean();
	public int dailyActive;
	public int dailyFamilyActive;
	
	

	private int[] staffStarScore = {10,20,30,90,150,300,500};
	/**
	 * Scratch flags for getRestaurantScore, indexed by staff definition id and cleared at the
	 * start of every call.
	 */
	private boolean[] collected = new boolean[150];
	private ArrayList< GoodsBean > goods = new ArrayList<GoodsBean>();
	
	private UserBlockStatusBean blockBean = new UserBlockStatusBean();

	public long uid;
	private UserIdListBean followList = new UserIdListBean();
	/**
	 * Parallel to dislikeTime: index i of both lists describes the same dislike, so addMyDislike
	 * always adds and removes them together.
	 */
	public ArrayList< Integer > dislikes = new ArrayList< Integer >();
	public ArrayList< Long > dislikeTime = new ArrayList<Long>();
	private ArrayList< StaffFlowerBean > flowerBeans = new ArrayList< StaffFlowerBean >();
	
	public long lastOnlineTime;

	/**
	 * One flag per rate level, set by setRateRewardGetted.
	 */
	public boolean[] rateReward = new boolean[7];
	
	public boolean[] bonusUsed = new boolean[12];
	public boolean[] bonusPackage = new boolean[100];
	public int bonusCurrencyResetDate=0;
	public int bonusResetDate=0;
	
	public boolean[] wiki = new boolean[1001];

	public ArrayList<Integer> marisaShopItem = new ArrayList<Integer>();
	public ArrayList<Integer> familyShopItem = new ArrayList<Integer>();
	
	public int rollTime=1;
	
	public boolean[] getFengnaUR = new boolean[5];
	public boolean[] dailyRewardGetted = new boolean[5];
	public boolean[] dailyFamilyRewardGetted = new boolean[5];
	public int totalCrystalDonationSum;

	private FamilyGameData familyData;
	
	private UserIdListBean friendshipBean;

	public long lastFamilyWishTime;
	public long lastQuitFamilyTime;
	
/**
 * Must run after userData carries the user id, because every getNextUID call here folds getUserId
 * into the ids it hands out. It appends to the existing lists, so running it twice would duplicate
 * the starter rooms, staff and items.
 */
public void init() {
		

		// Explore maps 0 to 9 start with zero experience; getExploreMap would otherwise create
		// them one at a time on demand.
		for(int i = 0 ; i < 10; i++)
			exploreMapExp.add(new ExploreMap(i,0));
		
		// restaurant: walls along both edges, then the floor
		int tileYSum = 7;
		// The wall rows and columns use these sizes, but the floor loop below uses the fixed bound
		// 18. The two agree only while the start stays at 11, which gives x and y from 11 to 17,
		// that is 7 tiles.
		int tileXSum = 7;
		int startX = 11;
		int startY = 11;

		for (int i = 0; i < tileXSum; i++) {
			StorageFurniture f = new StorageFurniture(3,getNextUID(), (byte) 12, (byte) 1, (byte) (startX + i), (byte) 10, (byte) 2);
			storageFurnitureList.add(f);
		}

		for (int i = 0; i < tileYSum; i++) {
			StorageFurniture f = new StorageFurniture(3,getNextUID(), (byte) 12, (byte) 1, (byte) 10, (byte) (startY + i), (byte) 1);
			storageFurnitureList.add(f);
		}

		for (int i = startX; i < 18; i++) {
			for (int j = startY; j < 18; j++) {
				StorageFurniture f = new StorageFurniture(1,getNextUID(), (byte) 11, (byte) 1, (byte) i, (byte) j, (byte) 0);
				storageFurnitureList.add(f);
			}
		}
		
		// staff room: walls, then the floor
		tileYSum = 3;
		// Staff room: the floor loop runs from the start of 7 to the fixed bound 10, giving 3 by 3
		// tiles, which matches the 3x3 sizes set by the constructor.
		tileXSum = 3;
		startX = 7;
		startY = 7;

		for (int i = 0; i < tileXSum; i++) {
			StorageFurniture f = new StorageFurniture(1,getNextUID(), (byte) 12, (byte) 2, (byte) (startX + i), (byte) 6, (byte) 2);
			storageFurnitureList.add(f);
		}

		for (int i = 0; i < tileYSum; i++) {
			StorageFurniture f = new StorageFurniture(1,getNextUID(), (byte) 12, (byte) 2, (byte) 6, (byte) (startY + i), (byte) 1);
			storageFurnitureList.add(f);
		}

		for (int i = startX; i < 10; i++) {
			for (int j = startY; j < 10; j++) {
				StorageFurniture f = new StorageFurniture(5,getNextUID(), (byte) 11, (byte) 2, (byte) i, (byte) j, (byte) 0);
				storageFurnitureList.add(f);
			}
		}
		
		// With 2000 points, the first getRoll5StarSum check has 2000 / 150 = 13 steps, or 130 out
		// of 100, so it always succeeds and leaves 500 afterwards.
		rollCardStarCurrent = 2000;
		
		// The first two market stalls are always open; updateMarketPosition sets the same two
		// again.
		availablePlace[0] = true;
		availablePlace[1] = true;

		// One starting takeout vehicle, with the first parking slot unlocked to go with it.
		vehicles.add(new TakeoutOrderVehicle(0,0,getNextUID()));
		parkingPlace[0] = true;

		// Type 40 is the potion item type (P_PotionDef in getItemSum and trim). This gives two
		// each of potion ids 0 and 1.
		addItem(40, 0, 2);
		addItem(40, 1, 2);
		
		feverProgress = 450;
		// Each addGift(int) call adds one unit, so gift 0 ends with a sum of 3 held in a single
		// entry.
		addGift(0);addGift(0);addGift(0);
		
		// Five units each of main ingredients 0 to 3; type 42 maps to M_MainIngreDef in trim and
		// getMainIngredientSum.
		for(int i=0;i<4;i++){
			addItem(42,i, 5);
		}
		
		// starting staff: one 3-star and one 2-star
		for (int i = 0; i < 1; i++) {
			// Two starter staff, each drawn at random from StaffDef.datasRollType1: this loop
			// gives a 3-star and the next a 2-star, and each loop runs exactly once. The draws are
			// independent, so both may land on the same staff id.
			int id = StaffDef.datasRollType1.get(Tool.getRandom(
					StaffDef.datasRollType1.size())).Id;
					int initStar = 3;
					StaffRollProp.StaffRollPropBean cfgStaffRoll = StaffRollProp.getProp(initStar);
					// This local uid hides the uid field, but getNextUID still advances the field,
					// so later ids keep counting up.
					long uid = getNextUID();
					
					UserStaff userStaff = new UserStaff();
					
					
					userStaff.setId(id);
					userStaff.setUid(uid);
					
					int exp = UserStaff.getMaxExp(0);
					
					userStaff.setExp(exp, true, false);

					userStaff.setStar(initStar);

					userStaff.setRandomGiftSkill();
				
					userStaff.setEnergy(99999);
					userStaff.setQuality(0);
					// Charm, speed and cook come from the StaffRollProp row for the chosen star;
					// the cook stat is set from the row's Knife value.
					userStaff.setCharm(cfgStaffRoll.Charm);
					userStaff.setSpeed(cfgStaffRoll.Speed);
					userStaff.setCook(cfgStaffRoll.Knife);
					userStaff.setFavorabilityPoint(0);
					userStaff.setWorkType(0);
					
					staffList.add(userStaff);
		}
		
		// Same setup as the loop above, but with 2 stars, which picks a different StaffRollProp
		// row.
		for (int i = 0; i < 1; i++) {
			int id = StaffDef.datasRollType1.get(Tool.getRandom(
					StaffDef.datasRollType1.size())).Id;
					int initStar = 2;
					StaffRollProp.StaffRollPropBean cfgStaffRoll = StaffRollProp.getProp(initStar);
					long uid = getNextUID();
					
					UserStaff userStaff = new UserStaff();
					
					
					userStaff.setId(id);
					userStaff.setUid(uid);
					
					int exp = UserStaff.getMaxExp(0);
					
					userStaff.setExp(exp, true, false);

					userStaff.setStar(initStar);

					userStaff.setRandomGiftSkill();
				
					userStaff.setEnergy(99999);
					userStaff.setQuality(0);
					userStaff.setCharm(cfgStaffRoll.Charm);
					userStaff.setSpeed(cfgStaffRoll.Speed);
					userStaff.setCook(cfgStaffRoll.Knife);
					userStaff.setFavorabilityPoint(0);
					userStaff.setWorkType(0);
					
					staffList.add(userStaff);
		}
		
		// Type 38 items are the P_FortuneCatDef kind per getItemSum and trim: ten of id 7 and one
		// of id 5.
		addItem(38, 7,10);
		addItem(38, 5,1);
		
		
		// Pre-placed starter furniture. The fourth argument is 1, as for the restaurant walls and
		// floor above; the sofa and the last piece use 2, like the staff room. Type codes follow
		// getFurnitureDefList: 8 kitchen, 9 container, 13 deco, 14 wall painting, 6 table, 7 chair
		// and 15 indoor scenery.
		StorageFurniture kitchen = new StorageFurniture(0,getNextUID(), (byte) 8, (byte) 1, (byte) 13, (byte) 16, (byte) 1);
		storageFurnitureList.add(kitchen);
		
		StorageFurniture container = new StorageFurniture(0,getNextUID(), (byte) 9, (byte) 1, (byte) 13, (byte) 17, (byte) 3);
		storageFurnitureList.add(container);

		StorageFurniture decorate0 = new StorageFurniture(0,getNextUID(), (byte) 13, (byte) 1, (byte) 11, (byte) 15, (byte) 3);
		storageFurnitureList.add(decorate0);
		
		StorageFurniture decorate1 = new StorageFurniture(4,getNextUID(), (byte) 13, (byte) 1, (byte) 11, (byte) 16, (byte) 3);
		storageFurnitureList.add(decorate1);
		
		StorageFurniture decorate2 = new StorageFurniture(7,getNextUID(), (byte) 13, (byte) 1, (byte) 11, (byte) 17, (byte) 3);
		storageFurnitureList.add(decorate2);
		
		StorageFurniture decorate3 = new StorageFurniture(41,getNextUID(), (byte) 13, (byte) 1, (byte) 11, (byte) 13, (byte) 3);
		storageFurnitureList.add(decorate3);
		
		StorageFurniture wallDeco0 = new StorageFurniture(17,getNextUID(), (byte) 14, (byte) 1, (byte) 10, (byte) 14, (byte) 1);
		storageFurnitureList.add(wallDeco0);
		
		StorageFurniture wallDeco1 = new StorageFurniture(7,getNextUID(), (byte) 14, (byte) 1, (byte) 10, (byte) 12, (byte) 1);
		storageFurnitureList.add(wallDeco1);
		
		StorageFurniture wallDeco2 = new StorageFurniture(39,getNextUID(), (byte) 14, (byte) 1, (byte) 15, (byte) 10, (byte) 2);
		storageFurnitureList.add(wallDeco2);
		
		StorageFurniture table = new StorageFurniture(0,getNextUID(), (byte) 6, (byte) 1, (byte) 13, (byte) 12, (byte) 0);
		storageFurnitureList.add(table);
		StorageFurniture table2 = new StorageFurniture(0,getNextUID(), (byte) 6, (byte) 1, (byte) 14, (byte) 12, (byte) 0);
		storageFurnitureList.add(table2);
		StorageFurniture table3 = new StorageFurniture(0,getNextUID(), (byte) 6, (byte) 1, (byte) 16, (byte) 15, (byte) 0);
		storageFurnitureList.add(table3);
		
		StorageFurniture chair = new StorageFurniture(0,getNextUID(), (byte) 7, (byte) 1, (byte) 12, (byte) 12, (byte) 3);
		storageFurnitureList.add(chair);
		
		StorageFurniture chair2 = new StorageFurniture(0,getNextUID(), (byte) 7, (byte) 1, (byte) 15, (byte) 12, (byte) 1);
		storageFurnitureList.add(chair2);
		
		StorageFurniture chair3 = new StorageFurniture(0,getNextUID(), (byte) 7, (byte) 1, (byte) 16, (byte) 14, (byte) 0);
		storageFurnitureList.add(chair3);
		
		StorageFurniture sofa = new StorageFurniture(10,getNextUID(), (byte) 15, (byte) 2, (byte) 7, (byte) 9, (byte) 3);
		storageFurnitureList.add(sofa);
		
		StorageFurniture water = new StorageFurniture(1,getNextUID(), (byte) 15, (byte) 2, (byte) 9, (byte) 7, (byte) 0);
		storageFurnitureList.add(water);
	}

    /**
     * Loading step for furniture: drops pieces whose type and id have no definition, then groups
     * the survivors into the per-type sets. It appends to those sets without clearing them, so it
     * belongs once per loaded state.
     */
    public void preLoad() {
        // drop stored furniture whose definition no longer exists
        for (int i = 0; i < this.storageFurnitureList.size(); i++) {
            StorageFurniture f = this.storageFurnitureList.get(i);
            // Uses the static getFurnitureDef, which matches a definition's Id field, rather than
            // getFurnitureDefBean, which indexes by list position.
            if (getFurnitureDef(f.type, f.id) == null) {
                // After a removal, i is stepped back so the element that shifted into slot i is
                // still checked.
                this.storageFurnitureList.remove(i);
                i--;
            }
        }
        setFurnitures(this.storageFurnitureList);
    }

    public int getUserSource() {
        return this.userData.source;
    }

    // groups the furniture by type into sets of equal id
    private void setFurnitures(ArrayList<StorageFurniture> list) {
        for (int i = 0; i < list.size(); i++) {
            StorageFurniture f = list.get(i);
            // Types 6 to 18 each have their own set, matching the switch in getFurnitureSetList.
            // Any other type code is silently left ungrouped.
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
     * Appends f to the set that already holds its id, or starts a new set seeded with f. Each list
     * therefore keeps at most one set per id; for example, three chairs of id 0 end up in one
     * chair set of three.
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
     * Clamps into 0..getGpLimit(). With a limit of 300, setGp(450) stores 300 and setGp(-5) stores
     * 0. addGp, by contrast, adds with no clamp.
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
     * The gain is scaled by Statics.EXP_MULTI_RATE and truncated; with a rate of 1.5, a gain of 7
     * adds 10. The total is then capped at the Exp of the last Restaurant row, so
     * getRestaurantLevel never goes beyond the table size.
     */
    public void addExp(int exp) {
        //EXP倍率
        this.userData.exp.addValue((int) (exp * Statics.EXP_MULTI_RATE));
        int exp1 = Restaurant.datas.get(Restaurant.datas.size() - 1).Exp;
        if (this.userData.exp.getValue() > exp1) {
            this.userData.exp.setValue(exp1);
        }
    }

    public void setExp(int exp) {
        this.userData.exp.setValue(exp);
        int exp1 = Restaurant.datas.get(Restaurant.datas.size() - 1).Exp;
        if (this.userData.exp.getValue() > exp1) {
            this.userData.exp.setValue(exp1);
        }
    }

    /**
     * Returns the index of the first Restaurant row whose Exp is above the current exp. With row
     * thresholds 0, 100 and 300, exp 0 gives 1 and exp 150 gives 2; at or beyond the last
     * threshold it returns datas.size(). Several limits then index Restaurant with this value
     * minus 1.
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

    public ArrayList<UserStaff> getStaffList() {
        return this.staffList;
    }

    /**
     * Removes only the first staff with this uid. The log line is built after removal, so the
     * staff count that addUserLog appends for type 2 already leaves this staff out.
     */
    public void removeStaff(long staffUid) {
        for (int i = 0; i < staffList.size(); i++) {
            UserStaff s = staffList.get(i);
            if (s.getUid() == staffUid) {
                staffList.remove(i);
                // The name lookup needs a StaffDef entry, so staff with ids outside the table are
                // removed without a log line.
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
     * getMenu returns null for an unknown id, so the id must exist in menuList or the next line
     * throws. The star is raised to 1 only when it was 0, so an earned star is kept.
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
        // Overload choice matters: a long argument selects the uid lookup above, which ignores
        // containers, while an int dish id selects this one. Only dishes in a placed container
        // (type 9, useType 1) qualify.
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
     * Returns the largest single qualifying stack, not a total: stacks of 5 and 8 of the same dish
     * in two placed containers give 8.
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
     * Returns the first sequence bound to this kitchen uid, or null when the kitchen is idle.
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
     * Keeps one entry per id: a second entry with an existing id is rejected and the call returns
     * false.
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

    public ArrayList<StorageFurniture> getStorageFurnitureList() {
        return this.storageFurnitureList;
    }

    public ArrayList<StorageItem> getStorageItemList() {
        return this.storageItemList;
    }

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
     * Keeps items of the given type whose id is in idList, in storage order; calling it with no
     * ids returns an empty list.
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
        // addItem keeps one entry per type and id pair, so the first match is the whole count; a
        // missing item counts as 0.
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
     * Subtracts from the first entry that has at least sum units. If none has enough, nothing is
     * taken and the result is false. Example: holding 3, subItem(type, id, 3) leaves 0 and the
     * sweep below drops the entry.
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
            // The sweep checks every entry, not just the one changed, so any entry at zero or
            // below is removed here; i steps back after each removal.
            StorageItem item = storageItemList.get(i);
            if (item.sum <= 0) {
                storageItemList.remove(i);
                i--;
            }
        }
        return success;
    }

    public StorageItem addItem(RewardBean r) {
        return addItem(r.type, r.id, r.getItemSum());
    }

    /**
     * Adds to the existing entry or creates one. A negative itemSum lowers the count here, but
     * only subItem's sweep removes entries that reach zero.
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
     * Fractional counterpart of addItem: the amount accumulates in the entry's adjust field and
     * adjust() is then called on it. callMonitor uses this so that ratio-based exchange rewards
     * build up across calls. A new entry starts from a sum of 0.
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
     * Adds the whole batch first and then writes one type 2 log line per staff that has a
     * definition, so every line shows the count after the full batch.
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

	/**
	 * Level from the VIP table, capped at 14 even if the table has more rows.
	 */
	public int getVipLevel() {
		int level = GameData.getVipLevel(userData.vip_exp.getValue());
		if (level > 14) level = 14;
		return level;
	}

	/**
	 * Progress inside the current VIP level, as a percentage. Example: VIP Exp column 0, 100, 300,
	 * 600 and 400 exp give level 3; preMax is row 2's 300, the span is 600 - 300 = 300, and the
	 * result is (400 - 300) * 100 / 300 = 33. Levels 0 and 1 measure from 0.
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
		// A zero span is forced to 1 so the division below cannot divide by zero.
		if (max == 0) max = 1;
		return (getVipExp() - preMax) * 100 / max;
	}

	/**
	 * Index of the first VIP row whose Exp is above exp, or the table size when exp reaches the
	 * last row.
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

	/**
	 * Empties the main collections and userData and sets bonusUsed to null. Daily counters,
	 * takeout orders, market storage, the per-type furniture sets and the other fields are left as
	 * they are.
	 */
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
		bonusUsed = null;
	}

	public FurnitureDefBean getFurnitureDefBean(StorageFurniture storageBean) {
		return getFurnitureDefBean(storageBean.type, storageBean.id);
	}

	/**
	 * Looks definitions up by list position (datas.get(id)), unlike the static getFurnitureDef,
	 * which matches the Id field. An out-of-range id prints a stack trace and returns null, and an
	 * unknown type also returns null.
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
	 * The value is cached after the first call, so changes to placed furniture or VIP level only
	 * show up after updateGpLimit; setGp clamps against this cached value.
	 */
	public int getGpLimit() {
		if (tempGPLimit != -1) return tempGPLimit;
		tempGPLimit = _getGpLimit();
		return tempGPLimit;
	}

	public void updateGpLimit() {
		tempGPLimit = _getGpLimit();
	}

	/**
	 * Adds the GP of every piece in use (useType 1) and, from VIP level 1 up, the Popular bonus of
	 * VIP row level - 1. Example: placed pieces with GP 50 and 80 at VIP 2, with row 1 Popular 20,
	 * give 150. Every placed piece must resolve to a definition for bean.GP to be read.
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

	
	 /**
	  * Composite cafe score built from staff, worn costumes, unlocked dishes and in-use furniture,
	  * each scaled by the VIP factor. Unlike getStaffScore, it reorders the live staffList by
	  * score and writes each staff's score into the shared UserStaff objects.
	  */
	 public int getRestaurantScore() {
	    // staff:
	    int staffScores = 0;
	    // The flags are cleared on every call, so collectSum reflects only the current staff list.
	    for ( int i = 0; i < collected.length; i++ ) {
	      collected[i] = false;
	    }

	    int urSum = 0;
	    for( int i = 0; i < staffList.size(); i++ ) {
	      UserStaff staff = staffList.get( i );
	      // Example: a 3-star staff (weight 30) with quality 1, 2 hearts and level 10 scores (30 *
	      // (1 + 1 + 2) + 10) * 10 = 1300. A staff must have between 1 and 7 stars for the index
	      // to stay in range.
	      int staffScore = (staffStarScore[staff.getStar()-1] * (staff.getQuality()+1+staff.getFavorabilityHeartSum()) + staff.getLevel())*10;
	      
	      staff.setStaffScore( staffScore );
	      
	      if ( staff.isSpecialAvatar() ) {
	        // is a UR:
	        urSum++;
	        // Special-avatar staff mark their definition id here, so several copies of one id
	        // count once toward collectSum while each still adds 3500 through urSum.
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
	    // A count at or above the length of Statics.collectPts uses the last entry, so the
	    // collection bonus stops growing at the end of the table.
	    if ( collectSum >= Statics.collectPts.length ) {
	      collectScore = Statics.collectPts[ Statics.collectPts.length-1 ];
	    } else {
	      collectScore = Statics.collectPts[ collectSum ];
	    }

	    // Exchange sort, highest score first, performed in place on staffList itself; the loop
	    // after it then sums only the 50 best.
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
	    // Example: 2 special-avatar staff, top-50 scores summing to 20000 and a collectScore of
	    // 100 give 2 * 3500 + 20000 + 100 * 2 = 27200.
	    staffScores = urSum * 3500 + staffScores + collectScore * 2;

	    int costumeScore = 0;
	    // Works on a copy, so sorting costumes by value does not reorder storageCostumeList.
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
	        // Costume value: currency 1 counts Price / 1000 and currency 2 counts Price; any other
	        // currency counts 0. A currency 1 price of 50000 is worth 50.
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

	    // Among the 50 most valuable costumes, only those worn by a staff (staffUid not -1) add to
	    // the score; unworn ones still take up places in the 50.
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
	      // An unlocked 3-star dish adds 3 * 800 + 1000 = 3400.
	      if ( menu.isUnlocked() ) dishScore += menu.star * 800 + 1000;
	    }

	    // 家具店内
	    int furnitureScores = 0;
	    for ( int i = 0; i < storageFurnitureList.size(); i++ ) {
	    	StorageFurniture f = storageFurnitureList.get( i );
	    	// Pieces not in storage count: currency 2 pieces add double their price and currency 1
	    	// pieces add Price / 1000. Month-card furniture (type 18) adds its MonthCardPrice
	    	// rounded, times 120.
	    	if (f.useType != 0) {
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
	    // The VIP factor is 1 + level / 5, so VIP 5 doubles each part. Each part is then
	    // multiplied by 0.55 and truncated separately: 27200 staff points at VIP 5 become 27200 *
	    // 2 * 0.55 = 29920.
	    float vipEff = (1.0f+(float)((float)(getVipLevel())/5f));
	    
	    int staffScoresInt = (int)(staffScores * vipEff * 0.55f);
	    int costumeScoreInt = (int)(costumeScore * vipEff * 0.55f);
	    int dishScoreInt = (int)(dishScore * vipEff * 0.55f);
	    int furnitureScoresInt = (int)(furnitureScores * vipEff * 0.55f);
	    int totalScore = staffScoresInt + costumeScoreInt + dishScoreInt + furnitureScoresInt;

	    return totalScore;
	  }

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
	 * Creates and stores a zero-experience map on first request, unlike getExploreMapExp, which
	 * reports 0 without adding anything.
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
	 * Index of the first Explore_AreaLv row whose AreaEXP for this map is above exp. Past the
	 * table it returns the last index, not the size. Example: thresholds 100, 300, 600 and exp 350
	 * give 2, and exp 700 gives 2 as well.
	 */
	public int getExploreMapLevelFromExp(int mapId, int exp) {
		int i;
		for (i = 0; i < Explore_AreaLv.datas.size(); i++) {
			if (exp < Explore_AreaLv.datas.get(i).AreaEXP[mapId]) return i;
		}
		return Explore_AreaLv.datas.size() - 1;
	}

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
			// Customer ids 86 to 89 are left out here; getUnlockedSpecialCustomers returns exactly
			// those four, and getMaxTakeoutOrderSum also skips them.
			if (temp.isUnlocked() && temp.customerId != 86 && temp.customerId != 87 && temp.customerId != 88 && temp.customerId != 89) records.add(temp);
		}
		return records;
	}

	public SpCustomerRecord getSpCustomerRecord(int index) {
		for (int i = 0; i < foundSpCustomers.size(); i++) {
			if (foundSpCustomers.get(i).customerId == index) return foundSpCustomers.get(i);
		}
		return null;
	}

	public SpCustomerRecord getSpCustomerRecordByAnim(int animIndex) {
		for (int i = 0; i < foundSpCustomers.size(); i++) {
			// Looks up StaffDef by customerId, so every found customer needs a StaffDef entry;
			// trim removes records whose ids are outside the table.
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
	 * A new entry copies only id and sum, so the passed GiftBean is never stored itself and later
	 * changes to it do not reach gifts.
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
	 * Removes one unit of a held gift and drops the entry when it reaches zero; returns false when
	 * no unit is held.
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
	 * Ids outside StaffDef.datas are ignored, so a piece is never stored for an unknown staff.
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

	public int getCheckInDaySum() {
		int checkInSum = 0;
		// Counts '1' characters in the check-in string; "1101" gives 3.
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
	 * Refuses an id already in the list and prints a message, so existing progress is never
	 * replaced.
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

	/**
	 * Central progress hook: an event with a monitor type, an optional target id and a value is
	 * fed in turn to auto-exchange rules, daily events, family events, activities, achievements
	 * and missions. The returned mask shows what moved: 0x10000 exchange reward, 0x1000 event
	 * finished, 0x100 mission child, 0x10 achievement, 1 activity child. Any exception is printed,
	 * and the mask built so far is returned.
	 */
	public int callMonitor(int type, int monitorId, int value, long currTime) {
		int result = 0;
		try {

			// Reset on every call, nested ones included, so it holds the id of the last rule that
			// paid out in the most recently started call.
			exchangeTriggerId = -1;
			int i;
			for (i = 0; i < AutoExchangeRulesDef.datas.size(); i++) {
				AutoExchangeRulesDef.AutoExchangeRulesDefBean def = AutoExchangeRulesDef.datas.get(i);

				// The rule window is compared with currTime shifted by the player's time zone in
				// hours; time zone 8 adds 28,800,000 ms. Rules match on monitor type alone; the
				// target id is not checked here.
				if (def.StartTimeMM <= (currTime + getTimeZone() * 3600000l) && def.EndTimeMM >= (currTime + getTimeZone() * 3600000l) && def.MonitorType == type) {
					// The reward is the reward sum times value times Ratio, credited with
					// fractions. A sum of 1, value 30 and ratio 0.1 credit 3.0. Every matching
					// rule pays, and only the last rule's id is kept.
					addItemFloat(def.Reward.type, def.Reward.id, def.Reward.getItemSum() * value * def.Ratio);
					result |= 0x10000;
					exchangeTriggerId = def.Id;

					// Three type 38 rewards (ids 10, 16 and 19) also write a type 5 log line with
					// the new total.
					if ((def.Reward.type == 38) && (def.Reward.id == 10))
					{
						addUserLog("消费获得烟花，总数=" + getItemSum(38, 10), 5);
					}
					else if ((def.Reward.type == 38) && (def.Reward.id == 16))
					{
						addUserLog("消费获得糖果，总数=" + getItemSum(38, 16), 5);
					} else if ((def.Reward.type == 38) && (def.Reward.id == 19))
					{
						addUserLog("消费获得糖果，总数=" + getItemSum(38, 19), 5);
					}
				}

			}
			for (i = 0; i < dailyEvent.size(); i++) {
				DailyEventBean bean = dailyEvent.get(i);
				ActiveEventDef.ActiveEventDefBean def = null;
				if (bean.id < ActiveEventDef.datas.size()) {
					def = ActiveEventDef.datas.get(bean.id);
				} else
					continue;
				// Daily events always add value to their running total, whatever the monitor type;
				// a MonitorID of -1 accepts any target id.
				if (bean.status == 0 && def.MonitorType == type && (def.MonitorID == -1 || def.MonitorID == monitorId)) {
					bean.value += value;
					if (bean.value >= bean.finishValue) {
						bean.status = 1;
						bean.setNewFinishedEvent(true);
						result |= 0x1000;
						dailyActive += def.ActivePoint;
						// A finished event reports its ActivePoint under monitor 204 by calling
						// this method recursively, so goals that count activity points advance in
						// the same pass. The recursion ends because a finished event has status 1
						// and is skipped from then on.
						callMonitor(204, -1, def.ActivePoint, currTime);
					}
				}
			}
			for (i = 0; i < dailyFamilyEvent.size(); i++) {
				DailyEventBean bean = dailyFamilyEvent.get(i);
				FM_Mission.FM_MissionDefBean def = null;
				if (bean.id < FM_Mission.datas.size()) {
					def = FM_Mission.datas.get(bean.id);
				} else {
					continue;
				}
				if (bean.status == 0 && def.MonitorType == type && (def.MonitorID == -1 || def.MonitorID == monitorId)) {
					bean.value += value;
					if (bean.value >= bean.finishValue) {
						bean.status = 1;
						bean.setNewFinishedEvent(true);
						result |= 0x1000;
						dailyFamilyActive += def.getRewardPoint();
						// Family events mirror the daily ones, reporting their reward points under
						// monitor 210.
						callMonitor(210, -1, def.getRewardPoint(), currTime);
					}
				}
			}
			for (i = 0; i < activities.size(); i++) {
				ActivityBean bean = activities.get(i);
				ActivityMainDef.ActivityMainDefBean def = null;
				if (bean.id < ActivityMainDef.datas.size()) {
					def = ActivityMainDef.datas.get(bean.id);
				} else
					continue;

				boolean pushTrigger = false;
				int j;
				// Child ids outside ActivityChildDef are skipped. A status list shorter than
				// ChildID prints an error and skips that child, so padding by checkActivity is
				// needed before children can advance.
				for (j = 0; j < def.ChildID.size(); j++) {
					if (def.ChildID.get(j) < ActivityChildDef.datas.size()) {
					} else
						continue;

					ActivityChildDef.ActivityChildDefBean child = ActivityChildDef.datas.get(def.ChildID.get(j));
					if (bean.childIdStatus.size() <= j){
						System.out.println("GameData.callMonitor(error"+def.Name[0]+"child="+j+")");
					}

					if (bean.childIdStatus.size() > j) {
                        int cStatus = bean.childIdStatus.get(j);
                        if (cStatus == 0 && child.MonitorType == type && (child.MonitorId == -1 || (child.MonitorId == monitorId))) {
                            pushTrigger = true;
                            // How the value is combined depends on the monitor type. Single types
                            // keep the best value seen, so 7 after 9 leaves 9. Total types
                            // overwrite with the latest absolute count. Every other type adds
                            // value to the running sum. Achievements and mission children use the
                            // same three rules.
                            if (isSingleMonitor(type)) {
                                if (value > bean.getChildValue(j)) {
                                    bean.setChildValue(j, value);
                                }
                            } else if (isTotalMonitor(type)) {
                                bean.setChildValue(j, value);
                            } else {
                                bean.setChildValue(j, bean.getChildValue(j) + value);
                            }
                        }
                    }
				}
				if (pushTrigger)
					result |= 1;

				// A second pass marks children as done once their value reaches MonitorValue. Bit
				// 1 was already set above for any child that moved, finished or not.
				for (j = 0; j < def.ChildID.size(); j++) {
					if (def.ChildID.get(j) < ActivityChildDef.datas.size()) {
					} else
						continue;

					ActivityChildDef.ActivityChildDefBean child = ActivityChildDef.datas.get(def.ChildID.get(j));
					if (bean.childIdStatus.size() <= j)
						continue;
					int cStatus = bean.childIdStatus.get(j);

					if (cStatus == 0 && child.MonitorType == type && (child.MonitorId == -1 || (child.MonitorId == monitorId)) && bean.getChildValue(j) >= child.MonitorValue) {
						bean.childIdStatus.set(j, 1);
						bean.setNewFinishedActivity(true);
					}
				}
			}
			for (i = 0; i < achievements.size(); i++) {
				AchievementBean bean = achievements.get(i);
				AchievementDef.AchievementDefBean def = null;
				if (bean.id < AchievementDef.datas.size()) {
					def = AchievementDef.datas.get(bean.id);
				} else
					continue;

				// Unlike daily events, achievements use the single, total or additive rule for the
				// monitor type, and bit 0x10 is set on every matching update, not only on
				// completion.
				if (bean.status == 0 && def.MonitorType == type && (def.MonitorId == -1 || (def.MonitorId == monitorId))) {
					if (isSingleMonitor(type)) {
						if (value > bean.value) {
							bean.value = value;
						}
					} else if (isTotalMonitor(type)) {
						bean.value = value;
					} else {
						bean.value += value;
					}
					// 完成成就
					if (bean.value >= def.Value) {
						// The stored value is capped at the goal, and finishTime takes the server
						// clock rather than currTime.
						bean.value = def.Value;
						bean.status = 1;
						// 记录完成时间
						bean.finishTime = ServerTool.getCurrTimeMM();
						// 提示信息
						bean.setNewFinishedAchievement(true);
					}
					result |= 0x10;
				}
			}

			for (i = 0; i < missions.size(); i++) {
				MissionBean mBean = missions.get(i);
				MissionDef.MissionDefBean def = null;
				if (mBean.id < MissionDef.datas.size()) {
					def = MissionDef.datas.get(mBean.id);
				} else
					continue;
				boolean finishBefore = mBean.isFinished();
				// Children are read by position j, so childMissionStatus and childMissionValue
				// must be as long as ChildMissionID; acceptMission and updateMission create both
				// lists at that length.
				for (int j = 0; j < def.ChildMissionID.size(); j++) {
					int id2 = def.ChildMissionID.get(j);
					int cStatus = mBean.childMissionStatus.get(j);
					MissionChildDef.MissionChildDefBean cdef = null;
					if (id2 < MissionChildDef.datas.size()) {
						cdef = MissionChildDef.datas.get(id2);
					} else
						continue;

					if (cStatus == 0 && cdef.MonitorType == type && (cdef.MonitorId == -1 || (cdef.MonitorId == monitorId))) {
						int val = mBean.childMissionValue.get(j);
						if (isSingleMonitor(type)) {
							if (value > val) {
								val = value;
							}
						} else if (isTotalMonitor(type)) {
							val = value;
						} else {
							val += value;
						}
						// Capped at the goal when reached: with a Value of 10, a value of 8 plus 5
						// stores 10 and marks the child done.
						if (val >= cdef.Value) {
							val = cdef.Value;
							cStatus = 1;
						}

						mBean.childMissionValue.set(j, val);
						mBean.childMissionStatus.set(j, cStatus);
						result |= 0x100;
					}
				}
				boolean finishAfter = mBean.isFinished();
				// When this event finishes a mission, updateMission opens the missions that depend
				// on it. It may append to missions during this loop, and because the bound
				// re-reads size(), the new missions are checked in the same pass.
				if (!finishBefore && finishAfter) {
					mBean.setNewFinishedMission(true);
					updateMission(getRestaurantLevel(), getUserSource(), currTime);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Monitor types that measure a best-so-far value; callMonitor keeps the maximum for them.
	 */
	private boolean isSingleMonitor(int type) {
		return type == 94 || type == 14 || type == 73 || type == 133 || type == 116 || type == 117 || type == 115 || type == 118 || type == 13 || type == 149;
	}

	/**
	 * Monitor types that report an absolute count; callMonitor overwrites with the latest value.
	 * Any type in neither list is added up.
	 */
	private boolean isTotalMonitor(int type) {
		return type == 92 || type == 70 || type == 194 || type == 93 || type == 45 || type == 90 || type == 113 || type == 72 || type == 91 || type == 110 || type == 88 || type == 119 || type == 89 || type == 103 || type == 104 || type == 105 || type == 106 || type == 107 || type == 108 || type == 124 || type == 125 || type == 126 || type == 55 || type == 17 || type == 18 || type == 19 || type == 20 || type == 143 || type == 144 || type == 145 || type == 146 || type == 147 || type == 151 || type == 57 || type == 120 || type == 121 || type == 122 || type == 123 || type == 152 || type == 153 || type == 154 || type == 155 || type == 156 || type == 159;

	}

	public AchievementBean getAchievement(int id) {
		for (int i = 0; i < achievements.size(); i++) {
			if (achievements.get(i).id == id) {
				return achievements.get(i);
			}
		}
		return null;
	}

	/**
	 * -1 never matches, so a definition whose UnlockID is -1 always finds no prerequisite mission
	 * here.
	 */
	public MissionBean getMission(int id) {
		if (id != -1) {
			for (int i = 0; i < missions.size(); i++) {
				MissionBean m = missions.get(i);
				if (m.id == id)
					return m;
			}
			return null;
		} else
			return null;
	}

	/**
	 * 返回新任务数量
	 */
	public int updateMission(int level, int platformId, long time) {
		// Opens every mission of Type 0 or 2 whose source accepts platformId, whose UnlockLv is
		// reached and whose UnlockID is -1 or finished. Each new mission gets zero-filled child
		// lists and the new-opened flag. Missions already held are not touched, and the return
		// value counts how many were added in this call.
		int addSum = 0;
		for (int i = 0; i < MissionDef.datas.size(); i++) {
			MissionDef.MissionDefBean def = MissionDef.datas.get(i);
			if (!def.isSourceOK(platformId)) {
				continue;
			}
			if ((def.Type == 0 || def.Type == 2) && level >= def.UnlockLv) {
				MissionBean pre = getMission(def.UnlockID);
				if (def.UnlockID == -1 || (pre != null && pre.isFinished())) {
					MissionBean bean = getMission(def.Id);
					if (bean == null) {
						MissionBean newBean = new MissionBean();
						newBean.id = def.Id;
						for (int j = 0; j < def.ChildMissionID.size(); j++) {
							newBean.childMissionValue.add(0);
							newBean.childMissionStatus.add(0);
						}
						newBean.setNewOpened(true);
						missions.add(newBean);
						++addSum;
						// Opening mission 10 also sets feverProgress to 500.
						if (def.Id == 10) {
							feverProgress = 500;
						}
					}
				}
			}
		}
		// Older records whose two child lists differ in length are padded with zeros up to the
		// current ChildMissionID count.
		for (int i = 0; i < missions.size(); i++) {
			MissionBean bean = missions.get(i);
			if (bean.childMissionStatus.size() != bean.childMissionValue.size() && bean.id < MissionDef.datas.size()) {
				MissionDef.MissionDefBean def = MissionDef.datas.get(bean.id);

				while (bean.childMissionStatus.size() < def.ChildMissionID.size()) {
					bean.childMissionStatus.add(0);
				}
				while (bean.childMissionValue.size() < def.ChildMissionID.size()) {
					bean.childMissionValue.add(0);
				}
			}
		}
		// New missions get the absolute totals replayed through refreshTotalMonitors, so goals
		// already met count at once. That can finish missions and call back into updateMission
		// through callMonitor.
		if (addSum > 0) {
			refreshTotalMonitors(time);
		}
		return addSum;
	}

	/**
	 * Replays the player's current absolute state through callMonitor so goals opened late catch
	 * up. The state covers promotions, follows, fans, VIP exp, GP limit and balance, explore
	 * levels, best staff stats, costume counts, flowers, coins, collection size, expansions,
	 * restaurant level, quality, star and heart counts, menu stars, special customer hearts and
	 * friendship. Each call can cascade into further monitors.
	 */
	public void refreshTotalMonitors(long time) {
		callMonitor(159, -1,userData.promo_times,time);//宣传次数
		callMonitor(57, -1,followCount,time);
		callMonitor(113, -1,userData.fans_count,time);//粉丝数
		callMonitor(194, -1,userData.vip_exp.getValue(),time);
		
		callMonitor(73, -1,getGpLimit(),time);//当前GP容量
		// Maps 0 and 1 are reported with their map id as the target and level + 1 as the value.
		callMonitor(133, 0,getExploreMapLevel(0)+1,time);//探险家等级
		callMonitor(133, 1,getExploreMapLevel(1)+1,time);//探险家等级
		int dressupCharm = 0;
		int dressupCook = 0;
		int dressupSpeed = 0;
		int level = 0;
		// Best charm, cook, speed and level across all staff, each taken separately, so they may
		// come from different staff.
		for (int i = 0; i < staffList.size(); i++) {
			UserStaff s = staffList.get(i);
			dressupCharm = Math.max(dressupCharm, s.getCharm());
			dressupCook = Math.max(dressupCook, s.getCook());
			dressupSpeed = Math.max(dressupSpeed, s.getSpeed());
			level=Math.max(level, s.getLevel());
		}
		callMonitor(116, -1, dressupCharm, time);
		callMonitor(117, -1, dressupCook, time);
		callMonitor(118, -1, dressupSpeed, time);
		callMonitor(115, -1, level, time);

		// 指定皮肤栏里的皮肤数量
		callMonitor(92, -1, getStorageCostumeSum(33), time);
		callMonitor(90, -1, getStorageCostumeSum(35), time);
		callMonitor(91, -1, getStorageCostumeSum(34), time);
		// 拥有花
		callMonitor(110, -1, getFlower(), time);
		// 拥有金币
		callMonitor(70, -1, getCoins(), time);
		// 点亮萌厨图鉴
		callMonitor(93, -1, collectionList.size(), time);
		// 地块增加面积
		int id = restaurantXTileSum - 7 + (restaurantYTileSum - 7);

		// Expansion steps beyond the 7x7 start: a 9x8 restaurant reports (9 - 7) + (8 - 7) = 3.
		callMonitor(45, -1, id, time);
		// GACHA POINT数量
		callMonitor(72, -1, getGp(), time);
		// 堂食等级
		callMonitor(88, -1, getRestaurantLevel(), time);

		// 厨师满星满进化的数量
		int[] maxQualitySum = new int[6];
		// 厨师满星的数量
		int[][] qualitySum = new int[6][5];
		// Counts are cumulative by star. A staff at quality 4 counts toward
		// maxQualitySum[1..star], and each quality step k below its quality counts toward
		// qualitySum[1..star][k + 1]. Example: a 3-star at quality 2 adds one to qualitySum[s][1]
		// and qualitySum[s][2] for s = 1, 2 and 3.
		for (int i = 0; i < staffList.size(); i++) {
			UserStaff s = staffList.get(i);
			if (s.getQuality() == 4) {
				int startStar = s.getStar();
				for (int k = startStar; k > 0; k--) {
					++maxQualitySum[k];
				}
			}

			for (int k = 0; k < s.getQuality(); k++) {
				int startStar = s.getStar();
				for (int l = startStar; l > 0; l--) {
					++qualitySum[l][k + 1];
				}
			}
		}
		// Each star s from 1 to 5 is reported as its own target id. The -1 reports after the loop
		// use the star-1 row, which every staff of at least one star reaches.
		for (int i = 1; i < maxQualitySum.length; i++) {
			callMonitor(119, i, maxQualitySum[i], time);
			callMonitor(120, i, qualitySum[i][1], time);
			callMonitor(121, i, qualitySum[i][2], time);
			callMonitor(122, i, qualitySum[i][3], time);
			callMonitor(123, i, qualitySum[i][4], time);

		}
		callMonitor(119, -1, maxQualitySum[1], time);
		callMonitor(120, -1, qualitySum[1][1], time);
		callMonitor(121, -1, qualitySum[1][2], time);
		callMonitor(122, -1, qualitySum[1][3], time);
		callMonitor(123, -1, qualitySum[1][4], time);

		callMonitor(89, -1, getSocialPt(), time);

		int[] lovePtSum = new int[5];
		int[] starSum = new int[5];
		// lovePtSum[j] counts staff with at least Statics.FAVOR_HEART[j] points. starSum[j] counts
		// staff with more than j stars, so a 4-star adds to starSum[0] through starSum[3].
		for (int i = 0; i < staffList.size(); i++) {
			UserStaff staff = staffList.get(i);
			for (int j = 0; j < Statics.FAVOR_HEART.length; j++) {
				if (staff.getFavorabilityPoint() >= Statics.FAVOR_HEART[j]) {
					lovePtSum[j]++;
				}
			}
			for (int j = 0; j < 5; j++) {
				if (staff.getStar() > j) {
					starSum[j]++;
				}
			}
		}
		callMonitor(103, -1, lovePtSum[4], time);
		callMonitor(108, -1, lovePtSum[4], time);
		callMonitor(107, -1, lovePtSum[3], time);
		callMonitor(106, -1, lovePtSum[2], time);
		callMonitor(105, -1, lovePtSum[1], time);
		callMonitor(104, -1, lovePtSum[0], time);

		callMonitor(156, -1, starSum[4], time);
		callMonitor(155, -1, starSum[3], time);
		callMonitor(154, -1, starSum[2], time);
		callMonitor(153, -1, starSum[1], time);
		callMonitor(152, -1, starSum[0], time);

		callMonitor(124, -1, staffList.size(), time);

		callMonitor(126, -1, foundSpCustomers.size(), time);

		int menuSum = 0;
		int[] menuStarSum = new int[5];
		// Each menu reports 1 under type 55 and under each of types 17 to 20 up to its star, with
		// its own id as target. menuStarSum, in contrast, counts exact stars for the -1 reports
		// below.
		for (int i = 0; i < menuList.size(); i++) {
			Menu menu = menuList.get(i);
			if (menu.isStudied() && menu.isUnlocked())
				menuSum++;
			if (menu.star == 1) {
				menuStarSum[0]++;
				callMonitor(55, menu.id, 1, time);
			} else if (menu.star == 2) {
				menuStarSum[1]++;
				callMonitor(55, menu.id, 1, time);
				callMonitor(17, menu.id, 1, time);
			} else if (menu.star == 3) {
				menuStarSum[2]++;
				callMonitor(55, menu.id, 1, time);
				callMonitor(17, menu.id, 1, time);
				callMonitor(18, menu.id, 1, time);
			} else if (menu.star == 4) {
				menuStarSum[3]++;
				callMonitor(55, menu.id, 1, time);
				callMonitor(17, menu.id, 1, time);
				callMonitor(18, menu.id, 1, time);
				callMonitor(19, menu.id, 1, time);
			} else if (menu.star == 5) {
				menuStarSum[4]++;
				callMonitor(55, menu.id, 1, time);
				callMonitor(17, menu.id, 1, time);
				callMonitor(18, menu.id, 1, time);
				callMonitor(19, menu.id, 1, time);
				callMonitor(20, menu.id, 1, time);
			}
		}

		callMonitor(55, -1, menuStarSum[0], time);
		callMonitor(17, -1, menuStarSum[1], time);
		callMonitor(18, -1, menuStarSum[2], time);
		callMonitor(19, -1, menuStarSum[3], time);
		callMonitor(20, -1, menuStarSum[4], time);

		callMonitor(125, -1, menuSum, time);

		int[] loveSum = new int[5];

		// loveSum[j] counts special customers whose favorability reaches Statics.FAVOR_HEART[j].
		for (int i = 0; i < foundSpCustomers.size(); i++) {
			SpCustomerRecord temp = foundSpCustomers.get(i);
			for (int j = 0; j < Statics.FAVOR_HEART.length; j++) {
				if (temp.favorability >= Statics.FAVOR_HEART[j]) {
					loveSum[j]++;
				}
			}
		}
		callMonitor(143, -1, loveSum[0], time);
		callMonitor(144, -1, loveSum[1], time);
		callMonitor(145, -1, loveSum[2], time);
		callMonitor(146, -1, loveSum[3], time);
		callMonitor(147, -1, loveSum[4], time); 

		// Per-customer heart reports use the customer id as target and take the server clock
		// instead of the time argument.
		for (int i = 0; i < foundSpCustomers.size(); i++) {
			SpCustomerRecord record = foundSpCustomers.get(i);
			int[] trigger = new int[] { 143, 144, 145, 146, 147 };
			for (int k = 0; k < Statics.FAVOR_HEART.length; k++) {
				if (record.favorability >= Statics.FAVOR_HEART[k]) {
					callMonitor(trigger[k], record.customerId, 1,
							ServerTool.getCurrTimeMM());
				}
			}
		}
		callMonitor(151, -1, getFriendshipValue(), time);
	}

	public StaffCollectionInfo getCollection(int id) {
		for (int i = 0; i < collectionList.size(); i++) {
			StaffCollectionInfo c = collectionList.get(i);
			if (c.id == id) {
				return c;
			}
		}
		return null;
	}

	public StorageFurniture getFurniture(long uid) {
		for (int i = 0; i < storageFurnitureList.size(); i++) {
			StorageFurniture f = storageFurnitureList.get(i);
			if (f.uid == uid) {
				return f;
			}
		}
		return null;
	}

	/**
	 * 根据uid找到拆解合成
	 */
	public DishUpgradeSequence getDishUpgradeSequence(long uid) {
		for (int i = 0; i < dishUpgradeSequenceList.size(); i++) {
			DishUpgradeSequence c = dishUpgradeSequenceList.get(i);
			if (c.uid == uid) {
				return c;
			}
		}
		return null;
	}

	/**
	 * 添加一个拆解合成队列
	 */
	public void addDishUpgradeSequence(DishUpgradeSequence sequence) {
		dishUpgradeSequenceList.add(sequence);
	}

	/**
	 * 根据Uid删除一个拆解合成队列
	 */
	public boolean removeDishUpgradeSequence(long uid) {
		for (int i = 0; i < dishUpgradeSequenceList.size(); i++) {
			DishUpgradeSequence c = dishUpgradeSequenceList.get(i);
			if (c.uid == uid) {
				dishUpgradeSequenceList.remove(i);
				return true;
			}
		}
		return false;
	}

	/**
	 * A uid of -1 returns null without scanning; getFurniture(long) does the same search without
	 * that shortcut.
	 */
	public StorageFurniture getStorageFurniture(long uid) {
		if (uid != -1) {
			for (int i = 0; i < storageFurnitureList.size(); i++) {
				StorageFurniture f = storageFurnitureList.get(i);
				if (f.uid == uid) {
					return f;
				}
			}
			return null;
		} else
			return null;
	}

	/**
	 * Removes from storageFurnitureList only; the per-type sets built by setFurnitures are left
	 * unchanged.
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

	/**
	 * Keeps the per-type sets in step with the master list, unlike adding to storageFurnitureList
	 * directly.
	 */
	public void addStorageFurnitures(ArrayList<StorageFurniture> furnitureList) {
		storageFurnitureList.addAll(furnitureList);
		setFurnitures(furnitureList);
	}

	/**
	 * Base limit plus the bonus from VIP row level - 1: at VIP 1 with a Friends bonus of 20, the
	 * limit is 120. getBorrowLimit, getRequestWorkLimit and getWaterTimeLimit follow the same
	 * pattern with their own bases.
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
	 * At VIP 0 this is certain once rollCardCurrent reaches 20000 and impossible below that. With
	 * VIP, each full step of rollCardCurrent adds 20 out of 100; the step size grows with the
	 * lifetime rollCardTotal. Example: a total of 30000 uses steps of 1200, so a current of 2500
	 * is two steps, a 40 chance in ServerTool.getProb; five steps make it certain.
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
			// Step sizes by lifetime total: 1000 below 10000, 1200 below 50000, 1400 below 100000,
			// 1500 below 200000, then 2000. subRollValue uses the same tiers.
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
	 * At VIP 0 the whole meter is reset to 0. Otherwise one tier step times multiNum is
	 * subtracted, but only while at least one step is held. Example: total 30000, current 2500 and
	 * multiNum 1 leave 1300.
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

	/**
	 * Each full 150 points adds 10 out of 100 to the chance. Example: 1650 points give 11 steps,
	 * 110, so it is certain, and a success leaves 150. Below 150 points the chance passed to
	 * getProb is 0.
	 */
	public int getRoll5StarSum() {
		int num = 0;
		int prob = 0;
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

	/**
	 * Rounds rollCardTotal down to a multiple of 5000. If that passes the last step already paid,
	 * it counts 1, plus 1 more at a multiple of 10000 and another at 20000. Example: moving from
	 * 35000 to 41000 reaches step 40000 and gives 3; 45000 gives 1. Skipping several steps at once
	 * pays only the newest.
	 */
	public int getRollComboSum() {
		int sum = 0;
		int currCombo = rollCardTotal / 5000 * 5000;
		if (currCombo > rollCardLastCombo) {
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
	 * One gain feeds all three meters at the same time.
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
	 * Returns the first staff whose furniture uid is this piece, whatever the staff's work type.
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
	 * Returns the ID of the first achievement whose UnlockID equals unlockId, or -1 when none
	 * depends on it.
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
		// Remaining whole minutes from the menu's cook time and the sequence start; getMenu must
		// find dishId or this throws.
		long endTime = getMenu(sq.dishId).getCookTimeMM() + sq.startTime;
		int time = (int) ((endTime - totalTime) / 1000L / 60);

		float cost = 1;
		// Less than 5 minutes left, including an already overdue run with negative time, always
		// costs exactly 1 and skips the doubling.
		if (time < 5) {
			return 1;
		} else if (time >= 5) {
			int crystals = 0;
			int moveTime = 0;
			float d = 0;
			// Tier table shared by every speed-up cost below: the tier's base crystals plus one
			// per d minutes past the tier start. Example: 90 minutes gives 7 + (90 - 59) / 15 =
			// 9.07, doubled to 18.13, and the round-up makes it 19.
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

		int multi = 2;
		cost *= multi;

		// Round up: any fractional part adds one before the cast truncates, so 18.13 becomes 19,
		// while an exact 18.0 stays 18.
		if ((cost - (int) cost) > 0) {
			cost += 1;
		}
		if (cost <= 0)
			cost = 1;

		return (int) cost;
	}

	/**
	 * A missing menu or other failure is printed and yields a cost of 0 instead of throwing.
	 */
	public int getImmediatelyCompleteResearchCost(DishUpgradeSequence sq, long systemTime) {
		int cost = 0;

		try {
			Menu m = getMenu(sq.dishId);

			long endTime = sq.startTime + m.getResearchTimeMM();

			cost = getImmediatelyCompleteResearchCost(endTime, systemTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cost;
	}

	/**
	 * Same tiers without a multiplier. Example: 30 minutes gives 1 + (30 - 5) / 10 = 3.5, rounded
	 * up to 4. Unlike the cooking cost, the under-5-minute case still runs the rounding steps,
	 * which keep it at 1.
	 */
	public int getImmediatelyCompleteResearchCost(long endTime, long totalTime) {
		int time = (int) ((endTime - totalTime) / 1000L / 60);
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

	/**
	 * Same tiers with a multiplier of 10. Example: 10 minutes gives 1 + 5 / 10 = 1.5, times 10 is
	 * 15.0, which has no fraction and stays 15.
	 */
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

		int multi = 10;
		cost *= multi;

		if ((cost - (int) cost) > 0) {
			cost += 1;
		}
		if (cost <= 0)
			cost = 1;

		return (int) cost;
	}

	/**
	 * Same tiers with a multiplier of 1.5. Example: 65 minutes gives 7 + 6 / 15 = 7.4, times 1.5
	 * is 11.1, rounded up to 12.
	 */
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

		float multi = 1.5f;
		cost *= multi;

		if ((cost - (int) cost) > 0) {
			cost += 1;
		}
		if (cost <= 0)
			cost = 1;

		return (int) cost;
	}

	/**
	 * Uses the dish count divided by 10 as the minutes for the shared tiers. Example: 600 dishes
	 * is 60 minutes, 7 + 1 / 15 = 7.07, rounded up to 8; fewer than 50 dishes cost 1.
	 */
	public int getImmediatelySellStorageDishesCost(int sum) {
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

	/**
	 * Same tiers with a multiplier of 4. Example: 20 minutes gives 1 + 15 / 10 = 2.5, times 4 is
	 * 10. Any exception yields 0.
	 */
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

	/**
	 * Matches the row with exactly the current restaurant width and depth; when no row matches,
	 * row 0 is used, so the limits below always have a row to read.
	 */
	public Expand_Restaurant.Expand_RestaurantBean getCurrExpandRestaurantBean() {
		Expand_Restaurant.Expand_RestaurantBean bean = null;
		for (int i = 0; i < Expand_Restaurant.datas.size(); i++) {
			Expand_Restaurant.Expand_RestaurantBean b = Expand_Restaurant.datas.get(i);
			if (b.AreaXTileSum == restaurantXTileSum && b.AreaYTileSum == restaurantYTileSum) {
				bean = b;
				break;
			}
		}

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

	/**
	 * The FurnitureLimit row at the expansion count plus the FurnitureLimit of Restaurant row
	 * level - 1. Example: an expansion bonus of 5 and a level limit of 40 give 45.
	 */
	public int getMaxFurnitureSum() {
		int sum = 0;

		sum = FurnitureLimit.datas.get(furnitureExpandSum).AddFurnitureNumber;

		int num = Restaurant.datas.get(getRestaurantLevel() - 1).FurnitureLimit;

		return sum + num;
	}

	/**
	 * Previews the next expansion step; at the last FurnitureLimit row it stays on that row, so it
	 * equals the current maximum.
	 */
	public int getNextMaxFurnitureSum() {
		int sum = 0;
		int p = furnitureExpandSum;
		if (p < FurnitureLimit.datas.size() - 1)
			p++;

		sum = FurnitureLimit.datas.get(p).AddFurnitureNumber;

		int num = Restaurant.datas.get(getRestaurantLevel() - 1).FurnitureLimit;

		return sum + num;
	}

	/**
	 * Same shape as getMaxFurnitureSum, using ItemLimit and the restaurant row's ItemsLimit;
	 * getNextMaxItemSum previews one step further.
	 */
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

	/**
	 * Same shape again, using StaffLimit and the restaurant row's StaffLimit.
	 */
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

	public boolean setVendingSum(int vendingSum) {
		boolean isChanged = false;
		if (this.vendingSum != vendingSum) {
			this.vendingSum = vendingSum;
			isChanged = true;
		}
		return isChanged;
	}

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
		oneTimeRecord.remove(id);
	}


	/**
	 * Only Type 1 definitions can be accepted, and each only once. The definition is read by list
	 * position id, while the new record stores m.Id.
	 */
	public boolean acceptMission(int id, long sysTime) {
		boolean isAccepted = false;

		MissionDef.MissionDefBean m = MissionDef.datas.get(id);
		// Any other type returns false without changes and without refreshing monitors.
		if (m.Type == 1) {
			MissionBean mb = getMission(m.Id);

			if (mb == null) {
				mb = new MissionBean();
				mb.id = m.Id;

				for (int i = 0; i < m.ChildMissionID.size(); i++) {
					mb.childMissionValue.add(0);
					mb.childMissionStatus.add(0);
				}
				mb.setNewOpened(true);
				missions.add(mb);
				isAccepted = true;

			}


		}

		if (isAccepted) {

			// 更新监听
			refreshTotalMonitors(sysTime);
		}
		return isAccepted;
	}

	
	/**
	 * Storage space in use. Types 32, 37, 42 and 43 take none. Types 40, 28, 39, 29, 31 and 38
	 * take their definition's Size per unit, and anything else takes one per unit. Example: 3
	 * potions of Size 2 plus 5 units of another type give 11.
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
	 * A menu id not in the list counts as unlocked.
	 */
	public boolean isMenuUnlocked(int menu_id) {
		Menu menu = getMenu(menu_id);
		return menu != null ? menu.isUnlocked() : true;
	}

	/**
	 * Returns the live set list for a furniture type, or null for other codes; the lists are empty
	 * until preLoad or addStorageFurnitures has grouped the furniture.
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
	 * Counts furniture ids that still report available pieces, across every type except shelves
	 * (17) and month cards (18). Floors and walls with id 0 are not counted.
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
	 * The new entry's layer is one above the highest layer this staff already has, so the first
	 * snapshot gets layer 1.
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
	 * Returns a new list of this staff's snapshots sorted by layer, lowest first, by exchange
	 * sort.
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
	 * Largest collected id below id, or null when none; getNextCollection mirrors this with the
	 * smallest id above.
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
	 * Removes only the first snapshot with the same staff id and name.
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
	 * Upgrade success chance. An unstudied menu gives 1. Otherwise it is 0.2 times exp over the
	 * current star's StarEXP, plus 0.2 times cook over getPropLimit(110), plus 0.02 times (quality
	 * + 1 + star), plus 0.01 times the ingredient bonus, all divided by the cube root of the star.
	 * Example: 0.5, 0.4, 5 and no ingredients at star 2 give 0.28 / 1.26, about 0.22.
	 */
	public static float getDishUpgradeProb(Menu menu, UserStaff staff,
			ArrayList<StorageItem> auxiMaterials) {
		MenuDef.MenuDefBean def = MenuDef.datas.get(menu.id);
		
		float prob = 0;
		float S1 = 1;
		if(!menu.isStudied()) {
			prob = S1;
		}else {
			// Menu 0 at star 1 or below is always certain.
			if (menu.id == 0 && menu.getStar() <= 1) {
				prob = 1;
			}else {
				float dishS2 = ((menu.exp + 0.0f) / def.StarEXP[menu.getStar() - 1]); 
				float staffS3 = ((staff.getCook() + 0.0f) / UserStaff.getPropLimit(110));
				float staffS4 = (staff.getQuality() + 1 + staff.getStar());
				
				float dishS5 = 0f;
				// Ingredient bonus per auxiliary id: a base of the menu's AuxiMaterialEffect for
				// that id plus Quality squared, and n copies count as n / sqrt(n), that is sqrt(n)
				// times the base. Example: a base of 3 with 4 copies adds 4 * 3 / 2 = 6.
				float[] auxiQulityList = new float[M_AuxiIngreDef.datas.size()];
				float[] auxiQuliytSum = new float[M_AuxiIngreDef.datas.size()];
				for(int i = 0; i<auxiMaterials.size(); i++) {
					StorageItem item = auxiMaterials.get(i);
					ItemDefBean auxiDef = M_AuxiIngreDef.datas.get(item.id); 
					if(auxiQulityList[auxiDef.Id]==0) {
						auxiQulityList[auxiDef.Id] = def.AuxiMaterialEffect[item.id] + auxiDef.Quality * auxiDef.Quality;
					}
					auxiQuliytSum[auxiDef.Id] += 1;
				}
				for(int i = 0; i<auxiQulityList.length; i++) {
					if(auxiQulityList[i]!=0) {
						auxiQulityList[i] = (float) ((auxiQuliytSum[i] * auxiQulityList[i]) / Math.sqrt(auxiQuliytSum[i]));
						dishS5 += auxiQulityList[i];
					}
				}
				prob = dishS2*0.2f + staffS3*0.2f + staffS4*0.02f + dishS5*0.01f;
				prob /= Math.pow(menu.getStar(), 0.33333f);
			}
		}
		return prob;
	}

	
	/**
	 * Counts entries of the type, not units: 5 units of one potion count as 1.
	 */
	public int getItemTypeSum(int type) {
		int sum = 0;
		for(int i = 0; i < storageItemList.size();i++){
			StorageItem item = storageItemList.get(i);
			if(item.type == type){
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
	 * First placed kitchen (type 8, useType 1) that no staff with work type 1 or 5 is bound to;
	 * kitchens bound to staff of other work types still count as free.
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
	 * Same test as above, but staff listed in exceptStaffUids are ignored, so their kitchens count
	 * as free; returns every free kitchen rather than the first.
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

	public boolean isLevelRewardGetted(int id) {
		return levelRewardGetted.length > id ? levelRewardGetted[id] : true;
	}

	public void setLevelRewardGetted(int id) {
		levelRewardGetted[id] = true;
	}

	public void addWish(WishBean wish) {
		myWish.add(wish);
	}

	/**
	 * Removes only the first wish whose item matches through sameAs.
	 */
	public void removeMyWish(RewardBean rb) {
		for (int i = 0; i < myWish.size(); i++) {
			if (myWish.get(i).item.sameAs(rb)) {
				myWish.remove(i);
				break;
			}
		}
	}

	/**
	 * Joins each wish's code with '|'; setWishes(String) reads entries split on '|' or spaces.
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

	public void setWishes(ArrayList<WishBean> wishes) {
		myWish = wishes;
	}

	/**
	 * Each entry is type_id_sum with an optional fourth field for send. "42_1_5_0|21_3_2" gives
	 * two wishes, the first with send false and the second left at WishBean's default. An empty
	 * string clears the list. A malformed entry throws while parsing, leaving myWish unchanged.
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
	 * After parsing, each chosen part (hair 46, color 48, face 47, dress 33, facewear 35, headwear
	 * 34) is checked for ownership, and any part not owned is added with a fresh uid. Each
	 * addition advances the uid counter.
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
	 * An existing partner moves to the front through chatToTop; a new one is inserted at the
	 * front, and the oldest entries beyond 25 are dropped.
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
	 * Returns one entry per day from fromDay to toDay inclusive. Days with no stored revenue get
	 * an empty Revenue that is also appended to revenueRec, so the call changes saved data.
	 * Example: days 10 to 12 with only day 11 stored adds entries for 10 and 12.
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
	 * The result depends only on whether adsFinishTime is after currTime, but the AdsDef lookup
	 * must still succeed for currAdsId and currAdsLevel.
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
	 * Dress, face and head lookups check costume types 33, 35 and 34 and return the first worn by
	 * this staff uid.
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
	 * Replaces only when an order exists for the place; the new order goes to the end of the list.
	 * With no existing order, nothing is added.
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
	 * Removes every order at the same place, stepping the index back after each removal, then
	 * appends the new one.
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

	public TakeoutOrderVehicle getVehicle(long vehicleUid) {
		for (int i = 0; i < vehicles.size(); i++) {
			if (vehicles.get(i).uid == vehicleUid) {
				return vehicles.get(i);
			}
		}
		return null;
	}

	public TakeoutOrderVehicle getVehicleByPlace(int placeId) {
		for (int i = 0; i < vehicles.size(); i++) {
			if (vehicles.get(i).placeId == placeId) {
				return vehicles.get(i);
			}
		}
		return null;
	}

	/**
	 * A vehicle is available when it has a place (placeId not -1), status 0, and its availableTime
	 * has been reached.
	 */
	public ArrayList<TakeoutOrderVehicle> getAvailableVehicles(long currTime) {
		ArrayList<TakeoutOrderVehicle> temp = new ArrayList<TakeoutOrderVehicle>();
		for (int i = 0; i < vehicles.size(); i++) {
			TakeoutOrderVehicle v = vehicles.get(i);
			if (v.placeId != -1 && v.status == 0 && currTime >= v.availableTime)
				temp.add(v);
		}
		return temp;
	}

	/**
	 * For a dish (type 21) the price is finalSum times the dish's first Price entry, times 5 for a
	 * higher order; for a main ingredient (type 42) it is finalSum times Price. Coins are 80
	 * percent of that. Exp is price times 0.5 for dishes or 0.2 for ingredients, times level times
	 * 0.1. Example: 4 dishes at 50 and level 10 give 200, so 160 coins and 100 exp.
	 */
	public ArrayList<RewardBean> getOrderItemReward(RewardBean item, boolean fromServer, boolean myself, boolean isHigherOrder) {
		ArrayList<RewardBean> temp = new ArrayList<RewardBean>();
		int totalPrice = 0;
		if (item.type == 21) {
			MenuDef.MenuDefBean menu = MenuDef.datas.get(item.id);
			totalPrice = item.finalSum * menu.Price[0];
			if (isHigherOrder)
				totalPrice *= 5;
			RewardBean coins = new RewardBean(1, -1, (int) (totalPrice * 0.8f));
			temp.add(coins);
			int totalExp = (int) (totalPrice * 0.5f * getRestaurantLevel() * 0.1f);
			RewardBean exp = new RewardBean(22, -1, totalExp);
			temp.add(exp);
		} else if(item.type == 42){
			ItemDefBean def = M_MainIngreDef.datas.get(item.id);
			totalPrice = item.finalSum * def.Price;
			RewardBean coins = new RewardBean(1, -1, (int) (totalPrice * 0.8f));
			temp.add(coins);
			RewardBean exp = new RewardBean(22, -1, (int) (totalPrice * 0.2f * getRestaurantLevel() * 0.1f));
			temp.add(exp);
		}
		if (!myself && fromServer) {
			// For any positive price the threshold is just above 1.1, so a coupon is added
			// whenever getRandomFloat returns less than that; with a zero price the threshold is
			// 0.1. The coupon is card item 1 two times in three, otherwise card item 2.
			if (Tool.getRandomFloat() < (totalPrice / (totalPrice + 0.0001f)) + 0.1f) {// 随机券
				if (Tool.getRandomFloat() < 0.66667f) {
					RewardBean coupon = new RewardBean(28, 1, 1);
					temp.add(coupon);
				} else {
					RewardBean coupon = new RewardBean(28, 2, 1);
					temp.add(coupon);
				}
			}
		}
		return temp;
	}

	/**
	 * Merges by place id: a new place appends the incoming order, and a known place copies the
	 * incoming fields into the local order, keeping its identity.
	 */
	public void setTakeoutOrders(ArrayList<TakeoutOrderBean> orders) {
		for (int i = 0; i < orders.size(); i++) {
			TakeoutOrderBean order = orders.get(i);
			TakeoutOrderBean local = getTakeoutOrdersByPlaceId(order.place_id);
			if (local == null) {
				this.orders.add(order);
			} else {
				local.copyFrom(order);
			}
		}
	}

	/**
	 * Zero below restaurant level 15. From level 15 it is one order per found special customer,
	 * excluding ids 86 to 89, capped at 6.
	 */
	public int getMaxTakeoutOrderSum() {
		if (getRestaurantLevel() >= 15) {
			int min = 0;
			for (int i = 0; i < foundSpCustomers.size(); i++) {
				SpCustomerRecord temp = foundSpCustomers.get(i);
				if (temp.customerId == 86 || temp.customerId == 87 || temp.customerId == 88 || temp.customerId == 89) {
					continue;
				}
				min++;
			}
			return Math.min(min, 6);
		}
		return 0;
	}

	/** 系统开放市场摊位的个数 **/
	public int getmaxGoodsPublishSum() {
		int maxGoodsPublishSum = 0;
		for (int i = 0; i < availablePlace.length; i++) {
			if (availablePlace[i]) {
				maxGoodsPublishSum++;
			}
		}
		return maxGoodsPublishSum;
	}

	/** 已经赠送 **/
	public void setWishSend(WishBean wb) {
		// Matches with equals, unlike removeMyWish's sameAs, and marks every matching wish, not
		// just the first.
		for (int i = 0; i < myWish.size(); i++) {
			WishBean wish = myWish.get(i);
			if (wish.item.equals(wb.item))
				wish.send = true;
		}
	}

	public TakeoutOrderBean getTakeoutOrdersByStaffUId(long staff_uid) {
		for (int i = 0; i < orders.size(); i++) {
			TakeoutOrderBean bean = orders.get(i);
			if (bean.staff_uid == staff_uid)
				return bean;
		}
		return null;
	}

	/** 按餐厅等级开放市场摊位，前两个始终可用 **/
	public void updateMarketPosition() {
		availablePlace[0] = true;
		availablePlace[1] = true;
		// Stall i opens once the level reaches Statics.unlockMarketLevel[i]; slots are never
		// closed here, so opened stalls stay open.
		for (int i = 0; i < Statics.unlockMarketLevel.length; i++) {
			if (getRestaurantLevel() >= Statics.unlockMarketLevel[i]) {
				availablePlace[i] = true;
			}
		}
	}

	public void setRevenueRec(RevenueRecBean rec) {
		revenueRec = rec;
	}

	public GoodsBean getSystemGoods(long goodsUid) {
		for (int i = 0; i < systemMarket.size(); i++) {
			if (systemMarket.get(i).uid == goodsUid)
				return systemMarket.get(i);
		}
		return null;
	}

	public void setMyMarketGoods(ArrayList<GoodsBean> goods) {
		this.goods = goods;
	}

	public ArrayList<GoodsBean> getMyMarketGoods() {
		return this.goods;
	}

	/** 将对应的市场货物在用户数据中删除 **/
	public void removeMyMarketGoods(GoodsBean bean) {
		for (int i = 0; i < goods.size(); i++) {
			if (goods.get(i).uid == bean.uid) {
				goods.remove(i);
				break;
			}
		}
	}

	// ==========================
	// ==== 超市储仓信息
	public void addToMarketStorage(StorageDish item) {
		// Adds to the first entry with the same dish id; otherwise the passed object itself is
		// stored, so later changes to it reach the storage.
		for (int i = 0; i < marketDishStorage.size(); i++) {
			StorageDish temp = marketDishStorage.get(i);
			if (temp.id == item.id) {
				temp.add(item.getSum());
				return;
			}
		}
		marketDishStorage.add(item);
	}

	/**
	 * Takes only from the first entry with this dish id and returns what could not be taken.
	 * Example: with 3 held, a request of 5 removes the entry and returns 2, a request of 3 removes
	 * it and returns 0, and a request of 2 leaves 1.
	 */
	public int subMarketItems(int dishId, int subSum) {
		for (int i = 0; i < marketDishStorage.size(); i++) {
			StorageDish temp = marketDishStorage.get(i);
			if (temp.id == dishId) {
				int sum = temp.getSum();
				if (sum > subSum) {
					temp.sub(subSum);
					subSum = 0;
				} else if (sum == subSum) {
					marketDishStorage.remove(i);
					subSum = 0;
				} else {
					marketDishStorage.remove(i);
					subSum -= temp.getSum();
					temp.setSum(0);
				}
				break;
			}
		}
		return subSum;
	}

	/** 将对应的储仓货物在用户数据中删除 **/
	public void removeMyStorageGoods(StorageDish dish) {
		for (int i = 0; i < marketDishStorage.size(); i++) {
			StorageDish temp = marketDishStorage.get(i);
			if (temp.uid == dish.uid) {
				marketDishStorage.remove(i);
				break;
			}
		}
	}

	// ========================
	/** 返回超市储仓目前的格子数量 **/
	public int getMarketStorageLimit() {
		// Slot capacity is a base of 10 plus the row for the current expansion count.
		MarketStorageLimit.MarketStorageLimitBean limit = MarketStorageLimit.datas.get(marketStorageExpandSum);
		return limit.AddStorageNumber + 10;
	}

	/**
	 * Total units of one dish across all entries, unlike the no-argument overload, which counts
	 * slots.
	 */
	public int getMarketStorageSum(int id) {
		int sum = 0;
		for (int i = 0; i < marketDishStorage.size(); i++) {
			StorageDish dish = marketDishStorage.get(i);
			if (dish.id == id) {
				sum += dish.getSum();
			}
		}
		return sum;
	}

	public void setMarketStorageExpandId(int meExpandId) {
		this.marketStorageExpandSum = meExpandId;
	}

	/** 获取超市储仓占用格子数目，即储仓中的菜品条目数+仓库中的食材种类数目 */
	public int getMarketStorageSum() {
		int sum = marketDishStorage.size();
		for (int i = 0; i < storageItemList.size(); i++) {
			StorageItem item = storageItemList.get(i);
			if (item.type == 42) {
				sum += 1;
			}
		}
		return sum;
	}

	public boolean packageGetted(int index) {
		return bonusPackage[index];
	}

	/** 上次用户离开游戏的时间 **/
	public long getLastActiveTime() {
		return lastActiveTime;
	}

	/** {@link #getLastActiveTime()} **/
	public void setLastActiveTime(long lastActiveTime) {
		this.lastActiveTime = lastActiveTime;
	}

	public StorageCostume getManagerDress(int type, int id) {
		for (int i = 0; i < managerDress.size(); i++) {
			StorageCostume dress = managerDress.get(i);
			if (dress.type == type && dress.id == id)
				return dress;
		}
		return null;
	}

	public void setBeatTime(long time) {
		beatTime = time;
	}

	public long getBeatTime() {
		return beatTime;
	}

	
	public void setUserLog(UserLogBean userLog) {
		this.userLog = userLog;
	}

	public UserLogBean getUserLog() {
		return userLog;
	}

	/**
	 * <li>0 - 当前钻石</li>
	 * <li>1 - 当前金币</li>
	 * <li>2 - 当前员工数</li>
	 * <li>3 - 当前食材</li>
	 * <li>4 - 当前鲜花</li>
	 * <li>5 - 当前特殊道具</li>
	 * <li>6 - 当前贡献度</li>
	 * <li>7 - 不记录 </li>
	 * <li>8 - 记录 </li>
	 * <li>9 - Debug </li>
	 * <li>11 - 当前肥料、水量与种子 </li>
	 */
	public void addUserLog(String log, int type) {
		// Each branch appends a snapshot that matches its category: crystals split into reward and
		// bought, coins, staff count, flowers, contribution, or fertilizer, water and seeds.
		if (type == 0) {
			userLog.addLog(getUserId(), type, log + "\t\t\t当前钻石(总" + getTotalCrystals() + ")=" + getRewardCrystals() + "[奖励]+" + getBoughtCrystals() + "[购买]");
		} else if (type == 1) {
			userLog.addLog(getUserId(), type, log + "\t\t\t当前金币=" + getCoins());
		} else if (type == 2) {
			userLog.addLog(getUserId(), type, log + "\t\t\t总员工数=" + staffList.size());
		} else if (type == 4) {
			userLog.addLog(getUserId(), type, log + "\t\t\t鲜花=总" + userData.flower.getValue() + "/周" + userData.flower_week);
		} else if (type == 3) {
			// Lists main ingredients 0 to 4 with their names from M_MainIngreDef, so at least five
			// definitions must be loaded.
			userLog.addLog(getUserId(), type, log + "\t\t\t食材总数=" + getMainIngredientSum(0) + M_MainIngreDef.datas.get(0).Name[0] + "/" + getMainIngredientSum(1) + M_MainIngreDef.datas.get(1).Name[0] + "/" + getMainIngredientSum(2) + M_MainIngreDef.datas.get(2).Name[0] + "/" + getMainIngredientSum(3) + M_MainIngreDef.datas.get(3).Name[0] + "/" + getMainIngredientSum(4) + M_MainIngreDef.datas.get(4).Name[0]);
		} else if (type == 5) {
			userLog.addLog(getUserId(), type, log + "\t\t\t特殊道具记录");
		} else if (type == 6) {
			userLog.addLog(getUserId(), type, log + "\t\t\t当前贡献=" + userData.contribution + "总=" + userData.contri_max + "周=" + userData.contri_week);
		} else if (type == 7) {
			// 不记录
		} else if (type == 8) {
			userLog.addLog(getUserId(), type, log);
		} else if (type == 9) {
			userLog.addLog(getUserId(), type, "[Debug]sid=" + userData.userStatus.online_status + " " + log);
		} else if (type == 11) {
			userLog.addLog(getUserId(), type, log + "\t\t\t当前肥料=" + getItemSum(38, 18) + "\t当前剩余水量=" + userData.userStatus.daily_water_sum +"\t当前种子数量="+getSeedSum());
		} else {
			userLog.addLog(getUserId(), type, log);
		}
	}

	public void addErrorLog(String log) {
		userLog.addLog(getUserId(), 8, "[错误]" + log);
	}

	public int getMainIngredientSum(int id) {
		for (int i = 0; i < storageItemList.size(); i++) {
			StorageItem item = storageItemList.get(i);
			if (item.type == 42 && item.id == id) {
				return item.sum;
			}
		}
		return 0;
	}

	
	
	/**
	 * 综合评分
	 **/
	public int getCafeRateLevel() {
		// Averages the three part scores, each already capped at 100, and maps the average to a
		// rate level one below the first RestaurantRate row whose MinLimit is above it. Example:
		// limits 0, 20, 40 and 60 with an average of 45 give level 2. Past the table it returns
		// the fixed value 6, while the per-part methods below return size - 1.
		int myDishScore = getDishScore();
		int myStaffScore = getStaffScore();
		int myCafeScore = getFurnitureScore();

		int totalScore = (myDishScore + myStaffScore + myCafeScore) / 3;
		if (totalScore > 100) {
			totalScore = 100;
		}
		/** 打开该开关则按领奖顺序限制评级 **/
		boolean limitByReward = false;
		if (limitByReward) {
			// 序列限制领奖励
			int nextRewardLevel = 0;
			for (int i = 0; i < rateReward.length; i++) {
				if (rateReward[i] == false) {
					nextRewardLevel = i;
					break;
				}
			}
			for (int i = 0; i < RestaurantRate.datas.size(); i++) {
				if (i >= nextRewardLevel + 1) {
					break;
				}
				if (totalScore < RestaurantRate.datas.get(i).MinLimit) {
					return i - 1;
				}
			}
			return 6;// 序列限制领奖励
		} else {
			// 随意领取,不限制奖励序列
			for (int i = 0; i < RestaurantRate.datas.size(); i++) {
				if (totalScore < RestaurantRate.datas.get(i).MinLimit) {
					return i - 1;
				}
			}
			return 6;
		}
	}

	/** 综合分数 **/
	public int getCafeTotalScore() {
		int myDishScore = getDishScore();
		int myStaffScore = getStaffScore();
		int myCafeScore = getFurnitureScore();

		int totalScore = (myDishScore + myStaffScore + myCafeScore) / 3;
		if (totalScore > 100) {
			totalScore = 100;
		}
		return totalScore;
	}

	/** 装潢 **/
	public int getCafeFurnitureRateLevel() {
		// Same lookup as getCafeRateLevel but for one part; a score below row 0's MinLimit yields
		// -1.
		int totalScore = getFurnitureScore();
		if (totalScore > 100) {
			totalScore = 100;
		}
		for (int i = 0; i < RestaurantRate.datas.size(); i++) {
			if (totalScore < RestaurantRate.datas.get(i).MinLimit) {
				return i - 1;
			}
		}
		return RestaurantRate.datas.size() - 1;
	}

	/** 员工 **/
	public int getStaffRateLevel() {
		int totalScore = getStaffScore();
		if (totalScore > 100) {
			totalScore = 100;
		}
		for (int i = 0; i < RestaurantRate.datas.size(); i++) {
			if (totalScore < RestaurantRate.datas.get(i).MinLimit) {
				return i - 1;
			}
		}
		return RestaurantRate.datas.size() - 1;
	}

	/** 菜品(单独) **/
	public int getDishRateLevel() {
		int totalScore = getDishScore();
		if (totalScore > 100) {
			totalScore = 100;
		}
		for (int i = 0; i < RestaurantRate.datas.size(); i++) {
			if (totalScore < RestaurantRate.datas.get(i).MinLimit) {
				return i - 1;
			}
		}
		return RestaurantRate.datas.size() - 1;
	}

	public int getUnlockedMenuSum() {
		int sum = 0;
		for (int i = 0; i < menuList.size(); i++) {
			Menu menu = menuList.get(i);
			if (menu.isUnlocked()) {
				sum++;
			}
		}
		return sum;
	}

	/**
	 * <li>type = 6 桌子</li>
	 * <li>type = 7 椅子</li>
	 * <li>type = 8 厨具</li>
	 * <li>type = 9 容器</li>
	 * <li>type = 10 自动贩卖机</li>
	 * <li>type = 11 地板</li>
	 * <li>type = 12 墙壁</li>
	 * <li>type = 13 摆设</li>
	 * <li>type = 14 挂画</li>
	 * <li>type = 15 店内景观</li>
	 * <li>type = 16 店外景观</li>
	 * <li>type = 17 货架</li>
	 * <li>type = 18 月卡特殊家具</li>
	 **/
	public static ArrayList<FurnitureDefBean> getFurnitureDefList(int type) {
		ArrayList<FurnitureDefBean> datas;
		// Type codes follow the list in the doc comment above; an unknown code prints a message
		// and returns null.
		switch (type) {
		case 6:
			datas = F_TableDef.datas;
			break;
		case 7:
			datas = F_ChairDef.datas;
			break;
		case 8:
			datas = F_KitchenDef.datas;
			break;
		case 9:
			datas = F_ContainerDef.datas;
			break;
		case 10:
			datas = F_VendingDef.datas;
			break;
		case 11:
			datas = F_FloorDef.datas;
			break;
		case 12:
			datas = F_WallDef.datas;
			break;
		case 13:
			datas = F_DecoDef.datas;
			break;
		case 14:
			datas = F_WallDecoDef.datas;
			break;
		case 15:
			datas = R_IndoorDef.datas;
			break;
		case 16:
			datas = R_OutdoorDef.datas;
			break;
		case 17:
			datas = F_ShelfDef.datas;
			break;
		case 18:
			datas = P_MonthCardDef.datas;
			break;
		default:
			System.out.println("GameData错误的类型：" + type);
			datas = null;
			break;
		}
		return datas;
	}

	/**
	 * Matches the definition's Id field rather than its position; returns null for an unknown type
	 * or an id that is not present.
	 */
	public static FurnitureDefBean getFurnitureDef(int type, int id) {
		ArrayList<FurnitureDefBean> list = getFurnitureDefList(type);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				FurnitureDefBean f = list.get(i);
				if (f.Id == id)
					return f;
			}
		}
		return null;
	}

	/**
	 * type = 33 衣服<br>
	 * type = 34 头饰<br>
	 * type = 35 面饰
	 */
	public static ArrayList<DressDefBean> getCostomeDefList(int type) {
		// Costume types 33, 35 and 34 map to dress, facewear and headwear definitions; other types
		// give null.
		if (type == 33) {
			return C_DressDef.datas;
		} else if (type == 35) {
			return C_FacewearDef.datas;
		} else if (type == 34) {
			return C_HeadwearDef.datas;
		}
		return null;
	}

	/**
	 * Indexes by list position: an unknown type gives null, and an id beyond the list throws.
	 */
	public static DressDefBean getCostumeDef(int type, int id) {
		if (type == 33) {
			return C_DressDef.datas.get(id);
		} else if (type == 35) {
			return C_FacewearDef.datas.get(id);
		} else if (type == 34) {
			return C_HeadwearDef.datas.get(id);
		}
		return null;
	}

	
	/**
	 * Raw score is 10 per unlocked menu plus star squared for each. The result is round(raw^0.25 *
	 * 15.5), capped at 100. Example: 20 unlocked 3-star menus give 200 + 180 = 380, fourth root
	 * about 4.415, times 15.5 about 68.4, so 68. A raw score of about 1733 or more reaches the
	 * cap.
	 */
	public int getDishScore() {
		int unlockMenu = getUnlockedMenuSum();
		
		int dishScore = 0;
		for(int i = 0; i < menuList.size(); i++) {
			Menu menu = menuList.get(i);
			if(menu.isUnlocked()) {
				dishScore += menu.star * menu.star;
			}
		}
		int totalScore = unlockMenu * 10 + dishScore;
		
		double realScore = Math.pow(totalScore, 0.25) * 15.5f;
		totalScore = (int)Math.round(realScore);
		totalScore = Math.min(totalScore, 100);
		return totalScore;
	}

	
	/**
	 * Adds bought expansion prices to the value of furniture not in storage (Price / 1000 for
	 * currency 1, Price for currency 2), then returns round(total^0.25 * 5), capped at 100. A
	 * total of 10000 gives 10 * 5 = 50.
	 */
	public int getFurnitureScore() {
		int furnitureScore = 0;
		int expandScore = 0;
		// number of expansion steps not yet bought, counted from the 14x14 maximum
		int sum = (14 - restaurantXTileSum + (14 - restaurantYTileSum))*2;
		// Example: a 9x8 restaurant misses (5 + 6) * 2 = 22 steps, so every Expand_Restaurant row
		// except the last 22 counts as bought.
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
		double realScore = Math.pow(totalScore, 0.25) * 5;
		totalScore = (int)Math.round(realScore);
		totalScore = Math.min(totalScore, 100);
		return totalScore;
	}

	
	/**
	 * Staff part of the cafe rating. For each staff, base = star weight * (quality + 1 + hearts) +
	 * level * 5, and the score is base * 10 + propLimit * 10 + (the three stats minus the highest)
	 * * 5, plus 3500 for a special avatar. The 20 best staff and the worn costumes among the 20
	 * priciest are summed, and round(total^0.25 * 3.5) is capped at 100.
	 */
	public int getStaffScore() {
		int totalStaffScore = 0;
		int totalDressScore = 0;
		
		// Sorts a copy, so staffList keeps its order, but setStaffScore below still writes into
		// the shared UserStaff objects.
		ArrayList<UserStaff> staffList = new ArrayList<>();
		for(int i = 0; i < this.staffList.size(); i++) {
			staffList.add(this.staffList.get(i));
		}
		for(int i = 0; i < staffList.size(); i++) {
			UserStaff staff = staffList.get(i);
			int topAttr = Math.max( Math.max(staff.getSpeed(), staff.getCook()) , staff.getCharm());
			// Example: a 3-star (weight 30) at quality 1, no hearts and level 20 has base 30 * 2 +
			// 100 = 160. With a prop limit of 100 and stats 50, 40 and 30, the score is 1600 +
			// 1000 + (120 - 50) * 5 = 2950.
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
		
		// Recomputes each score with the same formula as above instead of reading it back, so the
		// totals match the stored scores.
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
		
		// The fourth root compresses large totals: 10000 gives 10 * 3.5 = 35, and the cap of 100
		// is reached at about 666,000.
		double realScore = Math.pow(totalStaffScore + totalDressScore, 0.25) * 3.5f;
		int totalScore = (int)Math.round(realScore);
		totalScore = Math.min(totalScore, 100);
		return totalScore;
	}

	
	/**
	 * The raw total that getFurnitureScore compresses, returned without the fourth root or the
	 * cap; getStaffScoreReal and getDishScoreReal do the same for their parts.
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
	 * Rank 0 is the staff with the most favour points; returns null when rank is not below the
	 * staff count.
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
				if(staff1.getFavorabilityPoint() < staff2.getFavorabilityPoint()) {
					staffs.set(i, staff2);
					staffs.set(j, staff1);
				}
			}
		}
		return staffs.size() > rank ? staffs.get(rank) : null;
	}

	
	/**
	 * Prefers an unlocked menu, then a higher star, then a higher price at the menu's star index;
	 * ties keep the earlier menu. If none are unlocked it returns the first menu, and an empty
	 * list gives null.
	 */
	public Menu getBestMenu() {
		Menu menu = null;
		for(int i = 0; i < menuList.size(); i++) {
			Menu temp = menuList.get(i);
			if(menu == null || (!menu.isUnlocked() && temp.isUnlocked())) {
				menu = temp;
			} else {
				if(!temp.isUnlocked()) {
					continue;
				}
				if(menu.star < temp.star) {
					menu = temp;
				} else if(menu.star == temp.star) {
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
		this.rateReward[rateLevel] = true;
	}

	
	public void setLastRateCafeTime(long time) {
		this.lastRateCafeTime = time;
	}

	public void setBlockInfo(UserBlockStatusBean blockBean) {
		if(blockBean != null) {
			this.blockBean = blockBean;
		}
	}

	
	public UserBlockStatusBean getBlockInfo() {
		return blockBean;
	}

	/**
	 * Time of the last recorded use of this furniture uid, or 0 when it has never been used.
	 */
	public long getLastUseTime(long uid) {
		for(int i = 0; i < furnitureCds.size(); i++) {
			FurnitureCDBean cd = furnitureCds.get(i);
			if(cd.uid == uid) {
				return cd.time;
			}
		}
		return 0;
	}

	/**
	 * Creates or updates the cooldown record for the uid without checking the cooldown.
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

	/**
	 * Types 1 and 4 get a record whenever it is missing. Other types get one only while currDate
	 * lies strictly between StartTime and EndTime, and ended activities are left untouched. Every
	 * existing record that is visited is trimmed or padded to the current ChildID count.
	 */
	public void checkActivity(Date currDate) {
		for(int i = 0; i < ActivityMainDef.datas.size(); i++) {
			ActivityMainDef.ActivityMainDefBean def = ActivityMainDef.datas.get(i);
			getActivity(def.ID);
			if(def.ActivityType == 4 || def.ActivityType == 1) {
				ActivityBean actBean = getActivity(def.ID);
				if(actBean == null) {
					actBean = new ActivityBean();
					actBean.id = def.ID;
					actBean.startTime = ServerTool.getCurrTimeMM();
					// The player's window starts now and lasts as long as the defined one: a
					// defined two-week span ends fourteen days after creation.
					actBean.endTime = actBean.startTime + (def.EndTime.getTime() - def.StartTime.getTime());
					
					for(int j = 0; j < def.ChildID.size(); j++) {
						actBean.childIdStatus.add(0);
					}
					for(int j = 0; j < def.ChildID.size(); j++) {
						actBean.childValue.add(0);
					}
					
					addActivity(actBean);
				} else{
					// Trimming happens before padding, so a shortened ChildID list drops trailing
					// children and a longer one gains status 0 with actBean.value as the starting
					// value.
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
					// Before an activity starts, an existing record is only resized; no new record
					// is created.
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

	/**
	 * Usable when no cooldown record exists yet. Otherwise the recorded time plus the definition's
	 * CD in seconds must have passed. Example: used at t with CD 3600, it is usable again from t +
	 * 3,600,000 ms. A missing definition blocks use once a record exists.
	 */
	public boolean couldUseFurniture(StorageFurniture furniture, UserStaff staff, long serverTimeMM) {
		boolean couldUse = false;
		boolean recExists = false;
		for(int i = 0; i < furnitureCds.size(); i++) {
			FurnitureCDBean bean = furnitureCds.get(i);
			if(bean.uid == furniture.uid) {
				recExists = true;
				FurnitureDefBean def = getFurnitureDef(furniture.type, furniture.id);
				// CD is in seconds, times in milliseconds
				if(def != null && bean.time + def.CD*1000 <= serverTimeMM) {
					couldUse = true;
					break;
				}
			}
		}
		if(!recExists) {
			couldUse = true;
		}
		return couldUse;
	}

	
	/**
	 * Same cooldown test as couldUseFurniture, except that fromClient skips the time check when a
	 * definition exists. The first use creates a record and always succeeds.
	 */
	public boolean useFurniture(StorageFurniture furniture, UserStaff staff, long serverTimeMM, boolean fromClient) {
		boolean couldUse = false;
		boolean recExists = false;
		for(int i = 0; i < furnitureCds.size(); i++) {
			FurnitureCDBean bean = furnitureCds.get(i);
			if(bean.uid == furniture.uid) {
				recExists = true;
				FurnitureDefBean def = getFurnitureDef(furniture.type, furniture.id);
				if(def != null && (bean.time + def.CD*1000 <= serverTimeMM || fromClient)) {
					bean.time = serverTimeMM;
					couldUse = true;
					break;
				}
			}
		}
		if(!recExists) {
			FurnitureCDBean cd = new FurnitureCDBean();
			cd.uid = furniture.uid;
			cd.time = serverTimeMM;
			furnitureCds.add(cd);
			couldUse = true;
		}
		// On success the definition's effect goes to the staff: EffectType 1 adds energy and
		// EffectType 2 adds favour points, each by EffectSum. The definition must exist here, even
		// for a first use.
		if(couldUse) {
			FurnitureDefBean def = getFurnitureDef(furniture.type, furniture.id);
			if(def.EffectType == 1) {
				staff.addEnergy(def.EffectSum);
			} else if(def.EffectType == 2) {
				staff.addFavorabilityPoint(def.EffectSum);
			}
		}
		return couldUse;
	}

	/**
	 * Returns only customer ids 86 to 89, the four that getUnlockedSpCustomers leaves out.
	 */
	public ArrayList<SpCustomerRecord> getUnlockedSpecialCustomers() {
		ArrayList<SpCustomerRecord> rec = new ArrayList<>();
		for(int i = 0; i < foundSpCustomers.size(); i++) {
			SpCustomerRecord temp = foundSpCustomers.get(i);
			if(temp.customerId == 86 || temp.customerId == 87 || temp.customerId == 88 || temp.customerId == 89) {
				rec.add(temp);
			}
		}
		return rec;
	}

	/**
	 * Updates the existing record for the same customer through loadFrom, or appends the given
	 * record when none exists.
	 */
	public void addSpCustomerRec(SpCustomerRecord rec) {
		for(int i = 0; i < foundSpCustomers.size(); i++) {
			SpCustomerRecord temp = foundSpCustomers.get(i);
			if(temp.customerId == rec.customerId) {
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
	 * Always appends a fresh record, even if one with this id already exists.
	 */
	public ExchangeRecBean addExchangeRecord(int exchangeId) {
		ExchangeRecBean rec = new ExchangeRecBean();
		rec.id = exchangeId;
		exchangeRec.add(rec);
		return rec;
	}

	/**
	 * 5 crystals plus 5 per crystal refresh already used today, capped at 50: 0 refreshes cost 5,
	 * 3 cost 20, and 9 or more cost 50.
	 */
	public int getRefreshTakeoutCost() {
		return Math.min(50, dailyCrystalRefreshOrderTime * 5 + 5);
	}

    // Drops saved entries whose ids no longer exist in the loaded definitions.
    public void trim() {
        int i;
        // Each list is walked from the last index down, so a removal never shifts an unchecked
        // entry. Ids are compared with the size of the matching definition list, which treats
        // definitions as indexed by position.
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
        // Only costume types 33, 34 and 35 are checked; any other type is kept.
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
        // Manager parts also cover face shape (47), hair shape (46) and hair color (48), each
        // against its own definition list.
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
            // Written as the inverse of the earlier checks: a type 48 entry is removed only when
            // its id is past C_HairColorDef.
            if (c.type != 48 || c.id < C_HairColorDef.datas.size()) continue;
            this.managerDress.remove(i);
        }
        // Each furniture type is checked against its own definition list; these are the same codes
        // preLoad later validates with getFurnitureDef.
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
        // Only the listed item types are checked; entries of any other type stay. remove(t) drops
        // the object by equality rather than by index.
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
            if (t.id < GiftDef.datas.size()) continue;
            this.gifts.remove(t);
        }
    }

    /**
     * Steps bought beyond the 7x7 start; a 9x8 restaurant gives 3.
     */
    public int getExpandTimes() {
        return this.restaurantXTileSum + this.restaurantYTileSum - 7 - 7;
    }

    /**
     * First unfinished Type 0 mission in list order, or 0 when there is none.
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
     * Counts held missions of Type 1, whether finished or not.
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
     * Counts special customers with at least one unlockStar flag set, one per customer however
     * many flags are set.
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
     * Best favour progress scaled to 0..5 and truncated: a progress of 0.72 gives 3.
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
     * First month-card furniture (type 18) whose id equals the given card type.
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
     * Marks the places taken by parked vehicles first, so a slot counts as free only if it is
     * unlocked and empty.
     */
    public int getUnusedParkingPlace() {
        int ret = -1;
        boolean[] used = new boolean[this.parkingPlace.length];
        for (int i = 0; i < this.vehicles.size(); ++i) {
            TakeoutOrderVehicle v = this.vehicles.get(i);
            if (v.placeId == -1) continue;
            used[v.placeId] = true;
        }
        // Only slots 0 to 2 are searched. Example: slots 0 and 1 unlocked with a vehicle at 0
        // gives 1; with both occupied the result is -1.
        for (int i = 0; i < 3; ++i) {
            if (!this.parkingPlace[i] || used[i]) continue;
            ret = i;
            break;
        }
        return ret;
    }

    /**
     * The month card is active strictly before its expiry time; monthCardExpireTime is indexed by
     * the card id.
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
     * Creates, fills and stores a pool on the first request for a theme, so later calls return the
     * same object.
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

    public boolean addMyDislike(int friendId, long currTimeMM) {
        boolean ret;
        // Dislikes expire after seven days.
        for (int i = 0; i < this.dislikeTime.size(); ++i) {
            // Entries older than 604,800,000 ms are dropped first. remove(i) with an int index
            // removes by position from both lists, keeping them aligned, and i steps back after
            // each removal.
            long time = this.dislikeTime.get(i);
            if (time + 604800000L >= currTimeMM) continue;
            this.dislikeTime.remove(i);
            this.dislikes.remove(i);
            --i;
        }
        // A friend already listed returns false and keeps the original time, so repeating a
        // dislike does not extend it.
        if (this.dislikes.indexOf(friendId) == -1) {
            this.dislikes.add(friendId);
            this.dislikeTime.add(currTimeMM);
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * Four times the VIP exp.
     */
    public int getMaxDonateSum() {
        return this.getVipExp() * 4;
    }

    /**
     * Copies the family id and name into userData, so getFamilyId and isInFamily follow the latest
     * family data; a null argument throws.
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
     * Any family id above zero counts as membership.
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
     * Passes totalOrderSum * 20 out of 100 to Tool.getProb, so 5 or more orders always trigger; a
     * hit subtracts 5. Example: 2 orders give a 40 chance.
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

    public void setFlowerBeans(ArrayList<StaffFlowerBean> flowerBeans) {
        this.flowerBeans = flowerBeans;
    }

    public ArrayList<StaffFlowerBean> getFlowerBeans() {
        return this.flowerBeans;
    }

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
     * Keeps one entry per seed id, adding to an existing count.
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
     * Takes one seed and drops the entry when it reaches zero; returns false when none is held.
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
     * Not sellable: deco pieces (type 13) whose id Statics.isFigmaCabinet accepts, and outdoor
     * scenery (type 16) with ids 20 to 24. The overload below applies the same rule to a
     * definition.
     */
    public static boolean couldSell(StorageFurniture bean) {
        return (bean.type != 13 || !Statics.isFigmaCabinet(bean.id)) && (bean.type != 16 || bean.id != 20 && bean.id != 21 && bean.id != 22 && bean.id != 23 && bean.id != 24);
    }

    public static boolean couldSell(FurnitureDefBean bean) {
        return (bean.Type != 13 || !Statics.isFigmaCabinet(bean.Id)) && (bean.Type != 16 || bean.Id != 20 && bean.Id != 21 && bean.Id != 22 && bean.Id != 23 && bean.Id != 24);
    }

    /**
     * Copies into the stored bean with the same id, or adds the given bean when none exists.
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
