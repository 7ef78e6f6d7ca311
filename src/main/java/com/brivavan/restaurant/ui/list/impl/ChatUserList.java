/*
 * Lists the players of the private chat. The users list is the source of truth: addUser and
 * insertUser change it, then rebuild every row through initData. Unread counts live in a separate
 * map keyed by user id, so they survive rebuilds and reordering. Rows compare themselves with
 * mm.chatDialog.currChatUser to draw the open conversation highlighted. A tap clears that player's
 * count and opens his conversation.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.userdata.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The players of the private chat, one row each with avatar, nickname and the number of messages
 * not read yet. Tapping a row opens that conversation and clears its number.
 */
public class ChatUserList extends List {
	public MGC2MapManager mm;
	public Playerr ui;
	/**
	 * The rows are rebuilt from this list, so changing it directly shows only after initData.
	 */
	public ArrayList<UserInfoBean> users = new ArrayList<UserInfoBean>();
	/**
	 * The unread counts, keyed by user id rather than by row, so moving a player keeps his count.
	 */
	private HashMap<Integer, Integer> newMsgSum = new HashMap<Integer, Integer>();

	public ChatUserList(MGC2MapManager mm, CollisionArea area) {
		super(area);
		this.mm = mm;
		ui = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Frame 58 lays out a row: 0 background and height, 1 avatar, 2 nickname, 3 unread badge.
		uiArea = ui.getAction(0).getFrame(58).getCollisionAreas();
		// At construction users is still empty, so this builds an empty list.
		initData();
	}

	@Override
	public void initData() {
		super.clear();
		ArrayList<ChatUserItem> items = new ArrayList<ChatUserItem>();
		for (int i = 0; i < users.size(); i++) {
			ChatUserItem item = new ChatUserItem();
			item.id = i;
			item.bean = users.get(i);
			items.add(item);
		}
		setListItems(items, uiArea[0].getHeight(), VERTICAL, true);
	}

	/**
	 * A linear search by user id; it returns -1 when the player is not listed.
	 */
	private int indexOf(int userId) {
		for (int i = 0; i < users.size(); i++) {
			if (users.get(i).getUserId() == userId) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Adds the player at the end unless the list holds him already.
	 */
	public void addUser(UserInfoBean user) {
		if (indexOf(user.getUserId()) == -1) {
			users.add(user);
			// The whole list is rebuilt even for one added player.
			initData();
		}
	}

	/**
	 * Puts the player first (moving him there if he is listed) and shows the top of the list.
	 */
	public void insertUser(UserInfoBean user) {
		int i = indexOf(user.getUserId());
		if (i != -1) {
			// The player is removed before being added at the front, so he is never listed twice;
			// [A, B, C] with C inserted becomes [C, A, B].
			users.remove(i);
		}
		users.add(0, user);
		initData();
		// Scrolls back to the top so the moved or new player is in view.
		toBegin();
	}

	public int getNewMsgSum(int userId) {
		Integer sum = newMsgSum.get(userId);
		// A player with no entry reads as 0 unread.
		return sum == null ? 0 : sum;
	}

	public void setNewMsgSum(int userId, int sum) {
		// The count is replaced, not added to, so callers pass the new total.
		newMsgSum.put(userId, sum);
	}

	@Override
	public void clear() {
		// Unlike the other lists, this one keeps its sprite on clear.
		super.clear();
	}

	class ChatUserItem extends ListItem {
		public UserInfoBean bean;
		private boolean pressed;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			// The highlight follows the dialog's current partner by user id, not this row's index.
			boolean current = mm.chatDialog.currChatUser != null && mm.chatDialog.currChatUser.getUserId() == bean.getUserId();
			mm.chatDialog.anim.getAction(1).getFrame(current ? 129 : 130).paintFrame(g, x + uiArea[0].centerX(), y + uiArea[0].centerY(),
					uiArea[0].width, uiArea[0].height);
			// The avatar is drawn only when both it and its image exist. Otherwise a placeholder
			// chosen by gender is drawn.
			if (bean.getAvatar() != null && bean.getAvatar().getImage() != null) {
				g.drawImage(bean.getAvatar().getImage(), x + uiArea[1].centerX(), y + uiArea[1].centerY(), uiArea[1].width, uiArea[1].height,
						Graphics.HCENTER | Graphics.VCENTER);
			} else {
				mm.bubble.getAction(2).getFrame(bean.getUserInfo().gender == 0 ? 0 : 1).paintFrame(g, x + uiArea[1].centerX(),
						y + uiArea[1].centerY(), uiArea[1].width, uiArea[1].height);
				if (bean.getAvatar() != null && bean.getAvatar().loadingAvatar()) {
					// The value passed steps by 45 every 15 main-loop ticks through integer
					// division; tick 40 gives 2 * 45 = 90.
					mm.bubble.getAction(3).getFrame(0).paintFrame(g, x + uiArea[1].centerX(), y + uiArea[1].centerY(), Global.MAIN_LOOP_N / 15 * 45,
							true, 1, 1);
				}
			}
			mm.font.setSize(24);
			String nick = bean.getUserInfo().nick_name;
			// A nickname too wide for area 2 is scaled down to fit; a width of 300 in 200 px gives
			// a scale of about 0.67.
			if (mm.font.getWidth(nick) > uiArea[2].width) {
				mm.font.setScale(uiArea[2].width / mm.font.getWidth(nick));
			}
			mm.font.drawString(g, nick, x + uiArea[2].x, y + uiArea[2].centerY(), Graphics.LEFT | Graphics.VCENTER, current ? 0x000000 : 0xffffff);
			int sum = getNewMsgSum(bean.getUserId());
			if (sum > 0) {
				g.fillRect(x + uiArea[3].x, y + uiArea[3].y, uiArea[3].width, uiArea[3].height, 0xffd72020);
				mm.font.setSize(20);
				// Counts over 99 are shown as "99"; for example, 150 shows "99".
				mm.font.drawString(g, sum > 99 ? "99" : "" + sum, x + uiArea[3].centerX(), y + uiArea[3].centerY(), Graphics.HCENTER | Graphics.VCENTER,
						0xffffff);
			}
		}

		@Override
		public void pointerPressed(float x, float y) {
			// The whole row acts as the button, with no area check.
			pressed = true;
			SoundPlayer.play("btn_bubble2");
		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {
			if (actionPerformed && pressed) {
				mm.setActionTriggered();
				// The count is cleared before the conversation opens, so its badge disappears on
				// the next frame.
				setNewMsgSum(bean.getUserId(), 0);
				mm.chatDialog.setCurrPrivateChatList(bean);
			}
			pressed = false;
		}
	}
}
