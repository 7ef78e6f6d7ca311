package com.brivavan.restaurant.map.obj.furniture;

import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.moegirlcafe.bean.WorkRecord;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;

/**
 * A vending machine (stored type 10). workType is 1 while a staff works at it (a work record
 * names that staff), 0 while it is free.
 */
public class Vending extends Furniture {
	public int workType;
	public WorkRecord workRecord;

	public Vending(MGC2MapManager mm, Map map) {
		super(mm, map);
		height = 120;
		anim = new Playerr(Sys.spriteRoot + "Obj_Vending", true, true);
	}

	public void setWorkRecord(WorkRecord workRecord) {
		this.workRecord = workRecord;
		workType = 1;
	}
}
