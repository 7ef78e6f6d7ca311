package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.user.UserBean;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * This month's check-in calendar, a week a row: each day shows its number, stamped once the
 * player checked in that day; today stands out.
 */
public class CheckinList extends List {
	public static final int DAYS_A_ROW = 7;
	public MGC2MapManager mm;

	public CheckinList(MGC2MapManager mm, CollisionArea area, CollisionArea[] rowArea) {
		super(area);
		this.mm = mm;
		// The row layout: 0 the row and its height, 1 to 7 one cell a day.
		uiArea = rowArea;
		initData();
	}

	public static int getDaysOfMonth() {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(UserBean.getCurrTimeMM());
		return c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public static int getToday() {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(UserBean.getCurrTimeMM());
		return c.get(Calendar.DAY_OF_MONTH);
	}

	@Override
	public void initData() {
		super.clear();
		ArrayList<WeekItem> items = new ArrayList<WeekItem>();
		int days = getDaysOfMonth();
		for (int first = 1; first <= days; first += DAYS_A_ROW) {
			WeekItem item = new WeekItem();
			item.id = items.size();
			item.firstDay = first;
			item.lastDay = Math.min(days, first + DAYS_A_ROW - 1);
			items.add(item);
		}
		setListItems(items, uiArea[0].getHeight(), VERTICAL, true);
	}

	class WeekItem extends ListItem {
		public int firstDay, lastDay;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			int today = getToday();
			for (int day = firstDay; day <= lastDay; day++) {
				CollisionArea cell = uiArea[1 + day - firstDay];
				float cx = x + cell.centerX();
				float cy = y + cell.centerY();
				boolean checked = mm.user.loginRewarded[day - 1];
				// Today's cell is drawn a little larger, its number in red.
				float grow = day == today ? 6 : 0;
				mm.dialog.getAction(1).getFrame(checked ? 129 : 130).paintFrame(g, cx, cy, cell.width - 6 + grow, cell.height - 6 + grow);
				mm.font.setSize(28);
				mm.font.drawString(g, "" + day, cx, cy - 10, Graphics.HCENTER | Graphics.VCENTER, day == today ? 0xd72020 : checked ? 0x444444 : 0xffffff);
				if (checked) {
					// The stamp of a checked day.
					mm.font.setSize(22);
					mm.font.drawBorderedStringWidth(g, "\u2713", cx, cy + 20, Graphics.HCENTER | Graphics.VCENTER, 0xd72020, 0xffffff, 2);
				}
			}
		}
	}
}
