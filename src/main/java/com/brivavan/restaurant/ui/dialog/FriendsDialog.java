/*
 * Shows a friends panel that slides in over the map scene. Its tab strip holds follow, fans,
 * recommended, nearby, search, invite and blocked pages, plus a family page when the user has a
 * family id. The constructor cuts one sprite sheet into layout rectangles and builds one
 * FriendsList per page over the user's lists, and the refresh methods re-read a list after its
 * data changes. Each paint advances the slide animation and draws only the current tab's page. A
 * press records which control was touched, a drag goes to the pressed list, and a release acts
 * only on a control pressed earlier before every press flag is cleared.
 */
package com.brivavan.restaurant.ui.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.PromoCodeGenV2;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cache.cfg.loader.Invite;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.HTab;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.impl.FriendsList;
import com.brivavan.restaurant.user.UserBean;
import com.brivavan.restaurant.userdata.UserInfoBean;

import java.util.ArrayList;

/**
 * Relies on the inherited transform, baseAlpha, setVisible and pointer handlers, and each pointer
 * handler here ends by handing the same coordinates to the superclass.
 */
public class FriendsDialog extends Notification {
	/**
	 * Tab positions as held in friendsTab.currTab0; position 6 is the blocked page and 7 the
	 * family page, which exists only when the tab strip was built with eight titles.
	 */
	public static int TAB_FOLLOW = 0;
	public static int TAB_FANS = 1;
	public static int TAB_RECOMMAND = 2;
	public static int TAB_NEARBY = 3;
	public static int TAB_SARCH = 4;
	public static int TAB_INVITE = 5;
	public MGC2MapManager mm;

	/**
	 * Single sprite sheet for the whole panel. Action 0 holds the main layout and developer card
	 * rectangles, action 1 the per-page content rectangles, actions 2 and 3 the nine-patch panels
	 * and button frames, action 7 the reward card frames and action 9 the tab frames.
	 */
	public Playerr friends;
	/**
	 * Main layout rectangles: [0] panel background, [1] list panel, [2] and [3] follow-type
	 * dropdown backdrops on the follow and fans pages, [5] close button, [6] tab strip, [7] team
	 * dropdown backdrop.
	 */
	public CollisionArea[] friendsArea;
	public HTab friendsTab;

	/**
	 * Developer card rectangles measured around the card's own center and drawn offset by the
	 * center of friendsContentArea[0][4]: [0] card, [1] avatar, [4] level text, [5] nickname.
	 */
	public CollisionArea[] friendCardArea;

	/**
	 * Content rectangles indexed by tab position, so paint can look them up with currTab0; several
	 * slots share one sprite frame, for example slots 2, 3 and 7 all use frame 2.
	 */
	public CollisionArea[][] friendsContentArea;
	public FriendsList followList;
	public FriendsList fansList;
	public FriendsList recommandList;
	public FriendsList nearbyList;
	public FriendsList searchList;
	public FriendsList inviteList;
	public FriendsList blackList;
	public FriendsList familyList;

	/**
	 * Set while a name search request is outstanding, so a second search tap shows a toast instead
	 * of sending another request.
	 */
	private boolean searching;

	/**
	 * Index of the highlighted sort option and of its label in Lan.friends[1]; the follow and fans
	 * pages share it.
	 */
	public int selectedFollowType;
	public boolean showSelectFollowType;

	/**
	 * Index of the team filter option, used both as the label index in Lan.friends[14] and as the
	 * filter passed to followList.
	 */
	public int selectedTeamType;
	public boolean showSelectTeamType;
	private boolean showSelectTypePressed, showSelectTeamPressed;
	/**
	 * On the invite tab, true shows the invite list and false shows the reward and promo code
	 * screen.
	 */
	public boolean showInviteList;
	/**
	 * Becomes true only after getInviteList reports result 0, so later taps show the list without
	 * asking the server again.
	 */
	private boolean inviteInited;

	/**
	 * Press flags set in pointerPressed and checked in pointerDragged and pointerReleased, so a
	 * list only scrolls or acts if the gesture began inside it.
	 */
	private boolean followPressed, fansPressed, recommandPressed, nearbyPressed,
			searchListPressed, inviteListPressed,blackListPressed,familyListPressed;
	private boolean developerUserPressed;
	private int prevTab;

	private boolean closePressed;
	private boolean searchPressed;
	private boolean editFriendsPressed;
	private boolean sharePressed, friendCodePressed;
	private boolean tipPressed;

	/**
	 * Current step into upPanel: 0 when fully out, upPanel.length - 1 (11) when fully in.
	 */
	public int upIndex;
	/**
	 * Vertical offset for each animation step. The offsets fall from 550 to 0, overshoot to -30
	 * and settle back to 0, which gives the slide a small bounce.
	 */
	public float[] upPanel = { 550, 450, 350, 250, 150, 50, 0, -15, -30, -20,
			-10, 0 };
	/**
	 * Direction of the slide: true advances upIndex on each paint, false rewinds it and hides the
	 * dialog at 0.
	 */
	public boolean panelIn = true;
	/**
	 * Text typed into the search field and sent to getUsersByName; the empty string shows the
	 * placeholder label instead.
	 */
	public String searchName = "";

	/**
	 * Needs gm.user to be loaded, because the family id chooses the number of tabs and every list
	 * is bound to one of the user's collections.
	 */
	public FriendsDialog(MGC2MapManager gm) {
		mm = gm;

		friends = new Playerr(
				Sys.spriteRoot + "UI_Friends" + MGC2MapManager.getDeviceResStr(), true,
				true);
		// Reformed areas of action 0 frame 0 become friendsArea; the plain areas of frame 1 are
		// the developer card parts.
		friendsArea = friends.getAction(0).getFrame(0).getReformedCollisionAreas();
		
		friendCardArea = friends.getAction(0).getFrame(1).getCollisionAreas();

		// Nine content slots are filled from five frames of action 1. Slot 3 (nearby) reuses the
		// recommended frame, and slot 6 (blocked) reuses the search frame.
		friendsContentArea = new CollisionArea[9][];
		friendsContentArea[0] = friends.getAction(1).getFrame(0)
				.getReformedCollisionAreas();
		friendsContentArea[1] = friends.getAction(1).getFrame(1)
				.getReformedCollisionAreas();
		friendsContentArea[2] = friends.getAction(1).getFrame(2)
				.getReformedCollisionAreas();
		friendsContentArea[3] = friends.getAction(1).getFrame(2)
				.getReformedCollisionAreas();
		friendsContentArea[4] = friends.getAction(1).getFrame(3)
				.getReformedCollisionAreas();
		friendsContentArea[5] = friends.getAction(1).getFrame(4)
				.getReformedCollisionAreas();
		friendsContentArea[6] = friends.getAction(1).getFrame(3)
				.getReformedCollisionAreas();
		friendsContentArea[7] = friends.getAction(1).getFrame(2)
				.getReformedCollisionAreas();
		friendsContentArea[8] = friends.getAction(1).getFrame(1)
				.getReformedCollisionAreas();

		// The tab strip is laid out inside friendsArea[6].
		friendsTab = new HTab(gm, friendsArea[6]);
		String[] tabTitle;
		// With a family id the strip gets eight titles. The loop copies Lan.friends[0][0..7], then
		// slot 7 is overwritten with Lan.friends[0][10] for the family tab; otherwise only titles
		// 0..6 are copied.
		if(mm.user.getFamilyId() > 0){
			tabTitle = new String[8];
			for(int i = 0 ; i < tabTitle.length ; i ++){
				tabTitle[i] = Lan.friends[0][i];
			}
			tabTitle[7] = Lan.friends[0][10];
		}else{
			tabTitle = new String[7];
			for (int i = 0; i < tabTitle.length; i++) {
				tabTitle[i] = Lan.friends[0][i];
			}
		}
		
		friendsTab.setContent(tabTitle, friends.getAction(9));
		// Runs when the selected tab changes; each branch sends a named analytics event for the
		// chosen tab.
		friendsTab.setOnChanged(new Callback() {
			@Override
			public void callback(int tab) {
				// Leaving any tab ends the follow list's delete mode, so the remove controls never
				// stay active on a page that is out of view.
				followList.deleteMode = false;
				if (tab == 0) {
					// The follow and fans pages share selectedFollowType, so the value is reloaded
					// from the current list's listType to keep the dropdown label in line with
					// that list.
					selectedFollowType = followList.listType;
					MGC2Main.instance.handler
							.notifyEvents("friends_click_follow");
				} else if (tab == 1) {
					selectedFollowType = fansList.listType;
					MGC2Main.instance.handler
							.notifyEvents("friends_click_fans");
					// Opening the fans tab clears the unread count shown on the friend menu.
					gm.friendMenu.setUnread(0, 0);
				} else if (tab == 2) {
					selectedFollowType = recommandList.listType;
					MGC2Main.instance.handler
							.notifyEvents("friends_click_recommand");
				} else if (tab == 3) {
					// Each visit to the nearby tab asks the client for a fresh nearby search;
					// paint shows a connecting label while client.searchingNearbyUsers is set.
					gm.client.getNearbyUsers();
					MGC2Main.instance.handler
							.notifyEvents("friends_click_nearby");
				} else if (tab == 4) {
					MGC2Main.instance.handler
							.notifyEvents("friends_click_search");
				} else if (tab == 5) {
					// Returning to the invite tab always starts on the reward screen, not the
					// invite list.
					showInviteList = false;
					MGC2Main.instance.handler.notifyEvents("friends_click_invite");
				}else if (tab == 6) {
					MGC2Main.instance.handler.notifyEvents("friends_click_blacklist");
				}else if (tab == 7) {
					MGC2Main.instance.handler.notifyEvents("friends_click_family");
				}
			}
		});

		// Each list is placed on its page's list rectangle. The invite and blocked lists reuse the
		// search page rectangle friendsContentArea[4][1], and the family list reuses the
		// recommended one.
		followList = new FriendsList(gm, friendsContentArea[0][2],
				gm.user.follow, 0);
		fansList = new FriendsList(gm, friendsContentArea[1][4], gm.user.fans, 1);
		recommandList = new FriendsList(gm, friendsContentArea[2][1],
				gm.user.recommandUsers, 3);
		nearbyList = new FriendsList(gm, friendsContentArea[3][1],
				gm.user.nearbyUsers, 5);
		
		// Only the nearby list shows distances, and it is fixed to order type 4 here.
		nearbyList.setShowDistance(true);
		nearbyList.setOrderType(4);
		
		searchList = new FriendsList(gm, friendsContentArea[4][1],
				gm.user.searchUsers, 6);
		
		inviteList = new FriendsList(gm, friendsContentArea[4][1],
				gm.user.inviteUsers, 8);
		
		blackList = new FriendsList(gm, friendsContentArea[4][1],
				gm.user.blockedUsers, 7);
		
		familyList = new FriendsList(gm, friendsContentArea[2][1], gm.user.familyUsers, 10);
	}

	/**
	 * Called after the client updates the underlying user collection; the null check covers a call
	 * that arrives before the constructor has built the list.
	 */
	public void refreshRecommandList() {
		if (recommandList != null)
			recommandList.initData();
	}

	public void refreshFollowList() {
		if (followList != null)
			followList.initData();
	}

	/**
	 * Reloading the fans list also clears the fans tab badge and the friend menu unread count.
	 */
	public void refreshFansList() {
		if (fansList != null) {
			fansList.initData();
			friendsTab.setNotifySum(1, 0);
			if (mm.friendMenu != null) {
				mm.friendMenu.setUnread(0, 0);
			}
		}
	}

	public void refreshInviteList() {
		if (inviteList != null)
			inviteList.initData();
	}

	public void refreshNearByList() {
		if (nearbyList != null)
			nearbyList.initData();
	}

	public void refreshBlackList() {
		if (blackList != null)
			blackList.initData();
	}
	
	public void refreshFamilyList() {
		if(familyList != null){
			familyList.initData();
		}
	}

	@Override
	public void setVisible(boolean visible) {
		// The superclass call comes first so visibility is already updated before the panel state
		// is reset.
		super.setVisible(visible);
		if (visible) {
			// Location is started only when the handler exposes initLocationSDK; otherwise opening
			// skips it.
			if(MGC2Main.containsMethods("initLocationSDK")){
				MGC2Main.instance.handler.initLocationSDK();
				MGC2Main.instance.handler.startLocate();
			}
			// upIndex is not reset here, so the slide restarts from wherever the previous close
			// left it, which is 0 once a close animation has finished.
			panelIn = true;

			// Every opening returns to the follow tab. setCurrTab runs the tab change callback,
			// which sends the follow click event.
			friendsTab.setCurrTab(0);
			MGC2Main.instance.handler.notifyEvents("friends_enter");
		} else {
			// Hiding ends follow list delete mode so the next opening starts in normal mode.
			followList.deleteMode = false;
		}
		// Called for both opening and closing so the scene's movability can be re-evaluated.
		mm.setSceneMoveable();
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		if (panelIn) {
			// Opening step: upIndex moves up by one per paint, and the panel is shifted by
			// -upPanel[upIndex]. The first paint uses index 1, an offset of 450.
			if (upIndex < upPanel.length - 1) {
				upIndex++;
				transform.setTranslation(0, -upPanel[upIndex], 0);
				g.setTransformMatrix(transform);
				// The dim overlay fades in with progress: at upIndex 5 its alpha is baseAlpha * 5
				// / 11.
				float trance = baseAlpha * upIndex / (upPanel.length - 1);
				g.setColor(0x44000000, trance);
				g.fill();
				g.setColor(0xffffff);
			} else {
				// Once fully in, the overlay is drawn with the color's own alpha instead of a
				// scaled one.
				g.setColor(0x44000000);
				g.fill();
				g.setColor(0xffffff);
			}
		} else {
			// Closing rewinds the same table, so the panel leaves through the bounce in reverse
			// while the overlay fades out.
			if (upIndex > 0) {
				upIndex--;
				transform.setTranslation(0, -upPanel[upIndex], 0);
				g.setTransformMatrix(transform);
				float trance = baseAlpha * upIndex / (upPanel.length - 1);
				g.setColor(0x44000000, trance);
				g.fill();
				g.setColor(0xffffff);
			}
			// Hiding happens only after the rewind reaches 0; the rest of this paint still draws
			// the panel at the final offset.
			if (upIndex <= 0)
				setVisible(false);
		}
		// ////////////////drawMain///////////////////
		friends.getAction(2).getFrame(0).paintNinePatch(g, friendsArea[0]);
		// The close button is drawn at 0.9 scale while pressed as visual feedback.
		friends.getAction(3).getFrame(3)
				.paintFrame(g, friendsArea[5], closePressed ? 0.9f : 1f);

		friendsTab.paint(g, 0, 0);

		///////////////// follow list//////////////
		friends.getAction(2).getFrame(1).paintNinePatch(g, friendsArea[1]);

		// The content rectangles of the current tab; each branch below reads only the slots that
		// page's frame defines.
		CollisionArea[] content = friendsContentArea[friendsTab.currTab0];
		if (friendsTab.currTab0 == 0) {
			friends.getAction(2).getFrame(3)
					.paintNinePatch(g, content[3]);
			followList.paint(g, 0, 0);
			
            // The developer card is drawn only when the user data holds a developer entry; tapping
            // it later visits the fixed developer user id.
            UserInfoBean developer = mm.user.developer;
            if (developer != null) {
            	float xx = friendsContentArea[0][4].centerX();
            	float yy = friendsContentArea[0][4].centerY();
                friends.getAction(2).getFrame(5).paintNinePatch(g, friendCardArea[0].centerX() + xx, friendCardArea[0].centerY() + yy, friendCardArea[0].width,friendCardArea[0].height);
                friends.getAction(0).getFrame(1).paintFrame(g, friendCardArea[0].centerX() + xx, friendCardArea[0].centerY() + yy);
                
                // The avatar has three states: loaded image, loading (gender placeholder plus a
                // turning indicator), or failed (placeholder alone). The placeholder frame is
                // chosen by the current user's gender.
                if(developer.getAvatar() != null){
                	if (developer.getAvatar().getImage() != null) {
						g.drawImage(developer.getAvatar().getImage(),
								friendCardArea[1].centerX() + xx,
								friendCardArea[1].centerY() + yy,
								friendCardArea[1].width, friendCardArea[1].height, 3);
					} else if (developer.getAvatar().loadingAvatar()) {
						mm.bubble
								.getAction(2)
								.getFrame(
										((mm.user.getGender() == 0) ? 0 : 1))
								.paintFrame(g, friendCardArea[1].centerX() + xx,
										friendCardArea[1].centerY() + yy,
										friendCardArea[1].width,
										friendCardArea[1].height);
						// The indicator's angle comes from Global.MAIN_LOOP_N, so it turns as the
						// main loop advances.
						mm.bubble
								.getAction(3)
								.getFrame(0)
								.paintFrame(g, friendCardArea[1].centerX() + xx,
										friendCardArea[1].centerY() + yy,
										Global.MAIN_LOOP_N / 15 * 45, true, 1f,
										1f);
					} else {
						mm.bubble
								.getAction(2)
								.getFrame(
										((mm.user.getGender() == 0) ? 0 : 1))
								.paintFrame(g, friendCardArea[1].centerX() + xx,
										friendCardArea[1].centerY() + yy,
										friendCardArea[1].width,
										friendCardArea[1].height);
					}
                }
                
                if(developer.getUserInfo() != null){
                    // The level is derived from the developer's experience, shown with a "v"
                    // prefix.
                    mm.friendsLvFont.drawString(g,"v" + UserBean.getRestaurantLevel(developer.getUserInfo().exp),
                            friendCardArea[4].centerX() + xx,
                            friendCardArea[4].centerY() + yy, 3);
                    mm.font.setSize(24);
                    mm.font.drawString(g, developer.getUserInfo().nick_name, friendCardArea[5].centerX() + xx,
                            friendCardArea[5].centerY() + yy, 3, 0xffffff);
                }
            }
            
			// Open follow dropdown: five options at content slots 0, 1, 5, 6 and 7. Frame 5 with
			// black text marks the selected one, and frame 4 with white text marks the rest.
			if (showSelectFollowType) {
				friends.getAction(2).getFrame(2)
						.paintNinePatch(g, friendsArea[2]);
				friends.getAction(3)
						.getFrame(selectedFollowType == 0 ? 5 : 4)
						.paintFrame(g, content[0]);
				friends.getAction(3)
						.getFrame(selectedFollowType == 1 ? 5 : 4)
						.paintFrame(g, content[1]);
				friends.getAction(3)
						.getFrame(selectedFollowType == 2 ? 5 : 4)
						.paintFrame(g, content[5]);
				friends.getAction(3)
				.getFrame(selectedFollowType == 3 ? 5 : 4)
				.paintFrame(g, content[6]);
				friends.getAction(3)
				.getFrame(selectedFollowType == 4 ? 5 : 4)
				.paintFrame(g, content[7]);

				mm.font.setSize(28);
				mm.font.drawString(g, "" + Lan.friends[1][0],
						content[0].centerX(), content[0].centerY(), 3,
						selectedFollowType == 0 ? 0x000000 : 0xffffff);
				mm.font.drawString(g, "" + Lan.friends[1][1],
						content[1].centerX(), content[1].centerY(), 3,
						selectedFollowType == 1 ? 0x000000 : 0xffffff);
				mm.font.drawString(g, "" + Lan.friends[1][2],
						content[5].centerX(), content[5].centerY(), 3,
						selectedFollowType == 2 ? 0x000000 : 0xffffff);
				mm.font.drawString(g, "" + Lan.friends[1][3],
						content[6].centerX(), content[6].centerY(), 3,
						selectedFollowType == 3 ? 0x000000 : 0xffffff);
				mm.font.drawString(g, "" + Lan.friends[1][4],
						content[7].centerX(), content[7].centerY(), 3,
						selectedFollowType == 4 ? 0x000000 : 0xffffff);
			} else {
				// Closed dropdown: only the current choice is drawn, in the first slot, which is
				// also the tap target that opens the list.
				friends.getAction(3).getFrame(5).paintFrame(g, content[0]);

				mm.font.setSize(28);
				mm.font.drawString(g, Lan.friends[1][selectedFollowType],
						content[0].centerX(), content[0].centerY(), 3, 0x000000);
			}
			
			// The team filter dropdown uses content slots 9 to 13 the same way, with slot 9 as the
			// closed button.
			if (showSelectTeamType) {
				friends.getAction(2).getFrame(2)
						.paintNinePatch(g, friendsArea[7]);
				friends.getAction(3)
						.getFrame(selectedTeamType == 0 ? 5 : 4)
						.paintFrame(g, content[9]);
				friends.getAction(3)
						.getFrame(selectedTeamType == 1 ? 5 : 4)
						.paintFrame(g, content[10]);
				friends.getAction(3)
						.getFrame(selectedTeamType == 2 ? 5 : 4)
						.paintFrame(g, content[11]);
				friends.getAction(3)
				.getFrame(selectedTeamType == 3 ? 5 : 4)
				.paintFrame(g, content[12]);
				friends.getAction(3)
				.getFrame(selectedTeamType == 4 ? 5 : 4)
				.paintFrame(g, content[13]);

				// The font size shrinks for language types 3 and 2 so the longer team labels fit
				// their buttons.
				if(Lan.TYPE == 3){
					mm.font.setSize(20);
				}else if(Lan.TYPE == 2){
					mm.font.setSize(24);
				}else{
					mm.font.setSize(28);
				}
				
				mm.font.drawString(g, "" + Lan.friends[14][0],
						content[9].centerX(), content[9].centerY(), 3,
						selectedTeamType == 0 ? 0x000000 : 0xffffff);
				mm.font.drawString(g, "" + Lan.friends[14][1],
						content[10].centerX(), content[10].centerY(), 3,
						selectedTeamType == 1 ? 0x000000 : 0xffffff);
				mm.font.drawString(g, "" + Lan.friends[14][2],
						content[11].centerX(), content[11].centerY(), 3,
						selectedTeamType == 2 ? 0x000000 : 0xffffff);
				mm.font.drawString(g, "" + Lan.friends[14][3],
						content[12].centerX(), content[12].centerY(), 3,
						selectedTeamType == 3 ? 0x000000 : 0xffffff);
				mm.font.drawString(g, "" + Lan.friends[14][4],
						content[13].centerX(), content[13].centerY(), 3,
						selectedTeamType == 4 ? 0x000000 : 0xffffff);
			} else {
				friends.getAction(3).getFrame(5).paintFrame(g, content[9]);

				if(Lan.TYPE == 3){
					mm.font.setSize(20);
				}else if(Lan.TYPE == 2){
					mm.font.setSize(24);
				}else{
					mm.font.setSize(28);
				}
				
				mm.font.drawString(g, Lan.friends[14][selectedTeamType],
						content[9].centerX(), content[9].centerY(), 3, 0x000000);
				
			}
			
			// The edit button toggles delete mode on release; its label reads Lan.friends[0][8]
			// while deleting and [0][7] otherwise.
			mm.button
					.getAction(41)
					.getFrame(editFriendsPressed ? 1 : 0)
					.paintFrame(g, content[8]);
			mm.font.setSize(28);
			// The text is raised by 5 pixels normally and by 2 when pressed, so it sinks with the
			// button frame.
			mm.font.drawBorderedStringWidth(g,(followList.deleteMode)?Lan.friends[0][8]
							: Lan.friends[0][7], content[8]
							.centerX(), content[8].centerY()
							+ ((editFriendsPressed) ? -2 : -5), 3, 0x138200,
					0xffffff, 2);
			
			if(Lan.TYPE == 3){
				mm.font.setSize(22);
			}else if(Lan.TYPE == 2){
				mm.font.setSize(24);
			}else{
				mm.font.setSize(28);
			}
			mm.font.drawString(g, Lan.friends[8][0], content[3].centerX(),
					content[3].centerY(), 3, 0xffffff);
		} else if (friendsTab.currTab0 == 1) { // fans list
			// The fans page draws the same dropdown with only four options, slots 0, 1, 5 and 6.
			friends.getAction(2).getFrame(3)
					.paintNinePatch(g, content[3]);
			fansList.paint(g, 0, 0);

			if (showSelectFollowType) {
				friends.getAction(2).getFrame(2)
						.paintNinePatch(g, friendsArea[3]);
				friends.getAction(3)
						.getFrame(selectedFollowType == 0 ? 5 : 4)
						.paintFrame(g, content[0]);
				friends.getAction(3)
						.getFrame(selectedFollowType == 1 ? 5 : 4)
						.paintFrame(g, content[1]);
				friends.getAction(3)
						.getFrame(selectedFollowType == 2 ? 5 : 4)
						.paintFrame(g, content[5]);
				friends.getAction(3)
				.getFrame(selectedFollowType == 3 ? 5 : 4)
				.paintFrame(g, content[6]);

				mm.font.setSize(28);
				mm.font.drawString(g, "" + Lan.friends[1][0],
						content[0].centerX(), content[0].centerY(), 3,
						selectedFollowType == 0 ? 0x000000 : 0xffffff);
				mm.font.drawString(g, "" + Lan.friends[1][1],
						content[1].centerX(), content[1].centerY(), 3,
						selectedFollowType == 1 ? 0x000000 : 0xffffff);
				mm.font.drawString(g, "" + Lan.friends[1][2],
						content[5].centerX(), content[5].centerY(), 3,
						selectedFollowType == 2 ? 0x000000 : 0xffffff);
				mm.font.drawString(g, "" + Lan.friends[1][3],
						content[6].centerX(), content[6].centerY(), 3,
						selectedFollowType == 3 ? 0x000000 : 0xffffff);
			} else {
				friends.getAction(3).getFrame(5).paintFrame(g, content[0]);

				mm.font.setSize(28);
				mm.font.drawString(g, Lan.friends[1][selectedFollowType],
						content[0].centerX(), content[0].centerY(), 3, 0x000000);
			}
			
			mm.font.setSize(28);
			mm.font.drawString(g, Lan.friends[8][1], content[3].centerX(),
					content[3].centerY(), 3, 0xffffff);
		} else if (friendsTab.currTab0 == 2) {
			// recommand list
			friends.getAction(2).getFrame(3)
					.paintNinePatch(g, content[0]);
			recommandList.paint(g, 0, 0);

			mm.font.setSize(28);
			// The header shows an empty-list message when there are no recommendations, or a
			// gender-specific heading when there are.
			if (recommandList.items.size() == 0) {
				mm.font.drawString(g, Lan.friends[8][2], content[0].centerX(),
						content[0].centerY(), 3, 0xffffff);
			} else {
				mm.font.drawString(g, Lan.friends[8][mm.user.getGender() == 0 ? 3 : 4],
						content[0].centerX(), content[0].centerY(), 3, 0xffffff);
			}
		} else if (friendsTab.currTab0 == 3) { // nearby list
			friends.getAction(2).getFrame(3)
					.paintNinePatch(g, content[0]);
			mm.font.setSize(28);
			mm.font.drawString(g, Lan.friends[8][5], content[0].centerX(),
					content[0].centerY(), 3, 0xffffff);
			
			// The connecting text covers the period of the client's nearby request and is painted
			// under the list.
			if (mm.client.searchingNearbyUsers) {
				mm.font.drawString(g, Lan.connecting[0], content[1].centerX(),
						content[1].centerY(), 3, 0x444444);
			}
			nearbyList.paint(g, 0, 0);
		} else if (friendsTab.currTab0 == 4) {
			friends.getAction(2).getFrame(3)
					.paintNinePatch(g, content[0]);

			searchList.paint(g, 0, 0);
			
			// The no-results message is drawn over the empty list area.
			if (searchList.items.size() == 0) {
				mm.font.setSize(28);
				mm.font.drawString(g, Lan.friends[12][3], content[1].centerX(),
						content[1].centerY(), 3, 0x444444);
			}
			
			mm.button
					.getAction(41)
					.getFrame(searchPressed ? 1 : 0)
					.paintFrame(g, content[2]);
			mm.font.setSize(28);
			mm.font.drawBorderedStringWidth(g,Lan.friends[12][1],
					content[2].centerX(),
					content[2].centerY()
							+ ((searchPressed) ? -2 : -5), 3, 0x138200,
					0xffffff, 2);

			mm.font.setSize(28);
			// A null or empty searchName shows the placeholder prompt instead of the typed text.
			if (searchName != null && !searchName.equals("")) {
				mm.font.drawString(g, searchName,
						content[0].centerX(), content[0].centerY(), 3,
						0xffffff);
			} else {
				mm.font.drawString(g, Lan.friends[12][0],
						content[0].centerX(), content[0].centerY(),
						3, 0xffffff);
			}
		} else if (friendsTab.currTab0 == 5) {
			// On the invite tab, the reward screen and the invite list replace each other
			// according to showInviteList.
			if (!showInviteList) {
				// 邀请码Frame
				friends.getAction(3).getFrame(6)
						.paintFrame(g, content[2]);

				// Content slots 4 to 8 hold five reward cards filled from Invite.datas entries 0
				// to 4, so Invite.datas needs at least five entries. Each card shows only the
				// first reward of its entry.
				for (int i = 4; i < 9; i++) {
					Invite.InviteBean bean = Invite.datas.get(i - 4);
					friends.getAction(7).getFrame(i - 4)
							.paintFrame(g, content[i]);
					
					if(Lan.TYPE == 2){
						mm.font.setSize(24);
					}else{
						mm.font.setSize(26);
					}
					
					// reward name
					RewardBean rewardBean = bean.Reward.get(0);
					mm.font.drawString(g, rewardBean.getItemName(),
							content[i].centerX(),
							content[i].centerY() + 70, 3, 0xffffff);
					// Cards with a goal level above 1 get a second, smaller line for that level,
					// and the goal count moves up to make room.
					if (bean.GoalLv > 1) {
						mm.font.drawBorderedStringWidthRGBA(g,Lan.reward[1][1].replace("{0}",
								"" + bean.GoalNumber),
								content[i].centerX(),
								content[i].centerY() - 85, 3, 0x44000000,
								0xffffff, 2);
						mm.font.setSize(18);
						mm.font.drawBorderedStringWidthRGBA(g,Lan.reward[1][6].replace("{0}",
								"" + bean.GoalLv),
								content[i].centerX(),
								content[i].centerY() - 60, 3, 0x44000000,
								0xffffff, 2);
					} else {
						mm.font.drawBorderedStringWidthRGBA(g,Lan.reward[1][1].replace("{0}",
								"" + bean.GoalNumber),
								content[i].centerX(),
								content[i].centerY() - 75, 3, 0x44000000,
								0xffffff, 2);
					}
					// The reward icon is drawn at half scale in the card center.
					mm.user.drawIcon(g, rewardBean.type, rewardBean.id,
							content[i].centerX(), content[i].centerY(), 0.5f);
				}

				// 分享按钮
				mm.button
						.getAction(40)
						.getFrame(sharePressed ? 1 : 0)
						.paintFrame(g, content[3]);
				// The friend code button in slot 9 has labels that depend on level and on whether
				// a code was already used.
				mm.button
				.getAction(94)
				.getFrame(friendCodePressed ? 1 : 0)
				.paintFrame(g, content[9]);
				
				mm.font.setSize(28);
				// The description substitutes the number of times this user's promo code has been
				// used.
				mm.font.drawStringMultiWithColor(g, Lan.reward[0][0].replace("{0}", mm.user.gameData.userData.promo_times + ""),
						content[0].x, content[0].y, 20, content[0].width);

				mm.font.setSize(36);
				mm.font.drawString(g, Lan.reward[0][1], content[1].centerX(),
						content[1].centerY(), 3, 0x000000);

				mm.font.setSize(32);
				// The user's own promo code, which the share action also puts into the invite
				// message.
				mm.font.drawString(g, mm.user.getPromoCode(),
						content[2].centerX(), content[2].centerY(), 3,
						0xff0000);

				if(Lan.TYPE == 3){
					mm.font.setSize(22);
				} else{
					mm.font.setSize(26);
				}
				
				mm.font.drawBorderedStringWidth(g, Lan.reward[1][0],
						content[3].centerX() + 15, content[3].centerY()
								+ ((sharePressed) ? -3 : -6), 3, 0x138200,
						0xffffff, 2);
				
				// Above restaurant level 20 the button opens the invite list; at 20 or below it
				// enters a friend's code, or shows the code already used.
				if (mm.user.getRestaurantLevel() > 20) {
					mm.font.setSize(24);
					mm.font.drawBorderedStringWidth(g, Lan.reward[1][9],
							content[9].centerX(), content[9].centerY()
									+ ((friendCodePressed) ? -3 : -6), 3, 0x935400,
							0xffffff, 2);
				} else {
					// An empty used_promo_code means no friend code has been entered yet, so the
					// button offers code entry with a hint line under it.
					if (mm.user.gameData.userData.used_promo_code.equals("")) {
						mm.font.setSize(24);
						mm.font.drawBorderedStringWidth(g, Lan.reward[1][2],
								content[9].centerX(), content[9].centerY()
										+ ((friendCodePressed) ? -3 : -6) - 10, 3, 0x935400,
								0xffffff, 2);
						mm.font.setSize(18);
						mm.font.drawString(g, Lan.reward[1][3],
								content[10].centerX(), content[10].centerY()
										+ ((friendCodePressed) ? -3 : -6) + 2, 3, 0xdddddd);
					} else {
						mm.font.setSize(24);
						mm.font.drawBorderedStringWidth(g, Lan.reward[1][7],
								content[9].centerX(), content[9].centerY()
										+ ((friendCodePressed) ? -3 : -6) - 10, 3, 0x935400,
								0xffffff, 2);
						mm.font.setSize(18);
						mm.font.drawString(g, Lan.reward[1][8].replace("{0}",			
								mm.user.gameData.userData.used_promo_code),
								content[10].centerX(), content[10].centerY()
										+ ((friendCodePressed) ? -3 : -6) + 2, 3, 0xdddddd);
					}
				}
			} else {
				// Invite list view, with a header over the list area.
				friends.getAction(2)
				.getFrame(3).paintNinePatch(g, content[11]);
				mm.font.setSize(28);
				mm.font.drawString(g, Lan.friends[8][1], content[11].centerX(),
						content[11].centerY(), 3, 0xffffff);
				inviteList.paint(g, 0, 0);
			}
		} else if(friendsTab.currTab0 == 6){
			// The blocked page shares the search page layout: list at slot 1 and edit button at
			// slot 2.
			friends.getAction(2).getFrame(3)
			.paintNinePatch(g, content[0]);
			blackList.paint(g, 0, 0);
			
			if (blackList.items.size() == 0) {
				mm.font.setSize(28);
				mm.font.drawString(g, Lan.friends[12][3], content[1].centerX(),
						content[1].centerY(), 3, 0x444444);
			}
			mm.button
			.getAction(41)
			.getFrame(editFriendsPressed ? 1 : 0)
			.paintFrame(g, content[2]);
			mm.font.setSize(28);
			// In delete mode the label switches to Lan.friends[0][8], the same label the follow
			// page uses.
			mm.font.drawBorderedStringWidth(g,(blackList.deleteMode)?Lan.friends[0][8]
					: Lan.friends[0][9], content[2]
					.centerX(), content[2].centerY()
					+ ((editFriendsPressed) ? -2 : -5), 3, 0x138200,
					0xffffff, 2);
			
			mm.font.setSize(28);
			mm.font.drawString(g, Lan.friends[8][7], content[0].centerX(),
					content[0].centerY(), 3, 0xffffff);
		}else if(friendsTab.currTab0 == 7){
			// The family page draws its list with a header and has no extra controls.
			friends.getAction(2).getFrame(3)
			.paintNinePatch(g, content[0]);
			familyList.paint(g, 0, 0);
			mm.font.setSize(28);
			mm.font.drawString(g, Lan.friends[8][8], content[0].centerX(),
					content[0].centerY(), 3, 0xffffff);
		}

		// (MAIN_LOOP % 30) * 10 is zero exactly when MAIN_LOOP is a multiple of 30, so the
		// searching flag is cleared at most 30 loop ticks after it is set, even if no response
		// arrives.
		if (Global.MAIN_LOOP % 30 * 10 == 0) {
			searching = false;
		}

		// Resets color and transform so later drawing is not affected by the slide offset.
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		// Releases the sprite sheet and drops the reference; the null check lets clear run more
		// than once.
		if (friends != null) {
			friends.clear();
			friends = null;
		}
	}

	// ////////////////controller///////////////

	@Override
	public boolean pointerPressed(float x, float y) {
		// The tab strip sees the press first; a tab switch here changes currTab0 before the page
		// checks below.
		prevTab = friendsTab.currTab0;
		friendsTab.pointerPressed(x, y);

		if (friendsArea[5].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		}

		// While the sort dropdown is closed, a press on the developer card (follow tab only) or on
		// the dropdown button arms the matching release action.
		if (!showSelectFollowType) {
			if (friendsTab.currTab0 == 0 && friendsContentArea[0][4].contains(x, y)) {
				developerUserPressed = true;
			}else if (friendsContentArea[0][0].contains(x, y)) {
				showSelectTypePressed = true;
			}
		}

		// Team dropdown and list presses are armed only on the follow tab. While the team dropdown
		// is open the list gets no press, so taps on the options do not also hit the list.
		if (friendsTab.currTab0 == 0) {
			if (!showSelectTeamType && friendsContentArea[0][9].contains(x, y)) {
				showSelectTeamPressed = true;
			}
			
			if (!showSelectTeamType) {
				if (friendsContentArea[friendsTab.currTab0][2].contains(x, y)) {
					followList.pointerPressed(x, y);
					followPressed = true;
				}
			}
			if (friendsContentArea[0][8].contains(x, y)) {
				editFriendsPressed = true;
			}
		} else if (friendsTab.currTab0 == 1) {
			if (friendsContentArea[friendsTab.currTab0][4].contains(x, y)) {
				fansList.pointerPressed(x, y);
				fansPressed = true;
			}
		} else if (friendsTab.currTab0 == 2) {
			if (friendsContentArea[friendsTab.currTab0][1].contains(x, y)) {
				recommandList.pointerPressed(x, y);
				recommandPressed = true;
			}
		} else if (friendsTab.currTab0 == 3) {
			if (friendsContentArea[friendsTab.currTab0][1].contains(x, y)) {
				nearbyList.pointerPressed(x, y);
				nearbyPressed = true;
			}
		} else if (friendsTab.currTab0 == 4) {
			// Search page presses go to the list or the search button, but searchListPressed is
			// set for any press on the page so drags still scroll the list.
			if (friendsContentArea[4][1].contains(x, y)) {
				searchList.pointerPressed(x, y);
			} else if (friendsContentArea[4][2].contains(x, y)) {
				searchPressed = true;
			}
			searchListPressed = true;
		} else if (friendsTab.currTab0 == 5) {
			if(showInviteList){
				if(friendsContentArea[4][1].contains(x, y)){
					inviteList.pointerPressed(x, y);
					inviteListPressed = true;
				}
			}else{
				// Finds which of the five reward cards was pressed; touchIndex + 4 maps back to
				// its content slot.
				int touchIndex = -1;
				if (friendsContentArea[5][4].contains(x, y)) {
					touchIndex = 0;
				} else if (friendsContentArea[5][5].contains(x, y)) {
					touchIndex = 1;
				} else if (friendsContentArea[5][6].contains(x, y)) {
					touchIndex = 2;
				} else if (friendsContentArea[5][7].contains(x, y)) {
					touchIndex = 3;
				} else if (friendsContentArea[5][8].contains(x, y)) {
					touchIndex = 4;
				}
				
				if (touchIndex >= 0) {
					Invite.InviteBean bean = Invite.datas.get(touchIndex);
					RewardBean rewardBean = bean.Reward.get(0);
					tipPressed = true;
					// Shows a tip for the pressed card's first reward, positioned at that card's
					// center.
					mm.tip.setData(rewardBean.type, rewardBean.id, 1).setPosition(friendsContentArea[5][touchIndex + 4].centerX(), friendsContentArea[5][touchIndex + 4].centerY());
				}
				
				if (friendsContentArea[5][3].contains(x, y)) {
					sharePressed = true;
					SoundPlayer.play("btn_bubble2");
				} else if (friendsContentArea[5][9].contains(x, y)) {
					friendCodePressed = true;
					// Above level 10 a press on the friend code button plays a refusal sound
					// instead of the normal button sound.
					if (mm.user.getRestaurantLevel() > 10) {
						SoundPlayer.play("dont_allow");
					} else {

						SoundPlayer.play("btn_bubble2");
					}
				}
			}
		} else if(friendsTab.currTab0 == 6){
			// Like the search page, any press on the blocked page arms dragging, and the edit
			// button arms the delete-mode toggle.
			if (friendsContentArea[4][1].contains(x, y)) {
				blackList.pointerPressed(x, y);
			} else if (friendsContentArea[4][2].contains(x, y)) {
				editFriendsPressed = true;
			}
			blackListPressed = true;
		}else if(friendsTab.currTab0 == 7){
			if (friendsContentArea[2][1].contains(x, y)) {
				familyList.pointerPressed(x, y);
				familyListPressed = true;
			}
		}
		// The superclass handles the press after the dialog's own checks; its return value is the
		// method's result.
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerDragged(float x, float y) {
		// Dragging over the close button arms closing, so releasing there still closes the panel.
		if (friendsArea[5].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		}

		// A drag is passed only to the current tab's list, and only if the press started inside
		// it; the invite list also requires that it is showing.
		if (friendsTab.currTab0 == 0 && followPressed) {
			followList.pointerDragged(x, y);
		} else if (friendsTab.currTab0 == 1 && fansPressed) {
			fansList.pointerDragged(x, y);
		} else if (friendsTab.currTab0 == 2 && recommandPressed) {
			recommandList.pointerDragged(x, y);
		} else if (friendsTab.currTab0 == 3 && nearbyPressed) {
			nearbyList.pointerDragged(x, y);
		} else if (friendsTab.currTab0 == 4 && searchListPressed) {
			searchList.pointerDragged(x, y);
		} else if (friendsTab.currTab0 == 5 && showInviteList && inviteListPressed) {
			inviteList.pointerDragged(x, y);
		} else if (friendsTab.currTab0 == 6 && blackListPressed) {
			blackList.pointerDragged(x, y);
		} else if (friendsTab.currTab0 == 7 && familyListPressed) {
			familyList.pointerDragged(x, y);
		}

		return super.pointerDragged(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		friendsTab.pointerReleased(x, y);

		// Releasing on an armed close button, or anywhere above Global.HUDHeight - 580, starts the
		// closing slide. The chain stops there, so no page action runs on that release.
		if (((friendsArea[5].contains(x, y)) && closePressed)
				|| (y < Global.HUDHeight - 580)) {
			panelIn = false;
		} else if (friendsTab.currTab0 == 0) { // follow list
			if (followPressed) {
				followList.pointerReleased(x, y);
			}
			// Delete mode flips only when press and release both land on the edit button.
			if (friendsContentArea[0][8].contains(x, y)
					&& editFriendsPressed) {
				followList.deleteMode = !followList.deleteMode;
			}

			if (!showSelectFollowType) {
				// Releasing on the armed developer card visits the fixed developer user id;
				// setActionTriggered runs after the visit request.
				if (friendsContentArea[0][4].contains(x, y) && developerUserPressed) {
					mm.client.visit(Statics.DEVELOPER_USER_ID, 0, 0, new Callback());
            		mm.setActionTriggered();
				}else if (friendsContentArea[0][0].contains(x, y) && showSelectTypePressed) {
					showSelectFollowType = !showSelectFollowType;
					mm.setActionTriggered();
				}
			} else {
				// With the dropdown open, any release on an option picks it and closes the list.
				// Option 4 maps to order type 5, not 4.
				if (friendsContentArea[0][0].contains(x, y)) {
					selectedFollowType = 0;
					showSelectFollowType = false;
					followList.setOrderType(0);
				} else if (friendsContentArea[0][1].contains(x, y)) {
					selectedFollowType = 1;
					showSelectFollowType = false;
					followList.setOrderType(1);
				} else if (friendsContentArea[0][5].contains(x, y)) {
					selectedFollowType = 2;
					showSelectFollowType = false;
					followList.setOrderType(2);
				} else if (friendsContentArea[0][6].contains(x, y)) {
					selectedFollowType = 3;
					showSelectFollowType = false;
					followList.setOrderType(3);
				} else if (friendsContentArea[0][7].contains(x, y)) {
					selectedFollowType = 4;
					showSelectFollowType = false;
					followList.setOrderType(5);
				}
			}
			if (!showSelectTeamType) {
				if (friendsContentArea[0][9].contains(x, y) && showSelectTeamPressed) {
					showSelectTeamType = !showSelectTeamType;
					mm.setActionTriggered();
				}
			} else {
				// After a team filter is set, the current orderType is applied again, which
				// rebuilds the list with the new filter.
				if (friendsContentArea[0][9].contains(x, y)) {
					selectedTeamType = 0;
					showSelectTeamType = false;
					followList.setTeamFilter(selectedTeamType);
					followList.setOrderType(followList.orderType);
				} else if (friendsContentArea[0][10].contains(x, y)) {
					selectedTeamType = 1;
					showSelectTeamType = false;
					followList.setTeamFilter(selectedTeamType);
					followList.setOrderType(followList.orderType);
				} else if (friendsContentArea[0][11].contains(x, y)) {
					selectedTeamType = 2;
					showSelectTeamType = false;
					followList.setTeamFilter(selectedTeamType);
					followList.setOrderType(followList.orderType);
				} else if (friendsContentArea[0][12].contains(x, y)) {
					selectedTeamType = 3;
					showSelectTeamType = false;
					followList.setTeamFilter(selectedTeamType);
					followList.setOrderType(followList.orderType);
				} else if (friendsContentArea[0][13].contains(x, y)) {
					selectedTeamType = 4;
					showSelectTeamType = false;
					followList.setTeamFilter(selectedTeamType);
					followList.setOrderType(followList.orderType);
				}
			}
		} else if (friendsTab.currTab0 == 1) { // fans list
			// On the fans page, a tap on the dropdown button needs no earlier press, unlike the
			// follow page.
			if (!showSelectFollowType) {
				if (friendsContentArea[1][0].contains(x, y)) {
					showSelectFollowType = !showSelectFollowType;
				} else if (fansPressed) {
					fansList.pointerReleased(x, y);
					// With server-paged fan lists, dragging past the bottom asks for the next 20
					// fans.
					if (Statics.USE_SQL_FOLLOW_LIST && fansList.exceedDownLimit) {
						mm.client.getNextFansPage(20);
					}
				}
			} else {
				if (friendsContentArea[1][0].contains(x, y)) {
					selectedFollowType = 0;
					showSelectFollowType = false;
					fansList.setOrderType(0);
				} else if (friendsContentArea[1][1].contains(x, y)) {
					selectedFollowType = 1;
					showSelectFollowType = false;
					fansList.setOrderType(1);
				} else if (friendsContentArea[1][5].contains(x, y)) {
					selectedFollowType = 2;
					showSelectFollowType = false;
					fansList.setOrderType(2);
				} else if (friendsContentArea[1][6].contains(x, y)) {
					selectedFollowType = 3;
					showSelectFollowType = false;
					fansList.setOrderType(3);
				}
			}
		} else if (friendsTab.currTab0 == 2) { // recommand list
			if (recommandPressed) {
				recommandList.pointerReleased(x, y);
			}
		} else if (friendsTab.currTab0 == 3) { // nearby list
			if (nearbyPressed) {
				nearbyList.pointerReleased(x, y);
			}
		} else if (friendsTab.currTab0 == 4) { // search list
			if (searchListPressed) {
				searchList.pointerReleased(x, y);
			}
			// Tapping the search field opens the platform input with a 12-character limit; a null
			// result leaves searchName unchanged.
			if (friendsContentArea[4][0].contains(x, y)) {
				input(Lan.friends[12][2], searchName, 12, new Callback() {
					@Override
					public void callback(Object obj) {
						if (obj != null) {
							searchName = obj.toString();
						}
					}
				});
			} else if (friendsContentArea[4][2].contains(x, y) && searchPressed) {
				MGC2Main.instance.handler
						.notifyEvents("friends_search");
				// The guard allows one request at a time; the flag is cleared by the response
				// callback or by the periodic reset in paint.
				if (!searching) {
					searching = true;
					mm.client.getUsersByName(searchName, new Callback() {
						@Override
						public void callback(final Object obj) {
							if (obj != null) {

								// The list is replaced inside a runnable posted to the application
								// loop, so user data and searchList change between frames.
								Gdx.app.postRunnable(new Runnable() {
									@Override
									public void run() {
										ArrayList<UserInfo> list = (ArrayList<UserInfo>) obj;
										mm.user.setSearchList(list);
										searchList.initData();
									}
								});

							}
							// Cleared whether or not results came back, so a failed search does
							// not block the next one.
							searching = false;
						}
					});

				} else {
					ToastMessage
							.showToast(Lan.errorCode[0][11]);
				}
			}
		} else if (friendsTab.currTab0 == 5) {
			if(showInviteList){
				if (inviteListPressed) {
					inviteList.pointerReleased(x, y);
				}
			}else if (friendsContentArea[5][3].contains(x, y) && sharePressed) {
				MGC2Main.instance.handler
						.notifyEvents("friends_invite");
				// Most user sources share a text invite that carries the promo code. Sources 1, 15
				// and 16 use the handler's alternate invite method when it exists, and fall back
				// to the text invite otherwise.
				if (MGC2Main.instance.handler.getUserSource() != 1 && MGC2Main.instance.handler.getUserSource() != 15 && MGC2Main.instance.handler.getUserSource() != 16) {
					MGC2Main.instance.handler.inviteFriends(Lan.friends[9][0],Lan.friends[9][1]
							.replace("{0}", mm.user.getPromoCode()));
				} else {
					// containsMethods is wrapped so that any exception from the lookup leaves find
					// false and leads to the text invite.
					boolean find = false;
					try {
						if (MGC2Main.containsMethods("inviteFacebookFriends")) {
							find = true;
						}
					} catch (Exception e) {
					}
					if (find) {
						String link = "https://fb.me/YOUR_APP_LINK_ID";
						String image = "https://static.example/feature1024500.jpg";
						MGC2Main.instance.handler.inviteFacebookFriends(link, image);
					} else {
						MGC2Main.instance.handler.inviteFriends(Lan.friends[9][0],Lan.friends[9][1]
								.replace("{0}", mm.user.getPromoCode()));
					}
				}
			} else if (friendsContentArea[5][9].contains(x, y)
					&& friendCodePressed) {
				mm.setActionTriggered();

				// Above level 20 the invite list is requested once; it becomes visible only when
				// the callback reports 0.
				if (mm.user.getRestaurantLevel() > 20) {
					if (!inviteInited) {
						mm.client.getInviteList(new Callback() {
							@Override
							public void callback(int obj) {
								if (obj == 0) {
									showInviteList = true;
									inviteInited = true;
								}
							}
						});
					}else{
						showInviteList = true;
					}
				} else {
					// At level 20 or below with no code yet used, the platform text input asks for
					// a friend's code and sends whatever is entered to usePromoCode; cancelling
					// does nothing.
					if (mm.user.gameData.userData.used_promo_code.equals("")) {
						if(mm.user.getRestaurantLevel() > 20){
							ToastMessage
									.showToast(Lan.reward[1][5]);
						}else{
							Gdx.app.getInput().getTextInput(new Input.TextInputListener() {
								@Override
								public void input(String text) {
									mm.client.usePromoCode(text);
								}

								@Override
								public void canceled() {
								}
							}, Lan.reward[1][2], "", "");
						}
					} else {
						int userId;
						// For a used code, the referrer's user id is derived from it. Below
						// handler version code 10604, START_USER_ID is added after decoding;
						// otherwise START_USER_ID is passed to the decoder.
						if(MGC2Main.instance.handler.getVersionCode() < 10604) {
							userId = PromoCodeGenV2.getUserIdFromInviteCode(mm.user.gameData.userData.used_promo_code) + Statics.START_USER_ID;
						}else{
							userId = PromoCodeGenV2.getUserIdFromInviteCode(mm.user.gameData.userData.used_promo_code, Statics.START_USER_ID);
						}
						// Tapping the button after a code has been used visits the user the code
						// belongs to.
						mm.client.visit(userId, 0, 0, new Callback());
					}
				}
			}
		} else if(friendsTab.currTab0 == 6){
			if (blackListPressed) {
				blackList.pointerReleased(x, y);
			}
			// Same toggle rule as the follow page: press and release must both land on the edit
			// button.
			if (friendsContentArea[4][2].contains(x, y)
					&& editFriendsPressed) {
				blackList.deleteMode = !blackList.deleteMode;
			}
		}else if(friendsTab.currTab0 == 7){
			if (familyListPressed) {
				familyList.pointerReleased(x, y);
			}
		}

		// Every press flag is cleared on each release, so no armed control carries over into the
		// next gesture.
		editFriendsPressed = friendCodePressed = sharePressed = closePressed = searchPressed = false;
		followPressed = fansPressed = recommandPressed = nearbyPressed = searchListPressed = developerUserPressed =false;
		showSelectTypePressed = showSelectTeamPressed =false;
		editFriendsPressed = false;
		familyListPressed = inviteListPressed = blackListPressed = false;
		tipPressed = false;
		// The superclass receives the release after the dialog's own handling; its return value is
		// the result.
		return super.pointerReleased(x, y);
	}

	/**
	 * Wraps the handler's text input and enforces a length limit. Text within the limit is passed
	 * to callback(Object); longer text shows a toast with the limit substituted and calls
	 * callback(int) with 1 instead.
	 */
	public void input(final String title, String orgTxt, final int limit, final Callback callback) {
		MGC2Main.instance.handler.showInput(title, orgTxt, new Callback(){
			@Override
			public void callback(Object obj) {
				// Calls toString on the handler's result with no null check.
				String txt = obj.toString();
				if (txt.length() > limit) {
					ToastMessage
					.showToast(Lan.info[0][54]
							.replace("{0}", "" + limit));
					callback.callback(1);
				}else{
					callback.callback(txt);
				}
			}
		});
	}

	/**
	 * Returns the tab strip's rectangle for the given tab position, as laid out by HTab.
	 */
	public CollisionArea getTabArea(int tab) {
		return friendsTab.getTabArea(tab);
	}

	public CollisionArea getDeveloperArea() {
		// Returns a new CollisionArea copied from friendsArea[2], so a caller can change the
		// result without moving the dialog's own layout rectangle.
		return new CollisionArea(friendsArea[2].x, friendsArea[2].y, friendsArea[2].width, friendsArea[2].height);
	}
}
