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
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.WishBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffRollProp;
import com.brivavan.moegirlcafe.sequence.CookingSequence;
import com.brivavan.moegirlcafe.sequence.DishUpgradeSequence;
import com.brivavan.moegirlcafe.sequence.ExploreSequence;
import com.brivavan.moegirlcafe.sequence.TrainingSequence;
import java.util.ArrayList;

/**
 * Holds one player's saved state. Every collection starts empty and every array has a fixed
 * length, so indices outside that length throw ArrayIndexOutOfBoundsException.
 */
public class GameData extends SerializableBean {
	
	/**
	 * Log type codes run from 0 to 11 and each value is distinct. A new type needs a value that is
	 * not already taken.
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
	
	public static final int LOG_TYPE_FAMILY = 10;
	public static final int LOG_TYPE_WATER = 11;

	public long lastRequestBorrowStaffTime;
	public long lastBorrowSystemStaffTime;

	public boolean pushAPOn = true;

	private boolean readonly;
	
	public int rollCardCurrent;
	public int rollCardTotal;
	public int rollCardLastCombo;
	
	public int rollCardStarCurrent;
	public int vendingSum;
	public long adsFinishTime;
	public int currAdsId;
	public int currAdsLevel;
	
	public boolean get1500UR;
	public boolean get600UR;
	public boolean get60UR;
	public boolean get150UR;
	
	public long lastClickAdBoardTime;
	
	
	public int lastRewardLevel;
	public int feverProgress;
	
	public int followCount;
	public boolean followSqlInited;
	
	public int popupNoticeId;
	
	public int weather;
	public long last_be_request_time;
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
	 * Seven entries, indexed 0 to 6. This array is static and public, so writing to it changes the
	 * values for every GameData instance.
	 */
	public static int staffBaseScore[] = 
	{
		10,20,30,90,150,300,500
	};
	
	public MonthCardRecbean monthcardRec = new MonthCardRecbean();
	
	public ArrayList<Integer> pkRec = new ArrayList<Integer>();

	public boolean firstCoinRollUsed = false;

	public ArrayList< StorageDish > marketDishStorage = new ArrayList< StorageDish >();
	public ArrayList< GoodsBean > systemMarket = new ArrayList< GoodsBean >();

	public ArrayList<SeedBean> seeds = new ArrayList<SeedBean>();
	public boolean availablePlace[] = new boolean[10];

	public ArrayList< StaffPieceBean > pieces = new ArrayList< StaffPieceBean >();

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
	
	public ArrayList< ExchangeRecBean > exchangeRec = new ArrayList< ExchangeRecBean >();
	public ArrayList< PointsBean > points = new ArrayList< PointsBean >();
	
	private int exchangeTriggerId;
	
	
	// unique id: a running counter offset by the user id
	public long getNextUID() {
		// Pre-increment, so a fresh counter of 0 hands out 1 first. The same counter is never
		// returned twice.
		++uid;
		// The literal is a long, so the product is computed in 64 bits. For example, user 42 with
		// counter 3 gives 420000000003. Ids from different users stay apart only while the counter
		// is below 10000000000.
		long u = uid + getUserId() * 10000000000L;
		return u;
	}

	public ArrayList< Integer > promoteUsers = new ArrayList<Integer>();
	public int assisatntId=-1;

	public RateRecord rateRecord = new RateRecord();
	public ArrayList< String > oneTimeRecord = new ArrayList< String >();
	public ArrayList< String > sysMailRecord = new ArrayList< String >();
	public ArrayList< Integer > wheesItem = new ArrayList< Integer >();

	public ArrayList< WishBean > myWish = new ArrayList< WishBean >();

	public ManagerSettings managerSettings = new ManagerSettings();
	public ArrayList< Integer > chatList = new ArrayList< Integer >();
	public ArrayList< ActivityBean > activities = new ArrayList< ActivityBean >();
	public ArrayList< DailyEventBean > dailyEvent = new ArrayList< DailyEventBean >();
	public ArrayList< DailyEventBean > dailyFamilyEvent = new ArrayList< DailyEventBean >();
	
	public ArrayList< ThemePoolBean > themePool = new ArrayList< ThemePoolBean >();
	

	
	public ArrayList< TakeoutOrderBean > orders = new ArrayList< TakeoutOrderBean >();
	public ArrayList< TakeoutOrderVehicle > vehicles = new ArrayList<TakeoutOrderVehicle>();
	public boolean[] parkingPlace = new boolean[10];
	
	private UserLogBean userLog = new UserLogBean();
	public int totalBoughtCoins;
	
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

	public int itemExpandSum;
	public int staffExpandSum;
	public int furnitureExpandSum;
	public int restaurantXTileSum;
	public int restaurantYTileSum;
	public int staffRoomXTileSum;
	public int staffRoomYTileSum;
	public int familyRoomXTileSum;
	public int familyRoomYTileSum;


	/**
	 * This constructor leaves all tile sums at 0 and menuList as a new empty list. Only the
	 * menuList constructor sets the starting room sizes.
	 */
	public GameData() 
	{
	}

	public GameData(ArrayList< Menu > menuList) 
	{
		this.menuList = menuList;
		itemExpandSum = 0;
		staffExpandSum = 0;
		furnitureExpandSum = 0;
		// These sizes match the loops in init(): 7 by 7 tiles from 11 to 17 for the restaurant,
		// and 3 by 3 tiles from 7 to 9 for the staff room. If a size changes here, the hard-coded
		// bounds in init() must change with it.
		restaurantXTileSum = 7;
		restaurantYTileSum = 7;
		staffRoomXTileSum = 3;
		staffRoomYTileSum = 3;
		familyRoomXTileSum = 10;
		familyRoomYTileSum = 10;
	}

	public ArrayList< UserStaff > staffList = new ArrayList< UserStaff >();
	public ArrayList< Menu > menuList = new ArrayList< Menu >();
	public ArrayList< StaffCollectionInfo > collectionList = new ArrayList<StaffCollectionInfo>();

	public ArrayList< StorageDish > storageDishList = new ArrayList<StorageDish>();
	public ArrayList< Costume > unlockedCostumeList = new ArrayList< Costume >();
	public ArrayList< StorageCostume > storageCostumeList = new ArrayList< StorageCostume >();
	public ArrayList< StorageCostume > managerDress = new ArrayList< StorageCostume >();
	public ArrayList< StorageFurniture > storageFurnitureList = new ArrayList< StorageFurniture >();
	public ArrayList< StorageItem > storageItemList = new ArrayList< StorageItem >();

	public ArrayList< GiftBean > gifts = new ArrayList< GiftBean >();
	

	public ArrayList< CookingSequence > cookSequenceList = new ArrayList<CookingSequence>();
	public ArrayList< DishUpgradeSequence > dishUpgradeSequenceList = new ArrayList<DishUpgradeSequence>();
	public ArrayList< ExploreSequence > exploreSequenceList = new ArrayList<ExploreSequence>();
	public ArrayList< ExploreMap > exploreMapExp = new ArrayList<ExploreMap>();

	public ArrayList< SpCustomerRecord > foundSpCustomers = new ArrayList<SpCustomerRecord>();
	public ArrayList< FurnitureCDBean > furnitureCds = new ArrayList<FurnitureCDBean>();

	public ArrayList< AchievementBean > achievements = new ArrayList< AchievementBean >();
	public ArrayList< MissionBean > missions = new ArrayList< MissionBean >();

	public ArrayList< String > finishedTut = new ArrayList<String>();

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

	public UserData userData = new UserData();
	
	public RevenueRecBean revenueRec = new RevenueRecBean();
	
	
	public int lastNotifyFamilyMessageId;

	private long beatTime;
	public ArrayList< TrainingSequence > trainingSq = new ArrayList< TrainingSequence >();
	public ActivitySakuraBean activitySakura = new ActivitySakuraBean();
	public ActivityHalloweenBean activityHalloween = new ActivityHalloweenBean();
	private int tempGPLimit = -1;
	public ActivitySummerBean activitySummer = new ActivitySummerBean();
	public ActivityXmasBean activityXmas = new ActivityXmasBean();
	public int dailyActive;
	public int dailyFamilyActive;
	
	

	/**
	 * Holds the same seven values as staffBaseScore, but as a separate per-instance array.
	 * Changing one does not change the other.
	 */
	private int[] staffStarScore = {10,20,30,90,150,300,500};
	/**
	 * Indices 0 to 149 only.
	 */
	private boolean[] collected = new boolean[150];
	private ArrayList< GoodsBean > goods = new ArrayList<GoodsBean>();
	
	private UserBlockStatusBean blockBean = new UserBlockStatusBean();

	/**
	 * Running counter behind getNextUID(). init() advances it once for every furniture piece,
	 * vehicle and staff it creates.
	 */
	public long uid;
	private UserIdListBean followList = new UserIdListBean();
	public ArrayList< Integer > dislikes = new ArrayList< Integer >();
	public ArrayList< Long > dislikeTime = new ArrayList<Long>();
	private ArrayList< StaffFlowerBean > flowerBeans = new ArrayList< StaffFlowerBean >();
	
	public long lastOnlineTime;

	public boolean[] rateReward = new boolean[7];
	
	public boolean[] bonusUsed = new boolean[12];
	public boolean[] bonusPackage = new boolean[100];
	public int bonusCurrencyResetDate=0;
	public int bonusResetDate=0;
	
	/**
	 * Length 1001, so indices 0 to 1000 inclusive are valid.
	 */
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
 * Appends the starting content to the lists and never clears them first. Calling it twice on the
 * same object duplicates furniture, staff, gifts, vehicles and explore entries, though each piece
 * still gets a new uid.
 */
public void init() {
		

		// Adds one entry each for map ids 0 to 9, all starting at 0, so the list index equals the
		// map id.
		for(int i = 0 ; i < 10; i++)
			exploreMapExp.add(new ExploreMap(i,0));
		
		// restaurant: walls along both edges, then the floor
		int tileYSum = 7;
		int tileXSum = 7;
		int startX = 11;
		int startY = 11;

		// Places one wall row at y 10, covering x 11 to 17, just outside the floor's top edge.
		for (int i = 0; i < tileXSum; i++) {
			StorageFurniture f = new StorageFurniture(3,getNextUID(), (byte) 12, (byte) 1, (byte) (startX + i), (byte) 10, (byte) 2);
			storageFurnitureList.add(f);
		}

		// Places one wall column at x 10, covering y 11 to 17, just outside the floor's left edge.
		for (int i = 0; i < tileYSum; i++) {
			StorageFurniture f = new StorageFurniture(3,getNextUID(), (byte) 12, (byte) 1, (byte) 10, (byte) (startY + i), (byte) 1);
			storageFurnitureList.add(f);
		}

		// The bound 18 equals startX + tileXSum (11 + 7), so this lays 7 × 7 = 49 floor tiles.
		// Together with the 14 wall pieces, the restaurant uses 63 uids.
		for (int i = startX; i < 18; i++) {
			for (int j = startY; j < 18; j++) {
				StorageFurniture f = new StorageFurniture(1,getNextUID(), (byte) 11, (byte) 1, (byte) i, (byte) j, (byte) 0);
				storageFurnitureList.add(f);
			}
		}
		
		// staff room: walls, then the floor
		tileYSum = 3;
		tileXSum = 3;
		startX = 7;
		startY = 7;

		for (int i = 2; i < tileXSum; i++) {
			StorageFurniture f = new StorageFurniture(1,getNextUID(), (byte) 12, (byte) 2, (byte) (startX + i), (byte) 6, (byte) 2);
			storageFurnitureList.add(f);
		}

		for (int i = 0; i < tileYSum; i++) {
			StorageFurniture f = new StorageFurniture(1,getNextUID(), (byte) 12, (byte) 2, (byte) 6, (byte) (startY + i), (byte) 1);
			storageFurnitureList.add(f);
		}

		// The bound 10 equals startX + tileXSum (7 + 3), so this lays 3 × 3 = 9 floor tiles.
		for (int i = startX; i < 10; i++) {
			for (int j = startY; j < 10; j++) {
				StorageFurniture f = new StorageFurniture(5,getNextUID(), (byte) 11, (byte) 2, (byte) i, (byte) j, (byte) 0);
				storageFurnitureList.add(f);
			}
		}
		
		rollCardStarCurrent = 2000;
		
		// Only the first two places start open. The other eight entries stay false.
		availablePlace[0] = true;
		availablePlace[1] = true;

		// This is the single starting vehicle, so exactly one parking place is marked used to
		// match it.
		vehicles.add(new TakeoutOrderVehicle(0,0,getNextUID()));
		parkingPlace[0] = true;

		addItem(40, 0, 2);
		addItem(40, 1, 2);
		
		feverProgress = 450;
		addGift(0);addGift(0);addGift(0);
		
		for(int i=0;i<4;i++){
			addItem(42,i, 5);
		}
		
		// starting staff: one 3-star and one 2-star
		for (int i = 0; i < 1; i++) {
			// Each loop draws independently, so both starting staff can receive the same
			// definition id. Their uids still differ.
			int id = StaffDef.datasRollType1.get(Tool.getRandom(
					StaffDef.datasRollType1.size())).Id;
					int initStar = 3;
					// Charm, speed and cook values come from the roll config for the star level,
					// so the 3-star and 2-star staff start with different stats.
					StaffRollProp.StaffRollPropBean cfgStaffRoll = StaffRollProp.getProp(initStar);
					// This local shadows the uid field. The field has already been advanced by
					// getNextUID(), and the local only carries this staff's id.
					long uid = getNextUID();
					
					UserStaff userStaff = new UserStaff();
					
					
					userStaff.setId(id);
					userStaff.setUid(uid);
					
					// Both starting staff get getMaxExp(0) experience.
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
					
					// The 3-star staff is added before the 2-star one, so they sit at staffList
					// indices 0 and 1.
					staffList.add(userStaff);
		}
		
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
		
		addItem(38, 7,10);
		addItem(38, 5,1);
		
		
		// The fixed coordinates below all fall inside the 11 to 17 restaurant floor, or on its
		// walls at x 10 and y 10. Pieces with the fourth argument 2 use the 7 to 9 staff room
		// range instead. Moving the room origin in the loops above means moving these positions
		// too.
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


}
