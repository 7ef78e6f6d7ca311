/*
 * One fixture serves all tests: a StubGameServer on a local port, the client pointed straight at
 * it, an account registered and logged in, and the map loaded. Each test then works on the same
 * static map manager, user and Graphics, so data one test changes stays for the next, and
 * hidePanels only hides what was left open. Replies take effect through queued Gdx runnables,
 * which until runs while it polls. open adds a panel to the map's notifications and paints it, and
 * tap sends a press and release at one point.
 */
package com.brivavan.restaurant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.brivavan.TestGL;
import com.brivavan.engine.Global;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.util.Callback;
import com.brivavan.freetype.FairyFont;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.ActivityBean;
import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActiveRewardDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ExchangeChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ServerDefBean;
import com.brivavan.moegirlcafe.callback.NettyCallback;
import com.brivavan.moegirlcafe.client.GameClientHelper;
import com.brivavan.moegirlcafe.cmd.logic.GetVideoRewardResponse;
import com.brivavan.moegirlcafe.cmd.user.CheckPaymentResponse;
import com.brivavan.restaurant.MGC2Desktop_CN;
import com.brivavan.restaurant.MGC2Game;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.EN;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.ui.dialog.ActiveRewardDialog;
import com.brivavan.restaurant.ui.dialog.ActivityDialog;
import com.brivavan.restaurant.ui.dialog.ActivitySummerExchangeDialog;
import com.brivavan.restaurant.ui.dialog.FriendMarketDialog;
import com.brivavan.restaurant.ui.dialog.FriendsDialog;
import com.brivavan.restaurant.ui.dialog.MarketDialog;
import com.brivavan.restaurant.ui.dialog.MissionDialog;
import com.brivavan.restaurant.ui.dialog.SendHongBaoDialog;
import com.brivavan.restaurant.ui.dialog.TextDialogCover;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.ui.dialog.UserInfoDialog;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.ui.list.impl.ActivityPanelList;
import com.brivavan.restaurant.user.UserBean;
import com.brivavan.stubserver.StubGameServer;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The map's dialogs against the stand-in game server in this process: a player registered and
 * logged in through MGC2Client, the map loaded; each dialog is opened, drawn, its button pressed,
 * and its request's reply shows in the player's data and the dialog.
 */
public class DialogsTest {
	/**
	 * Started before any client call and stopped last, in stop().
	 */
	private static StubGameServer server;
	/**
	 * The map every test drives; it is also the game's current subsystem and the owner of the
	 * client, so replies land in its user.
	 */
	private static MGC2MapManager mm;
	/**
	 * Draws panels at screen size under a camera set with setToOrtho(false, ...), so y grows
	 * upward.
	 */
	private static Graphics g;

	@BeforeClass
	public static void start() throws Exception {
		TestGL.start();
		EN.init(2);
		server = new StubGameServer(0, 0);
		server.start();
		// The login server is turned off, any open connection is shut, and the cached channel and
		// best server are cleared, leaving lastConnectServer, the local host and port set below,
		// as the address to connect to.
		GameClientHelper.SERVER_HOST = "127.0.0.1";
		Statics.USE_LOGIN_SERVER = false;
		GameClientHelper.shutDownConnect();
		GameClientHelper.gameChannel = null;
		GameClientHelper.bestServer = null;
		ServerDefBean local = new ServerDefBean();
		local.Host = "127.0.0.1";
		local.logic_port = server.getPort();
		GameClientHelper.lastConnectServer = local;
		MGC2Game.font = new FairyFont("td/rpg/DroidSansFallback.ttf", 24, 256, 256, false);
		MGC2Desktop_CN handler = new MGC2Desktop_CN();
		new MGC2Main(handler);
		mm = new MGC2MapManager();
		// Makes mm the game's current subsystem, as it is while the map runs.
		new MGC2Game(handler).currSubSys = mm;
		MGC2Client client = new MGC2Client(mm);
		mm.client = client;
		final int[] code = { -1 };
		// The registration's reply is not awaited; the login sent right after can only succeed if
		// the server handles the registration first.
		client.register(0, "dialogs", "secret", "", "", "", new Callback());
		client.login("dialogs", "secret", "", 0, false, false, new Callback() {
			@Override
			public void callback(int c) {
				code[0] = c;
			}
		});
		// code stays -1 until the login callback reports; 0 means the login went through.
		until("the login", () -> code[0] == 0);
		// Runs all LOAD_STEPS loading steps back to back, with no frames in between.
		mm.init();
		for (int i = 0; i < MGC2MapManager.LOAD_STEPS; i++) {
			mm.loadResource();
		}
		g = new Graphics();
		g.setScreen(Global.scrWidth, Global.scrHeight);
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(false, Global.scrWidth, Global.scrHeight);
		g.setCamera(camera);
	}

	@AfterClass
	public static void stop() {
		// Closes the client's connection before the server, and clears lastConnectServer so later
		// test classes do not start with this server's address.
		GameClientHelper.shutDownConnect();
		GameClientHelper.lastConnectServer = null;
		server.stop();
	}

	/** Each test starts on the bare map: the panels an earlier one left open are hidden. */
	@Before
	public void hidePanels() {
		// Hidden panels stay in notifications; the list itself is never emptied here.
		for (AbstractPanel panel : MGC2MapManager.notifications) {
			panel.visible = false;
		}
	}

	/**
	 * Polls every 10 ms for up to 10 seconds, running queued runnables between checks; once done
	 * holds, it runs them once more so work queued with the last reply also takes effect.
	 */
	private static void until(String what, Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!done.call()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			((HeadlessApplication) Gdx.app).executeRunnables();
			Thread.sleep(10);
		}
		((HeadlessApplication) Gdx.app).executeRunnables();
	}

	/** Opens the panel on the map and draws it until it has appeared. */
	private static void open(AbstractPanel panel) {
		// The panel must be visible and in the map's notifications before it is painted, as it is
		// when the map opens it.
		panel.setVisible(true);
		MGC2MapManager.addNotification(panel);
		g.begin();
		try {
			// Ten paints in one begin/end give the opening animation its frames.
			for (int i = 0; i < 10; i++) {
				panel.paint(g, 0, 0);
			}
		} finally {
			// The default transform is restored before end even if a paint throws, so a panel's
			// own transform never carries into the next drawing.
			g.setTransformMatrix(Graphics.defaultTransformMatrix);
			g.end();
		}
	}

	private static void tap(AbstractPanel panel, float x, float y) {
		// A press then a release at the same point, with no move in between.
		panel.pointerPressed(x, y);
		panel.pointerReleased(x, y);
	}

	/**
	 * Taps the centre of the area in the panel's own coordinates.
	 */
	private static void tap(AbstractPanel panel, CollisionArea a) {
		tap(panel, a.centerX(), a.centerY());
	}

	@Test
	public void activityCheckinRouletteMissionAndExchange() throws Exception {
		final UserBean user = mm.user;
		// the HUD's activity button opens the activity window, where a reached daily tier is
		// claimed from its icon
		ActivityDialog activity = mm.activityDialog;
		// The first activity-menu button, tapped through the HUD handlers rather than on the
		// dialog.
		CollisionArea hud = mm.activityMenu.buttons[0];
		mm.HUDPointerPressed(hud.centerX(), hud.centerY(), 0);
		mm.HUDPointerReleased(hud.centerX(), hud.centerY(), 0);
		assertTrue(activity.visible && MGC2MapManager.notifications.contains(activity));
		// Daily points set exactly to the first tier's requirement, so that tier counts as
		// reached.
		user.gameData.dailyActive = ActiveRewardDef.datas.get(0).ActivePoint;
		open(activity);
		// Only a release is sent, at the second daily area; the flag changes once the server's
		// reply is applied.
		activity.pointerReleased(activity.dailyUIArea[1].centerX(), activity.dailyUIArea[1].centerY());
		until("the daily reward", () -> user.gameData.dailyRewardGetted[0]);

		// an activity's reached child is claimed from its row
		ActivityBean bean = new ActivityBean();
		bean.id = 0;
		for (int i = 0; i < 3; i++) {
			// Child 0 reached (status 1), the other two not (0); the wait below expects status 2
			// after the claim.
			bean.childIdStatus.add(i == 0 ? 1 : 0);
			bean.childValue.add(0);
		}
		user.gameData.activities.add(bean);
		activity.setRightPanelType(ActivityDialog.PANEL_DAILY_NORMAL);
		// Selects the first button after the fixed ones, the slot the added activity is expected
		// in.
		activity.selectedBtn = ActivityDialog.preFixButtonSum;
		open(activity);
		ActivityPanelList panel = activity.panelList.get(0);
		ListItem row = panel.items.get(0);
		// Item centres are relative within the list, so the tap point is the row's centre plus the
		// button area's centre.
		tap(activity, row.centerX + panel.uiArea[3].centerX(), row.centerY + panel.uiArea[3].centerY());
		until("the activity reward", () -> bean.childIdStatus.get(0) == 2);

		// the summer exchange takes the fireworks its entry costs
		ActivitySummerExchangeDialog exchange = new ActivitySummerExchangeDialog(mm);
		ExchangeChildDef.ExchangeChildDefBean def = ExchangeChildDef.datas.get(2);
		// One more than the entry costs: with none held before, one exchange leaves exactly 1,
		// which the wait checks.
		user.addItem(def.MaterialType, def.MaterialID, def.MaterialNumber + 1);
		open(exchange);
		ListItem item = exchange.exchangeList.items.get(0);
		CollisionArea button = exchange.exchangeList.uiArea[7];
		tap(exchange, item.centerX + button.centerX(), item.centerY + button.centerY());
		until("the exchange", () -> user.getItemSum(def.MaterialType, def.MaterialID) == 1);

		// the 3rd's sign-in, then the 1st made up: both ticked and counted, the 2nd still missed
		UserBean.setServerTime(new GregorianCalendar(2024, 4, 3, 12, 0).getTimeInMillis());
		open(mm.checkinDialog);
		assertTrue(user.loginRewardAvailable(UserBean.getCurrTimeMM()));
		// area[6] signs in today, area[7] makes up a missed day; the day count goes 1, then 2.
		tap(mm.checkinDialog, mm.checkinDialog.area[6]);
		until("the sign-in", () -> !user.loginRewardAvailable(UserBean.getCurrTimeMM()));
		assertEquals(1, user.gameData.getCheckInDaySum());
		tap(mm.checkinDialog, mm.checkinDialog.area[7]);
		until("the make-up", () -> user.loginRewarded[0]);
		assertTrue(user.loginRewarded[2] && !user.loginRewarded[1]);
		assertFalse(user.loginRewardAvailable(UserBean.getCurrTimeMM()));
		assertEquals(2, user.gameData.getCheckInDaySum());
		// Of days 1 to 3 only day 2 is unsigned, hence one missed day.
		assertEquals(1, mm.checkinDialog.getMissedDays());
		// Back to the real clock, so later steps and tests see the present.
		UserBean.setServerTime(System.currentTimeMillis());
		// Spins left before the tap; one spin must use exactly one.
		int chances = user.gameData.rollTime;
		mm.rollWheelDialog.setData(user.gameData.wheesItem);
		open(mm.rollWheelDialog);
		tap(mm.rollWheelDialog, mm.rollWheelDialog.area[5]);
		assertTrue(mm.rollWheelDialog.rolling);
		// A non-NaN targetAngle is taken as the reply having set where the wheel stops.
		until("the roulette", () -> !Float.isNaN(mm.rollWheelDialog.targetAngle));
		assertEquals(chances - 1, user.gameData.rollTime);
		// The wheel is stepped by hand, up to 1000 times, instead of through painting.
		for (int i = 0; i < 1000 && mm.rollWheelDialog.rolling; i++) {
			mm.rollWheelDialog.step();
		}
		assertFalse(mm.rollWheelDialog.rolling);

		// a mission whose children are all reached is handed in
		mm.missionDialog.initData();
		MissionBean mission = mm.missionDialog.missionIconList2.getSelectedMission();
		// Every child set to reached (1) in the client's data only; area[6] then hands the mission
		// in.
		for (int i = 0; i < mission.childMissionStatus.size(); i++) {
			mission.childMissionStatus.set(i, 1);
		}
		open(mm.missionDialog);
		tap(mm.missionDialog, mm.missionDialog.area[6]);
		until("the mission reward", () -> mission.rewarded);
	}

	@Test
	public void visitAndTheWayHome() throws Exception {
		final int[] code = { -1 };
		mm.client.register(0, "friend", "secret", "", "", "", new Callback() {
			@Override
			public void callback(int c) {
				code[0] = c;
			}
		});
		// Registering a second account gives the id the visit below relies on.
		until("the friend's account", () -> code[0] == 0);
		// the stand-in numbers its accounts in turn
		int friend = mm.user.getUserId() + 1;
		// an id that no account has ends in the client's error message, on the own map
		mm.client.visit(friend + 1, 0, MGC2MapManager.ROOM_RESTAURANT, new Callback() {
			@Override
			public void callback(int c) {
				code[0] = c;
			}
		});
		until("the refused visit", () -> code[0] != 0 && MGC2MapManager.notifications.stream()
				.anyMatch(p -> p instanceof ToastMessage && ((ToastMessage) p).msg.equals(Lan.errorCode[0][0])));
		assertFalse(mm.visitOthers);
		mm.client.visit(friend, 0, MGC2MapManager.ROOM_RESTAURANT, new Callback());
		until("the visit", () -> mm.visitOthers);
		assertEquals(friend, mm.getCurrUser().getUserId());
		// Fifteen pieces, as in a new player's restaurant, show the friend's map was loaded.
		assertEquals(15, mm.getCurrMap().furnitureManager.furnitures.size());

		// the HUD's missions stay: a mission's help offers the way back, and Yes takes it
		ListItem icon = mm.missionMenu.missionIconList.items.get(0);
		// The first mission icon in the HUD, tapped through the map's HUD handlers.
		mm.HUDPointerPressed(icon.centerX, icon.centerY, 0);
		mm.HUDPointerReleased(icon.centerX, icon.centerY, 0);
		MissionDialog missions = mm.missionDialog;
		assertTrue(missions.visible && MGC2MapManager.notifications.contains(missions));
		open(missions);
		ListItem row = missions.missionList.items.get(0);
		// uiArea[5] of a mission row is its help button.
		tap(missions, row.centerX + missions.missionList.uiArea[5].centerX(), row.centerY + missions.missionList.uiArea[5].centerY());
		// The question is the newest notification, so only the list's last element is checked.
		until("the question", () -> MGC2MapManager.notifications.get(MGC2MapManager.notifications.size() - 1) instanceof TextDialogCover);
		TextDialogCover question = (TextDialogCover) MGC2MapManager.notifications.get(MGC2MapManager.notifications.size() - 1);
		open(question);
		// Button 0 is Yes; the way home takes effect at once, so the asserts need no wait.
		tap(question, question.getButtonX(0), question.getButtonY());
		assertFalse(mm.visitOthers);
		assertSame(mm.user, mm.getCurrUser());
	}

	@Test
	public void paymentAndVideoReward() throws Exception {
		UserBean user = mm.user;
		// Balances read before both replies, compared after.
		int bought = user.gameData.getBoughtCrystals();
		int reward = user.gameData.getRewardCrystals();
		int coins = user.getCoins();
		int vip = user.gameData.getVipExp();
		ArrayList<RewardBean> gift = new ArrayList<RewardBean>();
		gift.add(new RewardBean(1, 0, 100));
		// the stand-in answers in turn: while it waits, paid replies made here reach the requests
		int id = new NettyCallback() {
			@Override
			public void callback(Object obj) {
			}
		}.callbackId;
		// The asserts expect 60 bought crystals, 100 coins and 60 VIP exp from the payment, and 5
		// reward crystals from the video.
		synchronized (server) {
			mm.client.checkPayment("order1");
			GameClientHelper.manageResponse(new CheckPaymentResponse(id + 1, 0, 2, 60, gift, null, null, null, 60));
			mm.client.getVideoCrystalReward(5);
			GameClientHelper.manageResponse(new GetVideoRewardResponse(id + 2, 0, 5, 0));
		}
		assertEquals(bought + 60, user.gameData.getBoughtCrystals());
		assertEquals(coins + 100, user.getCoins());
		assertEquals(vip + 60, user.gameData.getVipExp());
		assertEquals(reward + 5, user.gameData.getRewardCrystals());
	}

	@Test
	public void closedPanelLeavesTheMapBeforeItsClear() throws Exception {
		// OK on the daily tiers' list: it shrinks away on the map, then leaves it and frees its
		// pictures without painting again
		ActiveRewardDialog tiers = new ActiveRewardDialog(mm);
		open(tiers);
		// area[3] is OK; the shrinking then runs as paintHUD draws the map's notifications.
		tap(tiers, tiers.area[3]);
		g.begin();
		try {
			for (int i = 0; i < 10; i++) {
				((HeadlessApplication) Gdx.app).executeRunnables();
				mm.paintHUD(g);
			}
		} finally {
			g.end();
		}
		assertFalse(MGC2MapManager.notifications.contains(tiers));
		// anim null shows the pictures were freed after the panel left the list.
		assertNull(tiers.anim);
	}

	@Test
	public void chatLuckyMoney() throws Exception {
		final UserBean user = mm.user;
		// 100 bought crystals to spend; sending 20 leaves the 80 checked below.
		user.gameData.setBoughtCrystals(100);
		open(mm.chatDialog);
		SendHongBaoDialog hongbao = new SendHongBaoDialog(mm);
		open(hongbao);
		// too few packets for the rules: nothing is sent
		hongbao.count = 2;
		tap(hongbao, hongbao.area[13]);
		hongbao.count = 5;
		hongbao.crystals = 20;
		tap(hongbao, hongbao.area[13]);
		// Exactly one message in public chat shows only the second tap, five packets of 20
		// crystals in all, was sent.
		until("the lucky money", () -> mm.chatDialog.publicChatList[0].items.size() == 1);
		assertEquals(80, user.gameData.getBoughtCrystals());
		// Painting the chat again with the new message in its list must not fail.
		open(mm.chatDialog);
	}

	@Test
	public void friendsProfileAndMarket() throws Exception {
		final UserBean user = mm.user;
		// a recommended player is followed from his card: he moves to the follow list; the
		// developer's account is not recommended
		UserInfo bob = new UserInfo();
		// Two players offered: bob, and one with the developer's id, which the refreshed list
		// leaves out, giving size 1.
		bob.userId = 999;
		bob.nick_name = "bob";
		UserInfo developer = new UserInfo();
		developer.userId = Statics.DEVELOPER_USER_ID;
		ArrayList<UserInfo> recommended = new ArrayList<UserInfo>();
		recommended.add(bob);
		recommended.add(developer);
		user.setRecommandUsers(recommended);
		FriendsDialog friends = mm.friendsDialog;
		open(friends);
		// The tab switch, refresh and layout are done by hand so the card and its position exist
		// before the tap.
		friends.friendsTab.setCurrTab(FriendsDialog.TAB_RECOMMAND);
		friends.refreshRecommandList();
		friends.recommandList.layout();
		assertEquals(1, friends.recommandList.items.size());
		ListItem card = friends.recommandList.items.get(0);
		// uiArea[6] of a recommended card is its follow button.
		CollisionArea follow = friends.recommandList.uiArea[6];
		tap(friends, card.centerX + follow.centerX(), card.centerY + follow.centerY());
		// The follow list holding one entry shows the dialog refreshed after the reply.
		until("the follow", () -> user.isMyFollow(999) && friends.followList.items.size() == 1);

		// his profile unfollows him
		UserInfoDialog profile = new UserInfoDialog(mm);
		// Loads bob's profile; area[13] is the unfollow button while he is followed.
		profile.setData(999);
		open(profile);
		tap(profile, profile.area[13]);
		until("the unfollow", () -> !user.isMyFollow(999));

		// the market's free refresh, then a good bought from a shelf
		MarketDialog market = new MarketDialog(mm);
		// From 0, a positive refreshMarketTime shows the refresh reply was applied.
		user.gameData.refreshMarketTime = 0;
		open(market);
		// uiArea is static on MarketDialog, shared by every instance.
		tap(market, MarketDialog.uiArea[6]);
		until("the market", () -> user.gameData.refreshMarketTime > 0);
		GoodsBean goods = new GoodsBean();
		// A good of uid 5 on player 999's shelf: three of item (42, 0) for 10 coins.
		goods.uid = 5;
		goods.user_id = 999;
		goods.item = new RewardBean(42, 0, 3);
		goods.price = 10;
		ArrayList<ArrayList<GoodsBean>> shelves = new ArrayList<ArrayList<GoodsBean>>();
		shelves.add(new ArrayList<GoodsBean>());
		shelves.get(0).add(goods);
		FriendMarketDialog shelf = new FriendMarketDialog(mm, null, shelves, 0, "bob");
		// 100 coins added so the 10-coin price is covered whatever the balance was.
		user.addCoins(100);
		int coins = user.getCoins();
		int held = user.getItemSum(42, 0);
		open(shelf);
		ListItem good = shelf.list.items.get(0);
		CollisionArea buy = shelf.list.uiArea[5];
		tap(shelf, good.centerX + buy.centerX(), good.centerY + buy.centerY());
		// buyer_id set to this user marks the purchase reply as applied; coins then drop by 10 and
		// the item count rises by 3.
		until("the purchase", () -> goods.buyer_id == user.getUserId());
		assertEquals(coins - 10, user.getCoins());
		assertEquals(held + 3, user.getItemSum(42, 0));
	}
}
