package com.brivavan.restaurant.map.obj;

import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.TakeoutOrderVehicle;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;

/**
 * A takeout vehicle standing on its parking place outside the restaurant. It is drawn only while
 * it is parked (status 0); while free, couldShowBubble shows a bubble inviting a new order.
 */
public class Vehicle extends MapObj {
	public TakeoutOrderVehicle vehicle;
	public boolean couldShowBubble = true;

	public Vehicle(MGC2MapManager mm, Map map, TakeoutOrderVehicle vehicle) {
		super(mm, map);
		this.vehicle = vehicle;
		id = vehicle.id;
		height = 80;
		setPosition(mm.bgArea[vehicle.placeId + 3].centerX(), mm.bgArea[vehicle.placeId + 3].centerY());
	}

	@Override
	public void draw(Graphics g) {
		if (vehicle.status == 0) {
			mm.vehicleIcon.getAction(id).getFrame(1).paintFrame(g, x, y);
		}
	}

	@Override
	public void drawBubbles(Graphics g) {
		if (couldShowBubble && vehicle.status == 0) {
			float scale = getWorldScale();
			bubble.getAction(0).getFrame(0).paintFrame(g, x, y - height - bubbleHeight, 0, true, scale, scale);
		}
	}
}
