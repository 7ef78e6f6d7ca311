package com.brivavan.restaurant.map.obj.furniture;

import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.userdata.StorageDishBean;

/**
 * A display container (stored type 9) holding the stored dish put on it, if any.
 */
public class DishContainer extends Furniture {
	public StorageDishBean storageDishBean;

	public DishContainer(MGC2MapManager mm, Map map) {
		super(mm, map);
		height = 80;
		anim = new Playerr(Sys.spriteRoot + "Obj_Container", true, true);
	}

	/**
	 * The number of portions left on the container, 0 when it is empty.
	 */
	public int getRemainDishSum() {
		if (storageDishBean == null) {
			return 0;
		}
		return storageDishBean.storageBean.getSum();
	}
}
