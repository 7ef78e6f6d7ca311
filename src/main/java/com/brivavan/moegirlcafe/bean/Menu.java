package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;

/**
 * A dish of the player's menu: whether it is unlocked and studied, its star and the exp gathered
 * toward the next star.
 */
public class Menu extends SerializableBean {
	public int id;
	public int star;
	public int exp;
	public boolean unlocked;
	public boolean studied;

	public int getStar() {
		return star;
	}

	/** Index of the star in the per-star lists of MenuDef; a dish without a star reads index 0. */
	public int getStarIndex() {
		return Math.max(0, star - 1);
	}

	public boolean isUnlocked() {
		return unlocked;
	}

	public boolean isStudied() {
		return studied;
	}

	/** Cooking time at the current star, MenuDef Time minutes in milliseconds. */
	public long getCookTimeMM() {
		return (long) (MenuDef.datas.get(id).Time[getStarIndex()] * 60000.0F);
	}

	/** Time of the research that raises the dish from its current star, in milliseconds. */
	public long getResearchTimeMM() {
		return (long) (MenuDef.datas.get(id).ResearchTime[getStarIndex()] * 60000.0F);
	}
}
