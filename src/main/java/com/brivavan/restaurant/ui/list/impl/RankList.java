/*
 * Shows a leaderboard of UserInfo records supplied through setData, where listType picks which
 * score is ranked and drawn: 0 cafe, 1 flower, 2 like, 3 social. initData rebuilds the rows at
 * most once every five minutes, gives tied scores the same rank and requests each user's avatar.
 * Each row draws a badge chosen by position, the avatar or a gender placeholder with a loading
 * spinner, the nickname, rank and score. Releasing on a row other than the player's own visits
 * that user. clearAvatar recycles avatar images but keeps the rows, while clear releases the
 * sprite player.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.userdata.Avatar;

import java.util.ArrayList;

public class RankList extends List {

	public MGC2MapManager mm;
	public Playerr ui;
	public int listType;
	public int rankType;
	public ArrayList<UserInfo> data;
	/**
	 * Starting at 0 means the first initData always runs, since the current time is far more than
	 * five minutes past 0.
	 */
	public long lastInitDataTime = 0;

	public RankList(MGC2MapManager mm, CollisionArea area, int listType,
			int rankType) {
		super(area);
		this.mm = mm;
		this.listType = listType;
		this.rankType = rankType;
		ui = new Playerr(Sys.spriteRoot + MGC2MapManager.getLanResStr("UI_Rank")
				+ MGC2MapManager.getDeviceResStr(), true, true);

		// The row frame for this listType supplies the layout rectangles: 0 rank badge, 1 avatar,
		// 2 nickname, 3 score, 4 second score.
		uiArea = ui.getAction(3).getFrame(listType).getCollisionAreas();
	}

	/**
	 * Storing data does not rebuild the rows; the next initData does, unless it falls inside the
	 * five-minute window.
	 */
	public void setData(ArrayList<UserInfo> usrInfo) {
		this.data = usrInfo;
	}

	@Override
	public void initData() {
		// Rebuild the list at most once every five minutes
		if (System.currentTimeMillis() - lastInitDataTime < 5 * 60 * 1000) {
			return;
		}
		lastInitDataTime = System.currentTimeMillis();
		super.clear();
		ArrayList<RankListItem> items = new ArrayList<RankListItem>();
		int rank = 1;
		UserInfo lastItem = null;
		// data must be set through setData before the first rebuild.
		for (int i = 0; i < data.size(); i++) {
			RankListItem item = new RankListItem();
			item.id = i;
			item.bean = data.get(i);
			item.avatar = Avatar.getAvatar(data.get(i).userId, 0,
					data.get(i).last_modify_avatar_time, 0, 2, true);

			// Equal scores share a rank
			if (this.listType == 1) {
				if (lastItem != null && item.bean.flower_score != lastItem.flower_score) {
					rank = i + 1;
				}
			} else if (this.listType == 2) {
				if (lastItem != null && item.bean.like_sum != lastItem.like_sum) {
					rank = i + 1;
				}
			} else if (this.listType == 3) {
				if (lastItem != null && item.bean.social_score != lastItem.social_score) {
					rank = i + 1;
				}
			} else if (this.listType == 0) {
				if (lastItem != null && item.bean.cafe_score != lastItem.cafe_score) {
					rank = i + 1;
				}
			}

			// The rank changes only when the score differs from the previous row, jumping to i +
			// 1: scores 90, 80, 80, 70 give ranks 1, 2, 2, 4. A listType outside 0 to 3 leaves
			// every row at rank 1.
			item.rank = rank;
			lastItem = item.bean;
			items.add(item);
		}
		// Rows use a fixed height of 89, with one item per row.
		this.setListItems(items, 89, 1, true);
	}

	@Override
	public void clear() {
		super.clear();
		if (ui != null) {
			ui.clear();
			ui = null;
		}
	}

	public void clearAvatar() {
		for (int i = 0; i < items.size(); i++) {
			RankListItem item = (RankListItem) items.get(i);
			item.clearAvatar();
		}
	}

	class RankListItem extends ListItem {
		public Avatar avatar;
		public UserInfo bean;
		private boolean buttonPressed;
		private float pressX;
		private float pressY;

		public int rank;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			ui.getAction(3).getFrame(listType).paintFrame(g, x, y);

			// The badge follows the row position rather than the rank: positions 0 to 2 use frame
			// 0, 3 to 9 frame 1, the rest frame 2, so tied rows can get different badges.
			if (id < 3) {
				ui.getAction(5).getFrame(0).paintFrame(g, x + uiArea[0].centerX(), y + uiArea[0].centerY());
			} else {
				if (id < 10) {
					ui.getAction(5).getFrame(1).paintFrame(g, x + uiArea[0].centerX(), y + uiArea[0].centerY());
				} else {
					ui.getAction(5).getFrame(2).paintFrame(g, x + uiArea[0].centerX(), y + uiArea[0].centerY());
				}
			}

			if (avatar.getImage() != null) {
				g.drawImage(avatar.getImage(), x + uiArea[1].centerX(), y + uiArea[1].centerY(), uiArea[1].width,
						uiArea[1].height, Graphics.VCENTER | Graphics.HCENTER);
			} else if (avatar.loadingAvatar()) {
				mm.bubble.getAction(2).getFrame(bean.gender == 0 ? 0 : 1).paintFrame(g, x + uiArea[1].centerX(),
						y + uiArea[1].centerY(), uiArea[1].width, uiArea[1].height);

				// The spinner's rotation value steps by 45 every 15 main loop ticks because of
				// integer division.
				mm.bubble.getAction(3).getFrame(0).paintFrame(g, x + uiArea[1].centerX(), y + uiArea[1].centerY(),
						Global.MAIN_LOOP_N / 15 * 45, true, 1f, 1f);

			} else {
				mm.bubble.getAction(2).getFrame(bean.gender == 0 ? 0 : 1).paintFrame(g, x + uiArea[1].centerX(),
						y + uiArea[1].centerY(), uiArea[1].width, uiArea[1].height);
			}
			ui.getAction(2).getFrame(7).paintFrame(g, x + uiArea[1].centerX(), y + uiArea[1].centerY());

			mm.font.setSize(32);
			mm.font.drawString(g, bean.nick_name + "", x + uiArea[2].centerX(), y + uiArea[2].centerY(),
					Graphics.VCENTER | Graphics.HCENTER, 0);
			mm.font.drawBorderedStringWidth(g, rank + "", x + uiArea[0].centerX(),
					y + uiArea[0].centerY() + 12, Graphics.VCENTER | Graphics.HCENTER, 0xffffff, 0, 2);

			// The score drawn matches the field used for ranking; type 2 also shows the dislike
			// count in rectangle 4.
			if (listType == 1) {
				mm.font.drawString(g, bean.flower_score + "", x + uiArea[3].centerX(), y + uiArea[3].centerY(),
						3);
			} else if (listType == 2) {
				mm.font.drawString(g, bean.like_sum + "", x + uiArea[3].centerX(), y + uiArea[3].centerY(),
						3);
				mm.font.drawString(g, bean.dislike_sum + "", x + uiArea[4].centerX(),
						y + uiArea[4].centerY(), 3);
			} else if (listType == 3) {
				mm.font.drawString(g, bean.social_score + "", x + uiArea[3].centerX(), y + uiArea[3].centerY(),
						3);
			} else if (listType == 0) {
				mm.font.drawString(g, bean.cafe_score + "", x + uiArea[3].centerX(), y + uiArea[3].centerY(),
						3);
			}
		}

		@Override
		public void clear() {
			super.clear();
			// Dropping the bean and clearing the avatar means the row cannot be drawn again after
			// this.
			bean = null;
			if (avatar != null) {
				avatar.clear();
				avatar = null;
			}
		}
		public void clearAvatar(){
			if (avatar != null) {
				// Only the image is recycled; the Avatar object stays, so the row keeps drawing
				// and falls back to the placeholder when getImage returns null.
				avatar.recycleImage();
				
			}
		}

		@Override
		public void pointerPressed(float x, float y) {
			pressX = x;
			pressY = y;
			SoundPlayer.play("btn_bubble2");
		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {
			// Releasing on the player's own row does nothing; any other row visits that user with
			// an empty callback.
			if (actionPerformed && bean.userId != mm.user.getUserId()) {
				mm.setActionTriggered();
				mm.client.visit(bean.userId, 4, 0, new Callback());
			}
		}

	}
}
