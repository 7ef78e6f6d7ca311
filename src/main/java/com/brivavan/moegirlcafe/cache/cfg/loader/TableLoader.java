package com.brivavan.moegirlcafe.cache.cfg.loader;

import com.brivavan.engine.Sys;
import com.brivavan.moegirlcafe.bean.RewardBean;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Loads the game data tables. Each table is one file, named after its class, in the format
 * ResCheckAndroid reads: an int column count, a type byte per column (BYTE, SHORT, INT or STRING,
 * read with readByte, readShort, readInt or readUTF), an int row count, then the rows, column by
 * column. loadAll names the bean fields the columns fill, in file order. A value becomes its
 * field's type: int from a number, boolean from a number (non-zero is true), float from a number
 * or text; long and Date from text "yyyy-MM-dd HH:mm:ss" (a long also from a number); String[]
 * from text holding one text per language separated by tabs, a language without its own text
 * getting the first one; int[], float[] and ArrayList&lt;Integer&gt; from text "1,2,3"; a
 * RewardBean from text "type,id,sum" with an optional fourth number, its baseProb; an
 * ArrayList&lt;RewardBean&gt; from such rewards separated by ';'. Empty text gives an empty list.
 */
public class TableLoader {
	public static final int BYTE = 0, SHORT = 1, INT = 2, STRING = 3;

	/** Columns of the tables that share one bean class. */
	static final String[] FURNITURE_COLUMNS = { "Id", "Type", "Name", "GroupName", "Price", "CurrencyType", "GP",
			"UnlockLv", "New", "CD", "EffectType", "EffectSum", "Height", "MonthCardPrice", "MonthCardType" };
	static final String[] ITEM_COLUMNS = { "Id", "Name", "Price", "Quality", "Effect", "Size" };
	static final String[] DRESS_COLUMNS = { "Price", "CurrencyType" };

	/**
	 * Opens the file of one table, given the table's name (its class name, e.g. "MenuDef").
	 */
	public interface TableOpener {
		DataInputStream open(String name) throws IOException;
	}

	/**
	 * Loads every table through opener. A table whose file can't be opened or read keeps its
	 * previous rows; the other tables still load.
	 */
	public static void loadAll(TableOpener opener) {
		load(opener, "AchievementDef", AchievementDef.datas, AchievementDef.AchievementDefBean.class,
				"ID", "Name", "IconID", "MonitorType", "MonitorId", "Value", "Visible", "UnlockID");
		load(opener, "ActiveEventDef", ActiveEventDef.datas, ActiveEventDef.ActiveEventDefBean.class,
				"ActivePoint", "MonitorType", "MonitorID", "Desc");
		load(opener, "ActiveRewardDef", ActiveRewardDef.datas, ActiveRewardDef.ActiveRewardDefBean.class,
				"ActivePoint", "Reward");
		load(opener, "ActivityChildDef", ActivityChildDef.datas, ActivityChildDef.ActivityChildDefBean.class,
				"MonitorType", "MonitorId", "MonitorValue", "Desc", "Reward");
		load(opener, "ActivityMainDef", ActivityMainDef.datas, ActivityMainDef.ActivityMainDefBean.class,
				"ID", "ActivityType", "Name", "StartTime", "EndTime", "LongTermActivity", "Order", "Label",
				"VersionNo", "preReportDay", "ChildID");
		load(opener, "AdsDef", AdsDef.datas, AdsDef.AdsDefBean.class,
				"Time");
		load(opener, "AutoExchangeRulesDef", AutoExchangeRulesDef.datas, AutoExchangeRulesDef.AutoExchangeRulesDefBean.class,
				"Id", "MonitorType", "StartTimeMM", "EndTimeMM", "Reward", "Ratio");
		load(opener, "C_DressDef", C_DressDef.datas, DressDefBean.class, DRESS_COLUMNS);
		load(opener, "C_FaceShapeDef", C_FaceShapeDef.datas, DressDefBean.class, DRESS_COLUMNS);
		load(opener, "C_FacewearDef", C_FacewearDef.datas, DressDefBean.class, DRESS_COLUMNS);
		load(opener, "C_HairColorDef", C_HairColorDef.datas, DressDefBean.class, DRESS_COLUMNS);
		load(opener, "C_HairShapeDef", C_HairShapeDef.datas, DressDefBean.class, DRESS_COLUMNS);
		load(opener, "C_HeadwearDef", C_HeadwearDef.datas, DressDefBean.class, DRESS_COLUMNS);
		load(opener, "ExchangeChildDef", ExchangeChildDef.datas, ExchangeChildDef.ExchangeChildDefBean.class,
				"Id", "MaterialType", "MaterialID", "MaterialNumber", "Reward");
		load(opener, "ExchangeMainDef", ExchangeMainDef.datas, ExchangeMainDef.ExchangeMainDefBean.class,
				"Name", "Help", "ChildID");
		load(opener, "Expand_Restaurant", Expand_Restaurant.datas, Expand_Restaurant.Expand_RestaurantBean.class,
				"AreaXTileSum", "AreaYTileSum", "Price", "WorkStaff", "RestStaff", "Kitchen");
		load(opener, "Explore", Explore.datasByList, Explore.ExploreBean.class,
				"Time", "Slot1", "Slot2", "Slot3", "Reward");
		load(opener, "Explore_AreaLv", Explore_AreaLv.datas, Explore_AreaLv.Explore_AreaLvBean.class,
				"AreaEXP");
		load(opener, "FM_Mission", FM_Mission.datas, FM_Mission.FM_MissionDefBean.class,
				"MonitorType", "MonitorID", "Desc", "MyReward");
		load(opener, "F_ChairDef", F_ChairDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "F_ContainerDef", F_ContainerDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "F_DecoDef", F_DecoDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "F_FloorDef", F_FloorDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "F_KitchenDef", F_KitchenDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "F_ShelfDef", F_ShelfDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "F_TableDef", F_TableDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "F_VendingDef", F_VendingDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "F_WallDecoDef", F_WallDecoDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "F_WallDef", F_WallDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "FurnitureLimit", FurnitureLimit.datas, FurnitureLimit.FurnitureLimitBean.class,
				"AddFurnitureNumber");
		load(opener, "GiftDef", GiftDef.datas, ItemDefBean.class, ITEM_COLUMNS);
		load(opener, "Invite", Invite.datas, Invite.InviteBean.class,
				"GoalLv", "GoalNumber", "Reward");
		load(opener, "ItemLimit", ItemLimit.datas, ItemLimit.ItemLimitBean.class,
				"AddItemsNumber");
		load(opener, "LevelUpReward", LevelUpReward.datas, LevelUpReward.LevelUpRewardBean.class,
				"Reward");
		load(opener, "M_AuxiIngreDef", M_AuxiIngreDef.datas, ItemDefBean.class, ITEM_COLUMNS);
		load(opener, "M_MainIngreDef", M_MainIngreDef.datas, ItemDefBean.class, ITEM_COLUMNS);
		load(opener, "MarketStorageLimit", MarketStorageLimit.datas, MarketStorageLimit.MarketStorageLimitBean.class,
				"AddStorageNumber");
		load(opener, "MenuDef", MenuDef.datas, MenuDef.MenuDefBean.class,
				"Id", "Name", "FoodType", "Sequence", "UnlockLv", "UnlockType", "APCost", "Price", "Time",
				"ResearchTime", "StarEXP", "AuxiMaterialEffect");
		load(opener, "MissionChildDef", MissionChildDef.datas, MissionChildDef.MissionChildDefBean.class,
				"Id", "Icon", "Desc", "MonitorType", "MonitorId", "Value", "Price", "Tips", "TargetState");
		load(opener, "MissionDef", MissionDef.datas, MissionDef.MissionDefBean.class,
				"Id", "Name", "Type", "UnlockLv", "UnlockID", "StaffId", "Source", "ChildMissionID");
		load(opener, "P_CardDef", P_CardDef.datas, ItemDefBean.class, ITEM_COLUMNS);
		load(opener, "P_ExpBookDef", P_ExpBookDef.datas, ItemDefBean.class, ITEM_COLUMNS);
		load(opener, "P_FortuneCatDef", P_FortuneCatDef.datas, ItemDefBean.class, ITEM_COLUMNS);
		load(opener, "P_GiftPackageDef", P_GiftPackageDef.datas, ItemDefBean.class, ITEM_COLUMNS);
		load(opener, "P_MonthCardDef", P_MonthCardDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "P_PackDef", P_PackDef.datas, ItemDefBean.class, ITEM_COLUMNS);
		load(opener, "P_PotionDef", P_PotionDef.datas, ItemDefBean.class, ITEM_COLUMNS);
		load(opener, "R_IndoorDef", R_IndoorDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "R_OutdoorDef", R_OutdoorDef.datas, FurnitureDefBean.class, FURNITURE_COLUMNS);
		load(opener, "Restaurant", Restaurant.datas, Restaurant.RestaurantBean.class,
				"Exp", "FurnitureLimit", "ItemsLimit", "StaffLimit");
		load(opener, "RestaurantRate", RestaurantRate.datas, RestaurantRate.RestaurantRateBean.class,
				"MinLimit");
		load(opener, "SensitiveWords", SensitiveWords.datas, SensitiveWords.SensitiveWordsBean.class,
				"Word");
		load(opener, "StaffDef", StaffDef.datas, StaffDef.StaffDefBean.class,
				"Id", "Name", "SPName", "Gender", "RollType", "SPAnimIndex");
		load(opener, "StaffGrads", StaffGrads.datas, StaffGrads.StaffGradsBean.class,
				"BaseSpeed", "BaseIn");
		load(opener, "StaffLimit", StaffLimit.datas, StaffLimit.StaffLimitBean.class,
				"AddStaffNumber");
		load(opener, "StaffRollProp", StaffRollProp.datas, StaffRollProp.StaffRollPropBean.class,
				"Star", "Charm", "Speed", "Knife");
		load(opener, "StarChance", StarChance.datas, StarChance.StarChanceBean.class,
				"Price");
		load(opener, "Theme", Theme.datas, Theme.ThemeBean.class,
				"Id", "Name", "CurrencyType", "Price", "PriceRate", "StartTimeMM", "EndTimeMM", "Table",
				"Table_Total", "Chair", "Chair_Total", "Kitchen", "Kitchen_Total", "Container",
				"Container_Total", "Floor", "Floor_Total", "Wall", "Wall_Total", "Deco", "Deco_Total",
				"WallDeco", "WallDeco_Total");
		load(opener, "Tips", Tips.datas, Tips.TipsBean.class,
				"Tips");
		load(opener, "VIP", VIP.datas, VIP.VIPBean.class,
				"Exp", "Popular", "Friends", "Borrow", "Work", "Water");

		StaffDef.datasRollType1.clear();
		for (int i = 0; i < StaffDef.datas.size(); i++) {
			if (StaffDef.datas.get(i).RollType == 1) {
				StaffDef.datasRollType1.add(StaffDef.datas.get(i));
			}
		}
	}

	static <T> void load(TableOpener opener, String name, ArrayList<T> datas, Class<T> type, String... columns) {
		try {
			load(opener.open(name), datas, type, columns);
		} catch (java.lang.Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads one table and puts its rows into datas in place of the old ones, so lists held
	 * elsewhere see the new rows. The stream is closed. On any exception, a short file or a column
	 * more than columns names among them, datas keeps its previous rows and false is returned.
	 */
	public static <T> boolean load(DataInputStream in, ArrayList<T> datas, Class<T> type, String... columns) {
		try {
			int[] types = new int[in.readInt()];
			for (int i = 0; i < types.length; i++) {
				types[i] = in.readByte();
			}
			Field[] fields = new Field[columns.length];
			for (int i = 0; i < columns.length; i++) {
				fields[i] = type.getField(columns[i]);
			}
			int rows = in.readInt();
			ArrayList<T> data = new ArrayList<T>();
			for (int i = 0; i < rows; i++) {
				T d = type.getDeclaredConstructor().newInstance();
				for (int j = 0; j < types.length; j++) {
					set(d, fields[j], read(in, types[j]));
				}
				data.add(d);
			}
			datas.clear();
			datas.addAll(data);
			return true;
		} catch (java.lang.Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	static Object read(DataInputStream in, int type) throws IOException {
		switch (type) {
		case BYTE:
			return (int) in.readByte();
		case SHORT:
			return (int) in.readShort();
		case INT:
			return in.readInt();
		case STRING:
			return in.readUTF();
		}
		throw new IOException("unknown column type " + type);
	}

	static void set(Object bean, Field f, Object value) throws java.lang.Exception {
		Class<?> t = f.getType();
		String text = value.toString().trim();
		if (t == int.class) {
			f.setInt(bean, Integer.parseInt(text));
		} else if (t == boolean.class) {
			f.setBoolean(bean, Integer.parseInt(text) != 0);
		} else if (t == float.class) {
			f.setFloat(bean, Float.parseFloat(text));
		} else if (t == long.class) {
			f.setLong(bean, value instanceof Integer ? (Integer) value : parseDate(text).getTime());
		} else if (t == java.util.Date.class) {
			f.set(bean, parseDate(text));
		} else if (t == String.class) {
			f.set(bean, value.toString());
		} else if (t == String[].class) {
			f.set(bean, texts(value.toString()));
		} else if (t == int[].class) {
			String[] parts = split(text, ",");
			int[] a = new int[parts.length];
			for (int i = 0; i < a.length; i++) {
				a[i] = Integer.parseInt(parts[i].trim());
			}
			f.set(bean, a);
		} else if (t == float[].class) {
			String[] parts = split(text, ",");
			float[] a = new float[parts.length];
			for (int i = 0; i < a.length; i++) {
				a[i] = Float.parseFloat(parts[i].trim());
			}
			f.set(bean, a);
		} else if (t == RewardBean.class) {
			f.set(bean, reward(text));
		} else if (((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] == RewardBean.class) {
			ArrayList<RewardBean> list = new ArrayList<RewardBean>();
			for (String part : split(text, ";")) {
				list.add(reward(part));
			}
			f.set(bean, list);
		} else {
			ArrayList<Integer> list = new ArrayList<Integer>();
			for (String part : split(text, ",")) {
				list.add(Integer.parseInt(part.trim()));
			}
			f.set(bean, list);
		}
	}

	static String[] split(String text, String separator) {
		return text.length() == 0 ? new String[0] : text.split(separator);
	}

	static java.util.Date parseDate(String text) throws java.text.ParseException {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
	}

	/**
	 * One entry per language of Sys, or more when the text has more.
	 */
	static String[] texts(String text) {
		String[] parts = text.split("\t", -1);
		String[] texts = new String[Math.max(parts.length, Sys.lanFileSuffix.length)];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = i < parts.length ? parts[i] : parts[0];
		}
		return texts;
	}

	static RewardBean reward(String text) {
		String[] p = text.split(",");
		RewardBean r = new RewardBean(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()));
		if (p.length > 3) {
			r.baseProb = Float.parseFloat(p[3].trim());
		}
		return r;
	}
}
