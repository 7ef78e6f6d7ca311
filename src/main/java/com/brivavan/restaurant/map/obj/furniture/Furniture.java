package com.brivavan.restaurant.map.obj.furniture;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Polygon;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.MapObj;
import com.brivavan.restaurant.map.obj.person.CPerson;
import com.brivavan.restaurant.shader.Shaders;

/**
 * A piece of furniture placed on a map from a stored furniture of the player. type is the stored
 * type (6 table, 7 chair, 8 kitchen, 9 display container, 10 vending machine, 13 decoration, 14
 * wall decoration, 15 staff room indoor, 16 staff room outdoor, 17 shelf); id picks the action of
 * anim, and the action holds one frame per facing (two for seats: the back and the front layer).
 * A seat takes one person; ordered marks a seat promised to orderedPerson who is on the way.
 */
public class Furniture extends MapObj {
	public StorageFurniture storageBean;
	public FurnitureDefBean def;
	public Playerr anim;
	/** The outline of the furniture's tile in world coordinates. */
	public Polygon area;
	/** Offset and stretch of the sprite, for a furniture hopping into place. */
	public float jumpOffset;
	public float jumpScaleX = 1;
	public float jumpScaleY = 1;
	public ShaderProgram glowColor;
	public float glowSize = 3;
	public CPerson person;
	public CPerson orderedPerson;
	public boolean ordered;
	public boolean showPerson = true;

	public Furniture(MGC2MapManager mm, Map map) {
		super(mm, map);
		glowColor = Shaders.glowShader;
		height = 60;
	}

	public long getUid() {
		return storageBean.uid;
	}

	/**
	 * Takes id, type, facing and tile from the stored furniture and moves onto that tile.
	 */
	public void setStorageBean(StorageFurniture bean) {
		storageBean = bean;
		type = bean.type;
		def = map.user.getFurnitureDefBean(bean, map.type == 3);
		setId(bean.id);
		setDirection(bean.direct);
		setPosition(map.getPaintX(bean.x, bean.y) + map.getMapOffX(), map.getPaintY(bean.x, bean.y) + map.getMapOffY());
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		area = map.floorManager.getBlockPolygon(0, 0, x, y);
	}

	/**
	 * Turns to the next facing.
	 */
	public void rotate() {
		setDirection((direct + 1) % 4);
	}

	public int getOppositeDirect() {
		return (direct + 2) % 4;
	}

	/**
	 * Drops any person on the seat and any promise of it.
	 */
	public void resetState() {
		person = null;
		orderedPerson = null;
		ordered = false;
	}

	public boolean couldUse() {
		return person == null && !ordered;
	}

	/**
	 * Promises the seat to per, or cancels the promise with null.
	 */
	public void setOrdered(CPerson per) {
		orderedPerson = per;
		ordered = per != null;
	}

	public void setPersonOn(CPerson person) {
		this.person = person;
		person.setPosition(x, y);
		person.setOnSeat(true, this);
		ordered = false;
	}

	public void setPersonOff() {
		if (person != null) {
			person.setOnSeat(false, this);
			person = null;
		}
		ordered = false;
	}

	@Override
	public void draw(Graphics g) {
		if (MGC2MapManager.designMode == 1 || MGC2MapManager.designMode == 2) {
			if (selected) {
				drawSelect(g);
			}
			g.setAlpha(MGC2MapManager.designMode == 2 ? 0.2f : alpha);
			anim.getAction(id).frames[direct].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
			if (person != null && showPerson) {
				person.drawOnSeat(g, 0, -height / 2);
			}
			g.setAlpha(1);
		} else if (MGC2MapManager.designMode == 0) {
			drawLogicTile(g);
		}
		drawDebug(g);
	}

	/**
	 * The glow outline: the frame painted in the glow colour shifted around its position.
	 */
	public void drawSelect(Graphics g) {
		g.setShader(glowColor);
		for (int i = -1; i <= 1; i++) {
			for (int j = -1; j <= 1; j++) {
				if (i != 0 || j != 0) {
					anim.getAction(id).frames[direct].paintFrame(g, x + i * glowSize, y + jumpOffset + j * glowSize, 0, true, jumpScaleX, jumpScaleY);
				}
			}
		}
		if (g.lastShader == null) {
			g.setShader(Shaders.defaultShader);
		} else {
			g.setShader(g.lastShader);
		}
	}

	/**
	 * The tiles taken by the furniture: green while it stands free, red for a selected one.
	 */
	public void drawLogicTile(Graphics g) {
		if (selected) {
			g.setColor(1, 0.3f, 0.3f, 0.6f);
		} else {
			g.setColor(0.3f, 1, 0.3f, 0.6f);
		}
		g.fillPolygon(area);
		g.setColor(1, 1, 1, 1);
	}

	public void drawDebug(Graphics g) {
		if (Statics.DEBUG_ON && def != null) {
			mm.font.setSize(20);
			mm.font.drawBorderedStringWidth(g, def.Name[Lan.TYPE], x, y - height + 50, 3, 0, 0xFFFF00, 2);
			mm.font.setSize(12);
			mm.font.drawBorderedStringWidth(g, "uid " + storageBean.uid + "[" + getTileX() + "," + getTileY() + "]", x, y - height + 70, 3, 0, 0xFFFF00, 2);
		}
	}

	@Override
	public void clear() {
		super.clear();
		if (anim != null) {
			anim.clear();
			anim = null;
		}
		person = null;
		orderedPerson = null;
	}
}
