/*
 * Shows a player's card laid out from a sprite frame's collision areas. setData first fills it
 * from the map's cached user data, then asks the server and replaces the info when the answer
 * arrives. Until some info exists, only the id and a connecting line are drawn. Only the close,
 * visit and follow areas react, and an action runs only when the release lands on the area that
 * was pressed. clear frees the sprite and avatar and sets anim to null, which makes any later
 * server answer be dropped.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.user.UserBean;
import com.brivavan.restaurant.userdata.Avatar;
import com.brivavan.restaurant.userdata.UserInfoBean;

/**
 * A player's card from the chat: avatar, nickname, level, id, follows, fans, likes and dislikes,
 * fetched from the server when it opens. Visit goes to the player's cafe (callback(10), so the
 * chat can close); Follow follows or unfollows him.
 */
public class UserInfoDialog extends Notification {
	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	public int userId;
	public UserInfo info;
	public Avatar avatar;
	private int pressed = -1;

	public UserInfoDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Frame 145: 0 background, 1 title bar, 2 close, 3 title, 4 avatar, 5 nickname, 6 level, 7
		// id, 8 follows, 9 fans, 10 likes, 11 dislikes, 12 visit, 13 follow.
		area = anim.getAction(0).getFrame(145).getReformedCollisionAreas();
		appear = smallPanel;
	}

	/**
	 * Shows the player: what the map knows of him at once, the server's answer when it comes.
	 */
	public void setData(int userId) {
		this.userId = userId;
		// May be null for players the map does not know, and then the card shows the connecting
		// text until the server answers.
		UserInfoBean known = mm.user.getUserInfoBean(userId);
		if (known != null) {
			setInfo(known.getUserInfo());
		}
		mm.client.getUserInfo(userId, new Callback() {
			@Override
			public void callback(Object obj) {
				// The answer may arrive after clear; a null anim marks a cleared card. A null
				// answer keeps whatever cached info was shown.
				if (obj != null && anim != null) {
					setInfo((UserInfo) obj);
				}
			}
		});
	}

	public void setInfo(UserInfo info) {
		this.info = info;
		// The avatar is built only from the first info that arrives, so a later answer does not
		// reload it.
		if (avatar == null && info != null) {
			avatar = Avatar.getAvatar(info.userId, 0, info.last_modify_avatar_time, 0, 2, true);
		}
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		// The close icon is drawn at 0.9 scale while pressed.
		anim.getAction(1).getFrame(14).paintFrame(g, area[2], pressed == 2 ? 0.9f : 1f);
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.infos[3][0], area[3].x + offx, area[3].centerY() + offy, Graphics.LEFT | Graphics.VCENTER,
					0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}
		if (avatar != null && avatar.getImage() != null) {
			g.drawImage(avatar.getImage(), area[4].centerX(), area[4].centerY(), area[4].width, area[4].height, Graphics.HCENTER | Graphics.VCENTER);
		} else {
			// Until the avatar image is ready, a placeholder frame is chosen by gender, with frame
			// 0 when info is still missing.
			mm.bubble.getAction(2).getFrame(info != null && info.gender != 0 ? 1 : 0).paintFrame(g, area[4].centerX(), area[4].centerY(),
					area[4].width, area[4].height);
			if (avatar == null || avatar.loadingAvatar()) {
				// A spinner is shown while there is no avatar or it is still loading. Its angle
				// grows with Global.MAIN_LOOP_N; for example, 30 loops give 90.
				mm.bubble.getAction(3).getFrame(0).paintFrame(g, area[4].centerX(), area[4].centerY(), Global.MAIN_LOOP_N / 15 * 45, true, 1, 1);
			}
		}
		mm.font.setSize(28);
		// The id comes from setData, so it shows even before any info.
		mm.font.drawString(g, Lan.profile[0][0] + userId, area[7].x, area[7].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x444444);
		if (info == null) {
			mm.font.drawString(g, Lan.connecting[0], area[5].x, area[5].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x888888);
		} else {
			mm.font.setSize(32);
			mm.font.drawString(g, info.nick_name, area[5].x, area[5].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x444444);
			// The level is derived from info.exp rather than stored.
			mm.friendsLvFont.drawString(g, "v" + UserBean.getRestaurantLevel(info.exp), area[6].centerX(), area[6].centerY(),
					Graphics.HCENTER | Graphics.VCENTER);
			mm.font.setSize(26);
			mm.font.drawString(g, Lan.infos[2][1] + " " + info.followSum, area[8].x, area[8].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x444444);
			mm.font.drawString(g, Lan.infos[2][2] + " " + info.fansSum, area[9].x, area[9].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x444444);
			mm.font.drawString(g, Lan.infos[2][7] + " " + info.like_sum, area[10].x, area[10].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x444444);
			mm.font.drawString(g, Lan.infos[2][8] + " " + info.dislike_sum, area[11].x, area[11].centerY(), Graphics.LEFT | Graphics.VCENTER,
					0x444444);
		}
		// On the viewer's own card, both buttons use the grey frames and text.
		boolean self = userId == mm.user.getUserId();
		mm.button.getAction(self ? 46 : 10).getFrame(pressed == 12 ? 1 : 0).paintFrame(g, area[12]);
		mm.font.setSize(28);
		mm.font.drawBorderedStringWidth(g, Lan.market[2][12], area[12].centerX(), area[12].centerY() + (pressed == 12 ? -5 : -10), 3,
				self ? 0x656565 : 0x935400, 0xffffff, 2);
		// Checked on every paint, so the label switches as soon as the follow list changes.
		boolean follow = mm.user.isMyFollow(userId);
		mm.button.getAction(self ? 46 : 3).getFrame(pressed == 13 ? 1 : 0).paintFrame(g, area[13]);
		mm.font.drawBorderedStringWidth(g, follow ? Lan.infos[2][4] : Lan.infos[2][1], area[13].centerX(), area[13].centerY() + (pressed == 13 ? -5 : -10),
				3, self ? 0x656565 : 0x138200, 0xffffff, 2);
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		// Both resources are set to null after clearing, so clear can run twice and the server
		// callback knows the card is gone.
		if (avatar != null) {
			avatar.clear();
			avatar = null;
		}
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}

	private int getButtonAt(float x, float y) {
		// Only close, visit and follow, by their indexes in area.
		int[] buttons = { 2, 12, 13 };
		for (int i = 0; i < buttons.length; i++) {
			if (area[buttons[i]].contains(x, y)) {
				return buttons[i];
			}
		}
		return -1;
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		pressed = getButtonAt(x, y);
		if (pressed != -1) {
			// Visit and follow on the viewer's own card play a refusal sound instead.
			SoundPlayer.play(pressed == 2 ? "btn_close" : userId == mm.user.getUserId() ? "dont_allow" : "btn_bubble2");
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		int button = getButtonAt(x, y);
		boolean self = userId == mm.user.getUserId();
		// The press must have started on the same button, and a hiding card ignores releases.
		if (button != -1 && button == pressed && !isHiding()) {
			if (button == 2) {
				hide(true);
			} else if (self) {
				// The viewer's own card only shows a toast and stays open.
				ToastMessage.showToast(Lan.info[0][108]);
			} else if (button == 12) {
				mm.setActionTriggered();
				hide(true);
				// The callback fires right after the request is sent, without waiting for its
				// answer.
				mm.client.visit(userId, 0, 0, new Callback());
				if (callback != null) {
					callback.callback(10);
				}
			} else if (button == 13) {
				mm.setActionTriggered();
				// Follow works as a toggle. Adding needs the loaded info to build the bean, so
				// before any info arrives an unfollowed player cannot be followed.
				if (mm.user.isMyFollow(userId)) {
					mm.client.cancelFollow(userId, new Callback());
				} else if (info != null) {
					UserInfoBean bean = new UserInfoBean();
					bean.setUserInfo(info);
					mm.client.addFollow(bean, true, new Callback());
				}
			}
		}
		// Reset even when nothing fired, so the pressed look ends with the touch.
		pressed = -1;
		return super.pointerReleased(x, y);
	}
}
