/*
 * Lets the player pick one friend from a vertical FriendPickList inside a dialog laid out by frame
 * 143 of UI_Dialog; frame 144 lays out each row. setFriendList swaps the list's source and
 * rebuilds the rows. A press starts either on close or inside the list, and drags and releases
 * reach the list only if the press began there. Both a row tap and close report through the
 * callback inherited from Notification. Without a callback, close hides the dialog itself and a
 * row tap does nothing.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.user.UserBean;
import com.brivavan.restaurant.userdata.UserInfoBean;

import java.util.ArrayList;

/**
 * Picks one friend from a list. Tapping a row calls callback(Object) with that UserInfoBean;
 * closing calls it with null. The caller hides the dialog.
 */
public class FriendSinglePickDialog extends Notification {
	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	public FriendPickList list;
	/**
	 * The press state of the close button and of the list, set on press and cleared on every
	 * release.
	 */
	private boolean closePressed, listPressed;

	public FriendSinglePickDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Frame 143: 0 background, 1 title bar, 2 close, 3 title, 4 list, 5 empty-list hint.
		area = anim.getAction(0).getFrame(143).getReformedCollisionAreas();
		list = new FriendPickList(mm, area[4]);
		appear = smallPanel;
	}

	public void setFriendList(ArrayList<UserInfoBean> friends) {
		// The list keeps the caller's ArrayList itself. Later changes to that list show up only
		// after the next initData.
		list.friends = friends;
		list.initData();
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		anim.getAction(1).getFrame(17).paintNinePatch(g, area[4]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[2], closePressed ? 0.9f : 1f);
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.chat[0][8], area[3].x + offx, area[3].centerY() + offy, Graphics.LEFT | Graphics.VCENTER,
					0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}
		list.paint(g, 0, 0);
		// Shown when the friend list is empty, over the empty list area.
		if (list.items.size() == 0) {
			mm.font.setSize(26);
			mm.font.drawString(g, Lan.friends[12][3], area[5].centerX(), area[5].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0x444444);
		}
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		// The list is cleared before the sprite is released, because its rows draw from anim.
		if (list != null) {
			list.clear();
		}
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		if (area[2].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if (area[4].contains(x, y)) {
			listPressed = true;
			list.pointerPressed(x, y);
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
		if (area[2].contains(x, y) && closePressed) {
			if (callback != null) {
				// The cast makes the call go to callback(Object) rather than the int overload.
				callback.callback((Object) null);
			} else {
				hide(true);
			}
		}
		if (listPressed) {
			list.pointerReleased(x, y);
		}
		closePressed = false;
		listPressed = false;
		return super.pointerReleased(x, y);
	}

	public class FriendPickList extends List {
		public MGC2MapManager mm;
		public ArrayList<UserInfoBean> friends = new ArrayList<UserInfoBean>();

		public FriendPickList(MGC2MapManager mm, CollisionArea area) {
			super(area);
			this.mm = mm;
			// Frame 144 lays out a row: 0 background and height, 1 avatar, 2 nickname, 3 level.
			uiArea = anim.getAction(0).getFrame(144).getCollisionAreas();
		}

		@Override
		public void initData() {
			super.clear();
			ArrayList<FriendPickItem> items = new ArrayList<FriendPickItem>();
			for (int i = 0; i < friends.size(); i++) {
				FriendPickItem item = new FriendPickItem();
				item.id = i;
				item.bean = friends.get(i);
				items.add(item);
			}
			// Each row takes the height of row area 0, stacked vertically.
			setListItems(items, uiArea[0].getHeight(), VERTICAL, true);
		}

		class FriendPickItem extends ListItem {
			public UserInfoBean bean;
			private boolean pressed;

			@Override
			public void drawItem(Graphics g, float x, float y) {
				super.drawItem(g, x, y);
				// The pressed row uses frame 129 and the others frame 130.
				anim.getAction(1).getFrame(pressed ? 129 : 130).paintFrame(g, x + uiArea[0].centerX(), y + uiArea[0].centerY(), uiArea[0].width,
						uiArea[0].height);
				// Draws the loaded avatar image if there is one. Otherwise it draws a placeholder
				// chosen by gender (frame 0 for gender 0, frame 1 for any other value), plus a
				// loading mark while the avatar is loading.
				if (bean.getAvatar() != null && bean.getAvatar().getImage() != null) {
					g.drawImage(bean.getAvatar().getImage(), x + uiArea[1].centerX(), y + uiArea[1].centerY(), uiArea[1].width, uiArea[1].height,
							Graphics.HCENTER | Graphics.VCENTER);
				} else {
					mm.bubble.getAction(2).getFrame(bean.getUserInfo().gender == 0 ? 0 : 1).paintFrame(g, x + uiArea[1].centerX(),
							y + uiArea[1].centerY(), uiArea[1].width, uiArea[1].height);
					if (bean.getAvatar() != null && bean.getAvatar().loadingAvatar()) {
						mm.bubble.getAction(3).getFrame(0).paintFrame(g, x + uiArea[1].centerX(), y + uiArea[1].centerY(),
								Global.MAIN_LOOP_N / 15 * 45, true, 1, 1);
					}
				}
				mm.font.setSize(26);
				mm.font.drawString(g, bean.getUserInfo().nick_name, x + uiArea[2].x, y + uiArea[2].centerY(), Graphics.LEFT | Graphics.VCENTER,
						0xffffff);
				// The level shown is derived from the friend's exp.
				mm.friendsLvFont.drawString(g, "v" + UserBean.getRestaurantLevel(bean.getUserInfo().exp), x + uiArea[3].centerX(),
						y + uiArea[3].centerY(), Graphics.HCENTER | Graphics.VCENTER);
			}

			@Override
			public void pointerPressed(float x, float y) {
				// Any press on a row marks it, wherever in the row the press lands.
				pressed = true;
				SoundPlayer.play("btn_bubble2");
			}

			@Override
			public void pointerReleased(float x, float y, boolean actionPerformed) {
				// Passes the row's bean to the callback and leaves the dialog open for the caller
				// to hide.
				if (actionPerformed && pressed) {
					mm.setActionTriggered();
					if (FriendSinglePickDialog.this.callback != null) {
						FriendSinglePickDialog.this.callback.callback(bean);
					}
				}
				pressed = false;
			}
		}
	}
}
