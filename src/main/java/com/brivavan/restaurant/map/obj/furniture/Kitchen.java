package com.brivavan.restaurant.map.obj.furniture;

import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.person.Cook;
import com.brivavan.restaurant.userdata.Avatar;

/**
 * A kitchen (stored type 8). One cook works at it at a time; a kitchen a friend has handled shows
 * that friend's avatar over it.
 */
public class Kitchen extends Furniture {
	public Cook myCook;
	public boolean handled;
	public Avatar avatar;

	public Kitchen(MGC2MapManager mm, Map map) {
		super(mm, map);
		height = 100;
		anim = new Playerr(Sys.spriteRoot + "Obj_Kitchen", true, true);
	}

	@Override
	public void drawBubbles(Graphics g) {
		if (handled && avatar != null && avatar.getImage() != null) {
			float scale = getWorldScale();
			g.drawImage(avatar.getImage(), x, y - height - bubbleHeight, 60 * scale, 60 * scale, 3);
		}
	}

	@Override
	public void clear() {
		super.clear();
		myCook = null;
	}
}
