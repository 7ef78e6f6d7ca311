package com.brivavan.restaurant.userdata;

import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffDef;
import com.brivavan.restaurant.language.Lan;

/**
 * A staff member of the player: the saved record, the costumes worn, and the work type whose
 * sprite the map shows now.
 */
public class StaffBean {
	private UserStaff userStaff;
	/** The work type the staff member is shown doing on the map; it follows setWorkType. */
	private int workTypeOnShow;
	/** Set for a staff member just drawn, until the player has seen it. */
	public boolean newRolled;
	public StorageCostume clothes;
	public StorageCostume headwear;
	public StorageCostume facewear;
	/** The friend's request this staff member has been sent to work for (work type 10). */
	public Mail requestMail;

	public void setUserStaff(UserStaff userStaff) {
		this.userStaff = userStaff;
		workTypeOnShow = userStaff.getWorkType();
	}

	public UserStaff getUserStaff() {
		return userStaff;
	}

	public long getUid() {
		return userStaff.getUid();
	}

	public int getId() {
		return userStaff.getId();
	}

	public String getName() {
		StaffDef.StaffDefBean def = StaffDef.datas.get(getId());
		return userStaff.isSpecialAvatar() ? def.SPName[Lan.TYPE] : def.Name[Lan.TYPE];
	}

	public int getStar() {
		return userStaff.getStar();
	}

	public int getQuality() {
		return userStaff.getQuality();
	}

	public int getLevel() {
		return userStaff.getLevel();
	}

	/**
	 * The level a total exp reaches, each level taking UserStaff.getMaxExp of the level below:
	 * 0 gives 0, 100 gives 1, 300 gives 2.
	 */
	public static int getLevel(int exp) {
		int level = 0;
		while (level < UserStaff.MAX_LEVEL && exp >= UserStaff.getMaxExp(level)) {
			exp -= UserStaff.getMaxExp(level);
			level++;
		}
		return level;
	}

	public int getExp() {
		return userStaff.getExp();
	}

	public float getEnergy() {
		return userStaff.getEnergy();
	}

	public int getEnergyLimit() {
		return userStaff.getEnergyLimit();
	}

	public int getSpeed() {
		return userStaff.getSpeed();
	}

	public int getCharm() {
		return userStaff.getCharm();
	}

	public int getCook() {
		return userStaff.getCook();
	}

	public int getWorkType() {
		return userStaff.getWorkType();
	}

	public void setWorkType(int workType) {
		userStaff.setWorkType(workType);
		workTypeOnShow = workType;
	}

	public int getWorkTypeOnShow() {
		return workTypeOnShow;
	}

	public void setWorkTypeOnShow(int workTypeOnShow) {
		this.workTypeOnShow = workTypeOnShow;
	}

	public void setNewRolled(boolean newRolled) {
		this.newRolled = newRolled;
	}

	public void setClothes(StorageCostume clothes) {
		this.clothes = clothes;
	}

	public void setHeadWear(StorageCostume headwear) {
		this.headwear = headwear;
	}

	public void setFaceWear(StorageCostume facewear) {
		this.facewear = facewear;
	}

	/** -1 when nothing is worn there. */
	public long getClothesUid() {
		return clothes != null ? clothes.uid : -1;
	}

	public long getHeadwearUid() {
		return headwear != null ? headwear.uid : -1;
	}

	public long getFacewearUid() {
		return facewear != null ? facewear.uid : -1;
	}
}
