package com.brivavan.restaurant.map.obj.person;

import com.brivavan.engine.util.Callback;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.userdata.StaffBean;

/**
 * A staff working as a promoter: walks up and down the street in front of the shop to draw
 * customers in.
 */
public class Promoter extends Staff {

	public Promoter(MGC2MapManager mm, Map map, StaffBean bean) {
		super(mm, map, bean);
		type = 104;
		init();
	}

	public int getStar() {
		return staffBean.getStar();
	}

	public void startWorkflow() {
		final float sx = mm.bgArea[16].centerX();
		final float sy = mm.bgArea[16].centerY();
		int[][] path = { { (int) sx - 60, (int) sy + 30 }, { (int) sx + 60, (int) sy - 30 } };
		setPath(path);
		setFinishPathCallback(new Callback() {
			public void callback(int code) {
				int[][] back = { { (int) sx + 60, (int) sy - 30 }, { (int) sx - 60, (int) sy + 30 } };
				setPath(back);
				setFinishPathCallback(new Callback() {
					public void callback(int code) {
						startWorkflow();
					}
				});
			}
		});
	}
}
