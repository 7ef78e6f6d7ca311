package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.engine.util.Tool;
import com.brivavan.restaurant.Statics;

/**
 * One staff member the player owns: definition id, stars, quality, level and work state.
 */
public class UserStaff extends SerializableBean {
	/** Highest level a staff member reaches. */
	public static final int MAX_LEVEL = 110;
	/** Number of talent skills setRandomGiftSkill draws from. */
	public static final int GIFT_SKILL_SUM = 4;

	private int id;
	private long uid;
	private int star = 1;
	private int quality;
	private int level;
	/** Exp gathered inside the current level. */
	private int exp;
	private float energy;
	private int charm;
	private int speed;
	private int cook;
	private int favorabilityPoint;
	private int workType;
	private long furnitureUid = -1;
	private int giftSkill;
	private boolean specialAvatar;
	private long borrowTime;
	private int staffScore;

	/**
	 * Exp that fills the given level; reaching it moves the staff to the next one. Level 0 needs
	 * 100, level 10 needs 1100.
	 */
	public static int getMaxExp(int level) {
		return 100 + level * 100;
	}

	/**
	 * Highest value a property (charm, speed, cook) reaches at the given level: 70 at level 1,
	 * 615 at level 110.
	 */
	public static int getPropLimit(int level) {
		return 65 + level * 5;
	}

	public int getPropLimit() {
		return getPropLimit(level);
	}

	/**
	 * Sets the exp of the current level. With levelUp each full getMaxExp(level) moves the staff up
	 * one level, up to MAX_LEVEL; with capAtMax the exp left at MAX_LEVEL stays below its
	 * getMaxExp.
	 */
	public void setExp(int exp, boolean levelUp, boolean capAtMax) {
		this.exp = exp;
		if (levelUp) {
			while (level < MAX_LEVEL && this.exp >= getMaxExp(level)) {
				this.exp -= getMaxExp(level);
				level++;
			}
		}
		if (capAtMax && level >= MAX_LEVEL && this.exp >= getMaxExp(level)) {
			this.exp = getMaxExp(level) - 1;
		}
	}

	public int getLevel() {
		return level;
	}

	public void setRandomGiftSkill() {
		giftSkill = Tool.getRandom(GIFT_SKILL_SUM);
	}

	/** Star 1 is index 0. */
	public int getStarIndex() {
		return star - 1;
	}

	/** Number of Statics.FAVOR_HEART thresholds the favorability has reached, 0 to 5. */
	public int getFavorabilityHeartSum() {
		int sum = 0;
		for (int i = 0; i < Statics.FAVOR_HEART.length; i++) {
			if (favorabilityPoint >= Statics.FAVOR_HEART[i]) {
				sum++;
			}
		}
		return sum;
	}

	/**
	 * Takes over every value of another copy of this staff member (a newer one from the server).
	 */
	public void load(UserStaff s) {
		id = s.id;
		uid = s.uid;
		star = s.star;
		quality = s.quality;
		level = s.level;
		exp = s.exp;
		energy = s.energy;
		charm = s.charm;
		speed = s.speed;
		cook = s.cook;
		favorabilityPoint = s.favorabilityPoint;
		workType = s.workType;
		furnitureUid = s.furnitureUid;
		giftSkill = s.giftSkill;
		specialAvatar = s.specialAvatar;
		borrowTime = s.borrowTime;
		staffScore = s.staffScore;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public int getQuality() {
		return quality;
	}

	public void setQuality(int quality) {
		this.quality = quality;
	}

	public int getExp() {
		return exp;
	}

	/** Energy a rested staff member has: 100, and one more per level. */
	public int getEnergyLimit() {
		return 100 + level;
	}

	public float getEnergy() {
		return energy;
	}

	public void setEnergy(float energy) {
		this.energy = energy;
	}

	/** Energy grows up to getEnergyLimit(); energy already above it stays. */
	public void addEnergy(float e) {
		if (energy < getEnergyLimit()) {
			energy = Math.min(getEnergyLimit(), energy + e);
		}
	}

	public int getCharm() {
		return charm;
	}

	public void setCharm(int charm) {
		this.charm = charm;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public int getCook() {
		return cook;
	}

	public void setCook(int cook) {
		this.cook = cook;
	}

	public int getFavorabilityPoint() {
		return favorabilityPoint;
	}

	public void setFavorabilityPoint(int favorabilityPoint) {
		this.favorabilityPoint = favorabilityPoint;
	}

	/** Favorability grows up to Statics.FAVOR_MAX. */
	public void addFavorabilityPoint(int p) {
		favorabilityPoint = Math.min(Statics.FAVOR_MAX, favorabilityPoint + p);
	}

	public int getWorkType() {
		return workType;
	}

	public void setWorkType(int workType) {
		this.workType = workType;
	}

	public long getFurnitureUid() {
		return furnitureUid;
	}

	public boolean isSpecialAvatar() {
		return specialAvatar;
	}

	public long getBorrowTime() {
		return borrowTime;
	}

	public int getStaffScore() {
		return staffScore;
	}

	public void setStaffScore(int staffScore) {
		this.staffScore = staffScore;
	}
}
