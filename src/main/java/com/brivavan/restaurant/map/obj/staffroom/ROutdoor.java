package com.brivavan.restaurant.map.obj.staffroom;

import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.furniture.Furniture;

/**
 * Furniture of the staff room's yard (stored type 16), drawn from the Obj_Outdoor sprite.
 */
public class ROutdoor extends Furniture {

	public ROutdoor(MGC2MapManager mm, Map map) {
		super(mm, map);
		type = 16;
		anim = new Playerr(Sys.spriteRoot + "Obj_Outdoor", true, true);
	}
}
