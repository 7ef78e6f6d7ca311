/*
 * Lists every Theme.datas entry as a tappable row. The constructor loads the UI_Shop sprite, reads
 * the row layout areas from it, then builds one ThemeItem per entry with its index as id. Each
 * item paints from the shared sprite and layout and prices itself by server-adjusted time. A press
 * followed by a performed release queues a gashapon dialog. clear nulls the sprite, so rows cannot
 * be drawn afterwards.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.cache.cfg.loader.Theme;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.dialog.ThemeGashaponDialog;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.user.UserBean;

import java.util.ArrayList;

/**
 * The furniture themes with a gashapon, one row each with the theme's name and the price of a
 * single roll (marked while the theme's discount runs). Tapping a row opens its gashapon.
 */
public class ThemeList extends List {
	public MGC2MapManager mm;
	public Playerr uishop;

	public ThemeList(MGC2MapManager mm, CollisionArea area) {
		super(area);
		this.mm = mm;
		uishop = new Playerr(Sys.spriteRoot + "UI_Shop", true, true);
		// Action 26 frame 12 lays out a row: 0 row and height, 1 name, 2 price, 3 discount mark.
		uiArea = uishop.getAction(26).getFrame(12).getCollisionAreas();
		// Runs after uiArea is set, since the row height comes from uiArea[0].
		initData();
	}

	@Override
	public void initData() {
		super.clear();
		ArrayList<ThemeItem> items = new ArrayList<ThemeItem>();
		for (int i = 0; i < Theme.datas.size(); i++) {
			ThemeItem item = new ThemeItem();
			item.id = i;
			item.bean = Theme.datas.get(i);
			items.add(item);
		}
		setListItems(items, uiArea[0].getHeight(), VERTICAL, true);
	}

	@Override
	public void clear() {
		super.clear();
		if (uishop != null) {
			uishop.clear();
			uishop = null;
		}
	}

	class ThemeItem extends ListItem {
		public Theme.ThemeBean bean;
		private boolean pressed;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			// A pressed row shrinks its background by 8 on each axis around the same centre.
			uishop.getAction(25).getFrame(3).paintNinePatch(g, x + uiArea[0].centerX(), y + uiArea[0].centerY(), uiArea[0].width - (pressed ? 8 : 0),
					uiArea[0].height - (pressed ? 8 : 0), 110, 110);
			mm.font.setSize(30);
			mm.font.drawString(g, bean.Name[Lan.TYPE], x + uiArea[1].x, y + uiArea[1].centerY(), Graphics.LEFT | Graphics.VCENTER, 0xffffff);
			long now = UserBean.getCurrTimeMM();
			// The discount runs from StartTimeMM inclusive to EndTimeMM exclusive.
			boolean discount = now >= bean.StartTimeMM && now < bean.EndTimeMM;
			// The cast truncates, so Price[0] 99 at rate 0.8 gives 79.
			int price = (int) (bean.Price[0] * (discount ? bean.PriceRate : 1));
			mm.font.setSize(28);
			// Currency type 2 picks name index 2 and its own colour; every other type uses index 1
			// and the other colour.
			mm.font.drawString(g, Lan.itemName[bean.CurrencyType == 2 ? 2 : 1] + " " + price, x + uiArea[2].centerX(), y + uiArea[2].centerY(),
					Graphics.HCENTER | Graphics.VCENTER, bean.CurrencyType == 2 ? 0x9F278A : 0x935400);
			if (discount) {
				// A rate of 0.8 is shown as 80%.
				mm.font.drawBorderedStringWidth(g, (int) (bean.PriceRate * 100) + "%", x + uiArea[3].centerX(), y + uiArea[3].centerY(),
						Graphics.HCENTER | Graphics.VCENTER, 0xd72020, 0xffffff, 2);
			}
		}

		@Override
		public void pointerPressed(float x, float y) {
			pressed = true;
			SoundPlayer.play("btn_bubble2");
		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {
			// The dialog opens only when the press began on this row; pressed is cleared either
			// way.
			if (actionPerformed && pressed) {
				mm.setActionTriggered();
				ThemeGashaponDialog dialog = new ThemeGashaponDialog(mm, ThemeList.this);
				dialog.setData(bean);
				MGC2MapManager.addNotification(dialog);
			}
			pressed = false;
		}
	}
}
