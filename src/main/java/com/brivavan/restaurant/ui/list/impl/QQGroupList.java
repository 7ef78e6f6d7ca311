/*
 * Builds a list of groups from the user's group list, starting at a random offset so the order
 * changes with each build, and moves the group whose name contains the service marker to the end.
 * Each row draws a background, the group icon, name with number, info text, and a button whose
 * sprite and label depend on groupStatus. The rows share the ui sprite and the uiArea rectangles
 * from frame 35 of action 0. Releasing on the button asks the platform handler to join the group
 * for statuses 0 and 1 and shows a toast for the others.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.QQGroupBean;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;

import java.util.ArrayList;

public class QQGroupList extends List {

	public MGC2MapManager mm;
	public Playerr ui;

	public QQGroupList(MGC2MapManager mm, CollisionArea area) {
		super(area);
		this.mm = mm;
		ui = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);

		// Rectangles used per row: 0 and 3 backgrounds, 1 button, 2 icon, 4 name, 5 info text.
		uiArea = ui.getAction(0).getFrame(35).getCollisionAreas();
		// The list is filled at construction, so mm.user.groups must already be loaded.
		initData();
	}

	@Override
	public void initData() {
		super.clear();
		ArrayList<QQGroupBean> beans = mm.user.groups;
		int randomStart = Tool.getRandom(beans.size());
		QQGroupBean serviceGroup = null;
		// Groups are listed from a random start; the customer service group is put last
		for (int i = 0; i < beans.size(); i++) {
			// With 4 groups and randomStart 2, groups are visited in the order 2, 3, 0, 1.
			QQGroupBean temp = beans.get((i + randomStart) % beans.size());
			if (temp.name.contains("客服")) {
				// If several names contain the marker, only the last one met in this rotated order
				// is kept and the others are not listed.
				serviceGroup = temp;
				continue;
			}
			QQGroupListItem item = new QQGroupListItem();
			// id is the position the item gets in the inherited items list.
			item.id = super.items.size();
			item.bean = temp;
			super.items.add(item);
		}
		if (serviceGroup != null) {
			QQGroupListItem item = new QQGroupListItem();
			item.id = super.items.size();
			item.bean = serviceGroup;
			super.items.add(item);
		}

		// The inherited items list filled above is the one handed to setListItems, with row height
		// from rectangle 0.
		super.setListItems(items, uiArea[0].getIntHeight(), 1, true);
	}

	@Override
	public void clear() {
		super.clear();
		if (ui != null) {
			ui.clear();
			ui = null;
		}
	}

	class QQGroupListItem extends ListItem {
		public QQGroupBean bean;
		private boolean button0Pressed;
		private float pressX;
		private float pressY;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);

			ui.getAction(1).getFrame(38).paintNinePatch(g, x + uiArea[0].centerX(), y + uiArea[0].centerY(), uiArea[0].width, uiArea[0].height);
			ui.getAction(1).getFrame(37).paintNinePatch(g, x + uiArea[3].centerX(), y + uiArea[3].centerY(), uiArea[3].width, uiArea[3].height);

			ui.getAction(6).getFrame(bean.groupIcon).paintFrame(g, x + uiArea[2].centerX(), y + uiArea[2].centerY());
			mm.font.setSize(28);
			// Status 0 and 1 each have their own button sprite and label colour, 2 and 3 share a
			// grey style, and any other status draws no button; the label text is indexed by the
			// status.
			if (bean.groupStatus == 0) {
				mm.button.getAction(93).frames[button0Pressed ? 1 : 0].paintFrame(g, x + uiArea[1].centerX(), y + uiArea[1].centerY());
				mm.font.drawBorderedStringWidth(g, Lan.infos[17][bean.groupStatus], x + uiArea[1].centerX(), y + uiArea[1].centerY() + (button0Pressed ? -5 : -7), 3, 0x138200,
						0xffffff, 2);
			} else if (bean.groupStatus == 1) {
				mm.button.getAction(23).frames[button0Pressed ? 1 : 0].paintFrame(g, x + uiArea[1].centerX(), y + uiArea[1].centerY());
				mm.font.drawBorderedStringWidth(g, Lan.infos[17][bean.groupStatus], x + uiArea[1].centerX(), y + uiArea[1].centerY() + (button0Pressed ? -5 : -7), 3, 0x935400,
						0xffffff, 2);
			} else if (bean.groupStatus == 3) {
				mm.button.getAction(95).frames[button0Pressed ? 1 : 0].paintFrame(g, x + uiArea[1].centerX(), y + uiArea[1].centerY());
				mm.font.drawBorderedStringWidth(g, Lan.infos[17][bean.groupStatus], x + uiArea[1].centerX(), y + uiArea[1].centerY() + (button0Pressed ? -5 : -7), 3, 0x656565,
						0xffffff, 2);
			} else if (bean.groupStatus == 2) {
				mm.button.getAction(95).frames[button0Pressed ? 1 : 0].paintFrame(g, x + uiArea[1].centerX(), y + uiArea[1].centerY());
				mm.font.drawBorderedStringWidth(g, Lan.infos[17][bean.groupStatus], x + uiArea[1].centerX(), y + uiArea[1].centerY() + (button0Pressed ? -5 : -7), 3, 0x656565,
						0xffffff, 2);
			}

			mm.font.setSize(28);
			// Name and group number are drawn together, anchored at the left edge of rectangle 4.
			mm.font.drawBorderedStringWidth(g, bean.name + "(" + bean.number + ")", x + uiArea[4].x, y + uiArea[4].centerY(), 6, 0xdf7b64, 0xffffff, 2);

			mm.font.setSize(24);
			mm.font.drawString(g, bean.info, x + uiArea[5].x, y + uiArea[5].centerY(), Graphics.VCENTER|Graphics.LEFT, 0x444444);
		}

		@Override
		public void pointerPressed(float x, float y) {
			pressX = x;
			pressY = y;
			// Pointer coordinates are made relative to the item's centre fields before testing
			// against the button rectangle.
			if (uiArea[1].contains(x - centerX, y - centerY)) {
				button0Pressed = true;
				SoundPlayer.play("btn_bubble2");
			}

		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {
			if (actionPerformed) {
				if (uiArea[1].contains(x - centerX, y - centerY) && button0Pressed) {
					// Statuses 0 and 1 are the only joinable ones; the join is also reported
					// through syncMonitor before the action is marked as triggered.
					if (bean.groupStatus == 0 || bean.groupStatus == 1) {
						MGC2Main.instance.handler.joinQQGroup(bean.number, bean.groupKeyAndroid);
						mm.client.syncMonitor(160, -1, 1);
						mm.setActionTriggered();
					} else {
						ToastMessage.showToast(Lan.infos[17][4]);
					}
				}
			}
			// The pressed flag is cleared on every release.
			button0Pressed = false;
		}

	}
}
