/*
 * Holds the engine's global, mutable static settings: log and debug flags, a pathfinding direction
 * mode, a frame timing scale, antialiasing switches, language selection tables and two parallel
 * sets of asset directory paths. Each path is a root prefix followed by a fixed subfolder name.
 * setRootSuffix and setSDCardRootSuffix rebuild one set each from a new prefix. Only those
 * rebuilds put the current language's folder suffix into the font path, so setLanguage has to run
 * before the root setter for the font folder to follow the language.
 */
package com.brivavan.engine;

public class Sys {

	public static boolean ENABLE_LOG = false;
	/**
	 * 设定是否显示一些debug的参数
	 */
	public static boolean RENDER_DEBUG = false;
	/**
	 * 默认是否打开角色自由旋转方向
	 */
	public static final boolean DEFAULT_ENABLE_FREE_ROTATE = false;

	public static final boolean ENABLE_AVATAR = false;
	/**
	 * Starts at 0, the same value as DIR4.
	 */
	public static int ASTAR_DIRECT = 0;
	
	/**
	 * 4个方向
	 */
	public final static int DIR4 = 0;
	/**
	 * 8个方向
	 */
	public final static int DIR8 = 1;
	
	/**
	 * TAction.getFrame multiplies its elapsed argument by this before matching it against frame
	 * durations; with 50, an argument of 3 becomes 150.
	 */
	public static int FRAME_PER_MM = 50;
	
	public static boolean spriteAntiAlias = false;
	public static boolean avatarAntiAlias = false;
	public static String imageSuffix = ".png";
	public static int cameraMoveStep = 10;
	
	/**
	 * Index into the three language arrays below, so it must stay within 0 to 9; it starts at 2,
	 * which is EN.
	 */
	public static int lan = 2;
	public static int defaultLanguage = 2;
	public static final int CN_ZH = 0;
	public static final int CN_TW = 1;
	public static final int EN = 2;
	public static final int JA = 3;
	public static final int KO = 4;
	public static final int DE = 5;
	public static final int RU = 6;
	public static final int FR = 7;
	public static final int ES = 8;
	public static final int IT = 9;
	
	/**
	 * Both suffix arrays are indexed by the language constants, so their order has to match CN_ZH
	 * through IT.
	 */
	public static String[] lanFolderSuffix = new String[]{"_cnzh","_cntw","","_ja","_ko","_de","_ru","_fr","_es","_it"};
	public static String[] lanFileSuffix = new String[]{"_CN","_TW","","_JA","_KO","_DE","_RU","_FR","_ES","_IT"};
	/**
	 * Every entry starts false, and the static block then marks CN_ZH as supported.
	 */
	public static boolean[] lanSupport = new boolean[10];
	static{
		
		lanSupport[CN_ZH] = true;
		
	}
	
	/**
	 * Stores the index only, with no range check; the path fields keep their old font suffix until
	 * a root setter runs again.
	 */
	public static void setLanguage(int lan){
		Sys.lan = lan;
	}
	
	/**
	 * Only sets entries to true and never clears any; duplicates are harmless, an empty call
	 * changes nothing, and an index outside 0 to 9 throws ArrayIndexOutOfBoundsException.
	 */
	public static void setSupportedLanguage(int...lan){
		for(int i=0;i<lan.length;i++){
			lanSupport[lan[i]] = true;
		}
	}
	
	/**
	 * An index outside 0 to 9 throws instead of returning false.
	 */
	public static boolean isSupported(int lan){
		return lanSupport[lan];
	}
	
	/**
	 * Kept apart from lan, so setting it changes neither the current language nor any path.
	 */
	public static void setDefaultLanguage(int lan){
		defaultLanguage = lan;
	}
	public static int getDefaultLanguage(){
		return defaultLanguage;
	}
	
	/**
	 * Subfolder names are appended with no separator, so the prefix needs its own trailing slash.
	 */
	public static String rootSuffix = "td/rpg/";
	public static String modelRoot =  rootSuffix+"model/";
	public static String avatarRoot =  rootSuffix+"timothy/";
	public static String scriptRoot =  rootSuffix+"script/";
	public static String spriteRoot = rootSuffix+"sprite/";
	
	public static String spineRoot = rootSuffix+"spine/";
	
	public static String fontRoot = rootSuffix+"font/";	
	public static String imgRoot = rootSuffix+"img/";	
	public static String mapRoot = rootSuffix+"map/";	
	public static String defRoot = rootSuffix+"def/";
	public static String luaRoot = rootSuffix+"lua/";
	public static String soundRoot = rootSuffix+"sound/";
	public static String physicsRoot = rootSuffix+"physics/";
	public static String particleRoot = rootSuffix+"particle/";
	public static String sceneRoot = rootSuffix+"scene/";
	public static String addPngRoot = rootSuffix+"add/";
	public static String uiRoot = rootSuffix+"ui/";
	public static String xmlRoot = rootSuffix+"xml/";
	public static String setting = rootSuffix+"settings/";
	
	public static String sdCardRootSuffix = "Android/data/catstudio/mgc2/assets/";
	public static String sdCardmodelRoot =  sdCardRootSuffix+"model/";
	public static String sdCardavatarRoot =  sdCardRootSuffix+"timothy/";
	public static String sdCardscriptRoot =  sdCardRootSuffix+"script/";
	public static String sdCardspriteRoot = sdCardRootSuffix+"sprite/";
	
	public static String sdCardspineRoot = sdCardRootSuffix+"spine/";
	
	public static String sdCardfontRoot = sdCardRootSuffix+"font/";	
	public static String sdCardimgRoot = sdCardRootSuffix+"img/";	
	public static String sdCardmapRoot = sdCardRootSuffix+"map/";	
	public static String sdCarddefRoot = sdCardRootSuffix+"def/";
	public static String sdCardLuaRoot = sdCardRootSuffix+"lua/";
	public static String sdCardsoundRoot = sdCardRootSuffix+"sound/";
	public static String sdCardphysicsRoot = sdCardRootSuffix+"physics/";
	public static String sdCardparticleRoot = sdCardRootSuffix+"particle/";
	public static String sdCardsceneRoot = sdCardRootSuffix+"scene/";
	public static String sdCardaddPngRoot = sdCardRootSuffix+"add/";
	public static String sdCarduiRoot = sdCardRootSuffix+"ui/";
	public static String sdCardxmlRoot = sdCardRootSuffix+"xml/";
	public static String sdCardsetting = sdCardRootSuffix+"settings/";
	
	/**
	 * Recomputes every derived path in this first set from the new prefix and leaves the second
	 * set untouched; with prefix "a/" and lan set to CN_TW, fontRoot becomes "a/font_cntw/".
	 */
	public static void setRootSuffix(String rootSuffix) {

		// The parameter shadows the field, so the class name is needed here; the lines below read
		// the parameter, which now equals the field.
		Sys.rootSuffix = rootSuffix;
		
		modelRoot =  rootSuffix+"model/";
		avatarRoot =  rootSuffix+"timothy/";
		scriptRoot =  rootSuffix+"script/";
		spriteRoot = rootSuffix+"sprite/";
		
		spineRoot = rootSuffix+"spine/";
		
		// Reads lan at this moment, so a language change made after this call is not reflected.
		fontRoot = rootSuffix+"font"+lanFolderSuffix[lan]+"/";	
		imgRoot = rootSuffix+"img/";	
		mapRoot = rootSuffix+"map/";	
		defRoot = rootSuffix+"def/";
		luaRoot = rootSuffix+"lua/";
		soundRoot = rootSuffix+"sound/";
		physicsRoot = rootSuffix+"physics/";
		particleRoot = rootSuffix+"particle/";
		sceneRoot = rootSuffix+"scene/";
		addPngRoot = rootSuffix+"add/";
		uiRoot = rootSuffix+"ui/";
		xmlRoot = rootSuffix+"xml/";
		setting = rootSuffix+"settings/";
		
	}

	/**
	 * Same rebuild as setRootSuffix, but for the second path set, again using the current lan for
	 * the font folder.
	 */
	public static void setSDCardRootSuffix(String rootSuffix) {

		sdCardRootSuffix = rootSuffix;
		
		sdCardmodelRoot =  rootSuffix+"model/";
		sdCardavatarRoot =  rootSuffix+"timothy/";
		sdCardscriptRoot =  rootSuffix+"script/";
		sdCardspriteRoot = rootSuffix+"sprite/";
		
		sdCardspineRoot = rootSuffix+"spine/";
		
		sdCardfontRoot = rootSuffix+"font"+lanFolderSuffix[lan]+"/";	
		sdCardimgRoot = rootSuffix+"img/";	
		sdCardmapRoot = rootSuffix+"map/";	
		sdCarddefRoot = rootSuffix+"def/";
		sdCardLuaRoot = rootSuffix+"lua/";
		sdCardsoundRoot = rootSuffix+"sound/";
		sdCardphysicsRoot = rootSuffix+"physics/";
		sdCardparticleRoot = rootSuffix+"particle/";
		sdCardsceneRoot = rootSuffix+"scene/";
		sdCardaddPngRoot = rootSuffix+"add/";
		sdCarduiRoot = rootSuffix+"ui/";
		sdCardxmlRoot = rootSuffix+"xml/";
		sdCardsetting = rootSuffix+"settings/";
		
	}
	
	public static int getLan()
	{
		return lan;
	}
}
