package com.brivavan.restaurant.map.obj.person;

import com.brivavan.moegirlcafe.cache.cfg.loader.StaffDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.userdata.StaffBean;

/**
 * A staff of the player on a map, drawn as the staff's character in the costumes the staff wears.
 */
public class Staff extends CPerson {
	/** Avatar scheme groups: the character, its gender and the three costume slots. */
	public static final int SCHEME_STAFF = 2;
	public static final int SCHEME_GENDER = 3;
	public static final int SCHEME_CLOTHES = 4;
	public static final int SCHEME_HEADWEAR = 7;
	public static final int SCHEME_FACEWEAR = 8;

	public StaffBean staffBean;
	/** Set after the first draw with low energy, so the tired bubble pops up only once. */
	public boolean lastCheckLowEnergy;

	public Staff(MGC2MapManager mm, Map map, StaffBean bean) {
		super(mm, map);
		staffBean = bean;
	}

	/**
	 * Dresses the body and makes the staff stand.
	 */
	public void init() {
		syncClothes();
		setActionIdModifiedByDirect(ACTION_STAND);
	}

	/**
	 * Puts the staff's character and costumes on the body again, after a change of clothes.
	 */
	public void syncClothes() {
		int id = staffBean.getUserStaff().getId();
		body.setCurrScheme(SCHEME_STAFF, id);
		body.coverScheme(SCHEME_GENDER, StaffDef.datas.get(id).Gender);
		if (staffBean.clothes != null) {
			body.coverScheme(SCHEME_CLOTHES, staffBean.clothes.id);
		}
		if (staffBean.headwear != null) {
			body.coverScheme(SCHEME_HEADWEAR, staffBean.headwear.id);
		}
		if (staffBean.facewear != null) {
			body.coverScheme(SCHEME_FACEWEAR, staffBean.facewear.id);
		}
	}
}
