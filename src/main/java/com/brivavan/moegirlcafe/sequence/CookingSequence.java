/*
 * Serializable record of one dish being cooked: dish, staff and furniture ids, start time and star
 * level, plus rate and bonus values it only stores. The finish time is computed on demand from the
 * MenuDef table rather than stored, so it follows whatever the config holds for dishId at call
 * time.
 */
package com.brivavan.moegirlcafe.sequence;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;

public class CookingSequence extends SerializableBean {
	public static final int DISH_UNDONE = 0;
	public static final int DISH_DONE = 1;
	public long uid;
	public int dishId;
	public long staffUid;
	public long furnitureUid;
	public long startTime;
	public int status;// 0:undone 1:done
	/**
	 * Defaults to 1 because getFinishTime reads Time[star - 1]; a star of 0 would index -1 and
	 * throw.
	 */
	public int star = 1;
	public float baseRate;
	public float cook;
	public int shinningDishSum;
	public float comboRate;
	public boolean doubleDish;
	public boolean moreDish;

	public CookingSequence() {}

	/**
	 * moreDish is not a parameter here and stays false.
	 */
	public CookingSequence(long uid, int dishId, long staffUid, long furnitureUid, int star, long startTime,
			float baseRate, float cook, int shinningDishSum, float comboRate, boolean doubleDish) {
		this.uid = uid;
		this.dishId = dishId;
		this.staffUid = staffUid;
		this.furnitureUid = furnitureUid;
		this.star = star;
		this.startTime = startTime;
		this.baseRate = baseRate;
		this.cook = cook;
		this.shinningDishSum = shinningDishSum;
		this.comboRate = comboRate;
		this.doubleDish = doubleDish;
	}

	/**
	 * Example: startTime 1,000,000 and Time[star - 1] of 2.5 give 1,000,000 + 150,000 = 1,150,000.
	 */
	public long getFinishTime() {
		MenuDef.MenuDefBean bean = MenuDef.datas.get(dishId);
		// The product is computed in float, then truncated toward zero by the long cast.
		return startTime + (long) (bean.Time[star - 1] * 60000.0F);
	}

	public boolean isFinished(long now) {
		// Strictly less than: when now equals the finish time, the dish does not yet count as
		// finished.
		return getFinishTime() < now;
	}

}
