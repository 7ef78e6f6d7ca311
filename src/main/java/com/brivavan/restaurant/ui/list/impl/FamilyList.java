/*
 * Lists families, one row each in the order of the families list, showing place, name and an apply
 * button. The button is hidden on the player's own family, and a press on that row is ignored. A
 * release on the button sends a join request or cancels a sent one. The callback flips the bean's
 * isapply flag only on code 0, and the row redraws from that flag. The constructor does not build
 * rows; setData does.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;

import java.util.ArrayList;

/**
 * Families, one row each with its place, name and the apply button (which turns into cancelling
 * the application once sent).
 */
public class FamilyList extends List {
	public MGC2MapManager mm;
	public Playerr ui;
	public ArrayList<FamilyInfoBean> families = new ArrayList<FamilyInfoBean>();

	public FamilyList(MGC2MapManager mm, CollisionArea area) {
		super(area);
		this.mm = mm;
		// The layout comes from the family sprite, action 0 frame 1; clear releases that sprite.
		ui = new Playerr(Sys.spriteRoot + "UI_Family", true, true);
		// Frame 1 lays out a row: 0 row and height, 1 place, 2 name, 3 apply.
		uiArea = ui.getAction(0).getFrame(1).getCollisionAreas();
	}

	/**
	 * The given list is stored as is and rows are rebuilt from it, then the view scrolls to the
	 * top.
	 */
	public void setData(ArrayList<FamilyInfoBean> families) {
		this.families = families;
		initData();
		toBegin();
	}

	@Override
	public void initData() {
		super.clear();
		ArrayList<FamilyItem> items = new ArrayList<FamilyItem>();
		for (int i = 0; i < families.size(); i++) {
			FamilyItem item = new FamilyItem();
			item.id = i;
			item.bean = families.get(i);
			items.add(item);
		}
		setListItems(items, uiArea[0].getHeight(), VERTICAL, true);
	}

	@Override
	public void clear() {
		super.clear();
		if (ui != null) {
			ui.clear();
			ui = null;
		}
	}

	class FamilyItem extends ListItem {
		public FamilyInfoBean bean;
		private boolean buttonPressed;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			ui.getAction(1).getFrame(9).paintNinePatch(g, x + uiArea[0].centerX(), y + uiArea[0].centerY(), uiArea[0].width, uiArea[0].height);
			mm.font.setSize(30);
			// The place shown is the row index plus one, so it follows the order of the list
			// passed to setData.
			mm.font.drawBorderedStringWidth(g, "" + (id + 1), x + uiArea[1].centerX(), y + uiArea[1].centerY(), Graphics.HCENTER | Graphics.VCENTER,
					0x855837, 0xffffff, 2);
			mm.font.setSize(28);
			mm.font.drawString(g, bean.name, x + uiArea[2].x, y + uiArea[2].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x444444);
			// Comparing family ids leaves the player's own family row without a button.
			boolean mine = mm.user.getFamilyId() == bean.familyId;
			if (!mine) {
				// A sent application shows grey action 46 with the cancel text; otherwise it shows
				// green action 3 with the apply text.
				mm.button.getAction(bean.isapply ? 46 : 3).getFrame(buttonPressed ? 1 : 0).paintFrame(g, x + uiArea[3].centerX(), y + uiArea[3].centerY());
				mm.font.setSize(24);
				mm.font.drawBorderedStringWidth(g, bean.isapply ? Lan.family[1][4] : Lan.family[1][3], x + uiArea[3].centerX(),
						y + uiArea[3].centerY() + (buttonPressed ? -4 : -8), 3, bean.isapply ? 0x656565 : 0x138200, 0xffffff, 2);
			}
		}

		@Override
		public void pointerPressed(float x, float y) {
			// A press on the own family's row is ignored, matching the hidden button.
			if (uiArea[3].contains(x - centerX, y - centerY) && mm.user.getFamilyId() != bean.familyId) {
				buttonPressed = true;
				SoundPlayer.play("btn_bubble2");
			}
		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {
			if (actionPerformed && buttonPressed && uiArea[3].contains(x - centerX, y - centerY)) {
				mm.setActionTriggered();
				// A player already in a family only gets a toast, and no request is sent.
				if (mm.user.isInFamily()) {
					ToastMessage.showToast(Lan.family[1][1]);
				} else if (bean.isapply) {
					mm.client.cancelJoinFamily(bean.familyId, new Callback() {
						@Override
						public void callback(int code) {
							// Any code other than 0 leaves isapply unchanged, so the button keeps
							// its state.
							if (code == 0) {
								bean.isapply = false;
							}
						}
					});
				} else {
					mm.client.requestJoinFamily(bean.familyId, new Callback() {
						@Override
						public void callback(int code) {
							if (code == 0) {
								bean.isapply = true;
							}
						}
					});
				}
			}
			// Cleared on every release, including a release outside the button.
			buttonPressed = false;
		}
	}
}
