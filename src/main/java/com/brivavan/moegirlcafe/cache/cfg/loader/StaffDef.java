package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Staff, indexed by id. RollType 1 marks the staff a new player can start with. TableLoader fills
 * datas from the table file StaffDef.
 */
public class StaffDef {
	public static ArrayList<StaffDefBean> datas = new ArrayList<StaffDefBean>();
	/**
	 * The rows of datas with RollType 1, in datas order; TableLoader rebuilds it with datas.
	 */
	public static ArrayList<StaffDefBean> datasRollType1 = new ArrayList<StaffDefBean>();

	public static class StaffDefBean {
		public int Id;
		public String[] Name;
		public String[] SPName;
		public int Gender;
		public int RollType;
		public int SPAnimIndex;

		/**
		 * The name as the user log writes it: the first text of SPName for a special avatar,
		 * else of Name.
		 */
		public String getName(boolean specialAvatar) {
			return specialAvatar ? SPName[0] : Name[0];
		}
	}
}
