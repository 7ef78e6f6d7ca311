package com.brivavan.restaurant;

/**
 * Settings of the game: the desktop launchers set the server and buffer options before the game
 * starts, MGC2Game sets the picture quality, and the rest of the game reads them. The ids and
 * tables below are the game's fixed rules.
 */
public class Statics {
	/** Folder in front of the game's resource tree; the launchers set it, "" is the working folder. */
	public static String resPath = "";
	/** External-storage folder of the game's own files; its "assets/" is Sys.sdCardRootSuffix. */
	public static String mainArchivePath = "Android/data/catstudio/mgc2/";
	/**
	 * Folder under the resource root for each resource type of the check list (ResCheckBean.Type):
	 * 0 the root itself, then the engine's folders in the order Sys declares them.
	 */
	public static String[] typePath = new String[] { "", "model/", "timothy/", "script/", "sprite/", "spine/", "font/", "img/", "map/",
			"def/", "lua/", "sound/", "physics/", "particle/", "scene/", "add/", "ui/", "xml/", "settings/" };

	// 服务器
	/** Port of the logic server; 6000 is the local test server. */
	public static int LOGIC_SERVER_PORT = 6000;
	/** Port of the login server, used when USE_LOGIN_SERVER is on. */
	public static int LOGIN_SERVER_PORT = 6010;
	public static boolean USE_LOGIN_SERVER = false;
	/** false when the client simulates the dessert shop (ports 7000/7010). */
	public static boolean PROJECT_MGC2 = true;
	/** Set from the launcher's read-only box. */
	public static boolean readonly = false;
	/** When on, the cover checks the resources against the server's list and downloads what differs. */
	public static boolean openDynamicUpdate = true;

	// 画质
	public static boolean useBuffer = false;
	public static boolean useTimothyBuffer = false;
	public static boolean highQuality = true;
	public static boolean antiAlias = true;
	public static boolean enableWeather = true;
	/** When on, MGC2Game lays an overlay over the whole HUD after drawing it. */
	public static boolean shouldDrawOverlay = false;

	// 调试
	public static boolean DEBUG_ON = false;
	public static boolean DEBUG_INFO = false;
	public static boolean DEBUG_TILE_ON = false;
	public static boolean DEBUG_FURNITURE_ON = false;
	public static boolean DEBUG_FURNITURE_AREA_ON = false;

	// 版本开关
	/** Broadcast-regulated edition: hides the activity buttons, voice chat, avatar upload and language choice. */
	public static boolean GUANGDINGBAN = false;
	public static boolean ENABLE_ADS = true;
	public static boolean ENABLE_PUSH_NOTIFICATION = true;
	/** The fans list is paged from the server. */
	public static boolean USE_SQL_FOLLOW_LIST = true;
	/** Ads are shown only below this VIP exp. */
	public static int MIN_SHOW_ADS_VIP_EXP = 100;
	/** Multiplier of every exp gain. */
	public static double EXP_MULTI_RATE = 1.0;
	/** Shortest delay of a push alarm, in milliseconds. */
	public static long MIN_ALARM_INTEVAL = 5 * 60000L;

	// 系统账号: players get ids from START_USER_ID up, the system accounts lie below it
	public static int START_USER_ID = 100000;
	public static int DEVELOPER_USER_ID = 10000;
	public static int THEME_CHINA_USER_ID = 10001;
	public static int THEME_JAPAN_USER_ID = 10002;
	public static int THEME_EURO_USER_ID = 10003;
	public static int THEME_SCHOOL_USER_ID = 10004;
	public static int THEME_SAKURA_USER_ID = 10005;
	public static int THEME_EVA_USER_ID = 10006;
	public static int THEME_CAT_USER_ID = 10007;
	public static int THEME_SUMMER_USER_ID = 10008;

	// 数值
	/** Favorability needed for each of the five hearts; FAVOR_MAX is the top. */
	public static int[] FAVOR_HEART = new int[] { 100, 300, 600, 1000, 1500 };
	public static int FAVOR_MAX = 1500;
	/** Friendship points needed for each friendship level, strictly increasing from 0. */
	public static int[] FRIENDSHIP_LEVELS = new int[] { 0, 100, 300, 600, 1000, 1500, 2100, 2800, 3600, 4500, 5500 };
	/** Collection score by the number of different staff collected; more than the table gets the last entry. */
	public static int[] collectPts = new int[] { 0, 10, 30, 60, 100, 150, 210, 280, 360, 450, 550, 660, 780, 910, 1050, 1200 };
	/** Restaurant level that opens each market place; the first two are always open. */
	public static int[] unlockMarketLevel = new int[] { 0, 0, 20, 22, 24, 26, 28, 30, 33, 36 };
	/** Deco ids (furniture type 13) that are figma cabinets. */
	private static final int[] FIGMA_CABINET_IDS = new int[] { 90, 91, 92, 93 };

	/** A figma cabinet is a deco (type 13) that cannot be sold. */
	public static boolean isFigmaCabinet(int decoId) {
		for (int i = 0; i < FIGMA_CABINET_IDS.length; i++) {
			if (FIGMA_CABINET_IDS[i] == decoId) {
				return true;
			}
		}
		return false;
	}
}
