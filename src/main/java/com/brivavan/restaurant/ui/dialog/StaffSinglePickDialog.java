/*
 * Staff picker panel. orderStaffList fetches the staff with at least minEnergy, sorts them from
 * highest to lowest by the key the active tab chooses, and hands them to StaffPickList, which
 * packs them into rows of LINE_SUM cards. setMinEnergy has to be called before orderStaffList to
 * take effect, and a tab release calls orderStaffList again. Every pointer method returns true,
 * reporting each event as handled.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.StageApplicationAdapter;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.AbstractPanel;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.userdata.StaffBean;

import java.util.ArrayList;

/**
 * Picks one staff member with at least the given energy, six cards a row, sorted by star, level,
 * quality or energy (highest first) with the tabs. Tapping a card hides the picker and calls
 * callback(Object) with its StaffBean; closing it lets the map be dragged again.
 */
public class StaffSinglePickDialog extends AbstractPanel {
	public static final int ORDER_STAR = 0, ORDER_LEVEL = 1, ORDER_QUALITY = 2, ORDER_ENERGY = 3;
	/**
	 * Cards per row. The list packs staff into rows of this size, and rows test at most this many
	 * cells.
	 */
	public static final int LINE_SUM = 6;
	/**
	 * Card cell size: the width spaces the cards within a row, and the height is the row height
	 * passed to the list.
	 */
	public int iconWidth = 160;
	public int iconHeight = 198;

	public MGC2MapManager mm;
	public Playerr ani;
	public CollisionArea[] area;
	public StaffPickList list;
	/**
	 * Energy is the default order until a tab is released.
	 */
	public int orderType = ORDER_ENERGY;
	public int minEnergy;
	private boolean closePressed, listPressed;
	private int tabPressed = -1;

	public StaffSinglePickDialog(MGC2MapManager mm) {
		this.mm = mm;
		ani = new Playerr(Sys.spriteRoot + "UI_StaffDialog", true, true);
		// The staff pickers' layout, frame 1: 0 background, 1 title, 5 list, 6 title bar, 7 close, 8
		// to 11 sort tabs; frame 2 holds the six cells of a row.
		area = ani.getAction(3).getFrame(1).getReformedCollisionAreas();
		list = new StaffPickList(mm, area[5], ani.getAction(3).getFrame(2).getCollisionAreas());
		appear = bigPanel;
	}

	public void setMinEnergy(int minEnergy) {
		this.minEnergy = minEnergy;
	}

	/**
	 * Rebuilds the cards from the player's staff in the current order, from the top.
	 */
	public void orderStaffList() {
		ArrayList<StaffBean> staffs = mm.user.getStaffList(0, minEnergy);
		for (int i = 0; i < staffs.size(); i++) {
			// A swap sort that puts the largest key first; equal keys are never swapped. With n
			// staff it makes n*(n-1)/2 comparisons, so 4 staff need 6.
			for (int j = i + 1; j < staffs.size(); j++) {
				if (getKey(staffs.get(i)) < getKey(staffs.get(j))) {
					StaffBean t = staffs.get(i);
					staffs.set(i, staffs.get(j));
					staffs.set(j, t);
				}
			}
		}
		list.staffs = staffs;
		list.initData();
		// Scrolls back to the first row so a re-sorted list doesn't open mid-scroll, and resets
		// appearIndex to 0.
		list.toBegin();
		appearIndex = 0;
	}

	/**
	 * Returns a float so all four orders share one comparison. Any orderType other than 0 to 2
	 * falls through to energy.
	 */
	private float getKey(StaffBean bean) {
		switch (orderType) {
		case ORDER_STAR:
			return bean.getStar();
		case ORDER_LEVEL:
			return bean.getLevel();
		case ORDER_QUALITY:
			return bean.getQuality();
		default:
			return bean.getEnergy();
		}
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		ani.getAction(1).getFrame(0).paintNinePatch(g, area[0].centerX(), area[0].centerY(), area[0].width, area[0].height);
		// The tab font shrinks to 24 when Lan.TYPE is 2.
		mm.font.setSize(Lan.TYPE == 2 ? 24 : 30);
		for (int i = 0; i < 4; i++) {
			// Adding i picks the tab's own frame: 0 to 3 for the selected look and 4 to 7 for the
			// unselected one.
			ani.getAction(2).getFrame((orderType == i ? 0 : 4) + i).paintFrame(g, area[i + 8]);
			mm.font.drawString(g, Lan.combine[3][i], 15 + area[i + 8].centerX(), area[i + 8].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0);
		}
		ani.getAction(1).getFrame(1).paintNinePatch(g, area[6].centerX(), area[6].centerY(), area[6].width, area[6].height);
		ani.getAction(1).getFrame(2).paintFrame(g, area[7].centerX(), area[7].centerY(), closePressed ? 0.9f : 1);
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.combine[1][3], area[1].x, area[1].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x5A0808,
					0xFFFD00, 0xFF7900, Graphics.HCENTER | Graphics.VCENTER, true);
		}
		list.paint(g, offx, offy);
		// The empty frame shows when no staff member reaches minEnergy.
		if (list.items.size() == 0) {
			mm.lanRes.getAction(28).getFrame(3).paintFrame(g, area[5].centerX(), area[5].centerY());
		}
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		if (ani != null) {
			ani.clear();
			ani = null;
		}
	}

	private int getTabAt(float x, float y) {
		for (int i = 0; i < 4; i++) {
			if (area[i + 8].contains(x, y)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		// Checked in order: close, then tabs, then list. tabPressed is assigned inside the
		// condition and is left at -1 by the previous release when close is hit.
		if (area[7].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if ((tabPressed = getTabAt(x, y)) != -1) {
			SoundPlayer.play("btn_bubble2");
		} else if (area[5].contains(x, y)) {
			listPressed = true;
			list.pointerPressed(x, y);
		}
		return true;
	}

	@Override
	public boolean pointerDragged(float x, float y) {
		if (listPressed) {
			list.pointerDragged(x, y);
		}
		return true;
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		// Closing hides the panel and re-enables map dragging. A tab takes effect only when the
		// release lands on the tab that was pressed.
		if (area[7].contains(x, y) && closePressed) {
			hide(false);
			StageApplicationAdapter.instance.setEnableDrag(true);
		} else if (tabPressed != -1 && getTabAt(x, y) == tabPressed) {
			orderType = tabPressed;
			orderStaffList();
		}
		if (listPressed) {
			list.pointerReleased(x, y);
		}
		closePressed = listPressed = false;
		tabPressed = -1;
		return true;
	}

	public class StaffPickList extends List {
		public MGC2MapManager mm;
		public ArrayList<StaffBean> staffs = new ArrayList<StaffBean>();

		public StaffPickList(MGC2MapManager mm, CollisionArea area, CollisionArea[] cellArea) {
			super(area);
			this.mm = mm;
			uiArea = cellArea;
		}

		@Override
		public void initData() {
			super.clear();
			ArrayList<StaffRow> rows = new ArrayList<StaffRow>();
			// Each row takes LINE_SUM staff and the last row is padded with nulls: 14 staff give
			// rows of 6, 6 and 2, with four empty cells.
			for (int i = 0; i < staffs.size(); i += LINE_SUM) {
				StaffRow row = new StaffRow();
				row.id = rows.size();
				row.beans = new StaffBean[LINE_SUM];
				for (int j = 0; j < LINE_SUM && i + j < staffs.size(); j++) {
					row.beans[j] = staffs.get(i + j);
				}
				rows.add(row);
			}
			// Rows stack vertically, each iconHeight tall.
			setListItems(rows, iconHeight, VERTICAL, true);
		}

		class StaffRow extends ListItem {
			public StaffBean[] beans;
			private int pressedCell = -1;

			private int getCellAt(float x, float y) {
				// Also bounded by uiArea.length, so a layout with fewer than six cells limits
				// which cells can be tapped. Null cells never match.
				for (int i = 0; i < LINE_SUM && i < uiArea.length; i++) {
					if (beans[i] != null && uiArea[i].contains(x - centerX, y - centerY)) {
						return i;
					}
				}
				return -1;
			}

			@Override
			public void drawItem(Graphics g, float x, float y) {
				super.drawItem(g, x, y);
				for (int i = 0; i < LINE_SUM; i++) {
					if (beans[i] != null) {
						// Cards are centred around x. With iconWidth 160, cell 0 lands at x + 80 -
						// 480 = x - 400 and cell 5 at x + 400.
						float cx = x + iconWidth / 2 + (i - LINE_SUM / 2) * iconWidth;
						mm.drawStaffCardEnergyAndWorkType(g, beans[i], false, cx, y, pressedCell == i ? 0.9f : 1f, beans[i].getWorkTypeOnShow());
					}
				}
			}

			@Override
			public void pointerPressed(float x, float y) {
				pressedCell = getCellAt(x, y);
				if (pressedCell != -1) {
					SoundPlayer.play("btn_bubble2");
				}
			}

			@Override
			public void pointerReleased(float x, float y, boolean actionPerformed) {
				// The pick needs actionPerformed from the list and a release on the same non-empty
				// cell that was pressed.
				if (actionPerformed && pressedCell != -1 && getCellAt(x, y) == pressedCell) {
					// The bean is read before the panel hides, so the callback receives the tapped
					// staff member.
					StaffBean picked = beans[pressedCell];
					mm.setActionTriggered();
					StaffSinglePickDialog.this.hide(false);
					if (callback != null) {
						StaffSinglePickDialog.this.callback.callback(picked);
					}
				}
				// Cleared on every release, so no card stays drawn at the pressed scale.
				pressedCell = -1;
			}
		}
	}
}
