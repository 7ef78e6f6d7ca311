/*
 * Turns a list of user records into a scrollable, drawable list of rows with tap, long-press and
 * delete handling. The caller's list is kept in dataBean. setTeamFilter can copy its entries into
 * four per-team lists, and orderList picks either that full list or one team list and sorts it in
 * place by the chosen orderType. initData then wraps each entry in a FriendsListItem and lays the
 * rows out. Each row reads the outer fields listType, orderType, showDistance and deleteMode while
 * drawing and handling touches. A change of team therefore takes effect only when initData or
 * setOrderType runs afterward.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.event.DelayEvent;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.dialog.TextMessage;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.user.UserBean;
import com.brivavan.restaurant.userdata.Avatar;
import com.brivavan.restaurant.userdata.UserInfoBean;

import java.util.ArrayList;

public class FriendsList extends List {
	public static final int TYPE_LEVEL = 0;
	public static final int TYPE_POPULAR = 1;
	public static final int TYPE_ACTIVITY = 2;
	public static final int TYPE_FRIENDS = 3;
	public static final int TYPE_NEARBY = 4;
	public static final int TYPE_FRIENDSHIP = 5;

	public MGC2MapManager mm;
	public Playerr friendsAni;
	/**
	 * Held by reference, not copied: orderList reorders this very list when no team is selected,
	 * and addData appends to it.
	 */
	public ArrayList<UserInfoBean> dataBean;

	/**
	 * Compared against the TYPE_ constants here, while the row code also tests the raw values 7
	 * and 10 to switch drawing, touch and delete behaviour.
	 */
	public int listType;

	/**
	 * Chooses the sort in orderList; its default of 0 equals TYPE_LEVEL, so an unset list is
	 * ordered by exp, highest first.
	 */
	public int orderType;

	public int anchor;

	/**
	 * Filled only by setTeamFilter and only when listType is TYPE_LEVEL; otherwise these stay
	 * empty.
	 */
	public ArrayList<UserInfoBean> team1 = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> team2 = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> team3 = new ArrayList<UserInfoBean>();
	public ArrayList<UserInfoBean> team4 = new ArrayList<UserInfoBean>();
	/**
	 * Values 1 to 4 make orderList use the matching team list; any other value, including the
	 * default 0, uses the whole dataBean.
	 */
	private int team;
 	private boolean showDistance;
	/**
	 * Shared by every row: it stops add-follow and visit actions and shows the delete control at
	 * uiArea[12].
	 */
	public boolean deleteMode = false ;


	public FriendsList(MGC2MapManager mm, CollisionArea listArea, ArrayList<UserInfoBean> dataBean, int listType) {
		super(listArea);
		this.mm = mm;
		this.dataBean = dataBean;
		this.listType = listType;
		friendsAni = new Playerr(Sys.spriteRoot + "UI_Friends" + MGC2MapManager.getDeviceResStr(), true, true);
		// uiArea comes from the collision areas of action 0, frame 1 of the animation just loaded,
		// so friendsAni must be created first; rows use indices 0 to 12 as rectangles relative to
		// their own centre.
		uiArea = friendsAni.getAction(0).getFrame(1).getCollisionAreas();
	}
	
	public void setShowDistance(boolean showDistance){
		this.showDistance = showDistance;
	}

	@Override
	public void initData() {
		// Calls the base List clear, not this class's override, so friendsAni survives the
		// rebuild.
		super.clear();
		ArrayList<FriendsListItem> items = new ArrayList<FriendsListItem>();
		ArrayList<UserInfoBean> _dataBean  = orderList(); 
		for (int i = 0; i < _dataBean.size(); i++) {
			UserInfoBean bean = _dataBean.get(i);
			FriendsListItem item = new FriendsListItem();
			item.bean = bean;
			// getImage is called on the first seven entries (indices 0 to 6) only for its effect
			// on the avatar, and its result is discarded; the other avatars are first reached when
			// drawItem calls getImage.
			if (i < 7) {
				item.bean.getAvatar().getImage();
			}
			items.add(item);
		}

		setListItems(items, uiArea[0].getIntWidth(), 0, true);
	}

	@Deprecated
	public void addData(ArrayList<UserInfoBean> fansList) {
		dataBean.addAll(fansList);
		for (int i = 0; i < fansList.size(); i++) {
			UserInfoBean bean = fansList.get(i);
			FriendsListItem item = new FriendsListItem();
			item.bean = bean;
			add(item);
		}
	}

	/**
	 * Releases the avatar images of all items (iOS only).
	 */
	public void recycleAvatar() {
		// On any platform other than iOS this returns at once and frees nothing.
		if (Gdx.app.getType() != Application.ApplicationType.iOS) {
			return;
		}
		for (int i = 0; i < items.size(); i++) {
			FriendsListItem item = (FriendsListItem) items.get(i);
			if (item.bean != null) {
				if (item.bean.getAvatar() != null) {
					item.bean.getAvatar().recycleImage();
				}
			}
		}
	}
	
	/**
	 * Only rebuilds the team lists and does not relayout; a member whose team is not 1 to 4 lands
	 * in none of them.
	 */
	public void setTeamFilter(int team) {	
		this.team = team;
		team1.clear();
		team2.clear();
		team3.clear();
		team4.clear();
		
		if(listType == TYPE_LEVEL){
			for (int i = 0; i < dataBean.size(); i++) {
				UserInfoBean temp = dataBean.get(i);
				if(temp.getUserInfo().team == 1){
					team1.add(temp);
				}else if(temp.getUserInfo().team == 2){
					team2.add(temp);
				}else if(temp.getUserInfo().team == 3){
					team3.add(temp);
				}else if(temp.getUserInfo().team == 4){
					team4.add(temp);
				}
			}	
		}
	}

	/**
	 * For each index i it compares every later entry j and swaps them when j ranks higher, which
	 * gives a descending order for exp, fans, last login and friendship, and an ascending order
	 * for distance. For example, exp [5, 9, 7] becomes [9, 5, 7] at i=0, then [9, 7, 5] at i=1.
	 * Entries that compare equal can change places, and the chosen list is changed in place.
	 */
	private ArrayList<UserInfoBean> orderList(){
		ArrayList<UserInfoBean> dataBean = this.dataBean;
		if(team == 1){
			dataBean = team1;
		}else if(team == 2){
			dataBean = team2;
		}else if(team == 3){
			dataBean = team3;
		}else if(team == 4){
			dataBean = team4;
		}
		
		if (orderType == TYPE_LEVEL) {	
			for (int i = 0; i < dataBean.size(); i++) {
				for (int j = i+1; j < dataBean.size(); j++) {
					UserInfoBean b0 = dataBean.get(i);
					UserInfoBean b1 = dataBean.get(j);
					if (b0.getUserInfo().exp < b1.getUserInfo().exp) {
						dataBean.set(i, b1);
						dataBean.set(j, b0);
					}
				}
			}			
		} else if (orderType == TYPE_POPULAR) {
			for (int i = 0; i < dataBean.size(); i++) {
				for (int j = i+1; j < dataBean.size(); j++) {
					UserInfoBean b0 = dataBean.get(i);
					UserInfoBean b1 = dataBean.get(j);
					if(b0.getUserInfo().fansSum < b1.getUserInfo().fansSum) {
						dataBean.set(i,b1);
						dataBean.set(j,b0);
					}
				}
			}
		} else if (orderType == TYPE_ACTIVITY) {
			for (int i = 0; i < dataBean.size(); i++) {
				for (int j = i+1; j < dataBean.size(); j++) {
					UserInfoBean b0 = dataBean.get(i);
					UserInfoBean b1 = dataBean.get(j);
					long time0 = b0.getUserInfo().last_login_time;
					long time1 = b1.getUserInfo().last_login_time;
					if (time0 < time1) {
						dataBean.set(i, b1);
						dataBean.set(j, b0);
					}
				}
			}
		}	
		else if (orderType == TYPE_FRIENDS) {
			for (int i = 0; i < dataBean.size(); i++) {
				for (int j = i+1; j < dataBean.size(); j++) {
					UserInfoBean b0 = dataBean.get(i);
					UserInfoBean b1 = dataBean.get(j);
					// non-friends get a large penalty so friends come first
					int score0 = b0.getUserInfo().exp + (b0.isFriend() ? 0 : -9999999);
					int score1 = b1.getUserInfo().exp + (b1.isFriend() ? 0 : -9999999);
					if (score0 < score1) {
						dataBean.set(i, b1);
						dataBean.set(j, b0);
					}
				}
			}
		}else if (orderType == TYPE_NEARBY) {
			for (int i = 0; i < dataBean.size(); i++) {
				for (int j = i+1; j < dataBean.size(); j++) {
					UserInfoBean b0 = dataBean.get(i);
					UserInfoBean b1 = dataBean.get(j);
					// The comparison is reversed here, so the nearest user is placed first.
					if (b0.getUserInfo().getDistance() > b1.getUserInfo().getDistance()) {
						dataBean.set(i, b1);
						dataBean.set(j, b0);
					}
				}
			}
		}
		else if (orderType == TYPE_FRIENDSHIP) {
			for (int i = 0; i < dataBean.size(); i++) {
				for (int j = i+1; j < dataBean.size(); j++) {
					UserInfoBean b0 = dataBean.get(i);
					UserInfoBean b1 = dataBean.get(j);
					if (b0.getUserInfo().getFriendship() < b1.getUserInfo().getFriendship()) {
						dataBean.set(i, b1);
						dataBean.set(j, b0);
					}
				}
			}
		}
		
		return dataBean;
	}

	@Override
	public void remove(int userId) {
		for (int i = 0; i < items.size(); i++) {
			FriendsListItem item = (FriendsListItem) items.get(i);
			if (item.bean.getUserId() == userId) {
				items.remove(i);
				i--;
			}
		}

		setListItems(items, uiArea[0].getIntWidth(), 0, true);
	}


	/**
	 * just order by type,not refresh data with server.
	 */
	public void setOrderType(int type) {
		// The list is sorted and rebuilt as soon as the type is set.
		orderType = type;
		initData();
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
	}

	/**
	 * A non-static inner class, so each row reads the outer list's fields and uiArea while drawing
	 * and handling touches.
	 */
	class FriendsListItem extends ListItem {
		private float pressX;
		private float pressY;
		public UserInfoBean bean;

		/**
		 * Both are set on press and checked on release, so an action fires only when the press
		 * also began on this row; pointerReleased clears both at its end.
		 */
		private boolean addFriendPressed;
		private boolean visitPressed;

		@Override
		public void clear() {
			bean = null;
		}

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			friendsAni.getAction(2).getFrame(4).paintNinePatch(g, uiArea[0].centerX() + x, uiArea[0].centerY() + y,
					uiArea[0].width, uiArea[0].height);

			// A loaded image is drawn only when last_modify_avatar_time is positive; otherwise, or
			// while the avatar has no image, the placeholder frame chosen by mm.user's gender is
			// drawn.
			if (bean.getAvatar().getImage() != null) {
				if(bean.getUserInfo().last_modify_avatar_time > 0){
					g.drawImage(bean.getAvatar().getImage(), uiArea[1].centerX() + x, uiArea[1].centerY() + y,
							uiArea[1].width, uiArea[1].height,Graphics.HCENTER | Graphics.VCENTER);
				}else{
					mm.bubble.getAction(2).getFrame((mm.user.getGender() == 0 ? 0 : 1)).paintFrame(g,
							uiArea[1].centerX() + x, uiArea[1].centerY() + y, uiArea[1].width, uiArea[1].height);
				}
				
			} else if (bean.getAvatar().loadingAvatar()) {
				mm.bubble.getAction(2).getFrame((mm.user.getGender() == 0 ? 0 : 1)).paintFrame(g,
						uiArea[1].centerX() + x, uiArea[1].centerY() + y, uiArea[1].width, uiArea[1].height);
				// rotating loading indicator
				mm.bubble.getAction(3).getFrame(0).paintFrame(g, uiArea[1].centerX() + x, uiArea[1].centerY() + y,
						(Global.MAIN_LOOP_N / 15 * 45), true, 1, 1);
			} else {
				mm.bubble.getAction(2).getFrame((mm.user.getGender() == 0 ? 0 : 1)).paintFrame(g,
						uiArea[1].centerX() + x, uiArea[1].centerY() + y, uiArea[1].width, uiArea[1].height);
			}

			// Painted after the avatar so this frame sits on top of it.
			friendsAni.getAction(0).getFrame(1).paintFrame(g, uiArea[0].centerX() + x, uiArea[0].centerY() + y);
			
			// Badges are placed right to left from the avatar's right edge. With VIP and both
			// cards, the offset grows 15 → 50 → 70, so card 0 sits at right-50 and card 1 at
			// right-70.
			int iconOffX = 15;
			if(bean.getVipLevel() > 0) {
				mm.dialog.getAction(1).getFrame(121).paintFrame(g, uiArea[1].right() + x + 6, uiArea[1].bottom() + y + 4,0.8f);
				iconOffX += 35;
			}
			
			if(bean.getUserInfo().monthCardAvailable[0]) {
				friendsAni.getAction(3).getFrame(13).paintFrame(g, uiArea[1].right() + x - iconOffX, uiArea[1].bottom() + y - 10,0.8f);
				iconOffX += 20;
			}
			if(bean.getUserInfo().monthCardAvailable[1]) {
				friendsAni.getAction(3).getFrame(12).paintFrame(g, uiArea[1].right() + x - iconOffX, uiArea[1].bottom() + y - 10,0.8f);
				iconOffX += 20;
			}
			

			
			// listType 7 gets neither the action icons nor the add-follow button.
			if(listType != 7){
				if (bean.isMyFollow() || listType == 10) {
					if (bean.isFriend()) {
						friendsAni.getAction(3).getFrame(7).paintFrame(g, uiArea[3].centerX() + x - 95,
								uiArea[3].centerY() + y - 13);
					}		
					// At most one action icon is drawn, in this priority: handle staff, request
					// work, borrow staff, handle kitchen.
					if (bean.couldHandleStaff()) {
						friendsAni.getAction(8).getFrame(3).paintFrame(g, uiArea[2].centerX() + x, uiArea[2].centerY() + y);
					} else if (bean.couldRequestWork()) {
						friendsAni.getAction(8).getFrame(1).paintFrame(g, uiArea[2].centerX() + x, uiArea[2].centerY() + y);
					} else if (bean.couldBorrowStaff()) {
						friendsAni.getAction(8).getFrame(0).paintFrame(g, uiArea[2].centerX() + x, uiArea[2].centerY() + y);
					} else if (bean.couldHandleKitchen()) {
						friendsAni.getAction(8).getFrame(2).paintFrame(g, uiArea[2].centerX() + x, uiArea[2].centerY() + y);
					} 
				} else {
					if (bean.getUserId() != Statics.DEVELOPER_USER_ID && !bean.isMyFollow()) {
						// When pressed, the label drops from -3 to 0 so it moves down with the
						// pressed frame of the button.
						mm.button.getAction(48).getFrame(addFriendPressed ? 1 : 0).paintFrame(g,
								uiArea[6].centerX() + x, uiArea[6].centerY() + y,0.55f);	
						mm.font.setSize(20);
						mm.font.drawBorderedStringWidth(g, Lan.friends[4][0], uiArea[6].centerX() + x, 
								uiArea[6].centerY() + y + (addFriendPressed ? 0 : -3), Graphics.HCENTER|Graphics.VCENTER,
								0x935400, 0xFFFFFF, 2);
					}
				}
			}
	
			if(bean.isFacebookLogin()){
				mm.dialog.getAction(1).getFrame(122).paintFrame(g,uiArea[11].centerX() + x ,uiArea[11].centerY() + y,0.8f);
			}
			
			if(bean.isNewUnlocked()){
				friendsAni.getAction(3).getFrame(8).paintFrame(g, x, y);
			}
			
			if(orderType == TYPE_FRIENDSHIP) {
				friendsAni.getAction(3).getFrame(9).paintFrame(g, uiArea[9].centerX() + x, uiArea[9].centerY() + y);
				float scale = 1F;
				int fs = bean.getUserInfo().getFriendship();
				// The number is scaled down by size: 2500 uses 0.85, 50000 uses 0.7, and 100000 or
				// more uses 0.6.
				if(fs >= 100000) {
					scale = 0.6F;
				}else if(fs >= 10000) {
					scale = 0.7F;
				}else if(fs >= 1000) {
					scale = 0.85F;
				}
				mm.friendsLvFont.drawString(g, "" + fs, uiArea[10].x + x, uiArea[10].centerY() + y,
						Graphics.LEFT | Graphics.VCENTER,scale);
			}else {	
				mm.friendsLvFont.drawString(g, "v" + UserBean.getRestaurantLevel(bean.getUserInfo().exp),
						uiArea[4].centerX() + x, uiArea[4].centerY() + y, Graphics.HCENTER | Graphics.VCENTER);
			}			
			

			mm.font.setSize(24);
			// Long names are shrunk to 150 px: a width of 200 gives a scale of 150/200 = 0.75.
			float width = mm.font.getWidth(bean.getUserInfo().nick_name);
			float scale = 1f;
			if(width>150){
				scale = 150/width;
			}
			mm.font.setScale(scale);
			mm.font.drawString(g, bean.getUserInfo().nick_name, uiArea[5].centerX() + x, uiArea[5].centerY() + y,
					Graphics.HCENTER | Graphics.VCENTER, 0x444444);
			
			if(showDistance){
				mm.font.setSize(16);
				int disStance = bean.getUserInfo().getDistance();
				// Below 1000 the raw value fills the first template. Otherwise it is divided by
				// 1000 (2345 gives 2.345) and passed to Tool.scaleNum with 2 below 100000 or with
				// 1 below 1000000, and is cut to an int above that.
				if(disStance<1000){
					mm.font.drawString(g, Lan.friends[10][0].replace("{0}", "" + disStance),
							uiArea[8].centerX() + x, uiArea[8].centerY() + y, Graphics.HCENTER | Graphics.VCENTER, 0x444444);
				}else{
					float d = (disStance * 0.001F);
					if(disStance<100000){
						d = Tool.scaleNum(2,d);
					}else if(disStance<1000000){
						d = Tool.scaleNum(1,d);
					}else{
						d = (int)d;
					}
					mm.font.drawString(g, Lan.friends[10][1].replace("{0}", ""+d),
							uiArea[8].centerX() + x, uiArea[8].centerY() + y, Graphics.HCENTER | Graphics.VCENTER, 0x444444);
				}
			}
			if(deleteMode){
				friendsAni.getAction(3).getFrame(11).paintFrame(g, uiArea[12].centerX()+x , uiArea[12].centerY()+y);
			}
			
			if(listType == TYPE_LEVEL || listType == 10){
				mm.font.setSize(16);
				// The checks run in order: online and logged in within 12 h (43,200,000 ms), then
				// logged in more than 14 days ago (1,209,600,000 ms, which still fits in int
				// before being added to the long), then logged in within 12 h while offline. A
				// last_login_time of 0 is kept out of the 14-day case.
				if(bean.getUserInfo().isOnline() && (bean.getUserInfo().last_login_time + 12*3600* 1000) > UserBean.getCurrTimeMM()){
					mm.font.drawString(g, Lan.friends[13][5], uiArea[5].centerX() + x, uiArea[8].centerY() + y,
							Graphics.HCENTER | Graphics.VCENTER, 0xFF4400);
				}else if( bean.getUserInfo().last_login_time > 0 && 
						((bean.getUserInfo().last_login_time + 14*24*3600*1000)<UserBean.getCurrTimeMM())){
					mm.font.drawString(g, Lan.friends[13][4], uiArea[5].centerX() + x, uiArea[8].centerY() + y,
							Graphics.HCENTER | Graphics.VCENTER, 0x828282);
				}else if((bean.getUserInfo().last_login_time + 12*3600*1000)>UserBean.getCurrTimeMM()){
					mm.font.drawString(g, Lan.friends[13][3], uiArea[5].centerX() + x, uiArea[8].centerY() + y,
							Graphics.HCENTER | Graphics.VCENTER, 0xFF77AD);
				}	
			}		
		}

		

		@Override
		public void pointerPressed(float x, float y) {
			pressX = x;
			pressY = y;			
			// Touch points are made relative to the row centre before testing. The add-follow
			// press also requires a user who is neither the developer id nor already followed, and
			// a listType other than 7.
			if (!deleteMode && uiArea[6].contains(x - centerX, y - centerY) && bean.getUserId() != Statics.DEVELOPER_USER_ID && !bean.isMyFollow()) {
				if(listType != 7){
					addFriendPressed = true;
				}			
			} else {
				// a long press on the follow list switches to delete mode
				long lastPressTime = MGC2MapManager.pressTime;
				DelayEvent e = new DelayEvent(1000, 3) {
					@Override
					public void doAction() {
						if (lastPressTime == MGC2MapManager.pressTime
								&& MGC2MapManager.isHUDNotDragged(Global.HUDcurrX, Global.HUDcurrY)
								&& FriendsList.this.equals(mm.friendsDialog.followList)) {
							deleteMode = true;
						}
					}
				};

				mm.user.addEvent(e, false);
			}
			// Set on every press, even one on the add-follow button; pointerReleased tests the
			// button first, so a button tap does not also visit.
			visitPressed = true;
		}
		
		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed){
			if(actionPerformed){
				if (!deleteMode && uiArea[6].contains(x - centerX, y - centerY) && addFriendPressed) {
					mm.client.addFollow(bean, true, new Callback());
				} else if (!deleteMode && uiArea[0].contains(x - centerX, y - centerY) && visitPressed) {
					boolean triggerLoadGif = false;
					// On a mobile network, a tap on uiArea[7] of an avatar flagged isJpgButHaveGif
					// loads the GIF instead of visiting. The flag is cleared, so the next tap
					// there visits.
					if(mm.user.isMobileNetwork()){
						if(uiArea[7].contains(x - centerX, y - centerY)){
							Avatar avatar = bean.getAvatar();
							if(avatar.isJpgButHaveGif){
								avatar.isJpgButHaveGif = false;
								avatar.loadGif();
								triggerLoadGif = true;
							}	
						}
					}		
					
					if(!triggerLoadGif){
						// listType is passed along to the visit request, and the list callback
						// then receives "visit".
						mm.client.visit(bean.getUserInfo().userId, listType, 0, new Callback());
						mm.setActionTriggered();
						if(callback!=null){
							callback.callback("visit");
						}
					}
				}
			}

			// This check does not depend on actionPerformed. Only listType 0 (cancel follow) and 7
			// (delete blocked user) act, and each waits for a confirmation dialog.
			if(deleteMode && uiArea[12].contains(x - centerX, y - centerY)){
				if (listType == 0) {
					TextMessage.showTextDialog(new Callback() {

						@Override
						public void callback(int code) {
							// Only code 10 from the dialog sends the request.
							if (code == 10) {
								try {
									mm.client.cancelFollow(bean.getUserId(), new Callback() {

										@Override
										public void callback(int code) {

										}
									});
								} catch (Exception e) {

								}
							}
						}
					}, Lan.common[90][0], Lan.common[90][1], Lan.common[90][2]);
				} else if (listType == 7) {
					TextMessage.showTextDialog(new Callback() {

						@Override
						public void callback(int code) {
							if (code == 10) {
								try {

									mm.client.deleteBlockedUser(bean.getUserId(), new Callback() {

										@Override
										public void callback(int code) {

										}
									});

								} catch (Exception e) {

								}
							}
						}
					}, Lan.common[103][0], Lan.common[103][1], Lan.common[103][2]);

				}

			}

			// Cleared on every release, whatever branch ran, so the next press starts fresh.
			addFriendPressed = false;
			visitPressed = false;
		}

	}

	@Override
	public void clear() {
		super.clear();
		// friendsAni is set to null after release, so a second clear skips this block.
		if (friendsAni != null) {
			friendsAni.clear();
			friendsAni = null;
		}
	}
}
