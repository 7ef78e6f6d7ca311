/*
 * Lists the furniture a theme's gashapon can give, as a horizontal strip of cards. initData walks
 * the eight furniture lists of the theme in TYPES order and resolves each id through the player's
 * game data. Ids that do not resolve are skipped. Each card draws its name, icon and kind label. A
 * press on its icon opens the shared tip at that icon. setData swaps the theme and rebuilds from
 * the start.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.Theme;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;

import java.util.ArrayList;

/**
 * What a theme's gashapon can give: one card per piece of furniture of the theme (tables, chairs,
 * stoves, cupboards, floors, walls, decorations, wall hangings), with its icon, name and kind.
 * Holding a card shows the item's tip.
 */
public class ThemeGashaponList extends List {
	/** Reward types of the theme's furniture lists, in Theme's order. */
	public static final int[] TYPES = { 6, 7, 8, 9, 11, 12, 13, 14 };

	public MGC2MapManager mm;
	public Playerr uishop;
	public Theme.ThemeBean bean;

	public ThemeGashaponList(MGC2MapManager mm, Theme.ThemeBean bean, CollisionArea area) {
		super(area);
		this.mm = mm;
		this.bean = bean;
		uishop = new Playerr(Sys.spriteRoot + "UI_Shop", true, true);
		// The shop's card, action 26 frame 11: 0 card and its width, 1 name, 2 icon, 3 count.
		uiArea = uishop.getAction(26).getFrame(11).getCollisionAreas();
	}

	public void setData(Theme.ThemeBean bean) {
		this.bean = bean;
		initData();
		toBegin();
	}

	/**
	 * The case index must match the position in TYPES; the default covers index 7, the wall
	 * hangings, and anything beyond it.
	 */
	private ArrayList<Integer> getIds(int i) {
		switch (i) {
		case 0:
			return bean.Table;
		case 1:
			return bean.Chair;
		case 2:
			return bean.Kitchen;
		case 3:
			return bean.Container;
		case 4:
			return bean.Floor;
		case 5:
			return bean.Wall;
		case 6:
			return bean.Deco;
		default:
			return bean.WallDeco;
		}
	}

	@Override
	public void initData() {
		super.clear();
		ArrayList<FurnitureItem> items = new ArrayList<FurnitureItem>();
		for (int i = 0; i < TYPES.length; i++) {
			ArrayList<Integer> ids = getIds(i);
			for (int j = 0; j < ids.size(); j++) {
				// Definitions are looked up by reward type and id. An unknown id yields null, and
				// its card is left out.
				FurnitureDefBean def = mm.user.gameData.getFurnitureDefBean(TYPES[i], ids.get(j));
				if (def != null) {
					FurnitureItem item = new FurnitureItem();
					// The id counts only the cards kept, so it stays contiguous when ids are
					// skipped.
					item.id = items.size();
					item.type = TYPES[i];
					item.def = def;
					items.add(item);
				}
			}
		}
		// Cards run horizontally, each spaced at area 0's width plus 10 px.
		setListItems(items, uiArea[0].getIntWidth() + 10, HORIZONTAL, true);
	}

	@Override
	public void clear() {
		super.clear();
		if (uishop != null) {
			uishop.clear();
			uishop = null;
		}
	}

	class FurnitureItem extends ListItem {
		public int type;
		public FurnitureDefBean def;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			uishop.getAction(25).getFrame(5).paintNinePatch(g, x + uiArea[0].centerX(), y + uiArea[0].centerY(), uiArea[0].width, uiArea[0].height, 80, 80);
			mm.font.setSize(22);
			String name = def.Name[Lan.TYPE];
			// Long names are scaled down to area 1's width; a 150 px name in 100 px gets a scale
			// of about 0.67.
			if (mm.font.getWidth(name) > uiArea[1].width) {
				mm.font.setScale(uiArea[1].width / mm.font.getWidth(name));
			}
			mm.font.drawString(g, name, x + uiArea[1].centerX(), y + uiArea[1].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
			mm.user.drawIcon(g, type, def.Id, x + uiArea[2].centerX(), y + uiArea[2].centerY(), 0.6f);
			mm.font.setSize(20);
			// The kind label is looked up in Lan.itemName by the card's reward type.
			mm.font.drawString(g, Lan.itemName[type], x + uiArea[3].centerX(), y + uiArea[3].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
		}

		@Override
		public void pointerPressed(float x, float y) {
			// Only a press on the icon area opens the tip. It is placed at the icon's centre, in
			// the same coordinates as the row's centerX and centerY.
			if (uiArea[2].contains(x - centerX, y - centerY)) {
				mm.tip.setData(type, def.Id, 1).setPosition(centerX + uiArea[2].centerX(), centerY + uiArea[2].centerY());
			}
		}
	}
}
