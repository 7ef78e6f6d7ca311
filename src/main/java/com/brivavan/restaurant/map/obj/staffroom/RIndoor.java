package com.brivavan.restaurant.map.obj.staffroom;

import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.furniture.Furniture;

/**
 * Furniture of the staff room's inside (stored type 15), drawn from the Obj_Indoor sprite.
 */
public class RIndoor extends Furniture {

	public RIndoor(MGC2MapManager mm, Map map) {
		super(mm, map);
		type = 15;
		anim = new Playerr(Sys.spriteRoot + "Obj_Indoor", true, true);
	}
}
