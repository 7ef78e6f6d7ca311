/*
 * Shows the public chat channel as a scrolling list in which each record is laid out by its type:
 * coloured text, voice clips, type-3 records with a tappable icon, and text records carrying a
 * goods or vending card. addRecord wraps an incoming ChatRecordBean in a ChatListItem, sizes it
 * from its wrapped line count, trims the list and decides whether to scroll to the end. Each item
 * draws itself from the shared itemArea regions passed to the constructor, and the pointer
 * handlers hit-test against the same regions. A press over itemArea[4] held for more than a second
 * is detected while drawing; it appends an @mention to the chat dialog and stops the release from
 * opening the sender's UserInfoDialog.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.badlogic.gdx.Gdx;
import com.brivavan.android.StageApplicationAdapter;
import com.brivavan.engine.Global;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Frame;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.ChatRecordBean;
import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_VendingDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.dialog.ChatDialog;
import com.brivavan.restaurant.ui.dialog.FriendMarketDialog;
import com.brivavan.restaurant.ui.dialog.MyMarketDialog;
import com.brivavan.restaurant.ui.dialog.UserInfoDialog;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.userdata.Avatar;
import com.brivavan.restaurant.userdata.StaffBean;

import java.util.ArrayList;
import java.util.Date;

public class ChatPublicList extends List {

	public MGC2MapManager mm;
	public float itemWidth;
	/**
	 * Defaults only: the constructor replaces both with the font height at size 32, and itemHeight
	 * then serves as the height of one wrapped content line in addRecord.
	 */
	public float itemHeight = 45f;
	public float lineHeight = 45f;
	/**
	 * Base height of every item before text lines or extras are added; the constructor sets it to
	 * 70.
	 */
	public float rectSize;

	/**
	 * Layout regions shared by all items, offset from the item's left and top edges. Index 0 is
	 * the avatar, 1 the name line, 2 the content, 3 the voice icon and card anchor, 4 the press
	 * area for profile and mention, 5 the type-3 icon, and 7 the card button.
	 */
	public CollisionArea[] itemArea;

	/**
	 * Per-item touch state lives here: pressTime marks a press in progress, triggeredAt records
	 * that it became a mention, voiceDownloadPressed greys the voice icon while a download is
	 * pending, and soundFinishTime is when the voice animation stops.
	 */
	class ChatListItem extends ListItem {
		public ChatRecordBean bean;
		public Avatar avatar;
		/**
		 * Wrapped content line count, set by addRecord; it pushes cards down below multi-line
		 * text.
		 */
		public int line;
		private long pressTime;
		private boolean triggeredAt;
		private boolean voiceDownloadPressed;
		private long soundFinishTime;

		/**
		 * After this the item can't be drawn or touched, since drawItem and the pointer handlers
		 * dereference bean and avatar.
		 */
		public void clear() {
			bean.clear();
			bean = null;
			if (avatar != null) {
				avatar.clear();
				avatar = null;
			}
		}

		public void setBean(ChatRecordBean bean) {
			this.bean = bean;
			// Requested for the sender; drawItem shows a placeholder until getImage returns
			// non-null.
			avatar = Avatar.getAvatar(bean.from_user_id, 0, bean.avatar_update_time, 0, 2, true);
		}

		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			mm.font.setSize(32);
			/**
			 * 头像索引
			 */
			int aIndex = 0;
			/**
			 * 话索引
			 */
			int cIndex = 2;

			int nIndex = 1;

			/**
			 * 语音符号
			 */
			int voiceIcon = 3;
			
			int hongBaoIcon = 5;
			
			int offset = 4;
			
			float padding = mm.chatDialog.anim.getAction(1).getFrame(59).modules[0].halfW;

			// y is the item's vertical centre, so every region is placed at y - itemSize/2 plus
			// its offset from the top edge.
			if (avatar.getImage() != null) {
				g.drawImage(avatar.getImage(), x + itemArea[aIndex].centerX(),
						itemArea[aIndex].centerY() + y - itemSize * 0.5f,
						itemArea[aIndex].width - offset, itemArea[aIndex].height - offset, 3);
			} else {
				// The placeholder frame follows the local user's gender, not the sender's; while
				// loading, an overlay is drawn with a value that advances with Global.MAIN_LOOP_N.
				if (avatar.loadingAvatar()) {
					mm.bubble.getAction(2).getFrame(mm.user.getGender() == 0 ? 0 : 1).paintFrame(g, x + itemArea[aIndex].centerX(), itemArea[aIndex].centerY() + y - itemSize * 0.5f, itemArea[aIndex].width - offset, itemArea[aIndex].height - offset);
					mm.bubble.getAction(3).getFrame(0).paintFrame(g, x + itemArea[aIndex].centerX(), itemArea[aIndex].centerY() + y - itemSize * 0.5f, Global.MAIN_LOOP_N / 15 * 45, true, 1, 1);
				} else {
					mm.bubble.getAction(2).getFrame(mm.user.getGender() == 0 ? 0 : 1).paintFrame(g, x + itemArea[aIndex].centerX(), itemArea[aIndex].centerY() + y - itemSize * 0.5f, itemArea[aIndex].width - offset, itemArea[aIndex].height - offset);
				}
			}
			// The leading colour code greys the timestamp after the name. In debug mode it is
			// replaced by the full date and ids, which carry no colour code and so keep the name's
			// colour.
			String time = " #BBBBBB" + bean.getTimeStr();
			if (Statics.DEBUG_ON) {
				time = "    " + new Date(bean.time).toLocaleString() + " userid=" + bean.from_user_id + " id=" + bean.id;
			}
			// Type 1 draws name and content in #f76d6a and ignores the VIP level.
			if (bean.type == 1) {
				mm.chatDialog.anim.getAction(1).getFrame(59).paintNinePatch(g, x + itemArea[aIndex].centerX(), itemArea[aIndex].centerY() + y - itemSize * 0.5f, itemArea[aIndex].width, itemArea[aIndex].height);
				//绘制名字
				mm.font.drawStringWithColor(g, "#f76d6a[" + bean.from_user_nick + "]" + time, x + itemArea[nIndex].x, itemArea[nIndex].centerY() + y - itemSize * 0.5f, 6, 99999);
				//绘制内容
				mm.font.drawStringWithColor(g, "#f76d6a" + bean.content, x + itemArea[cIndex].x, itemArea[cIndex].y + y - itemSize * 0.5f, 20, itemWidth - 100);
			}
			// 普通文字
			else if (bean.type == 0) {
				// VIP senders get bubble frame 60 instead of 59 and a half-scale badge just past
				// the avatar's bottom-right corner. The name is green for the local user and blue
				// for others. Content wraps at itemWidth - 100, the width addRecord uses to count
				// lines, so the two must change together.
				mm.chatDialog.anim.getAction(1).getFrame(bean.vipLevel > 0 ? 60 : 59).paintNinePatch(g, x + itemArea[aIndex].centerX(), itemArea[aIndex].centerY() + y - itemSize * 0.5f, itemArea[aIndex].width, itemArea[aIndex].height);
				if (bean.vipLevel > 0) {
					mm.dialog.getAction(1).getFrame(121).paintFrame(g, itemArea[aIndex].right() + x + 12.5f, itemArea[aIndex].bottom() + y - itemSize * 0.5f + 6f, 0.5f);
				}
				//绘制名字
				mm.font.drawStringWithColor(g, (bean.from_user_id == mm.user.getUserId() ? "#21ae00[" : "#4e72ff[") + bean.from_user_nick + "]" + time, x + itemArea[nIndex].x, itemArea[nIndex].centerY() + y - itemSize * 0.5f, 6, 99999);
				//绘制内容
				mm.font.drawStringWithColor(g, "#595959" + bean.content, x + itemArea[cIndex].x, itemArea[cIndex].y + y - itemSize * 0.5f, 20, itemWidth - 100);
			}else if(bean.type == 4 || bean.type == 5 || bean.type == 6 || bean.type == 7 || bean.type == 8){
				// Types 4 to 8 share the type-0 text. Only 5 and 6 add a card below it, while 4, 7
				// and 8 just get the extra 140 height from addRecord.
				mm.chatDialog.anim.getAction(1).getFrame(bean.vipLevel > 0 ? 60 : 59).paintNinePatch(g, x + itemArea[aIndex].centerX(), itemArea[aIndex].centerY() + y - itemSize * 0.5f, itemArea[aIndex].width, itemArea[aIndex].height);
				if (bean.vipLevel > 0) {
					mm.dialog.getAction(1).getFrame(121).paintFrame(g, itemArea[aIndex].right() + x + 12.5f, itemArea[aIndex].bottom() + y - itemSize * 0.5f + 6f, 0.5f);
				}
				//绘制名字
				mm.font.drawStringWithColor(g, (bean.from_user_id == mm.user.getUserId() ? "#21ae00[" : "#4e72ff[") + bean.from_user_nick + "]" + time, x + itemArea[nIndex].x, itemArea[nIndex].centerY() + y - itemSize * 0.5f, 6, 99999);
				//绘制内容
				mm.font.drawStringWithColor(g, "#595959" + bean.content, x + itemArea[cIndex].x, itemArea[cIndex].y + y - itemSize * 0.5f, 20, itemWidth - 100);
				// Regions of card frame 132: [0] card size, [1] goods or vending slot, [2]
				// description text, [3] button label.
				CollisionArea[] tempArea = mm.chatDialog.anim.getAction(1).getFrame(132).collides;
				if (bean.type == 5) {
					// The card sits 80 below the first text line plus one itemHeight per extra
					// line; with line = 3 and itemHeight 40 that is 80 + 80 = 160.
					float offsetY = 80 + itemHeight * (line - 1);

					mm.chatDialog.anim.getAction(1).getFrame(135).paintNinePatch(g, x + itemArea[3].centerX() + 240, itemArea[3].centerY() + y - itemSize * .5f + offsetY, tempArea[0].width, tempArea[0].height);
					mm.chatDialog.anim.getAction(1).getFrame(132).paintFrame(g, x + itemArea[3].centerX() + 240, itemArea[3].centerY() + y - itemSize * .5f + offsetY);
					// 绘制商品
					if(bean.getGoods() != null && bean.getGoods().size() > 0){
						// The first goods gets the large slot at scale 0.55 with its item count;
						// later goods shrink to 0.3 beside it.
						GoodsBean goodsBean = (GoodsBean) bean.getGoods().get(0);
						mm.chatDialog.anim.getAction(1).getFrame(90).paintFrame(g, x +itemArea[3].centerX() + 240 + tempArea[1].centerX(), itemArea[3].centerY() + y - itemSize * 0.5f + tempArea[1].centerY() + offsetY, 0.55f);
						mm.whiteFont.drawString(g, "x" + goodsBean.item.getItemSum(), x +itemArea[3].centerX() + 240 + tempArea[1].centerX(), itemArea[3].centerY() + y - itemSize * 0.5f + tempArea[1].centerY() + offsetY + 42, 3, .6f);
						mm.user.drawIcon(g, goodsBean.item.type, goodsBean.item.id, x +itemArea[3].centerX() + 240 + tempArea[1].centerX(), itemArea[3].centerY() + y - itemSize * 0.5f + tempArea[1].centerY() + offsetY + 5, .45f);
						// At most five more goods, indices 1 to 5, each 60 further right; for i =
						// 1 the centre sits 30 + 60 = 90 right of slot [1].
						for(int i = 1; i < bean.getGoods().size() && i < 6; i++){
							goodsBean = (GoodsBean) bean.getGoods().get(i);
							mm.chatDialog.anim.getAction(1).getFrame(90).paintFrame(g, x + itemArea[3].centerX() + 240 + tempArea[1].centerX() + 30 + i * 60, itemArea[3].centerY() + y - itemSize * 0.5f + tempArea[1].centerY() + offsetY + 30, 0.3f);
							mm.user.drawIcon(g, goodsBean.item.type, goodsBean.item.id, x +itemArea[3].centerX() + 240 + tempArea[1].centerX() + 30 + i * 60, itemArea[3].centerY() + y - itemSize * 0.5f + tempArea[1].centerY() + offsetY + 35, .25f);
						}
					}
					// Languages other than TYPE 0 and 1 get a smaller button label.
					if(Lan.TYPE != 0 && Lan.TYPE != 1)
						mm.font.setSize(22);
					else
						mm.font.setSize(24);
					//绘制按钮
					mm.font.drawBorderedStringWidth(g, bean.isExpired() ? Lan.chat[4][7]:Lan.chat[4][1], x + itemArea[3].centerX() + 240 + tempArea[3].centerX(), itemArea[3].centerY() + y - itemSize * .5f + tempArea[3].centerY() + offsetY, 3, 0x138200, 0xFFFFFF, 1);
					//绘制文字
					mm.font.drawStringMulti(g, Lan.chat[4][5], x + itemArea[3].centerX() + 240 + tempArea[2].x, itemArea[3].centerY() + y - itemSize * .5f + tempArea[2].y + offsetY, 6, 0x666666, tempArea[2].width + 20);
				}
				else if (bean.type == 6) {
					float offsetY = 80 + itemHeight * (line - 1);

					mm.chatDialog.anim.getAction(1).getFrame(135).paintNinePatch(g, x + itemArea[3].centerX() + 240, itemArea[3].centerY() + y - itemSize * .5f + offsetY, tempArea[0].width, tempArea[0].height);
					// Frame 135 backs the whole card and the vending slot; frame 133 is then drawn
					// over both.
					Frame frame = mm.chatDialog.anim.getAction(1).getFrame(135);
					frame.paintNinePatch(g, x +itemArea[3].centerX() + 240 + tempArea[1].centerX(), itemArea[3].centerY() + y - itemSize * 0.5f + tempArea[1].centerY() + offsetY, tempArea[1].width, tempArea[1].height);
					mm.chatDialog.anim.getAction(1).getFrame(133).paintFrame(g, x + itemArea[3].centerX() + 240, itemArea[3].centerY() + y - itemSize * .5f + offsetY);
					
					// Any exception here, such as a failed lookup in F_VendingDef.datas, is
					// printed and the rest of this card is skipped for the frame, leaving its
					// backgrounds drawn.
					try {
						mm.user.drawIcon(g, 10, bean.getVendingId(), x +itemArea[3].centerX() + 240 + tempArea[1].centerX(), itemArea[3].centerY() + y - itemSize * 0.5f + tempArea[1].centerY() + offsetY, 0.55f);

						// Button label priority: requested first, then expired, then the default
						// label.
						mm.font.setSize(24);

						//绘制按钮
						mm.font.drawBorderedStringWidth(g, bean.isRequested() ? Lan.friends[7][0] : (bean.isExpired() ? Lan.chat[4][7]:Lan.chat[4][2]), x + itemArea[3].centerX() + 240 + tempArea[3].centerX(), itemArea[3].centerY() + y - itemSize * .5f + tempArea[3].centerY() + offsetY, 3, 0x935400, 0xFFFFFF, 1);

						// The vending name is picked by Lan.TYPE and substituted for {0} in the
						// description template.
						String name = F_VendingDef.datas.get(bean.getVendingId()).Name[Lan.TYPE];
						//绘制文字
						mm.font.drawStringMulti(g, Lan.chat[4][6].replace("{0}", name), x + itemArea[3].centerX() + 240 + tempArea[2].x, itemArea[3].centerY() + y - itemSize * .5f + tempArea[2].centerY() + offsetY, 6, 0x666666, tempArea[2].width);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// 语音
			else if (bean.type == 2) {
				mm.chatDialog.anim.getAction(1).getFrame(bean.vipLevel > 0 ? 60 : 59).paintNinePatch(g, x + itemArea[aIndex].centerX(), itemArea[aIndex].centerY() + y - itemSize * 0.5f, itemArea[aIndex].width, itemArea[aIndex].height);
				if (bean.vipLevel > 0) {
					mm.dialog.getAction(1).getFrame(121).paintFrame(g, itemArea[aIndex].right() + x + 12.5f, itemArea[aIndex].bottom() + y - itemSize * 0.5f + 6f, 0.5f);
				}
				//绘制名字
				mm.font.drawStringWithColor(g, (bean.from_user_id == mm.user.getUserId() ? "#21ae00[" : "#4e72ff[") + bean.from_user_nick + "]" + time, x + itemArea[nIndex].x, itemArea[nIndex].centerY() + y - itemSize * 0.5f, 6, 99999);
				//绘制时间
				mm.font.drawStringWithColor(g, "#bbbbbb " + bean.voice_sec + "''", x + itemArea[cIndex].x + 120, itemArea[cIndex].centerY() + y - itemSize * 0.5f, 6, itemWidth - 100);

				// Until soundFinishTime, which the download callback in pointerReleased sets, the
				// looping action 10 plays; afterwards the static icon is shown.
				if (soundFinishTime - System.currentTimeMillis() > 0) {
					mm.chatDialog.anim.playAction(10, -1);
					mm.chatDialog.anim.paint(g, x + itemArea[voiceIcon].centerX(), itemArea[voiceIcon].centerY() + y - itemSize * 0.5f);
				} else {
					mm.chatDialog.anim.getAction(11).getFrame(0).paintFrame(g, x + itemArea[voiceIcon].centerX(), itemArea[voiceIcon].centerY() + y - itemSize * 0.5f);
					// While a download is pending, the icon is drawn a second time tinted grey.
					// The colour is reset to white so later draws on g aren't tinted.
					if (voiceDownloadPressed) {
						g.setColor(0x888888, g.a);
						mm.chatDialog.anim.getAction(11).getFrame(0).paintFrame(g, x + itemArea[voiceIcon].centerX(), itemArea[voiceIcon].centerY() + y - itemSize * 0.5f);
						g.setColor(0xFFFFFF, g.a);
					}
				}
			}
			// 抢红包
			else if (bean.type == 3) {
				mm.chatDialog.anim.getAction(1).getFrame(bean.vipLevel > 0 ? 60 : 59).paintNinePatch(g, x + itemArea[aIndex].centerX(), itemArea[aIndex].centerY() + y - itemSize * 0.5f, itemArea[aIndex].width, itemArea[aIndex].height);
				if (bean.vipLevel > 0) {
					mm.dialog.getAction(1).getFrame(121).paintFrame(g, itemArea[aIndex].right() + x + 12.5f, itemArea[aIndex].bottom() + y - itemSize * 0.5f + 6f, 0.5f);
				}
				//绘制名字
				mm.font.drawStringWithColor(g, (bean.from_user_id == mm.user.getUserId() ? "#21ae00[" : "#4e72ff[") + bean.from_user_nick + "]" + time, x + itemArea[nIndex].x, itemArea[nIndex].centerY() + y - itemSize * 0.5f, 6, 99999);
				//绘制图标
				mm.chatDialog.anim.getAction(1).getFrame(136).paintFrame(g, x + itemArea[hongBaoIcon].centerX(), y + itemArea[hongBaoIcon].y - itemSize * 0.5f + 120);
				// The greeting is drawn at size 20 and wrapped to 170 below the icon.
				mm.font.setSize(20);
				//绘制祝语
				mm.font.drawStringWithColor(g, bean.content, x + itemArea[hongBaoIcon].centerX(), y + itemArea[hongBaoIcon].y - itemSize * 0.5f + 120 - 20, 17, 170);
			}

			// Long presses are checked here, once per draw. Resetting pressTime makes the mention
			// append only once, and triggeredAt makes the coming release skip the profile dialog.
			if (pressTime > 0L && System.currentTimeMillis() - pressTime > 1000) {
				pressTime = 0L;
				ChatDialog d = mm.chatDialog;
				d.content += "#0000ff@" + bean.from_user_nick + "#444444";
				triggeredAt = true;
			}
		}

		/**
		 * Only types 0, 2, 3, 5 and 6 start a long press; type 1 records can still open the
		 * profile on release.
		 */
		public void pointerPressed(float x, float y) {
			if (bean.type == 0 
					|| bean.type == 2
					|| bean.type == 3
					|| bean.type == 5
					|| bean.type == 6) {
				// Converts the point to item-local coordinates with the origin at the item's
				// top-left: subtract the centre, then add half the height.
				if (itemArea[4].contains(x - centerX, y - centerY + itemSize * 0.5f)) {
					pressTime = System.currentTimeMillis();
				}
			}
		}

		/**
		 * Nothing happens unless actionPerformed is set, but the press state is cleared at the end
		 * either way.
		 */
		public void pointerReleased(float x, float y, boolean actionPerformed) {
			if (actionPerformed) {
				if (bean.type == 0) {
					if (!triggeredAt && itemArea[4].contains(x - centerX, y - centerY + itemSize * 0.5f)) {
						final UserInfoDialog d = new UserInfoDialog(mm);
						d.setCallback(new Callback() {
							public void callback(int code) {
								// Callback code 10 from the profile dialog also hides the chat
								// dialog.
								if (code == 10) {
									mm.chatDialog.setVisible(false);
								}
							}
						});
						d.setData(bean.from_user_id);
						MGC2MapManager.addNotification(d);
					}
				} else if (bean.type == 1) {
					if (!triggeredAt && itemArea[4].contains(x - centerX, y - centerY + itemSize * 0.5f)) {
						final UserInfoDialog d = new UserInfoDialog(mm);
						d.setCallback(new Callback() {
							public void callback(int code) {
								if (code == 10) {
									mm.chatDialog.setVisible(false);
								}
							}
						});
						d.setData(bean.from_user_id);
						MGC2MapManager.addNotification(d);
					}
				} else if (bean.type == 2) {
					if (!triggeredAt && itemArea[4].contains(x - centerX, y - centerY + itemSize * 0.5f)) {
						final UserInfoDialog d = new UserInfoDialog(mm);
						d.setCallback(new Callback() {
							public void callback(int code) {
								if (code == 10) {
									mm.chatDialog.setVisible(false);
								}
							}
						});
						d.setData(bean.from_user_id);
						MGC2MapManager.addNotification(d);
					} else if (itemArea[3].contains(x - centerX, y - centerY + itemSize * 0.5f)) {
						// The voice region isn't gated by triggeredAt, so a release there starts
						// the download even after a mention.
						voiceDownloadPressed = true;
						mm.client.downloadVoice(bean, new Callback() {
							@Override
							public void callback(int code) {
								voiceDownloadPressed = false;
								// Playback time comes from the record's length: voice_sec = 5
								// keeps the animation running for 5000 ms from when the callback
								// fires.
								soundFinishTime = System.currentTimeMillis() + bean.voice_sec * 1000;
							}
						});
					}
				} else if (bean.type == 3) {
					if (!triggeredAt && itemArea[4].contains(x - centerX, y - centerY + itemSize * 0.5f)) {
						final UserInfoDialog d = new UserInfoDialog(mm);
						d.setCallback(new Callback() {
							public void callback(int code) {
								if (code == 10) {
									mm.chatDialog.setVisible(false);
								}
							}
						});
						d.setData(bean.from_user_id);
						MGC2MapManager.addNotification(d);
					} else if (itemArea[5].contains(x - centerX, y - centerY + itemSize * 0.5f)) {
						// A tap on the type-3 icon region passes the record to
						// mm.client.qiangHongBao.
						mm.client.qiangHongBao(bean);
					}
				}
				else if(bean.type == 5){
					float offsetY = itemHeight * (line - 1);
					
					if (!triggeredAt && itemArea[4].contains(x - centerX, y - centerY + itemSize * 0.5f)) {
						final UserInfoDialog d = new UserInfoDialog(mm);
						d.setCallback(new Callback() {
							public void callback(int code) {
								if (code == 10) {
									mm.chatDialog.setVisible(false);
								}
							}
						});
						d.setData(bean.from_user_id);
						MGC2MapManager.addNotification(d);
					} 
					else if (itemArea[7].contains(x - centerX, y - centerY + itemSize * 0.5f - 50 - offsetY)) {
						if (!bean.isExpired()) {
							// On your own record, your market opens; on anyone else's, the
							// sender's market opens.
							if (bean.from_user_id == mm.user.getUserId()) {
								mm.client.getMyMarketGoods(new Callback() {
									@Override
									public void callback(Object obj) {
										boolean flag = false;
										// A MyMarketDialog already among the notifications means
										// none is added, so repeated taps can't stack copies.
										for (int j = 0; j < MGC2MapManager.notifications.size(); j++) {
											if (MGC2MapManager.notifications.get(j) instanceof MyMarketDialog) {
												flag = true;
												break;
											}
										}
										if (!flag) {
											// Gdx.app.postRunnable moves the goods update and
											// dialog creation onto the render thread, since the
											// client callback may run on another thread.
											Gdx.app.postRunnable(new Runnable() {
												@Override
												public void run() {
													ArrayList<GoodsBean> goodsList = (ArrayList<GoodsBean>) obj;
													mm.user.gameData.setMyMarketGoods(goodsList);
													MyMarketDialog d = new MyMarketDialog(mm);
													d.setVisibleCallback(new Callback() {
														@Override
														public void callback(int code) {
		
														}
													});
													MGC2MapManager.addNotification(d);
												}
											});
										}
									}
								});
							} else {
								mm.client.viewFriendMarketGoods(bean.from_user_id, new Callback() {
									@Override
									public void callback(Object obj) {
										Gdx.app.postRunnable(new Runnable() {
											@Override
											public void run() {
												ArrayList<GoodsBean> goodsList = (ArrayList<GoodsBean>) obj;
												boolean clear = true;
												// The record counts as expired when no goods has
												// buyer_id == -1: ids [12, 7] expire it, [12, -1]
												// don't, and an empty list also expires it.
												for (int i = 0; i < goodsList.size(); i++) {
													GoodsBean goods = goodsList.get(i);
													if (goods.buyer_id == -1) {
														clear = false;
														break;
													}
												}
												if (clear) {
													bean.setExpired(true);
												}
												ArrayList<ArrayList<GoodsBean>> data = new ArrayList<ArrayList<GoodsBean>>();
												data.add(goodsList);
												// The friend's goods are passed as a single page in
												// the nested list FriendMarketDialog takes.
												FriendMarketDialog d = new FriendMarketDialog(mm, null, data, 0, bean.from_user_nick);
												d.setDoubleConfirm(true);
												MGC2MapManager.addNotification(d);
											}
										});
		
									}
								});
							}
						}
					}
				}
				else if (bean.type == 6) {
					float offsetY = itemHeight * (line - 1);
					
					if (!triggeredAt && itemArea[4].contains(x - centerX, y - centerY + itemSize * 0.5f)) {
						final UserInfoDialog d = new UserInfoDialog(mm);
						d.setCallback(new Callback() {
							public void callback(int code) {
								if (code == 10) {
									mm.chatDialog.setVisible(false);
								}
							}
						});
						d.setData(bean.from_user_id);
						MGC2MapManager.addNotification(d);
					} 
					else if (itemArea[7].contains(x - centerX, y - centerY + itemSize * 0.5f - 50 - offsetY)) {
						// Only another player's non-expired record opens the picker.
						if (!bean.isExpired() && bean.from_user_id != mm.user.getUserId()) {
							mm.requestWorkDialog.setMinEnergy(0);
							mm.requestWorkDialog.setVisible(true);
							MGC2MapManager.addNotification(mm.requestWorkDialog);
							// Dragging is disabled while a staff member is chosen and re-enabled
							// only in the selection callback.
							StageApplicationAdapter.instance.setEnableDrag(false);
							mm.requestWorkDialog.orderStaffList();
							mm.requestWorkDialog.setCallback(new Callback() {

								@Override
								public void callback(Object obj) {
									StageApplicationAdapter.instance.setEnableDrag(true);
									final StaffBean staffBean = (StaffBean) obj;
								
									mm.client.requestWork(staffBean, bean.from_user_id, bean.family, bean.from_user_nick, false, new Callback() {
										@Override
										public void callback(int code) {
											// Code 0 marks the record requested; any other code
											// marks it expired, which changes the button label
											// drawn in drawItem.
											if (code == 0) {
												bean.setRequested(true);
											} else {
												bean.setExpired(true);
											}
										}
									});
								}
							});
						}
					}
				}
			}
			// Clearing both here ends every press cycle, so a stale pressTime can't fire a mention
			// on a later draw.
			pressTime = 0L;
			triggeredAt = false;
		}
	}

	/**
	 * The font size must be 32 before reading its height, because drawItem and addRecord measure
	 * and draw content at that size.
	 */
	public ChatPublicList(MGC2MapManager mm, CollisionArea area, CollisionArea[] itemArea) {
		super(area);
		this.mm = mm;
		itemWidth = area.width;
		mm.font.setSize(32);
		itemHeight = (lineHeight = mm.font.getHeight());
		// 50 + 20 gives the base item height of 70.
		rectSize = 50 + 20;
		this.itemArea = itemArea;

		initData();
	}

	/**
	 * Clears the inherited list and installs an empty item list with itemHeight as the row height.
	 */
	public void initData() {
		super.clear();
		ArrayList<ChatListItem> items = new ArrayList<ChatListItem>();
		setListItems(items, itemHeight, 1, true);
	}

	/**
	 * Appends a record at the end, sizes it, trims the oldest entries and keeps the view pinned to
	 * the end when appropriate.
	 */
	public void addRecord(ChatRecordBean bean) {
		Date date = new Date(bean.time);
		int hour = date.getHours();
		int minite = date.getMinutes();
		int second = date.getSeconds();
		// Channel 1 records show the full locale date instead of the bean's own time string.
		if (bean.channel == 1) {
			bean.setTimeStr(date.toLocaleString());
		}

		ChatListItem item = new ChatListItem();
		item.setBean(bean);
		add(item);

		mm.font.setSize(32);
		// Counts wrapped lines at size 32 and width itemWidth - 100, matching how drawItem wraps
		// content.
		int line = mm.font.freeType.getLineStringMultiWithColor(bean.content, itemWidth - 100);
		// Heights with rectSize 70 and an assumed itemHeight of 40: type 3 gives 310, a card type
		// with line = 1 gives 70 + 40 + 140 = 250, type 2 gives 170, and two-line text gives 150.
		if (bean.type == 3) {
			item.itemSize = rectSize + 240;
		} 
		else if (bean.type == 4 || bean.type == 5 || bean.type == 6 || bean.type == 7 || bean.type == 8){
			item.itemSize = rectSize + itemHeight * line + 140;
		}
		else if (bean.type == 2) {
			item.itemSize = rectSize + 100;
		} else {
			item.itemSize = rectSize + itemHeight * line;
		}
		item.line = line;
		// Caps the list at 200 items by dropping the oldest from the front.
		while (items.size() > 200) {
			remove(0);
		}
		
		// Jumps to the newest record when the chat dialog is hidden or the view is within 300 of
		// the end, so a user scrolled further back keeps their place.
		if(!mm.chatDialog.isVisible() || getDistanceToEnd() < 300){
			toEnd();
		}
	}
}
