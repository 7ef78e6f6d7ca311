/*
 * Lists every promotion at once in a scrollable list, where each row is a tappable banner that
 * routes to its activity the same way the single-entry promotion dialog does. The outer dialog
 * loads its sprite and layout from frame 118 on the first paint. It builds the inner list from
 * datas at that moment, so datas must be set before the dialog is first drawn. A press inside the
 * list area forwards that press, the drags that follow and the release to the list. The list's
 * items then decide on release whether their banner was tapped. The close button and the "don't
 * show today" toggle are handled by the dialog itself.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.ActivityPromoteBean;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.ui.list.impl.ActivityPanelList;
import com.brivavan.restaurant.user.UserBean;

import java.util.ArrayList;

public class ActivityPromoteDialog2 extends Notification {
	public static final int ACTIVITY_SAKURA = 1000000;
	public static final int ACTIVITY_SUMMER = 1000001;
	public static final int ACTIVITY_HALLOWEEN = 1000002;
	public static final int ACTIVITY_XMAS = 1000007;

	public Playerr anim;
	public CollisionArea[] area;
	public ArrayList<ActivityPromoteBean> datas = new ArrayList<ActivityPromoteBean>();
	/**
	 * Created once during the first paint; a later setActivityPromote call does not rebuild it.
	 */
	public AcitivityPromoteList list;
	public MGC2MapManager mm;

	/**
	 * listPressed keeps forwarding drags and the release to the list even after the pointer leaves
	 * area[4].
	 */
	private boolean closePressed, listPressed;

	public ActivityPromoteDialog2(MGC2MapManager mm) {
		this.mm = mm;
		appear = smallPanel;
		setMode(true);
	}

	public void setActivityPromote(ArrayList<ActivityPromoteBean> datas) {
		this.datas = datas;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		if (cleared)
			return;
		super.paint(g, offx, offy);
		if (anim == null) {
			anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
			area = anim.getAction(0).getFrame(118).getReformedCollisionAreas();
			// Must come after anim is assigned, because the list constructor reads frame 118
			// through the outer anim.
			list = new AcitivityPromoteList(mm, area[4]);
		}
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[8]);
		anim.getAction(1).getFrame(17).paintNinePatch(g, area[3]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[1], closePressed ? .9f : 1);

		// Drawn with zero offsets, so the list is not shifted with the dialog's offx/offy.
		list.paint(g, 0, 0);

		anim.getAction(1).getFrame(UserBean.dontShowPromoteToday ? 45 : 44).paintFrame(g, area[5]);

		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.activity[6][0], area[2].x + offx, area[2].centerY() + offy,
					6, 0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}

		mm.font.setSize(24);
		mm.font.drawString(g, Lan.activity[6][1], area[6].x, area[6].centerY(), 6, 0x444444);

		g.setColor(0xFFFFFF);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		super.clear();
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		if (anim == null)
			return super.pointerPressed(x, y);
		// The list only receives presses when there is at least one entry.
		if (area[4].contains(x, y) && datas.size() >= 1) {
			listPressed = true;
			list.pointerPressed(x, y);
		} else if (area[1].contains(x, y)) {
			SoundPlayer.play("btn_close");
			closePressed = true;
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerDragged(float x, float y) {
		if (listPressed) {
			list.pointerDragged(x, y);
		}
		return super.pointerDragged(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		if (anim == null)
			return super.pointerReleased(x, y);
		// The list gets the release first, and the close and toggle checks still run afterwards
		// for the same release.
		if (listPressed) {
			list.pointerReleased(x, y);
			listPressed = false;
		}
		// The toggle needs no matching press; a release inside area[5] alone flips it and saves
		// the day, as in the single-entry dialog.
		if (area[1].contains(x, y) && closePressed) {
			hide(true);
		} else if (area[5].contains(x, y)) {
			// toggle "don't show today" and remember the day it was set
			UserBean.dontShowPromoteToday = !UserBean.dontShowPromoteToday;
			if (UserBean.dontShowPromoteToday) {
				MGC2Main.getPreferences().putInteger("dont_show_promote_date",
						Tool.mmToDay(UserBean.getCurrTimeMM() + mm.user.getTimeZone() * 3600000L));
			} else {
				MGC2Main.getPreferences().putInteger("dont_show_promote_date", Tool.mmToDay(0));
			}
			MGC2Main.getPreferences().flush();
		}
		closePressed = false;
		return super.pointerReleased(x, y);
	}

	public class AcitivityPromoteList extends List {
		public MGC2MapManager mm;

		public AcitivityPromoteList(MGC2MapManager mm, CollisionArea listArea) {
			super(listArea);
			this.mm = mm;
			// Uses getCollisionAreas rather than the reformed areas the dialog uses; items
			// position uiArea[7] relative to their own centre.
			uiArea = ActivityPromoteDialog2.this.anim.getAction(0).getFrame(118).getCollisionAreas();
			initData();
		}

		@Override
		public void initData() {
			super.clear();
			ArrayList<ActivityPromoteItem> items = new ArrayList<ActivityPromoteItem>();
			for (int i = 0; i < datas.size(); i++) {
				ActivityPromoteBean bean = datas.get(i);
				ActivityPromoteItem item = new ActivityPromoteItem();
				item.id = i;
				item.current = bean;
				items.add(item);
			}
			setListItems(items, uiArea[7].getIntHeight() + 10, 1, true);
		}

		@Override
		public void clear() {
			super.clear();
			if (ActivityPromoteDialog2.this.anim != null) {
				ActivityPromoteDialog2.this.anim.clear();
				ActivityPromoteDialog2.this.anim = null;
			}
		}

		@Override
		public void paint(Graphics g, float offx, float offy) {
			super.paint(g, offx, offy);
			// With no items, the list shows the same fallback text the single-entry dialog uses.
			if (items.size() == 0) {
				mm.font.setSize(24);
				mm.font.drawString(g, Lan.activity[6][2], ActivityPromoteDialog2.this.area[6].centerX(),
						ActivityPromoteDialog2.this.area[6].centerY(), 3, 0x444444);
			}
		}

		public class ActivityPromoteItem extends ListItem {

			public ActivityPromoteBean current;
			private float pressX, pressY;
			private boolean tipPressed, buttonPressed;
			
			@Override
			public void drawItem(Graphics g, float x, float y) {
				super.drawItem(g, x, y);

				// The banner background and image are both fitted to uiArea[7]'s size, placed at
				// the item's x,y plus that area's centre.
				ActivityPromoteDialog2.this.anim.getAction(1).getFrame(38).paintNinePatch(g, x + uiArea[7].centerX(),
						y + uiArea[7].centerY(), uiArea[7].width, uiArea[7].height);
				if (current == null || current.getImg() == null) {
					mm.font.setSize(24);
					mm.font.drawString(g, Lan.activity[6][2], x + uiArea[7].centerX(), y + uiArea[7].centerY(), 3,
							0x444444);
				} else {
					g.drawImage(current.getImg(), x + uiArea[7].centerX(), y + uiArea[7].centerY(), uiArea[7].width, uiArea[7].height,
							3);
				}
			}

			@Override
			public void pointerPressed(float x, float y) {
				pressX = x;
				pressY = y;
				// Press coordinates are made relative to the item by subtracting its centre before
				// testing the banner area; the release check does the same.
				if (uiArea[7].contains(x - centerX, y - centerY)) {
					buttonPressed = true;
					SoundPlayer.play("btn_bubble2");
				}
			}

			@Override
			public void pointerReleased(float x, float y, boolean actionPerformed) {
				// Acts only when the list reports an action for this release and the press also
				// began on the banner.
				if (actionPerformed) {
					if (uiArea[7].contains(x - centerX, y - centerY) && buttonPressed) {
						mm.setActionTriggered();
						MGC2MapManager.addNotification(mm.activityDialog);
						if (current.dst_url != null && !current.dst_url.equals("")) {
							MGC2Main.instance.handler.openUrl(current.dst_url);
						}
						// Routing matches the single-entry dialog, except that this dialog hides
						// itself only on the jump path; for state -1 it stays open beneath the
						// activity dialog.
						if (current.state == -1) {
							mm.activityDialog.initData();
							mm.activityDialog.setVisible(true);
							if (current.activity_id == ACTIVITY_SAKURA) {
								ActivitySakuraDialog activitySakuraDialog = new ActivitySakuraDialog(mm);
								MGC2MapManager.addNotification(activitySakuraDialog);
							} else if (current.activity_id == ACTIVITY_SUMMER) {
								ActivitySummerDialog activitySummerDialog = new ActivitySummerDialog(mm);
								MGC2MapManager.addNotification(activitySummerDialog);
							} else if (current.activity_id == ACTIVITY_HALLOWEEN) {
								ActivityHalloweenDialog activityHalloweenDialog = new ActivityHalloweenDialog(mm);
								MGC2MapManager.addNotification(activityHalloweenDialog);
							} else if (current.activity_id == ACTIVITY_XMAS) {
								ActivityXmasDialog activityXmasDialog = new ActivityXmasDialog(mm);
								MGC2MapManager.addNotification(activityXmasDialog);
							} else {
								for (int i = 0; i < mm.activityDialog.panelList.size(); i++) {
									ActivityPanelList list = mm.activityDialog.panelList.get(i);
									if (list.def.ID == current.activity_id) {
										mm.activityDialog.rightPanelType = 0;
										mm.activityDialog.selectedBtn = ActivityDialog.preFixButtonSum + i;
										break;
									}
								}
							}
						} else {
							mm.jump(current.state, false);
							ActivityPromoteDialog2.this.hide(true);
						}
					}
				}
				buttonPressed = false;
			}

		}
	}

}
