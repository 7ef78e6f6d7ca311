package com.brivavan.restaurant;

import com.badlogic.gdx.math.Matrix4;
import com.brivavan.android.StageApplicationAdapter;
import com.brivavan.android.resource.MusicPlayer;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.BaseSystem;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.avatar.TPlayerr;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.freetype.FairyFont;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.TakeoutOrderBean;
import com.brivavan.moegirlcafe.bean.TakeoutOrderVehicle;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.restaurant.event.DisposableEvent;
import com.brivavan.restaurant.event.task.TakeoutOrderTask;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.map.LabelFont;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.MissionManager;
import com.brivavan.restaurant.map.obj.person.DeliveryMan;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.shader.Shaders;
import com.brivavan.restaurant.ui.AbstractPanel;
import com.brivavan.restaurant.ui.HTab;
import com.brivavan.restaurant.ui.HUDMenu;
import com.brivavan.restaurant.ui.MissionMenu;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.VTab;
import com.brivavan.restaurant.ui.dialog.ActivityDialog;
import com.brivavan.restaurant.ui.dialog.ChatDialog;
import com.brivavan.restaurant.ui.dialog.CheckinDialog;
import com.brivavan.restaurant.ui.dialog.FriendsDialog;
import com.brivavan.restaurant.ui.dialog.ItemTip;
import com.brivavan.restaurant.ui.dialog.MissionDialog;
import com.brivavan.restaurant.ui.dialog.RollWheelDialog;
import com.brivavan.restaurant.ui.dialog.StaffSinglePickDialog;
import com.brivavan.restaurant.ui.dialog.TextMessage;
import com.brivavan.restaurant.user.UserBean;
import com.brivavan.restaurant.userdata.StaffBean;

import java.util.ArrayList;

/**
 * The map system the cover switches to after the login: the player's restaurant (or staff room)
 * drawn from the player's data, the HUD over it and the panels opened on it. The loading screen
 * calls loadResource step by step; once the last step has built the maps, loadFinished is set and
 * the map runs: each tick steps the user's events and the shown map, each frame paints it around
 * the camera (camX, camY is the world point at the screen centre, scale the zoom).
 */
public class MGC2MapManager extends BaseSystem {
	public static MGC2MapManager instance;

	/** The map is loading, or running (shown and played). */
	public static final int STATE_LOADING = -1;
	public static final int STATE_RUNNING = 0;
	/** The shown map: the restaurant, the staff room, the family room. */
	public static final int ROOM_RESTAURANT = 0;
	public static final int ROOM_STAFF_ROOM = 1;
	public static final int ROOM_FAMILY_ROOM = 2;

	/**
	 * How furniture is drawn: 1 normally, 2 faded (while floor and walls are edited), 0 only the
	 * tiles it takes.
	 */
	public static int designMode = 1;
	/** 1 fades the seats so that the persons on them stand out. */
	public static int viewMode = 0;
	/** The time of the last press on the HUD. */
	public static long pressTime;
	private static float pressX;
	private static float pressY;
	/** The panels shown over the map, the last one on top. */
	public static ArrayList<AbstractPanel> notifications = new ArrayList<AbstractPanel>();

	public UserBean user;
	/** The friend whose restaurant is shown while visitOthers is set. */
	public UserBean visit;
	public boolean visitOthers;
	public int state = STATE_LOADING;
	public int room = ROOM_RESTAURANT;
	public boolean loadFinished;
	/** Objects whose position is off the screen are not painted. */
	public boolean dontDrawOutside = true;
	public MGC2Client client;

	public FairyFont font;
	public LabelFont whiteFont;
	public LabelFont friendsLvFont;
	public LabelFont activityFont;

	/** The restaurant's surroundings; its areas (bgArea) are the street and parking points. */
	public Playerr bg;
	public Playerr fg;
	public Playerr floor;
	public Playerr wall;
	public Playerr progress;
	public Playerr hud;
	public Playerr button;
	public Playerr lanRes;
	public Playerr bubble;
	public Playerr dialog;
	public Playerr shop;
	public Playerr roll;
	public Playerr staffIcon;
	public Playerr staffIconRect;
	public Playerr catIcon;
	public Playerr vehicleIcon;
	public Playerr rewardIcon;
	public Playerr dressIcon;
	public Playerr potionIcon;
	public Playerr menuIcon;
	public Playerr mainMaterialIcon;
	public Playerr auxiMaterialIcon;
	public Playerr giftPkgIcon;
	public Playerr giftIcon;
	public Playerr expBookIcon;
	public Playerr cardIcon;
	public Playerr achievement;
	/** The icons of the furniture, by furniture type (6 to 18). */
	public Playerr[] furnitureIcon;
	/** A body to paint staff portraits with. */
	public TPlayerr body;
	public CollisionArea[] bgArea;
	private CollisionArea[] hudArea;

	public ActivityDialog activityDialog;
	public ChatDialog chatDialog;
	public FriendsDialog friendsDialog;
	public MissionDialog missionDialog;
	public CheckinDialog checkinDialog;
	public RollWheelDialog rollWheelDialog;
	/** Picks the staff a friend asked to come and work. */
	public StaffSinglePickDialog requestWorkDialog;
	public ItemTip tip;
	/** The HUD's buttons: events, friends, and the business menu that opens the content menu. */
	public HUDMenu activityMenu;
	public HUDMenu friendMenu;
	public HUDMenu businessEnterMenu;
	public HUDMenu businessContentMenu;
	public MissionMenu missionMenu;
	/** The tabs of the storehouse: 5 pages, each with its own sub-tabs. */
	public HTab storageTab;
	public VTab[] storageVTab;
	public MissionManager missionManager = new MissionManager();

	/** The staff out delivering takeout orders. */
	public ArrayList<DeliveryMan> deliveries = new ArrayList<DeliveryMan>();
	/** The dishes picked for a staff to eat. */
	public ArrayList<Object> food = new ArrayList<Object>();

	public float camX;
	public float camY;
	public float scale = 1;

	private int loadStep;
	private boolean staffRoomFull;
	private boolean sceneMoveable = true;
	private boolean actionTriggered;
	private boolean dragging;
	private float lastX;
	private float lastY;
	private int pressedButton = -1;
	private Matrix4 sceneMatrix = new Matrix4();
	private Matrix4 hudMatrix = new Matrix4();

	/**
	 * HUD areas: the info panel, coins, diamonds, buy coins, buy diamonds, experience bar, room
	 * switch, the event, friend and business buttons, the four buttons of the business menu, the
	 * mission list, the storehouse tabs.
	 */
	private static final int HUD_INFO = 0, HUD_COINS = 1, HUD_CRYSTALS = 2, HUD_BUY_COINS = 3, HUD_BUY_CRYSTALS = 4, HUD_EXP = 5, HUD_ROOM = 6,
			HUD_ACTIVITY = 7, HUD_FRIEND = 8, HUD_BUSINESS = 9, HUD_BUSINESS_CONTENT = 10, HUD_MISSION = 14, HUD_STORAGE = 15;
	/** The number of loading steps; loadResource is called once for each. */
	public static final int LOAD_STEPS = 11;

	public MGC2MapManager() {
		instance = this;
	}

	/**
	 * The suffix of the files made for the current language, e.g. "_CN"; "" for English.
	 */
	public static String getLanResStr() {
		return Sys.lanFileSuffix[Sys.lan];
	}

	/**
	 * The name of the sprite made for the current language, or name itself when the language has
	 * no such file.
	 */
	public static String getLanResStr(String name) {
		String lanName = name + getLanResStr();
		if (com.brivavan.android.resource.CatFileReader.read(Sys.spriteRoot + lanName) != null) {
			return lanName;
		}
		return name;
	}

	/**
	 * The suffix of the layouts made for the device's screen shape: "_Pad" on pads.
	 */
	public static String getDeviceResStr() {
		return MGC2Main.isPad ? "_Pad" : "";
	}

	/**
	 * Shows panel over the map (once, on top).
	 */
	public static void addNotification(AbstractPanel panel) {
		for (int i = 0; i < notifications.size(); i++) {
			if (notifications.get(i).equals(panel)) {
				return;
			}
		}
		notifications.add(panel);
		if (instance != null && panel instanceof Notification) {
			instance.sceneMoveable = false;
		}
	}

	public static void removeNotification(AbstractPanel panel) {
		notifications.remove(panel);
		panel.clear();
		if (instance != null) {
			instance.sceneMoveable = true;
		}
	}

	/**
	 * Whether the pointer at x, y is still where the last press was (a tap, not a drag).
	 */
	public static boolean isHUDNotDragged(float x, float y) {
		return Math.abs(x - pressX) < 20 && Math.abs(y - pressY) < 20;
	}

	@Override
	public void init() {
		client = MGC2Client.instance;
		loadStep = 0;
		loadFinished = false;
		state = STATE_LOADING;
		room = ROOM_RESTAURANT;
	}

	/**
	 * One step of loading; the loading screen calls it until every step has run.
	 */
	public void loadResource() {
		switch (loadStep) {
		case 0:
			Shaders.init();
			font = MGC2Game.font;
			whiteFont = new LabelFont(font, 28, 0xffffff, 0x000000);
			friendsLvFont = new LabelFont(font, 24, 0xfff2a0, 0x7a4a00);
			activityFont = new LabelFont(font, 26, 0xffffff, 0x935400);
			hud = new Playerr(Sys.spriteRoot + "UI_Hud" + getDeviceResStr(), true, true);
			hudArea = hud.getAction(0).getFrame(0).getReformedCollisionAreas();
			break;
		case 1:
			bg = new Playerr(Sys.spriteRoot + "Map_Bg", true, true);
			bgArea = bg.getAction(0).getFrame(0).getCollisionAreas();
			fg = new Playerr(Sys.spriteRoot + "Map_Fg", true, true);
			floor = new Playerr(Sys.spriteRoot + "Map_Floor", true, true);
			wall = new Playerr(Sys.spriteRoot + "Map_Wall", true, true);
			progress = new Playerr(Sys.spriteRoot + "UI_Progress", true, true);
			break;
		case 2:
			bubble = new Playerr(Sys.spriteRoot + "UI_Bubble", true, true);
			button = new Playerr(Sys.spriteRoot + "UI_Buttons", true, true, true);
			dialog = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
			lanRes = new Playerr(Sys.spriteRoot + getLanResStr("Lan"), true, true);
			shop = new Playerr(Sys.spriteRoot + "UI_Shop", true, true);
			roll = new Playerr(Sys.spriteRoot + "UI_Wheel", true, true);
			break;
		case 3:
			staffIcon = new Playerr(Sys.spriteRoot + "Icon_Staff", true, true);
			staffIconRect = new Playerr(Sys.spriteRoot + "Icon_StaffRect", true, true);
			catIcon = new Playerr(Sys.spriteRoot + "Icon_Cat", true, true);
			vehicleIcon = new Playerr(Sys.spriteRoot + "Icon_Vehicle", true, true);
			rewardIcon = new Playerr(Sys.spriteRoot + "Icon_Reward", true, true);
			dressIcon = new Playerr(Sys.spriteRoot + "Icon_Dress", true, true);
			break;
		case 4:
			potionIcon = new Playerr(Sys.spriteRoot + "Icon_Potion", true, true);
			menuIcon = new Playerr(Sys.spriteRoot + "Icon_Dish", true, true);
			mainMaterialIcon = new Playerr(Sys.spriteRoot + "Icon_MainMaterial", true, true);
			auxiMaterialIcon = new Playerr(Sys.spriteRoot + "Icon_AuxiMaterial", true, true);
			giftPkgIcon = new Playerr(Sys.spriteRoot + "Icon_GiftPkg", true, true);
			giftIcon = new Playerr(Sys.spriteRoot + "Icon_Gift", true, true);
			expBookIcon = new Playerr(Sys.spriteRoot + "Icon_ExpBook", true, true);
			cardIcon = new Playerr(Sys.spriteRoot + "Icon_Card", true, true);
			achievement = new Playerr(Sys.spriteRoot + "Icon_Achievement", true, true);
			break;
		case 5:
			furnitureIcon = new Playerr[19];
			for (int i = 6; i < furnitureIcon.length; i++) {
				furnitureIcon[i] = new Playerr(Sys.spriteRoot + "Icon_Furniture" + i, true, true);
			}
			body = new TPlayerr(Sys.avatarRoot + "Model");
			break;
		case 6:
			user.setMapManager(this);
			user.initMaps();
			user.initCustomerCreator(true);
			break;
		case 7:
			user.map.build();
			break;
		case 8:
			user.SRMap.build();
			loadDeliveries();
			break;
		case 9:
			initPanels();
			break;
		case 10:
			refreshMenuStatus();
			state = STATE_RUNNING;
			loadFinished = true;
			break;
		default:
			return;
		}
		loadStep++;
	}

	/**
	 * The panels opened on the map and the HUD's menus, which open them.
	 */
	private void initPanels() {
		activityDialog = new ActivityDialog(this);
		chatDialog = new ChatDialog(this);
		friendsDialog = new FriendsDialog(this);
		missionDialog = new MissionDialog(this);
		checkinDialog = new CheckinDialog(this);
		rollWheelDialog = new RollWheelDialog(this);
		requestWorkDialog = new StaffSinglePickDialog(this);
		tip = new ItemTip(this);
		activityMenu = new HUDMenu(this, new CollisionArea[] { hudArea[HUD_ACTIVITY] }, new String[] { Lan.activity[0][0] }, new Callback() {
			public void callback(int index) {
				activityDialog.initData();
				open(activityDialog);
			}
		});
		friendMenu = new HUDMenu(this, new CollisionArea[] { hudArea[HUD_FRIEND] }, new String[] { Lan.assistant[0][2] }, new Callback() {
			public void callback(int index) {
				open(friendsDialog);
			}
		});
		businessContentMenu = new HUDMenu(this, new CollisionArea[] { hudArea[HUD_BUSINESS_CONTENT], hudArea[HUD_BUSINESS_CONTENT + 1],
				hudArea[HUD_BUSINESS_CONTENT + 2], hudArea[HUD_BUSINESS_CONTENT + 3] },
				new String[] { Lan.mission[0][2], Lan.chat[1][0], Lan.activity[1][0], Lan.activity[1][1] }, new Callback() {
					public void callback(int index) {
						businessContentMenu.visible = false;
						if (index == 0) {
							missionDialog.initData();
							open(missionDialog);
						} else if (index == 1) {
							open(chatDialog);
						} else if (index == 2) {
							checkinDialog.list.initData();
							open(checkinDialog);
						} else {
							rollWheelDialog.setData(user.gameData.wheesItem);
							open(rollWheelDialog);
						}
					}
				});
		businessContentMenu.visible = false;
		businessEnterMenu = new HUDMenu(this, new CollisionArea[] { hudArea[HUD_BUSINESS] }, new String[] { Lan.assistant[0][0] }, new Callback() {
			public void callback(int index) {
				businessContentMenu.visible = !businessContentMenu.visible;
			}
		});
		missionMenu = new MissionMenu(this, hudArea[HUD_MISSION]);
		storageTab = new HTab(this, hudArea[HUD_STORAGE]);
		storageTab.setContent(Lan.storage[1], null);
		storageVTab = new VTab[storageTab.titles.length];
		for (int i = 0; i < storageVTab.length; i++) {
			storageVTab[i] = new VTab(this, hudArea[HUD_STORAGE]);
		}
	}

	private static void open(AbstractPanel panel) {
		panel.setVisible(true);
		addNotification(panel);
	}

	/**
	 * Puts the staff out delivering (vehicles with status 1) on their way back at the time their
	 * vehicle is due.
	 */
	private void loadDeliveries() {
		for (int i = 0; i < user.gameData.vehicles.size(); i++) {
			final TakeoutOrderVehicle v = user.gameData.vehicles.get(i);
			if (v.status != 1) {
				continue;
			}
			TakeoutOrderBean order = user.gameData.getTakeoutOrdersByVehicleUid(v.uid);
			StaffBean staff = order == null ? null : user.getStaff(order.staff_uid);
			if (staff == null) {
				continue;
			}
			final DeliveryMan man = new DeliveryMan(this, user.map, staff);
			man.order = order;
			man.backupWorkflow(v);
			deliveries.add(man);
			TakeoutOrderTask task = new TakeoutOrderTask();
			task.bean = order;
			task.finishTime = v.availableTime;
			task.setFinishCallback(new Callback() {
				public void callback(int code) {
					man.startGoBack(v);
				}
			});
			user.addEvent(task, false);
		}
	}

	/**
	 * Shows the cafe of another player, built from that player's data as the player's own is.
	 */
	public void startVisit(UserBean other) {
		if (visit != null) {
			visit.clear();
		}
		other.setMapManager(this);
		other.initMaps();
		other.map.build();
		other.SRMap.build();
		visit = other;
		visitOthers = true;
	}

	/**
	 * Back from a visit to the player's own cafe.
	 */
	public void comeBack() {
		if (visit != null) {
			visit.clear();
			visit = null;
		}
		visitOthers = false;
		jump(ROOM_RESTAURANT, true);
	}

	/**
	 * The user whose restaurant is shown: the visited friend, or the player.
	 */
	public UserBean getCurrUser() {
		return visitOthers ? visit : user;
	}

	public Map getCurrMap() {
		if (room == ROOM_STAFF_ROOM) {
			return getCurrUser().SRMap;
		} else if (room == ROOM_FAMILY_ROOM) {
			return getCurrUser().FAMap;
		}
		return getCurrUser().map;
	}

	public boolean isRunningState() {
		return state == STATE_RUNNING;
	}

	/**
	 * Shows the given map (a ROOM_ constant) and, with center, puts its middle in the middle of
	 * the screen. Other values leave the map as it is.
	 */
	public void jump(int room, boolean center) {
		if (room != ROOM_RESTAURANT && room != ROOM_STAFF_ROOM && room != ROOM_FAMILY_ROOM) {
			return;
		}
		this.room = room;
		setBgm();
		if (center) {
			centerShop(scale);
		}
	}

	/**
	 * Zooms to scale and puts the middle of the shown map's floor in the middle of the screen.
	 */
	public void centerShop(float scale) {
		this.scale = scale;
		Map map = getCurrMap();
		int[] c = map.floorManager.getCenter();
		camX = c[0];
		camY = c[1];
	}

	/**
	 * Plays the music of the shown map, if the player has music on.
	 */
	public void setBgm() {
		if (MGC2Main.getPreferences().getBoolean("bgm", true)) {
			MusicPlayer.stop(room == ROOM_STAFF_ROOM ? "restaurant" : "staffroom");
			MusicPlayer.play(room == ROOM_STAFF_ROOM ? "staffroom" : "restaurant");
		}
	}

	public void pauseBgm() {
		MusicPlayer.stop("restaurant");
		MusicPlayer.stop("staffroom");
	}

	public void resumeBgm() {
		setBgm();
	}

	/**
	 * Takes again what the HUD shows from the player's data: the missions the player's level
	 * opened, and the room switch, marked while the staff room has no place for another resting
	 * staff.
	 */
	public void refreshMenuStatus() {
		user.refreshMissionStatus(false);
		staffRoomFull = !user.couldGoToStaffRoom();
	}

	/**
	 * A panel has acted on the current press: the HUD leaves its release alone.
	 */
	public void setActionTriggered() {
		actionTriggered = true;
	}

	/**
	 * Lets drags move the scene again after a panel has taken them.
	 */
	public void setSceneMoveable() {
		sceneMoveable = true;
	}

	/**
	 * The currency page of the shop, for gold. No shop panel exists yet: a message names the page.
	 */
	public void showCoinsDialog() {
		TextMessage.showTextDialog(null, Lan.topup[0][0] + ": " + Lan.topup[1][1], Lan.common[1][0]);
	}

	/**
	 * The currency page of the shop, for diamonds (see showCoinsDialog).
	 */
	public void showCrystalsDialog() {
		TextMessage.showTextDialog(null, Lan.topup[0][0] + ": " + Lan.topup[1][0], Lan.common[1][0]);
	}

	@Override
	public void logic() {
		if (!loadFinished) {
			return;
		}
		UserBean u = user;
		for (int i = 0; i < u.events.size(); i++) {
			DisposableEvent e = u.events.get(i);
			if (e.runningModeOnly && !isRunningState()) {
				continue;
			}
			if (e.step()) {
				u.events.remove(e);
				i--;
			}
		}
		UserBean curr = getCurrUser();
		if (room == ROOM_STAFF_ROOM) {
			curr.stepStaffRoom();
		} else if (room == ROOM_FAMILY_ROOM) {
			curr.stepFamilyRoom();
		} else {
			curr.step();
			if (!visitOthers) {
				for (int i = 0; i < deliveries.size(); i++) {
					DeliveryMan d = deliveries.get(i);
					d.step();
					if (d.cleared) {
						deliveries.remove(d);
						i--;
					}
				}
			}
		}
	}

	/**
	 * Whether world position x, y (with a margin for the objects' size) is on the screen.
	 */
	public boolean isOnScreen(float x, float y) {
		float sx = (x - camX) * scale + Global.halfScrW;
		float sy = (y - camY) * scale + Global.halfScrH;
		return sx > -200 && sx < Global.scrWidth + 200 && sy > -100 && sy < Global.scrHeight + 400;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		if (!loadFinished) {
			return;
		}
		// zoom about the screen's top left (the batch's y axis points up)
		hudMatrix.set(g.getTransformMatrix());
		sceneMatrix.set(hudMatrix).translate(0, g.scrHeight, 0).scale(scale, scale, 1).translate(0, -g.scrHeight, 0);
		g.setTransformMatrix(sceneMatrix);
		int tx = (int) (Global.halfScrW / scale - camX + offx);
		int ty = (int) (Global.halfScrH / scale - camY + offy);
		g.translate(tx, ty);
		getCurrMap().paint(g);
		g.translate(-tx, -ty);
		g.setTransformMatrix(hudMatrix);
	}

	@Override
	public void paintHUD(Graphics g) {
		if (!loadFinished) {
			return;
		}
		UserBean u = getCurrUser();
		hud.getAction(0).getFrame(0).paintFrame(g);
		font.setSize(28);
		font.drawBorderedString(g, "Lv" + u.getRestaurantLevel() + " " + u.getNickName(), hudArea[HUD_INFO].centerX(), hudArea[HUD_INFO].centerY(), 3, 0x5a3200, 0xffffff);
		g.fillRect(hudArea[HUD_EXP].x, hudArea[HUD_EXP].y, hudArea[HUD_EXP].width * u.getRestaurantLevelPercent() / 100f, hudArea[HUD_EXP].height, 0xff7ad04a);
		font.drawBorderedString(g, "" + u.getCoins(), hudArea[HUD_COINS].centerX(), hudArea[HUD_COINS].centerY(), 3, 0x5a3200, 0xffe060);
		font.drawBorderedString(g, "" + u.getCrystals(), hudArea[HUD_CRYSTALS].centerX(), hudArea[HUD_CRYSTALS].centerY(), 3, 0x5a3200, 0x9fe8ff);
		missionMenu.paint(g);
		if (!visitOthers) {
			activityMenu.paint(g);
			friendMenu.paint(g);
			businessEnterMenu.paint(g);
			businessContentMenu.paint(g);
			hud.getAction(1).getFrame(pressedButton == HUD_BUY_COINS ? 1 : 0).paintFrame(g, hudArea[HUD_BUY_COINS]);
			hud.getAction(1).getFrame(pressedButton == HUD_BUY_CRYSTALS ? 1 : 0).paintFrame(g, hudArea[HUD_BUY_CRYSTALS]);
			hud.getAction(2).getFrame(room == ROOM_STAFF_ROOM ? 1 : 0).paintFrame(g, hudArea[HUD_ROOM], pressedButton == HUD_ROOM ? 0.9f : 1);
			if (staffRoomFull) {
				hud.getAction(2).getFrame(2).paintFrame(g, hudArea[HUD_ROOM].right(), hudArea[HUD_ROOM].y);
			}
		}
		for (int i = 0; i < notifications.size(); i++) {
			AbstractPanel panel = notifications.get(i);
			if (panel.visible) {
				panel.paint(g, 0, 0);
			}
		}
	}

	@Override
	public void HUDPointerPressed(float x, float y, int pointer) {
		pressTime = System.currentTimeMillis();
		pressX = x;
		pressY = y;
		actionTriggered = false;
		pressedButton = -1;
		dragging = false;
		for (int i = notifications.size() - 1; i > -1; i--) {
			AbstractPanel panel = notifications.get(i);
			if (panel.visible && panel.pointerPressed(x, y)) {
				sceneMoveable = false;
				return;
			}
		}
		sceneMoveable = true;
		if (!loadFinished) {
			return;
		}
		if (!visitOthers) {
			HUDMenu[] menus = { businessContentMenu, businessEnterMenu, friendMenu, activityMenu };
			for (int i = 0; i < menus.length; i++) {
				if (menus[i].pointerPressed(x, y)) {
					return;
				}
			}
		}
		if (missionMenu.pointerPressed(x, y)) {
			return;
		}
		if (!visitOthers) {
			int[] buttons = { HUD_BUY_COINS, HUD_BUY_CRYSTALS, HUD_ROOM };
			for (int i = 0; i < buttons.length; i++) {
				if (hudArea[buttons[i]].contains(x, y)) {
					pressedButton = buttons[i];
					SoundPlayer.play("btn_bubble2");
					return;
				}
			}
		}
		dragging = true;
		lastX = x;
		lastY = y;
	}

	@Override
	public void HUDPointerDragged(float x, float y, int pointer) {
		for (int i = notifications.size() - 1; i > -1; i--) {
			AbstractPanel panel = notifications.get(i);
			if (panel.visible && panel.pointerDragged(x, y)) {
				return;
			}
		}
		if (loadFinished && missionMenu.pointerDragged(x, y)) {
			return;
		}
		if (dragging && sceneMoveable && StageApplicationAdapter.instance.enableDrag) {
			camX -= (x - lastX) / scale;
			camY -= (y - lastY) / scale;
			int[] c = getCurrMap().floorManager.getCenter();
			// the middle of the map stays on the screen
			camX = Math.max(c[0] - Global.halfScrW, Math.min(c[0] + Global.halfScrW, camX));
			camY = Math.max(c[1] - Global.halfScrH, Math.min(c[1] + Global.halfScrH, camY));
		}
		lastX = x;
		lastY = y;
	}

	@Override
	public void HUDPointerReleased(float x, float y, int pointer) {
		dragging = false;
		int pressed = pressedButton;
		pressedButton = -1;
		for (int i = notifications.size() - 1; i > -1; i--) {
			AbstractPanel panel = notifications.get(i);
			if (panel.visible && panel.pointerReleased(x, y)) {
				return;
			}
		}
		if (!loadFinished || missionMenu.pointerReleased(x, y) || visitOthers) {
			return;
		}
		HUDMenu[] menus = { businessContentMenu, businessEnterMenu, friendMenu, activityMenu };
		for (int i = 0; i < menus.length; i++) {
			if (menus[i].pointerReleased(x, y)) {
				return;
			}
		}
		if (actionTriggered || pressed == -1 || !hudArea[pressed].contains(x, y)) {
			return;
		}
		if (pressed == HUD_BUY_COINS) {
			showCoinsDialog();
		} else if (pressed == HUD_BUY_CRYSTALS) {
			showCrystalsDialog();
		} else if (pressed == HUD_ROOM) {
			jump(room == ROOM_STAFF_ROOM ? ROOM_RESTAURANT : ROOM_STAFF_ROOM, true);
		}
	}

	/**
	 * The card of a staff: its frame by star, its face, its level and the mark of its work.
	 */
	public void drawStaffCardNormal(Graphics g, UserStaff staff, boolean selected, float x, float y, float scale, int workType) {
		staffIconRect.getAction(0).getFrame(Math.min(staff.getStar(), staffIconRect.getAction(0).frames.length) - 1).paintFrame(g, x, y, scale);
		if (staffIcon.getAction(0).frames.length > staff.getId()) {
			staffIcon.getAction(0).getFrame(staff.getId()).paintFrame(g, x, y, scale);
		}
		if (selected) {
			staffIconRect.getAction(1).getFrame(0).paintFrame(g, x, y, scale);
		}
		if (workType > 0 && workType < staffIconRect.getAction(2).frames.length) {
			staffIconRect.getAction(2).getFrame(workType).paintFrame(g, x - 40 * scale, y - 50 * scale, scale);
		}
		font.setSize((int) (22 * scale));
		font.drawBorderedString(g, "Lv" + staff.getLevel(), x, y + 50 * scale, 3, 0x000000, 0xffffff);
	}

	/**
	 * The card of a staff with its energy bar under it.
	 */
	public void drawStaffCardEnergyAndWorkType(Graphics g, StaffBean staff, boolean selected, float x, float y, float scale, int workType) {
		drawStaffCardNormal(g, staff.getUserStaff(), selected, x, y, scale, workType);
		float w = 90 * scale;
		float h = 10 * scale;
		float per = Math.min(1, (float) staff.getEnergy() / staff.getEnergyLimit());
		g.fillRect(x - w / 2, y + 70 * scale, w, h, 0xff303030);
		g.fillRect(x - w / 2, y + 70 * scale, w * per, h, 0xff5ad0ff);
	}

	@Override
	public void clear() {
		if (user != null) {
			user.clear();
		}
		for (int i = 0; i < deliveries.size(); i++) {
			deliveries.get(i).clear();
		}
		deliveries.clear();
		for (int i = notifications.size() - 1; i > -1; i--) {
			notifications.remove(i).clear();
		}
		Playerr[] sprites = { bg, fg, floor, wall, progress, hud, button, lanRes, bubble, dialog, shop, roll, staffIcon, staffIconRect, catIcon,
				vehicleIcon, rewardIcon, dressIcon, potionIcon, menuIcon, mainMaterialIcon, auxiMaterialIcon, giftPkgIcon, giftIcon, expBookIcon,
				cardIcon, achievement };
		for (int i = 0; i < sprites.length; i++) {
			if (sprites[i] != null) {
				sprites[i].clear();
			}
		}
		if (furnitureIcon != null) {
			for (int i = 0; i < furnitureIcon.length; i++) {
				if (furnitureIcon[i] != null) {
					furnitureIcon[i].clear();
				}
			}
		}
		if (body != null) {
			body.clear();
		}
		loadFinished = false;
		state = STATE_LOADING;
	}
}
