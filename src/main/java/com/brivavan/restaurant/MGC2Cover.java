/*
 * Drives the game's start-up screen from splash to login as one BaseSystem whose paintHUD both
 * draws each screen and advances a static state machine. The path runs from the fading logo to
 * waiting on GameClientHelper for a ready server, then an optional notice or iOS upgrade prompt,
 * then fetching the resource list. After that, bundled resources are copied to external storage on
 * a worker thread and, when dynamic update is on, MD5s are compared with the server and changed
 * files are downloaded in pieces while a second thread polls for completion. Each path ends in
 * initGameData and either STATE_LOGIN, which can log in from saved preferences, or STATE_MAIN plus
 * a channel SDK login chosen by the handler's user source. Touches go first to the static
 * notifications stack, last-added panel first; presses only set highlight flags, while releases
 * perform the action and then clear every flag.
 */
package com.brivavan.restaurant;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.brivavan.android.resource.MusicPlayer;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.BaseSystem;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.CatBase64;
import com.brivavan.engine.util.CatMD5;
import com.brivavan.engine.util.Tool;
import com.brivavan.freetype.FairyFont;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.cache.cfg.loader.ResCheck;
import com.brivavan.moegirlcafe.cache.cfg.loader.SensitiveWords;
import com.brivavan.moegirlcafe.cache.cfg.loader.ServerDefBean;
import com.brivavan.moegirlcafe.client.GameClientHelper;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.ui.AbstractPanel;
import com.brivavan.restaurant.ui.dialog.TextDialogCover;
import com.brivavan.restaurant.ui.dialog.TextMessage;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.ui.dialog.WaitingDialogCover;
import com.brivavan.restaurant.userdata.AnySdkBean;
import com.brivavan.restaurant.userdata.BaiduUserBean;
import com.brivavan.restaurant.userdata.CommonUserBean;
import com.brivavan.restaurant.userdata.FacebookUserBean;
import com.brivavan.restaurant.userdata.GoogleUserBean;
import com.brivavan.restaurant.userdata.QihooUserBean;
import com.brivavan.restaurant.userdata.UCUserBean;
import com.brivavan.restaurant.userdata.VivoUserBean;
import com.brivavan.restaurant.userdata.WXUserBean;
import com.brivavan.restaurant.userdata.XiaoMiUserBean;
import com.brivavan.restaurant.utils.AdsFeedback;

import java.awt.Dimension;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MGC2Cover extends BaseSystem {
	/**
	 * The most recently constructed cover; the constructor assigns it.
	 */
	public static MGC2Cover instance;
	public Playerr cover;
	public Playerr logo;
	public Playerr btn;
	/**
	 * Blocks a second login request: set true before a login starts, and cleared by the login
	 * result callback or by cancelling the waiting dialog.
	 */
	public boolean loading;
	public WaitingDialogCover waitingDialog;
	/**
	 * In init, decides whether user sources 0, 3 and 9 take their main-screen button areas from
	 * cover frame 8 (true) or from frame 3.
	 */
	public boolean enableAccountBind = true;
	/**
	 * Filled by the ad thread in adsMonitorCallback, only on iOS and only when a hashed
	 * advertising id is available; otherwise it stays empty.
	 */
	public String gdtUrl = "";
	// 系统界面
	public static final int STATE_LOGO = -1;
	public static final int STATE_MAIN = 0;
	public static final int STATE_LOGIN = 1;
	public static final int STATE_REG = 2;
	public static final int STATE_RESET_PWD = 3;
	public static final int STATE_CHECK_RES = 4;
	public static final int STATE_DOWNLOAD_RES = 5;
	public static final int STATE_COPY_RES = 6;
	public static final int STATE_CONN_SERVER = 8;
	public static final int STATE_GET_RES_LIST = 9;
	public static final int STATE_SHOW_NOTICE = 10;
	public static final int STATE_BIND_ACCOUNT = 11;
	public static final int STATE_UNZIP_RES = 12;
	/**
	 * Static, so every cover instance and every callback share one current screen. It starts at
	 * STATE_LOGO and changes through setState, except in resetState, which writes it directly;
	 * paintHUD and the pointer handlers branch on it.
	 */
	public static int state = STATE_LOGO;

	/**
	 * Text the login and register forms show and submit. An account containing '#' has the
	 * channel-id form built in bindAccount, and such accounts are never saved to preferences or
	 * auto-submitted.
	 */
	public String account = "";
	public String password = "";
	public String activationCode = "";
	/** The login type of the last login, used again to log in anew after a lost connection. */
	public String loginType = "";
	/**
	 * Each pressed flag only tints, shrinks or swaps the frame of its button while a finger is
	 * down; HUDPointerPressed sets one and HUDPointerReleased clears them all.
	 */
	private boolean anysdkLoginPressed;
	private boolean closePressed;
	private boolean loginPressed;
	private boolean regPressed;
	private boolean resetPassPressed;
	private boolean recPasswordPressed;
	private boolean autoLoginPressed;
	private boolean tempLoginPressed;
	private boolean facebookLoginPressed;
	private boolean googleLoginPressed;
	private boolean openRegPressed;
	private boolean openLoginPressed;
	private boolean xiaomiLoginPressed;
	private boolean ucLoginPressed;
	private boolean wxLoginPressed;
	private boolean qihooLoginPressed;
	private boolean baiduLoginPressed;
	private boolean bindAccountPressed;
	private boolean bindAccount0Pressed;
	private boolean bindAccount1Pressed;
	private boolean bindAccount2Pressed;
	private boolean bindAccount3Pressed;
	private boolean bindAccount4Pressed;
	private boolean bindAccount5Pressed;
	private boolean bindAccount6Pressed;
	private boolean bindAccount7Pressed;
	private boolean disposed = false;
	/**
	 * Mirrors the autoLogin preference. While it is true and firstLogin still holds, entering
	 * STATE_LOGIN submits the saved account at once; a successful login clears it.
	 */
	private boolean autoLogin;
	/**
	 * Mirrors the recPassword preference, which defaults to true. When it is false, the stored
	 * password is written back empty and auto login is switched off as well.
	 */
	private boolean recPassword;
	private boolean loginCancelled;
	/**
	 * Picked once from GameClientHelper when the server becomes ready. Its name is shown top
	 * right, its notice and version fields drive the start-up dialogs, and it is passed on to
	 * copyRes.
	 */
	private ServerDefBean bestServer;
	/**
	 * Channel account id that the next registration binds to; it is empty for a plain
	 * registration. Entering STATE_REG resets it, so the bind buttons assign it after calling
	 * setState.
	 */
	private String bindMode = "";
	/**
	 * Logo animation counter, advanced by 2 per drawLogo call up to 150.
	 */
	private int logoStep = 0;
	/**
	 * Collision rectangles read from cover frames in init. Their indexes are fixed by the sprite
	 * data, as the paint and pointer code use them; for example, loginArea[3] is the login button
	 * and regArea[8] is the register button.
	 */
	public CollisionArea[] loginArea;
	public CollisionArea[] regArea;
	public CollisionArea[] mainArea;
	public CollisionArea[] bindArea;
	/**
	 * True until the first pointer press or release. Once the screen has been touched, entering
	 * STATE_LOGIN no longer logs in by itself.
	 */
	public boolean firstLogin = true;
	/**
	 * Counts paintHUD frames spent in STATE_CONN_SERVER while the server is not ready, and picks
	 * which waiting message is drawn.
	 */
	private int notReadyTime;

	/**
	 * Static overlay stack shared by all covers. It is drawn in insertion order, offered touches
	 * from the last-added panel down, and emptied in clear.
	 */
	public static ArrayList<AbstractPanel> notifications = new ArrayList<AbstractPanel>();
	/**
	 * Characters accLegal accepts in an account name: digits, ASCII letters and the four symbols .
	 * _ - @.
	 */
	public static final String accStr = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ._-@";
	/**
	 * Characters pwdLegal accepts in a password: the same set as accStr, with ',' in place of '@'.
	 */
	public static final String pwdStr = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ._-,";
	/**
	 * Channel ids that bindAccount builds from a prefix, '#', and the id stored in that channel's
	 * account file; each stays empty when the file is missing. The matching *Info strings hold the
	 * text shown in that row, and the couldBind flags pick the enabled or disabled button look.
	 */
	private String miAccount = "";
	private String baiduAccount = "";
	private String qihooAccount = "";
	private String ucAccount = "";
	private String txAccount = "";
	private String vivoAccount = "";
	private String hwAccount = "";
	private String asAccount = "";
	private String miAccountInfo = "";
	private String baiduAccountInfo = "";
	private String qihooAccountInfo = "";
	private String ucAccountInfo = "";
	private String txAccountInfo = "";
	private String vivoAccountInfo = "";
	private String hwAccountInfo = "";
	private String asAccountInfo = "";
	private boolean couldBindMiAccount;
	private boolean couldBindBaiduAccount;
	private boolean couldBindQihooAccount;
	private boolean couldBindUCAccount;
	private boolean couldBindTXAccount;
	private boolean couldBindVivoAccount;
	private boolean couldBindHWAccount;
	private boolean couldBindASAccount;
	/**
	 * Set by the download thread when a needed file fails. The watcher thread in startUpdateGame
	 * polls it and shows the restart dialog.
	 */
	private boolean cantDownloadRes = false;
	/**
	 * Highest resource Version seen in copyRes; it is shown after the app version on every cover
	 * frame.
	 */
	public static int localVersion = 1;
	/**
	 * Path of the last file written by _unzip, and a running count of the files it wrote. In
	 * STATE_COPY_RES, when unzipIndex is 0 and the count is above zero, this path is shown instead
	 * of the copy counter.
	 */
	private static String currSmallFileUnzip = "";
	private static int smallFileUnzip = 0;
	/**
	 * Per-file done flags from unzipLowRes, sprite files first and then the second list.
	 * unzipTotal is the array's length, and unzipIndex with currUnzipResName names the file in
	 * work for paintHUD.
	 */
	public boolean[] unzipFinished;
	public int unzipTotal;
	public int unzipIndex;
	public String currUnzipResName = "";
	public int checkIndex;
	/**
	 * 1-based index of the file the download thread is working on, shown against
	 * downloadRes.size().
	 */
	private int downloadIndex;
	/**
	 * Byte length of the current multi-piece download and the bytes fetched so far. totalSize is 0
	 * for files of at most 100000 bytes, which hides the KB counter.
	 */
	private int totalSize;
	private int downloadedSize;
	/**
	 * How many ResCheck entries copyRes has processed, used for the '(n/total)' text.
	 */
	private int copyIndex;
	private ArrayList<String> downloadRes = new ArrayList<String>();
	/**
	 * Set by checkRes when any changed file is flagged as a forced update or a forced restart.
	 * Together the two flags pick the prompt's button text and decide whether declining quits the
	 * app.
	 */
	public static boolean forceUpdate = false;
	public static boolean forceRestart = false;
	/**
	 * Stops paintHUD from adding the iOS upgrade dialog again on every frame while it is up.
	 */
	private boolean upgradeDialogOnShow;

	public MGC2Cover() {
		instance = this;
	}

	/**
	 * Loads sprites and button areas, restores the saved login fields, and starts music and the ad
	 * ping. mainArea comes from cover action 3 at a frame chosen by the handler's user source; for
	 * example, source 6 uses frame 4, and sources 7, 10, 11 and 12 all share frame 7. Any
	 * exception in that choice falls back to the areas of action 0 frame 0.
	 */
	public void init() {
		logo = new Playerr(Sys.spriteRoot + "UI_Logo", true, true, true);
		cover = new Playerr(Sys.spriteRoot + "UI_Cover" + MGC2MapManager.getLanResStr(), true, true, true);
		// bindArea is read only when action 0 has a seventh frame; the bind screen indexes
		// bindArea up to 18.
		if (cover.getAction(0).frames.length > 6) {
			bindArea = cover.getAction(0).getFrame(6).getReformedCollisionAreas();
		}
		try {
			if (MGC2Main.instance.handler.getUserSource() == 4) {
				// 小米渠道
				mainArea = cover.getAction(3).getFrame(1).getReformedCollisionAreas();
			} else if (MGC2Main.instance.handler.getUserSource() == 5) {
				// UC渠道
				mainArea = cover.getAction(3).getFrame(2).getReformedCollisionAreas();
			} else if (MGC2Main.instance.handler.getUserSource() == 6) {
				// 360渠道
				mainArea = cover.getAction(3).getFrame(4).getReformedCollisionAreas();
			} else if (MGC2Main.instance.handler.getUserSource() == 8) {
				// 百度渠道
				mainArea = cover.getAction(3).getFrame(5).getReformedCollisionAreas();
			} else if (MGC2Main.instance.handler.getUserSource() == 0
					|| MGC2Main.instance.handler.getUserSource() == 3
					|| MGC2Main.instance.handler.getUserSource() == 9) {
				if (enableAccountBind) {
					mainArea = cover.getAction(3).getFrame(8).getReformedCollisionAreas();
				} else {
					mainArea = cover.getAction(3).getFrame(3).getReformedCollisionAreas();
				}
			} else if (MGC2Main.instance.handler.getUserSource() == 2
					|| MGC2Main.instance.handler.getUserSource() == 17
					|| MGC2Main.instance.handler.getUserSource() == 18
					|| MGC2Main.instance.handler.getUserSource() == 19
					|| MGC2Main.instance.handler.getUserSource() == 20) {
				mainArea = cover.getAction(3).getFrame(6).getReformedCollisionAreas();
			} else if (MGC2Main.instance.handler.getUserSource() == 10
					|| MGC2Main.instance.handler.getUserSource() == 7) {
				mainArea = cover.getAction(3).getFrame(7).getReformedCollisionAreas();
			} else if (MGC2Main.instance.handler.getUserSource() == 11) {
				mainArea = cover.getAction(3).getFrame(7).getReformedCollisionAreas();
			} else if (MGC2Main.instance.handler.getUserSource() == 12) {
				mainArea = cover.getAction(3).getFrame(7).getReformedCollisionAreas();
			} else {
				mainArea = cover.getAction(3).getFrame(0).getReformedCollisionAreas();
			}
		} catch (Exception e) {
			mainArea = cover.getAction(0).getFrame(0).getReformedCollisionAreas();
		}
		loginArea = cover.getAction(0).getFrame(1).getReformedCollisionAreas();
		regArea = cover.getAction(0).getFrame(4).getReformedCollisionAreas();
		// clear() never releases btn, so a later init reuses it instead of loading it again.
		if (btn == null)
			btn = new Playerr(Sys.spriteRoot + "UI_Buttons", true, true, true);

		// A fresh waiting dialog is registered as a hidden notification so that login and register
		// can show it later.
		waitingDialog = new WaitingDialogCover();
		waitingDialog.setVisible(false);
		addNotification(waitingDialog);
		MGC2Main.instance.initSound();
		String account = MGC2Main.getPreferences().getString("account", "");
		String password = MGC2Main.getPreferences().getString("password", "");
		boolean autoLogin = MGC2Main.getPreferences().getBoolean("autoLogin", false);
		boolean recPassword = MGC2Main.getPreferences().getBoolean("recPassword", true);
		this.account = account;
		// The saved password is restored only when remember-password is on; recPassword defaults
		// to true when the preference is absent.
		if (recPassword) {
			this.password = password;
		}
		this.autoLogin = autoLogin;
		this.recPassword = recPassword;
		boolean enableBgm = MGC2Main.getPreferences().getBoolean("bgm", true);
		// Title music needs both the bgm preference (on by default) and MGC2Client.isAppRunning.
		if (enableBgm && MGC2Client.isAppRunning) {
			MusicPlayer.play("title");
		}
		MGC2Main.instance.handler.hideSplash();
		MGC2Main.instance.handler.delayInit();
		// Runs last, after the splash is hidden; its network work happens on its own thread, so
		// init returns at once.
		adsMonitorCallback();
	}

	/**
	 * Sends fire-and-forget HTTP GETs on a new thread. One goes to a fixed ad-tracking URL on
	 * every platform. On iOS a second one is built by AdsFeedback.getGdtUrl from the lowercase MD5
	 * of the advertising id and the current time in seconds; it is skipped when idfamd5 stays
	 * empty.
	 */
	private void adsMonitorCallback() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String adwordsUrl = "https://www.googleadservices.com/pagead/conversion/YOUR_CONVERSION_ID/?label=YOUR_CONVERSION_LABEL&muid=YOUR_MUID&bundleid=YOUR_BUNDLE_ID&idtype=idfa&lat=0";
				HttpUtil.submitGet(adwordsUrl);
				if (Gdx.app.getType() == Application.ApplicationType.iOS) {
					String idfamd5 = "";
					// containsMethods is checked first, so handlers without getIDFA are never
					// called for it.
					if (MGC2Main.containsMethods("getIDFA")) {
						String idfa = MGC2Main.instance.handler.getIDFA();
						if (idfa != null) {
							idfamd5 = CatMD5.getMD5ofStr(idfa).toLowerCase();
						}
					}
					if (!idfamd5.equals("")) {
						gdtUrl = AdsFeedback.getGdtUrl("YOUR_APP_ID", "MOBILEAPP_ACTIVITE", "YOUR_ADVERTISER_ID",
								"YOUR_ENCRYPT_KEY", "YOUR_SIGN_KEY", "IOS", "",
								System.currentTimeMillis() / 1000, idfamd5);
						HttpUtil.submitGet(gdtUrl);
					}
				}
			}
		}).start();
	}

	/**
	 * Releases the cover and logo sprites and every notification, then drops waitingDialog, but
	 * keeps btn. Because paintHUD rebuilds cover, btn and the waiting dialog when they are null, a
	 * paint after clear reloads them. login calls this through postRunnable when game loading
	 * reaches progress 10.
	 */
	public void clear() {
		if (cover != null) {
			cover.clear();
			cover = null;
		}
		if (logo != null) {
			logo.clear();
			logo = null;
		}
		// Walks from the end so that remove(i) never shifts an index still to be visited; each
		// removed panel is cleared.
		for (int i = notifications.size() - 1; i > -1; i--) {
			notifications.remove(i).clear();
		}
		waitingDialog = null;
	}

	/**
	 * Draws the current screen and also advances start-up: STATE_LOGO and STATE_CONN_SERVER change
	 * state from here, so the flow only moves while frames are painted. The drawing order is the
	 * background, then the version and server labels, then the state-specific content, and finally
	 * notifications on top.
	 */
	@Override
	public void paintHUD(Graphics g) {
		// Hiding the characters is best effort; any exception from either hide call is swallowed
		// so that drawing goes on.
		try {
			MGC2Main.instance.handler.hideLive2DCharacter();
			MGC2Game.instance.hideLive2DCharacter();
		} catch (Exception e) {
		}
		// After clear() these fields are null; rebuilding them here keeps later frames from
		// failing on a null sprite or dialog.
		if (cover == null) {
			cover = new Playerr(Sys.spriteRoot + "UI_Cover" + MGC2MapManager.getLanResStr(), true, true, true);
		}
		if (btn == null) {
			btn = new Playerr(Sys.spriteRoot + "UI_Buttons", true, true, true);
		}
		if (waitingDialog == null) {
			waitingDialog = new WaitingDialogCover();
			waitingDialog.setVisible(false);
			addNotification(waitingDialog);
		}
		g.setColor(0x000000);
		g.fillRect(0, 0, Global.scrWidth, Global.scrHeight);
		g.setColor(0xffffff);
		FairyFont font = MGC2Game.font;
		if (MGC2Main.isPad) {
			// On tablets, a cover whose first module is 900 high is drawn centred at 1.34 scale;
			// other covers, and all phones, draw the frame as laid out.
			if (cover.getAction(0).getFrame(0).modules[0].height == 900) {
				cover.getAction(0).getFrame(0).paintFrame(g, Global.halfHUDW, Global.halfHUDH, 0, false, 1.34f, 1.34f);
			} else {
				cover.getAction(0).getFrame(0).paint(g);
			}
		} else {
			cover.getAction(0).getFrame(0).paint(g);
		}
		font.setSize(20);
		// Version label anchored at the right edge: 'V', the app version name, then a label and
		// localVersion passed through Tool.trimNum with 4.
		font.drawBorderedStringWidthRGBA(g, "V" + MGC2Main.instance.handler.getVersionName() + "(" + Lan.cover[5][0]
				+ Tool.trimNum(localVersion, 4) + ")", Global.HUDWidth, 0, 24, 0x88444444,
				0xffffff, 1);
		if (bestServer != null) {
			font.setSize(12);
			font.drawBorderedStringWidthRGBA(g, "[" + bestServer.Name + "]", Global.HUDWidth, 24,
					24, 0x44444444, 0xffffff, 1);
		}
		// Language type 0 adds a fixed advisory line at the bottom of the screen.
		if (Lan.TYPE == 0) {
			font.setSize(18);
			font.drawBorderedStringWidthRGBA(g,
					"抵制不良游戏，拒绝盗版游戏。注意自我保护，谨防受骗上当。适度游戏益脑，沉迷游戏伤身。合理安排时间，享受健康生活。", Global.halfHUDW,
					Global.HUDHeight - 25, 3, 0x33444444, 0xf3f3f3, 1);
		}
		font.setSize(32);
		if (state == STATE_LOGO) {
			drawLogo(g);
		} else if (state == STATE_CONN_SERVER) {
			// For the first 149 frames the waiting text is cover[5][1]. After that it alternates
			// every 30 frames between cover[9][1] and cover[9][0]; at frame 150, 150 % 60 = 30
			// gives the second text, and at frame 180 the remainder is 0, giving the first.
			if (!GameClientHelper.isServerReady()) {
				notReadyTime++;
				if (notReadyTime < 150) {
					font.drawBorderedStringWidth(g, Lan.cover[5][1], Global.halfHUDW, Global.HUDHeight - 100,
							3, 0x935400, 0xffffff, 2);
				} else {
					if (notReadyTime % 60 < 30) {
						font.drawBorderedStringWidth(g, Lan.cover[9][0], Global.halfHUDW, Global.HUDHeight - 100,
								3, 0x935400, 0xffffff, 2);
					} else {
						font.drawBorderedStringWidth(g, Lan.cover[9][1], Global.halfHUDW, Global.HUDHeight - 100,
								3, 0x935400, 0xffffff, 2);
					}
				}
			} else {
				font.drawBorderedStringWidth(g, Lan.cover[5][2], Global.halfHUDW, Global.HUDHeight - 100,
						3, 0x935400, 0xffffff, 2);
				// bestServer is fetched only once. While GameClientHelper returns null, the state
				// stays and this runs again on the next frame.
				if (bestServer == null) {
					bestServer = GameClientHelper.getBestServer();
				}
				if (bestServer != null) {
					// The server-list channel is closed once a server has been chosen.
					if (GameClientHelper.serverListChannel != null) {
						GameClientHelper.serverListChannel.close();
						GameClientHelper.serverListChannel = null;
					}
					// A non-empty notice is split on '|' (an existing '@@@@@' splits too), and the
					// code reads three parts. The first two go to the dialog; the third, when not
					// empty, is a URL opened when the dialog answers code 10. Code 10 also moves
					// on to the resource list, while any other code leaves the screen waiting.
					if (bestServer.notice != null && !bestServer.notice.equals("")) {
						final String[] notice = bestServer.notice.replace("|", "@@@@@").split("@@@@@");
						TextDialogCover msg = new TextDialogCover(MGC2Game.font, 24, notice[0],
								notice[1]);
						msg.setCallback(new Callback() {
							@Override
							public void callback(int code) {
								if (code == 10) {
									if (!notice[2].equals("")) {
										MGC2Main.instance.handler.openUrl(notice[2]);
									}
									setState(STATE_GET_RES_LIST);
									getResList();
								}
							}
						});
						addNotification(msg);
						// STATE_SHOW_NOTICE draws nothing of its own, so the notice dialog is all
						// that shows until it is answered.
						setState(STATE_SHOW_NOTICE);
					} else if (Gdx.app.getType() == Application.ApplicationType.iOS
							&& bestServer.max_version > MGC2Main.instance.handler.getVersionCode()) {
						// Only one upgrade dialog is added. Button 10 opens new_version_ios and
						// leaves the state unchanged; any other button continues to the resource
						// list.
						if (!upgradeDialogOnShow) {
							TextMessage.showTextDialog(new Callback() {
								@Override
								public void callback(int bt) {
									if (bt == 10) {
										MGC2Main.instance.handler.openUrl(bestServer.new_version_ios);
									} else {
										setState(STATE_GET_RES_LIST);
										getResList();
									}
								}
							}, Lan.common[110][0], Lan.common[110][1], Lan.common[110][2]);
							upgradeDialogOnShow = true;
						}
					} else {
						setState(STATE_GET_RES_LIST);
						getResList();
					}
				}
			}
		} else if (state == STATE_BIND_ACCOUNT) {
			// 遮罩
			cover.getAction(1).getFrame(0).paintNinePatch(g, bindArea[0], 0.4f);
			// Bind screen layout by index: bindArea[0] is the mask and [1] the close button.
			// [2..9] hold one info row per channel and [10..17] the matching bind buttons, both in
			// the same order as the *Account fields. [18] is a footer text.
			cover.getAction(0).getFrame(6).paint(g);
			cover.getAction(1).getFrame(7).paintNinePatch(g, bindArea[2]);
			cover.getAction(1).getFrame(7).paintNinePatch(g, bindArea[3]);
			cover.getAction(1).getFrame(7).paintNinePatch(g, bindArea[4]);
			cover.getAction(1).getFrame(7).paintNinePatch(g, bindArea[5]);
			cover.getAction(1).getFrame(7).paintNinePatch(g, bindArea[6]);
			cover.getAction(1).getFrame(7).paintNinePatch(g, bindArea[7]);
			cover.getAction(1).getFrame(7).paintNinePatch(g, bindArea[8]);
			cover.getAction(1).getFrame(7).paintNinePatch(g, bindArea[9]);
			// 绑定按钮
			btn.getAction(couldBindMiAccount ? 101 : 100).getFrame(bindAccount0Pressed ? 1 : 0).paintFrame(g,
					bindArea[10]);
			// As for the first row above, each bind button uses action 101 when its channel can be
			// bound and 100 otherwise, with frame 1 while pressed.
			btn.getAction(couldBindBaiduAccount ? 101 : 100).getFrame(bindAccount1Pressed ? 1 : 0).paintFrame(g,
					bindArea[11]);
			btn.getAction(couldBindQihooAccount ? 101 : 100).getFrame(bindAccount2Pressed ? 1 : 0).paintFrame(g,
					bindArea[12]);
			btn.getAction(couldBindUCAccount ? 101 : 100).getFrame(bindAccount3Pressed ? 1 : 0).paintFrame(g,
					bindArea[13]);
			btn.getAction(couldBindTXAccount ? 101 : 100).getFrame(bindAccount4Pressed ? 1 : 0).paintFrame(g,
					bindArea[14]);
			btn.getAction(couldBindVivoAccount ? 101 : 100).getFrame(bindAccount5Pressed ? 1 : 0).paintFrame(g,
					bindArea[15]);
			btn.getAction(couldBindHWAccount ? 101 : 100).getFrame(bindAccount6Pressed ? 1 : 0).paintFrame(g,
					bindArea[16]);
			btn.getAction(couldBindASAccount ? 101 : 100).getFrame(bindAccount7Pressed ? 1 : 0).paintFrame(g,
					bindArea[17]);
			// 关闭按钮
			cover.getAction(1).getFrame(3).paintFrame(g, bindArea[1], closePressed ? 0.9f : 1f);
			font.setSize(28);
			// Labels sit at centre -8, or at -3 while pressed, so the text drops with the pressed
			// frame; the colour follows the same couldBind flag.
			font.drawBorderedStringWidth(g, Lan.bindAccount[4][3], bindArea[10].centerX(),
					bindArea[10].centerY() + (bindAccount0Pressed ? -3 : -8), 3,
					couldBindMiAccount ? 0x935400 : 0x656565, 0xffffff, 2);
			font.drawBorderedStringWidth(g, Lan.bindAccount[4][3], bindArea[11].centerX(),
					bindArea[11].centerY() + (bindAccount1Pressed ? -3 : -8), 3,
					couldBindBaiduAccount ? 0x935400 : 0x656565, 0xffffff, 2);
			font.drawBorderedStringWidth(g, Lan.bindAccount[4][3], bindArea[12].centerX(),
					bindArea[12].centerY() + (bindAccount2Pressed ? -3 : -8), 3,
					couldBindQihooAccount ? 0x935400 : 0x656565, 0xffffff, 2);
			font.drawBorderedStringWidth(g, Lan.bindAccount[4][3], bindArea[13].centerX(),
					bindArea[13].centerY() + (bindAccount3Pressed ? -3 : -8), 3,
					couldBindUCAccount ? 0x935400 : 0x656565, 0xffffff, 2);
			font.drawBorderedStringWidth(g, Lan.bindAccount[4][3], bindArea[14].centerX(),
					bindArea[14].centerY() + (bindAccount4Pressed ? -3 : -8), 3,
					couldBindTXAccount ? 0x935400 : 0x656565, 0xffffff, 2);
			font.drawBorderedStringWidth(g, Lan.bindAccount[4][3], bindArea[15].centerX(),
					bindArea[15].centerY() + (bindAccount5Pressed ? -3 : -8), 3,
					couldBindVivoAccount ? 0x935400 : 0x656565, 0xffffff, 2);
			font.drawBorderedStringWidth(g, Lan.bindAccount[4][3], bindArea[16].centerX(),
					bindArea[16].centerY() + (bindAccount6Pressed ? -3 : -8), 3,
					couldBindHWAccount ? 0x935400 : 0x656565, 0xffffff, 2);
			font.drawBorderedStringWidth(g, Lan.bindAccount[4][3], bindArea[17].centerX(),
					bindArea[17].centerY() + (bindAccount7Pressed ? -3 : -8), 3,
					couldBindASAccount ? 0x935400 : 0x656565, 0xffffff, 2);
			font.setSize(24);
			g.setColor(0x444444);
			// A row with no channel id shows a placeholder. Otherwise it shows the info string
			// built by bindAccount, wrapped to bindArea[2]'s width less 40 for every row. Until a
			// reply arrives that string is empty, so the row is blank.
			if (miAccount.equals("")) {
				font.drawString(g, Lan.bindAccount[0][0], bindArea[2].x + 20, bindArea[2].centerY(),
						6, 0x444444);
			} else {
				font.drawStringMulti(g, miAccountInfo, bindArea[2].x + 20, bindArea[2].centerY(),
						6, bindArea[2].width - 40);
			}
			if (baiduAccount.equals("")) {
				font.drawString(g, Lan.bindAccount[0][0], bindArea[3].x + 20, bindArea[3].centerY(),
						6, 0x444444);
			} else {
				font.drawStringMulti(g, baiduAccountInfo, bindArea[3].x + 20, bindArea[3].centerY(),
						6, bindArea[2].width - 40);
			}
			if (qihooAccount.equals("")) {
				font.drawString(g, Lan.bindAccount[0][0], bindArea[4].x + 20, bindArea[4].centerY(),
						6, 0x444444);
			} else {
				font.drawStringMulti(g, qihooAccountInfo, bindArea[4].x + 20, bindArea[4].centerY(),
						6, bindArea[2].width - 40);
			}
			if (ucAccount.equals("")) {
				font.drawString(g, Lan.bindAccount[0][0], bindArea[5].x + 20, bindArea[5].centerY(),
						6, 0x444444);
			} else {
				font.drawStringMulti(g, ucAccountInfo, bindArea[5].x + 20, bindArea[5].centerY(),
						6, bindArea[2].width - 40);
			}
			if (txAccount.equals("")) {
				font.drawString(g, Lan.bindAccount[0][0], bindArea[6].x + 20, bindArea[6].centerY(),
						6, 0x444444);
			} else {
				font.drawStringMulti(g, txAccountInfo, bindArea[6].x + 20, bindArea[6].centerY(),
						6, bindArea[2].width - 40);
			}
			if (vivoAccount.equals("")) {
				font.drawString(g, Lan.bindAccount[0][0], bindArea[7].x + 20, bindArea[7].centerY(),
						6, 0x444444);
			} else {
				font.drawStringMulti(g, vivoAccountInfo, bindArea[7].x + 20, bindArea[7].centerY(),
						6, bindArea[2].width - 40);
			}
			if (hwAccount.equals("")) {
				font.drawString(g, Lan.bindAccount[0][0], bindArea[8].x + 20, bindArea[8].centerY(),
						6, 0x444444);
			} else {
				font.drawStringMulti(g, hwAccountInfo, bindArea[8].x + 20, bindArea[8].centerY(),
						6, bindArea[2].width - 40);
			}
			if (asAccount.equals("")) {
				font.drawString(g, Lan.bindAccount[0][0], bindArea[9].x + 20, bindArea[9].centerY(),
						6, 0x444444);
			} else {
				font.drawStringMulti(g, asAccountInfo, bindArea[9].x + 20, bindArea[9].centerY(),
						6, bindArea[2].width - 40);
			}
			font.setSize(24);
			font.drawString(g, Lan.bindAccount[0][1], bindArea[18].centerX(), bindArea[18].centerY(),
					3, 0x444444);
		} else if (state == STATE_SHOW_NOTICE) {

		} else if (state == STATE_GET_RES_LIST) {
			font.drawBorderedStringWidth(g, Lan.cover[5][3], Global.halfHUDW, Global.HUDHeight - 100, 3,
					0x935400, 0xffffff, 2);
		} else if (state == STATE_COPY_RES) {
			// Resize progress from unzipLowRes takes precedence, then the _unzip file count, then
			// the copy counter against ResCheck.datas.
			if (unzipIndex > 0) {
				font.setSize(32);
				font.drawBorderedStringWidth(g,
						Lan.cover[5][9] + "[" + currUnzipResName + "](" + unzipIndex + "/" + unzipTotal + ")", Global.halfHUDW,
						Global.HUDHeight - 100, 3, 0x935400, 0xffffff, 2);
				font.setSize(24);
				font.drawBorderedStringWidth(g, Lan.cover[5][10], Global.halfHUDW, Global.HUDHeight - 60,
						3, 0x935400, 0xffffff, 2);
			} else if (smallFileUnzip > 0) {
				font.setSize(32);
				font.drawBorderedStringWidth(g, Lan.cover[5][9] + "[" + currSmallFileUnzip + "]",
						Global.halfHUDW, Global.HUDHeight - 100, 3, 0x935400, 0xffffff, 2);
				font.setSize(24);
				font.drawBorderedStringWidth(g, Lan.cover[5][10], Global.halfHUDW, Global.HUDHeight - 60,
						3, 0x935400, 0xffffff, 2);
			} else {
				font.drawBorderedStringWidth(g,
						Lan.cover[5][4] + "(" + copyIndex + "/" + ResCheck.datas.size() + ")", Global.halfHUDW,
						Global.HUDHeight - 100, 3, 0x935400, 0xffffff, 2);
			}
		} else if (state == STATE_CHECK_RES) {
			if (unzipIndex > 0) {
				font.setSize(32);
				font.drawBorderedStringWidth(g,
						Lan.cover[5][9] + "[" + currUnzipResName + "](" + unzipIndex + "/" + unzipTotal + ")", Global.halfHUDW,
						Global.HUDHeight - 100, 3, 0x935400, 0xffffff, 2);
				font.setSize(24);
				font.drawBorderedStringWidth(g, Lan.cover[5][10], Global.halfHUDW, Global.HUDHeight - 60,
						3, 0x935400, 0xffffff, 2);
			} else {
				font.drawBorderedStringWidth(g,
						Lan.cover[5][5] + "(" + checkIndex + "/" + ResCheck.datas.size() + ")", Global.halfHUDW,
						Global.HUDHeight - 100, 3, 0x935400, 0xffffff, 2);
			}
		} else if (state == STATE_DOWNLOAD_RES) {
			if (unzipIndex > 0) {
				font.setSize(32);
				font.drawBorderedStringWidth(g,
						Lan.cover[5][9] + "[" + currUnzipResName + "](" + unzipIndex + "/" + unzipTotal + ")", Global.halfHUDW,
						Global.HUDHeight - 100, 3, 0x935400, 0xffffff, 2);
				font.setSize(24);
				font.drawBorderedStringWidth(g, Lan.cover[5][10], Global.halfHUDW, Global.HUDHeight - 60,
						3, 0x935400, 0xffffff, 2);
			} else {
				// totalSize is non-zero only during a multi-piece download, so small files show
				// just the file counter. Sizes are shown in KB by integer division; for example,
				// 250000 bytes shows as 244KB.
				if (totalSize > 0) {
					font.drawBorderedStringWidth(g,
							Lan.cover[5][6] + "(" + downloadIndex + "/" + downloadRes.size() + ")[" + (downloadedSize / 1024) + "KB/"
									+ (totalSize / 1024) + "KB]",
							Global.halfHUDW, Global.HUDHeight - 100, 3, 0x935400, 0xffffff, 2);
				} else {
					font.drawBorderedStringWidth(g,
							Lan.cover[5][6] + "(" + downloadIndex + "/" + downloadRes.size() + ")", Global.halfHUDW,
							Global.HUDHeight - 100,
							3, 0x935400, 0xffffff, 2);
				}
			}
		} else if (state == STATE_MAIN) {
			// 遮罩
			g.setAlpha(0.5f);
			// The main screen draws a half-transparent mask, then buttons at mainArea[1..5] on
			// every build. A pressed button is darkened by a 0.5 grey tint, which is reset to
			// white right after.
			cover.getAction(1).getFrame(9).paintNinePatch(g, mainArea[0]);
			g.setAlpha(1f);
			// 注册面板
			if (openRegPressed) {
				g.setColor(0.5f, 0.5f, 0.5f, 1f);
			}
			cover.getAction(2).getFrame(0).paintFrame(g, mainArea[1]);
			g.setColor(1f, 1f, 1f, 1f);
			// 登录面板
			if (openLoginPressed) {
				g.setColor(0.5f, 0.5f, 0.5f, 1f);
			}
			cover.getAction(2).getFrame(1).paintFrame(g, mainArea[2]);
			g.setColor(1f, 1f, 1f, 1f);
			// Facebook
			if (facebookLoginPressed) {
				g.setColor(0.5f, 0.5f, 0.5f, 1f);
			}
			cover.getAction(2).getFrame(2).paintFrame(g, mainArea[3]);
			g.setColor(1f, 1f, 1f, 1f);
			// GooglePlus
			if (googleLoginPressed) {
				g.setColor(0.5f, 0.5f, 0.5f, 1f);
			}
			cover.getAction(2).getFrame(4).paintFrame(g, mainArea[4]);
			g.setColor(1f, 1f, 1f, 1f);
			// Temp
			if (tempLoginPressed) {
				g.setColor(0.5f, 0.5f, 0.5f, 1f);
			}
			cover.getAction(2).getFrame(3).paintFrame(g, mainArea[5]);
			g.setColor(1f, 1f, 1f, 1f);
			// Extra buttons depend on the user source and are drawn only when the chosen frame
			// supplied enough areas; the try block keeps a failing handler call from stopping the
			// frame.
			try {
				if (MGC2Main.instance.handler.getUserSource() == 4) {
					// 小米渠道
					if (mainArea.length > 6) {
						if (xiaomiLoginPressed) {
							g.setColor(0.5f, 0.5f, 0.5f, 1f);
						}
						cover.getAction(2).getFrame(5).paintFrame(g, mainArea[6]);
						g.setColor(1f, 1f, 1f, 1f);
					}
				} else if (MGC2Main.instance.handler.getUserSource() == 5) {
					// UC渠道
					if (mainArea.length > 7) {
						if (ucLoginPressed) {
							g.setColor(0.5f, 0.5f, 0.5f, 1f);
						}
						cover.getAction(2).getFrame(6).paintFrame(g, mainArea[7]);
						g.setColor(1f, 1f, 1f, 1f);
					}
				} else if (MGC2Main.instance.handler.getUserSource() == 6) {
					// 360渠道
					if (mainArea.length > 9) {
						if (qihooLoginPressed) {
							g.setColor(0.5f, 0.5f, 0.5f, 1f);
						}
						cover.getAction(2).getFrame(8).paintFrame(g, mainArea[9]);
						g.setColor(1f, 1f, 1f, 1f);
					}
				} else if (MGC2Main.instance.handler.getUserSource() == 8) {
					// 百度渠道
					if (mainArea.length > 10) {
						if (baiduLoginPressed) {
							g.setColor(0.5f, 0.5f, 0.5f, 1f);
						}
						cover.getAction(2).getFrame(9).paintFrame(g, mainArea[10]);
						g.setColor(1f, 1f, 1f, 1f);
					}
				} else if (MGC2Main.instance.handler.getUserSource() == 10
						|| MGC2Main.instance.handler.getUserSource() == 7
						|| MGC2Main.instance.handler.getUserSource() == 11
						|| MGC2Main.instance.handler.getUserSource() == 12) {
					// Sources 7, 10, 11 and 12 reuse the login-panel graphic (action 2, frame 1)
					// for their channel button at mainArea[11].
					if (mainArea.length > 11) {
						if (anysdkLoginPressed) {
							g.setColor(0.5f, 0.5f, 0.5f, 1f);
						}
						cover.getAction(2).getFrame(1).paintFrame(g, mainArea[11]);
						g.setColor(1f, 1f, 1f, 1f);
					}
				} else if (MGC2Main.instance.handler.getUserSource() == 3
						|| MGC2Main.instance.handler.getUserSource() == 0
						|| MGC2Main.instance.handler.getUserSource() == 9) {
					if (mainArea.length > 8) {
						// 微信
						if (wxLoginPressed) {
							g.setColor(0.5f, 0.5f, 0.5f, 1f);
						}
						cover.getAction(2).getFrame(7).paintFrame(g, mainArea[8]);
						g.setColor(1f, 1f, 1f, 1f);
					}
					// 绑定游戏帐号
					if (mainArea.length > 12) {
						if (bindAccountPressed) {
							g.setColor(0.5f, 0.5f, 0.5f, 1f);
						}
						cover.getAction(2).getFrame(10).paintFrame(g, mainArea[12]);
						g.setColor(1f, 1f, 1f, 1f);
					}
				}
			} catch (Exception e) {
			}
		} else if (state == STATE_LOGIN) {
			// 登录框遮罩
			cover.getAction(1).getFrame(0).paintNinePatch(g, loginArea[0], 0.4f);
			// Login layout: loginArea[1] is the account box, [2] the password box and [3] the
			// login button. [4] and [5] are the remember and auto checkboxes (frame 5 when
			// checked, 4 when not), [6] is the close button, and [7] and [8] are the checkboxes'
			// text labels.
			cover.getAction(0).getFrame(1).paint(g);
			// 账号输入框 密码输入框
			cover.getAction(1).getFrame(2).paintNinePatch(g, loginArea[1]);
			cover.getAction(1).getFrame(2).paintNinePatch(g, loginArea[2]);
			// 关闭按钮
			cover.getAction(1).getFrame(3).paintFrame(g, loginArea[6], closePressed ? 0.9f : 1f);
			// 记住密码 自动登录
			cover.getAction(1).getFrame(recPassword ? 5 : 4).paintFrame(g, loginArea[4], recPasswordPressed ? 0.9f : 1f);
			cover.getAction(1).getFrame(autoLogin ? 5 : 4).paintFrame(g, loginArea[5], autoLoginPressed ? 0.9f : 1f);
			// 显示帐号密码
			font.setSize(32);
			font.drawString(g, account.equals("") ? Lan.cover[1][0] : account, // 帐号
					loginArea[1].x + 30, loginArea[1].centerY(), 6,
					account.equals("") ? 0xaaaaaa : 0x444444);
			// The password is shown as one dot per character, so a 6-character password draws 6
			// dots.
			if (!password.equals("")) {
				// 密码点
				int len = password.length();
				String passwdStr = "";
				for (int i = 0; i < len; i++) {
					passwdStr += "●";
				}
				font.drawString(g, passwdStr, loginArea[2].x + 30, loginArea[2].centerY(),
						6, password.equals("") ? 0xaaaaaa : 0x444444);
			} else {
				// 密码文字
				font.drawString(g, Lan.cover[1][1], loginArea[2].x + 30, loginArea[2].centerY(),
						6, password.equals("") ? 0xaaaaaa : 0x444444);
			}
			// 登录按钮
			btn.getAction(1).getFrame(loginPressed ? 1 : 0).paintFrame(g, loginArea[3]);
			font.drawBorderedStringWidth(g, Lan.cover[1][2], loginArea[3].centerX(),
					loginArea[3].centerY() + (loginPressed ? 0 : -8), 3, 0x138200,
					0xffffff, 2);
			font.setSize(28);
			font.drawBorderedStringWidth(g, Lan.cover[1][8], loginArea[7].left(), loginArea[7].centerY(),
					6, 0x88444444, 0xffffff, 2);
			font.drawBorderedStringWidth(g, Lan.cover[1][9], loginArea[8].left(), loginArea[8].centerY(),
					6, 0x88444444, 0xffffff, 2);
		} else if (state == STATE_REG) {
			// 注册框遮罩
			cover.getAction(1).getFrame(0).paintNinePatch(g, regArea[0], 0.4f);
			// Register layout: regArea[1..3] are field labels and [4..6] the account, password and
			// activation-code inputs. [7] is the agreement link, [8] the register button and [9]
			// the close button. Unlike on the login screen, the password here is drawn as entered.
			cover.getAction(0).getFrame(2).paint(g);
			// 账号、密码、邀请码输入框
			cover.getAction(1).getFrame(2).paintNinePatch(g, regArea[4]);
			cover.getAction(1).getFrame(2).paintNinePatch(g, regArea[5]);
			cover.getAction(1).getFrame(2).paintNinePatch(g, regArea[6]);
			// 注册按钮
			btn.getAction(32).getFrame(regPressed ? 1 : 0).paintFrame(g, regArea[8]);
			// 关闭按钮
			cover.getAction(1).getFrame(3).paintFrame(g, regArea[9], closePressed ? 0.9f : 1f);
			// 显示帐号密码
			font.setSize(28);
			font.drawString(g, Lan.cover[2][0], regArea[1].x + 30, regArea[1].centerY(),
					6, 0x222222);
			font.drawString(g, Lan.cover[2][1], regArea[2].x + 30, regArea[2].centerY(),
					6, 0x222222);
			font.setSize(28);
			font.drawString(g, Lan.cover[2][2], regArea[3].x + 30, regArea[3].centerY(),
					6, 0x222222);
			font.drawString(g, account.equals("") ? Lan.cover[2][3] : account, regArea[4].x + 30, // 帐号
					regArea[4].centerY(), 6,
					account.equals("") ? 0xaaaaaa : 0x444444);
			font.drawString(g, password.equals("") ? Lan.cover[2][4] : password, regArea[5].x + 30, // 密码
					regArea[5].centerY(), 6,
					password.equals("") ? 0xaaaaaa : 0x444444);
			font.drawString(g, activationCode.equals("") ? Lan.cover[2][5] : activationCode, regArea[6].x + 30, // 邀请码
					regArea[6].centerY(), 6,
					activationCode.equals("") ? 0xaaaaaa : 0x444444);

			font.setSize(28);

			// The agreement text is underlined by a line at the area's bottom that spans the
			// measured text width, centred like the text.
			float strWidth = font.getWidth(Lan.cover[2][6]);
			font.drawString(g, Lan.cover[2][6], regArea[7].centerX(), regArea[7].centerY(),
					3, 0xff);
			g.setColor(0xff);
			g.drawLine(regArea[7].centerX() - strWidth * 0.5f, regArea[7].bottom(),
					regArea[7].centerX() + strWidth * 0.5f, regArea[7].bottom());
			// 注册
			font.setSize(32);
			font.drawBorderedStringWidth(g, Lan.cover[2][7], regArea[8].centerX(),
					regArea[8].centerY() + (regPressed ? -3 : -8), 3, 0x138200,
					0xffffff, 2);
		}
		drawNotifications(g);
		g.setColor(0xffffff);
	}

	/**
	 * Asks MGC2Client for the resource check list. A non-null result replaces ResCheck.datas and
	 * starts copyRes with the chosen server. Code 1 requests again at once; other codes and a null
	 * result leave the screen in STATE_GET_RES_LIST.
	 */
	private void getResList() {
		MGC2Client.instance.getResCheckerList(new Callback() {
			@Override
			public void callback(Object obj) {
				if (obj != null) {
					ArrayList<ResCheck.ResCheckBean> datas = (ArrayList<ResCheck.ResCheckBean>) obj;
					ResCheck.datas.clear();
					ResCheck.datas.addAll(datas);
					copyRes(bestServer);
				}
			}

			@Override
			public void callback(int code) {
				// 获取失败时重试
				if (code == 1) {
					getResList();
				}
			}
		});
	}

	/**
	 * Fades the logo over a white screen: alpha rises over steps 0-49, holds for 50-99 and falls
	 * over 100-149, after which the logo is freed and the state moves to STATE_CONN_SERVER. Steps
	 * go up by 2 per call, so each phase lasts 25 frames; at step 120, alpha is 1 - 20/50 = 0.6.
	 */
	private void drawLogo(Graphics g) {
		g.fillRect(0, 0, Global.HUDWidth, Global.HUDHeight, 0xffffff);
		if (logoStep < 50) {
			float color = (logoStep / 50f);
			g.setColor(1f, 1f, 1f, color);
			logo.getFrame(0).paintFrame(g);
			g.setColor(1f, 1f, 1f, 1f);
		} else if (logoStep < 100) {
			logo.getFrame(0).paintFrame(g);
		} else if (logoStep < 150) {
			float color = 1f - ((logoStep - 100) / 50f);
			g.setColor(1f, 1f, 1f, color);
			logo.getFrame(0).paintFrame(g);
			g.setColor(1f, 1f, 1f, 1f);
		}
		g.setColor(1f, 1f, 1f, 1f);
		if (logoStep < 150) {
			logoStep++;
			logoStep++;
		} else {
			// logo becomes null here, and setState leaves STATE_LOGO in the same call, so drawLogo
			// does not run again on the null sprite.
			logo.clear();
			logo = null;
			setState(STATE_CONN_SERVER);
		}
	}

	/**
	 * Paints visible panels in list order, so the last one added ends up on top; touches are
	 * offered in the reverse order.
	 */
	private void drawNotifications(Graphics g) {
		for (int i = 0; i < notifications.size(); i++) {
			AbstractPanel panel = notifications.get(i);
			if (panel.visible) {
				panel.paint(g, 0, 0);
			}
		}
	}

	public void logic() {

	}

	/**
	 * Every state change hides the text input first. Entering STATE_LOGIN auto-submits only while
	 * firstLogin and autoLogin hold and the account is non-empty without '#'; firstLogin is then
	 * cleared, so this happens once. Entering STATE_REG empties bindMode. Worker threads call this
	 * too, for example from copyRes.
	 */
	public void setState(int state) {
		MGC2Cover.state = state;
		MGC2Main.instance.handler.hideInput();
		if (state == STATE_LOGIN && firstLogin && autoLogin) {
			if (!account.equals("") && !account.contains("#")) {
				firstLogin = false;
				System.out.println("login from set state");
				login("");
			}
		}
		if (state == STATE_REG) {
			bindMode = "";
		}
	}

	/**
	 * Key code 4 opens the handler's exit dialog, and codes 40 and 46 jump to the login and
	 * register forms. On desktop with a window canvas, codes 248 to 251 resize its content to
	 * 1600x900, 800x450, 400x225 or 200x112 and pack it. On desktop without a canvas, codes 45 and
	 * 32 flip the two Statics debug flags.
	 */
	@Override
	public void keyDown(int keyCode) {
		if (keyCode == 4) {
			try {
				MGC2Main.instance.handler.showExitDialog();
			} catch (Exception e) {
			}
		} else if (keyCode == 40) {
			setState(MGC2Cover.STATE_LOGIN);
		} else if (keyCode == 46) {
			setState(MGC2Cover.STATE_REG);
		}
		if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
			if (MGC2Desktop_CN.canvas != null) {
				if (keyCode == 248) {
					MGC2Desktop_CN.canvas.getContentPane().setSize(1600, 900);
					MGC2Desktop_CN.canvas.getContentPane().setPreferredSize(new Dimension(1600, 900));
					MGC2Desktop_CN.canvas.pack();
				} else if (keyCode == 249) {
					MGC2Desktop_CN.canvas.getContentPane().setSize(800, 450);
					MGC2Desktop_CN.canvas.getContentPane().setPreferredSize(new Dimension(800, 450));
					MGC2Desktop_CN.canvas.pack();
				} else if (keyCode == 250) {
					MGC2Desktop_CN.canvas.getContentPane().setSize(400, 225);
					MGC2Desktop_CN.canvas.getContentPane().setPreferredSize(new Dimension(400, 225));
					MGC2Desktop_CN.canvas.pack();
				} else if (keyCode == 251) {
					MGC2Desktop_CN.canvas.getContentPane().setSize(200, 112);
					MGC2Desktop_CN.canvas.getContentPane().setPreferredSize(new Dimension(200, 112));
					MGC2Desktop_CN.canvas.pack();
				}
			} else {
				if (keyCode == 45) {
					Statics.DEBUG_INFO = !Statics.DEBUG_INFO ? true : false;
				} else if (keyCode == 32) {
					Statics.DEBUG_ON = !Statics.DEBUG_ON ? true : false;
				}
			}
		}
	}

	/**
	 * Shows the waiting dialog on the render thread, saves the form to preferences, then sends the
	 * login. The dialog's cancel callback marks MGC2Client's login as cancelled and clears
	 * loading. On result code 0, auto login is turned off and the game switches to MGC2MapManager,
	 * whose loading callback clears this cover at progress 10 and the loading sprite at 100. Any
	 * other code hides the dialog and leaves the form ready for another try.
	 */
	public void login(String loginType) {
		System.out.println("============================================MGC2Cover.login()");
		this.loginType = loginType;
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				MGC2Main.instance.handler.hideInput();
				waitingDialog.setContent(Lan.cover[1][5], Lan.cover[1][7], 10000, new Callback() {
					public void callback(int param) {
						MGC2Client.instance.loginCancelled = true;
						loading = false;
					}
				});
				waitingDialog.setVisible(true);
			}
		});
		// Channel ids contain '#' and are not written to preferences. Plain accounts are saved,
		// with the password stored empty unless remember-password is on.
		if (!account.contains("#")) {
			MGC2Main.getPreferences().putString("account", account);
			MGC2Main.getPreferences().putString("password", recPassword ? password : "");
			MGC2Main.getPreferences().flush();
		}
		MGC2Client.instance.kicked = false;
		MGC2Client.instance.login(account, password, loginType, MGC2Main.instance.handler.getUserSource(), true, false,
				new Callback() {
					public void callback(final int code) {
						// loading is cleared before the result is handled, so the login button
						// works again as soon as a reply arrives.
						loading = false;
						Gdx.app.postRunnable(new Runnable() {
							public void run() {
								if (code == 0) {
									autoLogin = false;
									if (waitingDialog != null)
										waitingDialog.setVisible(false);
									MGC2Game.loadingProgress = 0;
									MGC2Game.showLoading = true;
									MGC2Game.instance.setLoadingCallback(new Callback() {
										public void callback(int progress) {
											if (progress == 10) {
												Gdx.app.postRunnable(new Runnable() {
													public void run() {
														MGC2Cover.this.clear();
													}
												});
											} else if (progress == 100) {
												Gdx.app.postRunnable(new Runnable() {
													public void run() {
														if (MGC2Game.instance.load != null) {
															MGC2Game.instance.load.clear();
															MGC2Game.instance.load = null;
														}
													}
												});
											}
										}
									});
									MGC2Game.instance.setCurrSys(MGC2MapManager.instance, false, true);
								} else {
									loading = false;
									if (waitingDialog != null) {
										waitingDialog.setVisible(false);
									}
								}
							}
						});
					}
				});
	}

	/**
	 * Marks which button is under the finger for highlighting and plays the tap sound; no action
	 * happens until release. Notifications are offered the touch first, last-added first, and any
	 * visible panel returning true consumes it. Any press also clears firstLogin.
	 */
	public void HUDPointerPressed(float x, float y, int pointer) {
		firstLogin = false;
		for (int i = notifications.size() - 1; i > -1; i--) {
			AbstractPanel panel = notifications.get(i);
			boolean block = false;
			if (panel.visible) {
				block = panel.pointerPressed(x, y);
			}
			if (block) {
				return;
			}
		}
		if (state == STATE_BIND_ACCOUNT) {
			if (bindArea[1].contains(x, y)) {
				closePressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (bindArea[10].contains(x, y)) {
				bindAccount0Pressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (bindArea[11].contains(x, y)) {
				bindAccount1Pressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (bindArea[12].contains(x, y)) {
				bindAccount2Pressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (bindArea[13].contains(x, y)) {
				bindAccount3Pressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (bindArea[14].contains(x, y)) {
				bindAccount4Pressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (bindArea[15].contains(x, y)) {
				bindAccount5Pressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (bindArea[16].contains(x, y)) {
				bindAccount6Pressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (bindArea[17].contains(x, y)) {
				bindAccount7Pressed = true;
				SoundPlayer.play("btn_bubble2");
			}
		} else if (state == STATE_MAIN) {
			// In STATE_MAIN, the channel areas beyond index 5 are tested only when the chosen
			// frame supplied them.
			if (mainArea[1].contains(x, y)) {
				openRegPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (mainArea[2].contains(x, y)) {
				openLoginPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (mainArea[3].contains(x, y)) {
				facebookLoginPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (mainArea[4].contains(x, y)) {
				googleLoginPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (mainArea[5].contains(x, y)) {
				tempLoginPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (mainArea.length > 6 && mainArea[6].contains(x, y)) {
				xiaomiLoginPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (mainArea.length > 7 && mainArea[7].contains(x, y)) {
				ucLoginPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (mainArea.length > 8 && mainArea[8].contains(x, y)) {
				wxLoginPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (mainArea.length > 9 && mainArea[9].contains(x, y)) {
				qihooLoginPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (mainArea.length > 10 && mainArea[10].contains(x, y)) {
				baiduLoginPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (mainArea.length > 11 && mainArea[11].contains(x, y)) {
				anysdkLoginPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (mainArea.length > 12 && mainArea[12].contains(x, y)) {
				bindAccountPressed = true;
				SoundPlayer.play("btn_bubble2");
			}
		} else if (state == STATE_LOGIN) {
			// Input boxes only play a sound on press; their dialogs open on release.
			if (loginArea[1].contains(x, y)) {
				// 账号输入框
				SoundPlayer.play("btn_bubble2");
			} else if (loginArea[2].contains(x, y)) {
				// 密码输入框
				SoundPlayer.play("btn_bubble2");
			} else if (loginArea[3].contains(x, y)) {
				// 登录按钮
				loginPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (loginArea[4].contains(x, y)) {
				// 记住密码
				recPasswordPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (loginArea[5].contains(x, y)) {
				// 自动登录
				autoLoginPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (loginArea[6].contains(x, y)) {
				// 关闭按钮
				closePressed = true;
				SoundPlayer.play("btn_close");
			}
		} else if (state == STATE_REG) {
			if (regArea[4].contains(x, y)) {
				// 账号输入框
				SoundPlayer.play("btn_bubble2");
			} else if (regArea[5].contains(x, y)) {
				// 密码输入框
				SoundPlayer.play("btn_bubble2");
			} else if (regArea[6].contains(x, y)) {
				// 邀请码输入框
				SoundPlayer.play("btn_bubble2");
			} else if (regArea[7].contains(x, y)) {
				// 同意协议
				SoundPlayer.play("btn_bubble2");
			} else if (regArea[8].contains(x, y)) {
				// 注册按钮
				regPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (regArea[9].contains(x, y)) {
				// 关闭
				closePressed = true;
				SoundPlayer.play("btn_close");
			}
		}
	}

	/**
	 * Performs the action for the area under the release point. In STATE_BIND_ACCOUNT an action
	 * also needs the press to have started on the same button; the other screens act on the
	 * release position alone.
	 */
	public void HUDPointerReleased(float x, float y, int pointer) {
		firstLogin = false;
		for (int i = notifications.size() - 1; i > -1; i--) {
			AbstractPanel panel = notifications.get(i);
			boolean block = false;
			if (panel.visible) {
				block = panel.pointerReleased(x, y);
			}
			if (block) {
				return;
			}
		}
		if (state == STATE_MAIN) {
			// Opening registration clears both fields, so a saved login is not carried into the
			// form.
			if (mainArea[1].contains(x, y)) {
				account = "";
				password = "";
				setState(STATE_REG);
			} else if (mainArea[2].contains(x, y)) {
				setState(STATE_LOGIN);
			} else if (mainArea[3].contains(x, y)) {
				// The Facebook and Google results go straight to the client's login calls; a null
				// result shows errorCode[0][0].
				MGC2Main.instance.handler.loginWithFacebook(new Callback() {
					public void callback(Object obj) {
						if (obj != null) {
							FacebookUserBean bean = (FacebookUserBean) obj;
							MGC2Client.instance.loginWithFacebook(bean);
						} else {
							ToastMessage.showToast(Lan.errorCode[0][0]);
						}
					}
				});
			} else if (mainArea[4].contains(x, y)) {
				System.out.println("==========================发起谷歌登录========================");
				MGC2Main.instance.handler.loginWithGoogle(new Callback() {
					public void callback(Object obj) {
						if (obj != null) {
							GoogleUserBean bean = (GoogleUserBean) obj;
							MGC2Client.instance.loginWithGoogle(bean);
						} else {
							ToastMessage.showToast(Lan.errorCode[0][0]);
						}
					}
				});
			} else if (mainArea.length > 6 && mainArea[6].contains(x, y)) {
				loginWithMiAccount();
			} else if (mainArea.length > 7 && mainArea[7].contains(x, y)) {
				loginWithUCAccount();
			} else if (mainArea.length > 8 && mainArea[8].contains(x, y)) {
				System.out.println("==========================发起WeiXin账号登录========================");
				// WX login takes two steps: the handler returns an sid, and
				// MGC2Client.getWXAccount exchanges it for a WXUserBean. Only a non-null bean is
				// logged in; a null bean gives no message.
				MGC2Main.instance.handler.loginWithWX(new Callback() {
					@Override
					public void callback(final Object obj) {
						if (obj != null) {
							final String sid = (String) obj;
							MGC2Client.instance.getWXAccount(sid, new Callback() {
								@Override
								public void callback(Object obj) {
									if (obj != null) {
										WXUserBean bean = (WXUserBean) obj;
										MGC2Client.instance.loginWithWXAccount(bean);
									}
								}
							});
						} else {
							ToastMessage.showToast(Lan.errorCode[0][0]);
						}
					}
				});
			} else if (mainArea.length > 9 && mainArea[9].contains(x, y)) {
				loginWith360Account();
			} else if (mainArea.length > 10 && mainArea[10].contains(x, y)) {
				loginWithBaiduAccount();
			} else if (mainArea.length > 11 && mainArea[11].contains(x, y)) {
				// mainArea[11] serves several sources: 7 and 10 use loginWithOtherAccount, 11 uses
				// loginWithVivoAccount and 12 uses loginWithHWAccount.
				if (MGC2Main.instance.handler.getUserSource() == 10
						|| MGC2Main.instance.handler.getUserSource() == 7) {
					loginWithOtherAccount();
				} else if (MGC2Main.instance.handler.getUserSource() == 11) {
					loginWithVivoAccount();
				} else if (MGC2Main.instance.handler.getUserSource() == 12) {
					loginWithHWAccount();
				}
			} else if (mainArea.length > 12 && mainArea[12].contains(x, y)) {
				bindAccount();
			} else if (mainArea[5].contains(x, y)) {
				if (MGC2Main.instance.handler.getUserSource() == 10
						|| MGC2Main.instance.handler.getUserSource() == 7) {
					loginWithOtherAccount();
					return;
				} else {
					if (MGC2Main.instance.handler.getDeviceId() != null) {
						MGC2Main.instance.loginWithDeviceId();
					} else {
						ToastMessage.showToast(Lan.errorCode[4][2]);
					}
				}
			}
		} else if (state == STATE_BIND_ACCOUNT) {
			// Close returns to the main screen only when the press also began on it.
			if (bindArea[1].contains(x, y) && closePressed) {
				setState(STATE_MAIN);
				SoundPlayer.play("btn_bubble2");
			} else if (bindArea[10].contains(x, y) && bindAccount0Pressed) {
				// setState(STATE_REG) clears bindMode, so the channel id is assigned after it; the
				// register form then sends that id with the new account. A missing id shows a
				// toast instead.
				if (!miAccount.equals("")) {
					setState(STATE_REG);
					bindMode = miAccount;
				} else {
					ToastMessage.showToast("无法找到渠道账号");
				}
			} else if (bindArea[11].contains(x, y) && bindAccount1Pressed) {
				if (!baiduAccount.equals("")) {
					setState(STATE_REG);
					bindMode = baiduAccount;
				} else {
					ToastMessage.showToast("无法找到渠道账号");
				}
			} else if (bindArea[12].contains(x, y) && bindAccount2Pressed) {
				if (!qihooAccount.equals("")) {
					setState(STATE_REG);
					bindMode = qihooAccount;
				} else {
					ToastMessage.showToast("无法找到渠道账号");
				}
			} else if (bindArea[13].contains(x, y) && bindAccount3Pressed) {
				if (!ucAccount.equals("")) {
					setState(STATE_REG);
					bindMode = ucAccount;
				} else {
					ToastMessage.showToast("无法找到渠道账号");
				}
			} else if (bindArea[14].contains(x, y) && bindAccount4Pressed) {
				if (!txAccount.equals("")) {
					setState(STATE_REG);
					bindMode = txAccount;
				} else {
					ToastMessage.showToast("无法找到渠道账号");
				}
			} else if (bindArea[15].contains(x, y) && bindAccount5Pressed) {
				if (!vivoAccount.equals("")) {
					setState(STATE_REG);
					bindMode = vivoAccount;
				} else {
					ToastMessage.showToast("无法找到渠道账号");
				}
			} else if (bindArea[16].contains(x, y) && bindAccount6Pressed) {
				if (!hwAccount.equals("")) {
					setState(STATE_REG);
					bindMode = hwAccount;
				} else {
					ToastMessage.showToast("无法找到渠道账号");
				}
			} else if (bindArea[17].contains(x, y) && bindAccount7Pressed) {
				if (!asAccount.equals("")) {
					setState(STATE_REG);
					bindMode = asAccount;
				} else {
					ToastMessage.showToast("无法找到渠道账号");
				}
			}
		} else if (state == STATE_LOGIN) {
			// The account dialog starts from the current text. Input failing accLegal is dropped
			// silently on this screen, while the register screen shows a toast.
			if (loginArea[1].contains(x, y)) {
				// 账号输入框
				input(Lan.cover[1][0], account, new Callback() {
					public void callback(Object obj) {
						String _content = obj.toString();
						if (MGC2Cover.accLegal(_content)) {
							account = obj.toString();
						}
					}
				});
			} else if (loginArea[2].contains(x, y)) {
				// 密码输入框
				input(Lan.cover[1][1], "", new Callback() {
					public void callback(Object obj) {
						// The password dialog for this callback opened empty; a result failing
						// pwdLegal is ignored.
						String _content = obj.toString();
						if (MGC2Cover.pwdLegal(_content)) {
							password = obj.toString();
						}
					}
				});
			} else if (loginArea[3].contains(x, y)) {
				// 登录按钮
				if (!account.equals("") && !loading) {
					// Reached only with a non-empty account and no login in progress; loading then
					// blocks repeat presses until the reply or a cancel.
					loading = true;
					System.out.println("login from button action");
					login("");
				}
			} else if (loginArea[4].contains(x, y) || loginArea[7].contains(x, y)) {
				recPassword = !recPassword;
				MGC2Main.getPreferences().putBoolean("recPassword", recPassword);
				MGC2Main.getPreferences().flush();
				if (recPassword == false) {
					autoLogin = false;
					MGC2Main.getPreferences().putBoolean("autoLogin", autoLogin);
					MGC2Main.getPreferences().flush();
				}
			} else if (loginArea[5].contains(x, y) || loginArea[8].contains(x, y)) {
				autoLogin = !autoLogin;
				MGC2Main.getPreferences().putBoolean("autoLogin", autoLogin);
				MGC2Main.getPreferences().flush();
			} else if (loginArea[6].contains(x, y)) {
				// 关闭登录框
				setState(MGC2Cover.STATE_MAIN);
			}
		} else if (state == STATE_REG) {
			if (regArea[4].contains(x, y)) {
				// 账号输入框
				input(Lan.cover[2][0], account, new Callback() {
					public void callback(Object obj) {
						String _content = obj.toString();
						if (MGC2Cover.accLegal(_content)) {
							account = obj.toString();
						} else
							ToastMessage.showToast(Lan.cover[3][0]);
					}
				});
			} else if (regArea[5].contains(x, y)) {
				// 密码输入框
				input(Lan.cover[2][1], password, new Callback() {
					public void callback(Object obj) {
						String _content = obj.toString();
						if (MGC2Cover.pwdLegal(_content)) {
							password = obj.toString();
						} else
							ToastMessage.showToast(Lan.cover[3][1]);
					}
				});
			} else if (regArea[6].contains(x, y)) {
				// 邀请码输入框
				input(Lan.cover[2][2], activationCode, new Callback() {
					public void callback(Object obj) {
						// The activation code is trimmed before checking; nickLegal shows its own
						// toast on rejection.
						String _content = obj.toString().trim();
						if (nickLegal(_content)) {
							activationCode = _content;
						}
					}
				});
			} else if (regArea[7].contains(x, y)) {
				// 同意协议
				TextDialogCover msg = new TextDialogCover(MGC2Game.font, 24, Lan.agreement,
						Lan.cover[5][7]);
				addNotification(msg);
			} else if (regArea[8].contains(x, y)) {
				// 注册按钮
				if (account.equals("")) {
					ToastMessage.showToast(Lan.cover[2][3]);
				} else if (password.equals("")) {
					ToastMessage.showToast(Lan.cover[2][4]);
				} else {
					waitingDialog.setContent(Lan.cover[1][6], Lan.cover[1][7], 5000, new Callback());
					waitingDialog.setVisible(true);
					// The activation code and bindMode may be empty; bindMode is non-empty only
					// when the form was opened from a bind button.
					MGC2Client.instance.register(MGC2Main.instance.handler.getUserSource(), account, password,
							activationCode, "", bindMode, new Callback() {
								public void callback(final int code) {
									Gdx.app.postRunnable(new Runnable() {
										public void run() {
											// After a successful registration the new credentials
											// are logged in straight away. firstLogin was cleared
											// at the top of this handler, so setState(STATE_LOGIN)
											// does not start a second login before the explicit
											// one.
											if (code == 0) {
												setState(STATE_LOGIN);
												loading = true;
												login("");
											} else {
												if (waitingDialog != null)
													waitingDialog.setVisible(false);
											}
										}
									});
								}
							});
				}
			} else if (regArea[9].contains(x, y)) {
				// 关闭注册框
				setState(MGC2Cover.STATE_MAIN);
			}
		}
		// Reached only when no notification consumed the release; the early return above skips
		// this reset.
		openLoginPressed = false;
		openRegPressed = false;
		facebookLoginPressed = false;
		googleLoginPressed = false;
		tempLoginPressed = false;
		xiaomiLoginPressed = false;
		ucLoginPressed = false;
		wxLoginPressed = false;
		qihooLoginPressed = false;
		baiduLoginPressed = false;
		loginPressed = false;
		regPressed = false;
		resetPassPressed = false;
		recPasswordPressed = false;
		autoLoginPressed = false;
		anysdkLoginPressed = false;
		bindAccountPressed = false;
		bindAccount0Pressed = false;
		bindAccount1Pressed = false;
		bindAccount2Pressed = false;
		bindAccount3Pressed = false;
		bindAccount4Pressed = false;
		bindAccount5Pressed = false;
		bindAccount6Pressed = false;
		bindAccount7Pressed = false;
		closePressed = false;
	}

	/**
	 * Opens the bind screen and fills one row per channel. For each channel it looks on external
	 * storage for a '<name>.account' file under Statics.mainArchivePath plus 'assets/'. If the
	 * file exists, the stored id gets a channel prefix and '#' (id 123 in mi.account becomes
	 * 'MI#123'), and searchAccountInfos fills the row asynchronously. A found record enables the
	 * bind button; a null reply or a missing file disables it with a message. Each channel sits in
	 * its own try, so one unreadable file leaves the others working.
	 */
	private void bindAccount() {
		miAccount = "";
		baiduAccount = "";
		qihooAccount = "";
		ucAccount = "";
		txAccount = "";
		vivoAccount = "";
		hwAccount = "";
		asAccount = "";
		miAccountInfo = "";
		baiduAccountInfo = "";
		qihooAccountInfo = "";
		ucAccountInfo = "";
		txAccountInfo = "";
		vivoAccountInfo = "";
		hwAccountInfo = "";
		asAccountInfo = "";
		// The state changes before the lookups, so the screen is already showing while the replies
		// arrive.
		setState(STATE_BIND_ACCOUNT);
		try {
			FileHandle handle = Gdx.files.external(Statics.mainArchivePath + "assets/mi.account");
			System.out.println(handle.toString() + " exist=" + handle.exists());
			// 获取已经绑定的渠道账号信息
			if (handle.exists()) {
				String id = readAccountId(handle);
				miAccount = "MI#" + id;
				MGC2Client.instance.searchAccountInfos(miAccount, new Callback() {
					@Override
					public void callback(Object obj) {
						if (obj != null) {
							couldBindMiAccount = true;
							String[] infos = (String[]) obj;
							// The row text is the channel title from Lan.bindAccount[1], then
							// infos[0] and infos[2] on the second line and infos[1] on the third,
							// each after its Lan.bindAccount[4] label.
							miAccountInfo = Lan.bindAccount[1][0] + "\n" + Lan.bindAccount[4][0] + infos[0] + "      "
									+ Lan.bindAccount[4][1] + infos[2] + "\n" + Lan.bindAccount[4][2] + infos[1];
						} else {
							couldBindMiAccount = false;
							miAccountInfo = Lan.bindAccount[2][0];
						}
					}
				});
			} else {
				couldBindMiAccount = false;
				miAccountInfo = Lan.bindAccount[3][0];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			FileHandle handle = Gdx.files.external(Statics.mainArchivePath + "assets/baidu.account");
			if (handle.exists()) {
				String id = readAccountId(handle);
				baiduAccount = "BD#" + id;
				MGC2Client.instance.searchAccountInfos(baiduAccount, new Callback() {
					@Override
					public void callback(Object obj) {
						if (obj != null) {
							couldBindBaiduAccount = true;
							String[] infos = (String[]) obj;
							baiduAccountInfo = Lan.bindAccount[1][1] + "\n" + Lan.bindAccount[4][0] + infos[0]
									+ "      " + Lan.bindAccount[4][1] + infos[2] + "\n" + Lan.bindAccount[4][2]
									+ infos[1];
						} else {
							couldBindBaiduAccount = false;
							baiduAccountInfo = Lan.bindAccount[2][1];
						}
					}
				});
			} else {
				couldBindBaiduAccount = false;
				baiduAccountInfo = Lan.bindAccount[3][1];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			FileHandle handle = Gdx.files.external(Statics.mainArchivePath + "assets/qihoo.account");
			if (handle.exists()) {
				String id = readAccountId(handle);
				qihooAccount = "QH#" + id;
				MGC2Client.instance.searchAccountInfos(qihooAccount, new Callback() {
					@Override
					public void callback(Object obj) {
						if (obj != null) {
							couldBindQihooAccount = true;
							String[] infos = (String[]) obj;
							qihooAccountInfo = Lan.bindAccount[1][2] + "\n" + Lan.bindAccount[4][0] + infos[0] + "      "
									+ Lan.bindAccount[4][1] + infos[2] + "\n" + Lan.bindAccount[4][2] + infos[1];
						} else {
							couldBindQihooAccount = false;
							qihooAccountInfo = Lan.bindAccount[2][2];
						}
					}
				});
			} else {
				couldBindQihooAccount = false;
				qihooAccountInfo = Lan.bindAccount[3][2];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			FileHandle handle = Gdx.files.external(Statics.mainArchivePath + "assets/uc.account");
			if (handle.exists()) {
				String id = readAccountId(handle);
				ucAccount = "UC#" + id;
				MGC2Client.instance.searchAccountInfos(ucAccount, new Callback() {
					@Override
					public void callback(Object obj) {
						if (obj != null) {
							couldBindUCAccount = true;
							String[] infos = (String[]) obj;
							ucAccountInfo = Lan.bindAccount[1][3] + "\n" + Lan.bindAccount[4][0] + infos[0] + "      "
									+ Lan.bindAccount[4][1] + infos[2] + "\n" + Lan.bindAccount[4][2] + infos[1];
						} else {
							couldBindUCAccount = false;
							ucAccountInfo = Lan.bindAccount[2][3];
						}
					}
				});
			} else {
				couldBindUCAccount = false;
				ucAccountInfo = Lan.bindAccount[3][3];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			FileHandle handle = Gdx.files.external(Statics.mainArchivePath + "assets/tx.account");
			if (handle.exists()) {
				String id = readAccountId(handle);
				txAccount = "TX#" + id;
				MGC2Client.instance.searchAccountInfos(txAccount, new Callback() {
					@Override
					public void callback(Object obj) {
						if (obj != null) {
							couldBindTXAccount = true;
							String[] infos = (String[]) obj;
							txAccountInfo = Lan.bindAccount[1][4] + "\n" + Lan.bindAccount[4][0] + infos[0] + "      "
									+ Lan.bindAccount[4][1] + infos[2] + "\n" + Lan.bindAccount[4][2] + infos[1];
						} else {
							couldBindTXAccount = false;
							txAccountInfo = Lan.bindAccount[2][4];
						}
					}
				});
			} else {
				couldBindTXAccount = false;
				txAccountInfo = Lan.bindAccount[3][4];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			FileHandle handle = Gdx.files.external(Statics.mainArchivePath + "assets/vivo.account");
			if (handle.exists()) {
				String id = readAccountId(handle);
				vivoAccount = "VV#" + id;
				MGC2Client.instance.searchAccountInfos(vivoAccount, new Callback() {
					@Override
					public void callback(Object obj) {
						if (obj != null) {
							couldBindVivoAccount = true;
							String[] infos = (String[]) obj;
							vivoAccountInfo = Lan.bindAccount[1][5] + "\n" + Lan.bindAccount[4][0] + infos[0]
									+ "      " + Lan.bindAccount[4][1] + infos[2] + "\n" + Lan.bindAccount[4][2]
									+ infos[1];
						} else {
							couldBindVivoAccount = false;
							vivoAccountInfo = Lan.bindAccount[2][5];
						}
					}
				});
			} else {
				couldBindVivoAccount = false;
				vivoAccountInfo = Lan.bindAccount[3][5];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			FileHandle handle = Gdx.files.external(Statics.mainArchivePath + "assets/hw.account");
			if (handle.exists()) {
				String id = readAccountId(handle);
				hwAccount = "HW#" + id;
				MGC2Client.instance.searchAccountInfos(hwAccount, new Callback() {
					@Override
					public void callback(Object obj) {
						if (obj != null) {
							couldBindHWAccount = true;
							String[] infos = (String[]) obj;
							hwAccountInfo = Lan.bindAccount[1][6] + "\n" + Lan.bindAccount[4][0] + infos[0]
									+ "      " + Lan.bindAccount[4][1] + infos[2] + "\n" + Lan.bindAccount[4][2]
									+ infos[1];
						} else {
							couldBindHWAccount = false;
							hwAccountInfo = Lan.bindAccount[2][6];
						}
					}
				});
			} else {
				couldBindHWAccount = false;
				hwAccountInfo = Lan.bindAccount[3][6];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			FileHandle handle = Gdx.files.external(Statics.mainArchivePath + "assets/as.account");
			if (handle.exists()) {
				String id = readAccountId(handle);
				asAccount = "AS#" + id;
				MGC2Client.instance.searchAccountInfos(asAccount, new Callback() {
					@Override
					public void callback(Object obj) {
						if (obj != null) {
							couldBindASAccount = true;
							String[] infos = (String[]) obj;
							asAccountInfo = Lan.bindAccount[1][7] + "\n" + Lan.bindAccount[4][0] + infos[0] + "      "
									+ Lan.bindAccount[4][1] + infos[2] + "\n" + Lan.bindAccount[4][2] + infos[1];
						} else {
							couldBindASAccount = false;
							asAccountInfo = Lan.bindAccount[2][7];
						}
					}
				});
			} else {
				couldBindASAccount = false;
				asAccountInfo = Lan.bindAccount[3][7];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The id kept in a channel's account file. The file is closed whether or not the read works.
	 */
	private static String readAccountId(FileHandle handle) throws IOException {
		DataInputStream din = new DataInputStream(handle.read());
		try {
			// readUTF expects a two-byte length followed by modified UTF-8, as
			// DataOutputStream.writeUTF writes it. A shorter file throws EOFException, which
			// bindAccount's catch prints.
			return din.readUTF();
		} finally {
			din.close();
		}
	}

	/**
	 * Same two-step flow as the WX login: an SDK sid, then get360Account, then loginWith360Account
	 * with the bean. A null sid shows errorCode[0][0]; a null bean shows nothing.
	 */
	private void loginWith360Account() {
		System.out.println("==========================发起360账号登录========================");
		MGC2Main.instance.handler.loginWith360Account(new Callback() {
			@Override
			public void callback(final Object obj) {
				if (obj != null) {
					final String sid = (String) obj;
					MGC2Client.instance.get360Account(sid, new Callback() {
						@Override
						public void callback(Object obj) {
							if (obj != null) {
								QihooUserBean bean = (QihooUserBean) obj;
								MGC2Client.instance.loginWith360Account(bean);
							}
						}
					});
				} else {
					ToastMessage.showToast(Lan.errorCode[0][0]);
				}
			}
		});
	}

	/**
	 * One-step SDK login: the handler's bean goes straight to MGC2Client, and a null result shows
	 * errorCode[0][0].
	 */
	public void loginWithBaiduAccount() {
		System.out.println("==========================发起baidu账号登录========================");
		MGC2Main.instance.handler.loginWithBaiduAccount(new Callback() {
			@Override
			public void callback(Object obj) {
				if (obj != null) {
					BaiduUserBean bean = (BaiduUserBean) obj;
					MGC2Client.instance.loginWithBaiduAccount(bean);
				} else {
					ToastMessage.showToast(Lan.errorCode[0][0]);
				}
			}
		});
	}

	/**
	 * Two-step flow like the WX login: the sid goes through getUCAccount, and only a non-null
	 * UCUserBean is logged in.
	 */
	private void loginWithUCAccount() {
		System.out.println("==========================发起UC账号登录========================");
		MGC2Main.instance.handler.loginWithUC(new Callback() {
			@Override
			public void callback(final Object obj) {
				if (obj != null) {
					String sid = (String) obj;
					MGC2Client.instance.getUCAccount(sid, new Callback() {
						@Override
						public void callback(Object obj) {
							if (obj != null) {
								UCUserBean bean = (UCUserBean) obj;
								MGC2Client.instance.loginWithUCAccount(bean);
							}
						}
					});
				} else {
					ToastMessage.showToast(Lan.errorCode[0][0]);
				}
			}
		});
	}

	/**
	 * One-step SDK login: a non-null XiaoMiUserBean goes straight to the client, and a null result
	 * shows errorCode[0][0].
	 */
	private void loginWithMiAccount() {
		System.out.println("==========================发起小米账号登录========================");
		MGC2Main.instance.handler.loginWithMiAccount(new Callback() {
			@Override
			public void callback(Object obj) {
				if (obj != null) {
					XiaoMiUserBean bean = (XiaoMiUserBean) obj;
					MGC2Client.instance.loginWithMiAccount(bean);
				} else {
					ToastMessage.showToast(Lan.errorCode[0][0]);
				}
			}
		});
	}

	/**
	 * Drags reach only notifications, top first, stopping at the first one that consumes the drag.
	 * The screens themselves ignore drags, so a press that slides off a button is handled by
	 * wherever it is released.
	 */
	public void HUDPointerDragged(float x, float y, int pointer) {
		for (int i = notifications.size() - 1; i > -1; i--) {
			AbstractPanel panel = notifications.get(i);
			boolean block = false;
			if (panel.visible) {
				block = panel.pointerDragged(x, y);
			}
			if (block) {
				break;
			}
		}
	}

	/**
	 * Rejects text containing a sensitive word (toast cover[3][2]) or whose
	 * Tool.getCharUnicodeLength is over 16 (toast cover[3][3]); a length of exactly 16 passes. The
	 * word check comes first, so an over-long text containing a listed word gets only the first
	 * toast.
	 */
	public boolean nickLegal(String nick) {
		boolean finalResult = false;
		if (SensitiveWords.containIllegalWord(nick)) {
			ToastMessage.showToast(Lan.cover[3][2]);
		} else {
			System.out.println("字节长度=" + nick.getBytes().length);
			System.out.println("字符长度=" + nick.length());
			int length = Tool.getCharUnicodeLength(nick);
			System.out.println("英文计算长度=" + length);
			if (length > 16) {
				ToastMessage.showToast(Lan.cover[3][3]);
			} else {
				finalResult = true;
			}
		}
		return finalResult;
	}

	/**
	 * Delegates to the platform input dialog; callers here read the result with toString.
	 */
	public void input(String title, String orgTxt, final Callback callback) {
		MGC2Main.instance.handler.showInput(title, orgTxt, callback);
	}

	public static boolean accLegal(String str) {
		boolean finalResult = true;
		if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
			// 强制不做校验
		} else {
			str = str.trim();
			if (str.length() <= 64 && str.length() >= 1) {
				for (int i = 0; i < str.length(); i++) {
					char c = str.charAt(i);
					if (!accStr.contains(c + ""))
						return false;
					else
						continue;
				}
			} else
				return false;
		}
		return finalResult;
	}

	/**
	 * The checks are split the opposite way from accLegal: only desktop checks, requiring at most
	 * 64 characters from pwdStr, so an empty password passes there. Other platforms accept any
	 * string, and nothing is trimmed.
	 */
	public static boolean pwdLegal(String str) {
		boolean finalResult = true;
		// 仅桌面端校验
		if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
			if (str.length() <= 64) {
				for (int i = 0; i < str.length(); i++) {
					char c = str.charAt(i);
					if (!pwdStr.contains(c + ""))
						return false;
					else
						continue;
				}
			} else
				return false;
		}
		return finalResult;
	}

	/**
	 * Adds a panel only if no element equals it, so adding an open dialog again is harmless and
	 * keeps its place in the stack.
	 */
	public static void addNotification(AbstractPanel panel) {
		for (int i = 0; i < notifications.size(); i++) {
			if (notifications.get(i).equals(panel)) {
				return;
			}
		}
		notifications.add(panel);
	}

	/**
	 * Removes the panel and clears it even if it was not in the list.
	 */
	public static void removeNotification(AbstractPanel panel) {
		notifications.remove(panel);
		panel.clear();
	}

	/**
	 * Copies bundled resources to external storage on a new thread, then chooses the next step. A
	 * file is copied, overwriting, when the handler reports that a copy is needed; otherwise it is
	 * copied only when the bundled file exists and the external one does not. Entries whose name
	 * would resolve outside their type folder are never copied.
	 */
	public void copyRes(final ServerDefBean def) {
		setState(STATE_COPY_RES);
		new Thread(new Runnable() {
			@Override
			public void run() {
				// This local, not the static forceUpdate field that checkRes sets, decides the
				// copy and unzip behaviour below.
				boolean forceUpdate = false;
				try {
					if (MGC2Main.containsMethods("isNeedCopyRes") && MGC2Main.instance.handler.isNeedCopyRes()) {
						forceUpdate = true;
						System.out.println("发现冷更新新版本，需要强制更新资源！");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				for (int i = 0; i < ResCheck.datas.size(); i++) {
					try {
						ResCheck.ResCheckBean bean = ResCheck.datas.get(i);
						String dstPath = Sys.sdCardRootSuffix + Statics.typePath[bean.Type] + bean.Name;
						boolean inside = staysInside(Sys.sdCardRootSuffix + Statics.typePath[bean.Type], bean.Name);
						if (inside && forceUpdate) {
							Gdx.files.internal(Sys.rootSuffix + Statics.typePath[bean.Type] + bean.Name)
									.copyTo(Gdx.files.external(dstPath));
						} else if (inside && Gdx.files.internal(Sys.rootSuffix + Statics.typePath[bean.Type] + bean.Name).exists()
								&& !Gdx.files.external(dstPath).exists()) {
							Gdx.files.internal(Sys.rootSuffix + Statics.typePath[bean.Type] + bean.Name)
									.copyTo(Gdx.files.external(dstPath));
						}
						// localVersion rises to the highest Version in the list, even for entries
						// that were not copied; versions 3, 7 and 5 leave it at 7, or higher if it
						// already was.
						localVersion = Math.max(localVersion, bean.Version);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Counted after each entry, whether it failed or not, so the progress always
					// reaches the full size.
					copyIndex = i + 1;
				}
				// A forced copy also unpacks the bundled sprite and avatar zips when the matching
				// Statics buffer flag is on.
				if (forceUpdate) {
					if (Statics.useBuffer) {
						_unzip(Sys.spriteRoot + "cr_sprite.zip", Sys.sdCardspriteRoot);
					}
					if (Statics.useTimothyBuffer) {
						_unzip(Sys.avatarRoot + "cr_timothy.zip", Sys.sdCardavatarRoot);
					}
				}
				if (forceUpdate) {
					unzipLowRes();
				}
				// Without dynamic update, unzipLowRes runs here unless the forced branch already
				// ran it, so on this path it runs exactly once.
				if (Statics.openDynamicUpdate) {
					checkRes();
				} else {
					if (!forceUpdate) {
						unzipLowRes();
					}
					MGC2Main.instance.initGameData();
					// Auto-submit needs autoLogin, a non-empty account without '#' and a stored
					// password; STATE_LOGIN then logs in through setState if firstLogin still
					// holds. Otherwise the main screen opens and autoLogin() starts this user
					// source's channel SDK login, if there is one.
					if (autoLogin && account != null && !account.equals("") && !account.contains("#") && password != null
							&& !password.equals("")) {
						// 自动登录
						setState(STATE_LOGIN);
					} else {
						// 渠道登录
						setState(STATE_MAIN);
						autoLogin();
					}
				}
			}
		}).start();
	}

	/**
	 * Unpacks a bundled zip into an external folder entry by entry through a 1024-byte buffer,
	 * counting the files written in smallFileUnzip for the progress text. Entries whose name
	 * resolves outside dstPath are skipped. An IOException is printed and ends the unpacking, and
	 * the finally closes the reader in every case.
	 */
	static void _unzip(String path, String dstPath) {
		long startTime = System.currentTimeMillis();
		ZipInputStream zin = new ZipInputStream(Gdx.files.internal(path).read());
		BufferedInputStream bin = new BufferedInputStream(zin);
		try {
			ZipEntry entry;
			byte data[] = new byte[1024];
			int count;
			// 遇到目录项即停止
			while ((entry = zin.getNextEntry()) != null && !entry.isDirectory()) {
				String name = entry.getName();
				if (!staysInside(dstPath, name)) {
					continue;
				}
				FileHandle file = Gdx.files.external(dstPath + name);
				// FileOutputStream does not create missing parent folders, so every entry's folder
				// must already exist under dstPath.
				BufferedOutputStream bout = new BufferedOutputStream(new FileOutputStream(file.file()));
				try {
					while ((count = bin.read(data, 0, 1024)) != -1) {
						bout.write(data, 0, count);
					}
				} finally {
					bout.close();
				}
				currSmallFileUnzip = file.path();
				smallFileUnzip++;
			}
			bin.close();
			zin.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				bin.close();
			} catch (IOException e) {
			}
		}
		long endTime = System.currentTimeMillis();
		System.out.println("解压数量" + smallFileUnzip + "耗费时间： " + (endTime - startTime) + " ms");
	}

	/**
	 * Returns true only when folder plus name, after both are made canonical, lies under folder.
	 * The separator is appended before startsWith, so a sibling such as 'res2' is not taken as
	 * inside 'res'. A name like '../x.png' resolves above folder and returns false, and an
	 * IOException during canonicalisation also returns false.
	 */
	private static boolean staysInside(String folder, String name) {
		try {
			String base = Gdx.files.external(folder).file().getCanonicalPath();
			String target = Gdx.files.external(folder + name).file().getCanonicalPath();
			return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Asks the client which resources are out of date, then either downloads them, shows a prompt
	 * first, or goes straight to loading. The callback result is an Object[] holding seven
	 * parallel lists (names, types, versions, byte lengths, force-update flags, force-restart
	 * flags and server MD5s) plus an update-info string. Index i in every list describes the same
	 * file.
	 */
	public void checkRes() {
		cantDownloadRes = false;
		setState(STATE_CHECK_RES);
		MGC2Client.instance.checkRes(true, new Callback() {
			@Override
			public void callback(Object _obj) {
				Object[] obj = (Object[]) _obj;
				final ArrayList<String> expiredRes = (ArrayList<String>) obj[0];
				final ArrayList<Integer> expiredResType = (ArrayList<Integer>) obj[1];
				final ArrayList<Integer> latestVersion = (ArrayList<Integer>) obj[2];
				final ArrayList<Integer> resLength = (ArrayList<Integer>) obj[3];
				final ArrayList<Boolean> resForceUpdate = (ArrayList<Boolean>) obj[4];
				final ArrayList<Boolean> resForceRestart = (ArrayList<Boolean>) obj[5];
				final ArrayList<String> resMd5 = (ArrayList<String>) obj[6];
				final String updateInfo = (String) obj[7];
				try {
					// Handlers that expose shouldCheckRes can turn the check off, which empties
					// the list and shows a warning. openDinamiyUpdate is consulted only inside
					// this block, so handlers without shouldCheckRes never reach it.
					if (MGC2Main.containsMethods("shouldCheckRes")) {
						if (!MGC2Main.instance.handler.shouldCheckRes()) {
							expiredRes.clear();
							Gdx.app.postRunnable(new Runnable() {
								@Override
								public void run() {
									TextDialogCover msg = new TextDialogCover(MGC2Game.font, 24,
											"注意：本测试忽略了资源检查项，请不要发布到公开平台！", "确定");
									addNotification(msg);
								}
							});
						}

						if (MGC2Main.containsMethods("openDinamiyUpdate")) {
							if (!MGC2Main.instance.handler.openDinamiyUpdate()) {
								expiredRes.clear();
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Only files whose local MD5 differs from the server's count towards the total and
				// the force flags; the static flags are reset first so that earlier checks do not
				// carry over. For a missing file, the hash is taken over a new 128-byte array
				// instead of file contents.
				if (expiredRes.size() != 0) {
					forceUpdate = false;
					forceRestart = false;
					int total = 0;
					// 判断一下哪些文件没有被更改
					StringBuffer diffRes = new StringBuffer();
					diffRes.append(Lan.cover[5][8] + "\n");
					for (int i = 0; i < resForceUpdate.size(); i++) {
						FileHandle file = Gdx
								.files.external(Sys.sdCardRootSuffix + Statics.typePath[expiredResType.get(i)]
										+ expiredRes.get(i));
						byte[] bytes;
						if (!file.exists()) {
							bytes = new byte[128];
						} else {
							bytes = file.readBytes();
						}
						// The local hash is the Base64 of the raw MD5 bytes, the form compared
						// with the server list.
						String localMd5 = CatBase64.encode(CatMD5.getMD5(bytes));
						if (!localMd5.equals(resMd5.get(i))) {
							diffRes.append(
									expiredRes.get(i) + "[" + (resLength.get(i) / 1024) + "KB]\n");
							total += resLength.get(i);
							if (resForceUpdate.get(i)) {
								forceUpdate = true;
							}
							if (resForceRestart.get(i)) {
								forceRestart = true;
							}
						}
					}
					final int _total = total;
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							// A prompt appears for a forced restart or for at least 2 MiB of
							// changes (2 * 1024 * 1024 = 2097152 bytes). Three 800 KB files total
							// 2457600 bytes and get a prompt, while one 500 KB file downloads at
							// once. In the update text, CRLF, LFCR and a literal backslash-n all
							// become newlines.
							if (forceRestart || _total >= 1024 * 1024 * 2) {
								final String _updateInfo = updateInfo.replace("\r\n", "\n").replace("\n\r", "\n")
										.replace("\\n", "\n");
								String btn2Content;
								// The second button's label shows whether declining ends the app.
								// Desktop always gets the non-forced label, because declining
								// never exits there.
								if (forceUpdate) {
									btn2Content = Lan.cover[8][3];
								} else {
									btn2Content = Lan.cover[8][2];
								}
								if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
									btn2Content = Lan.cover[8][2];
								}
								if (_total / 1024 / 1024 > 20) {
								}
								TextDialogCover msg = new TextDialogCover(MGC2Game.font, 24,
										_updateInfo + "\n\n" + diffRes.toString().replace("{0}", (_total / 1024 + "KB"))
												+ (forceUpdate ? "\n" + Lan.cover[8][0] : "")
												+ (forceRestart ? "\n" + Lan.cover[8][4] : ""),
										Lan.cover[8][1], btn2Content);
								msg.setCallback(new Callback() {
									public void callback(int code) {
										// Code 10 starts the download. Code 11 quits when the
										// update is forced on a non-desktop platform; otherwise it
										// skips the download and loads data as usual.
										if (code == 10) {
											startUpdateGame(expiredRes, expiredResType, latestVersion, resLength,
													resForceUpdate, resForceRestart, resMd5);
										} else if (code == 11) {
											if (forceUpdate && Gdx.app.getType() != Application.ApplicationType.Desktop) {
												Gdx.app.exit();
												System.exit(0);
											} else {
												System.out.println("客户端加载数据资源...");
												MGC2Main.instance.initGameData();
												if (autoLogin && account != null && !account.equals("") && !account.contains("#")
														&& password != null && !password.equals("")) {
													// 自动登录
													setState(STATE_LOGIN);
												} else {
													setState(STATE_MAIN);
													autoLogin();
												}
											}
										}
									}
								});
								addNotification(msg);
							} else {
								startUpdateGame(expiredRes, expiredResType, latestVersion, resLength, resForceUpdate,
										resForceRestart, resMd5);
							}
						}
					});
				} else {
					// 客户端加载数据资源
					new Thread(new Runnable() {
						@Override
						public void run() {
							// Even with nothing to download, the low-res images and game data are
							// still prepared, on a new thread.
							unzipLowRes();
							System.out.println("没有需要下载的资源");
							System.out.println("客户端加载数据资源");
							MGC2Main.instance.initGameData();
							if (autoLogin && account != null && !account.equals("") && !account.contains("#") && password != null
									&& !password.equals("")) {
								// 自动登录
								setState(STATE_LOGIN);
							} else {
								setState(STATE_MAIN);
								autoLogin();
							}
						}
					}).start();

				}

			}
		});
	}

	/**
	 * Runs two threads: a downloader that fetches each listed file in turn, and a watcher that
	 * checks once a second for a failure or for all files done. downloadFinished is their shared
	 * record, one slot per file. The downloader sets slots itself only for skipped or
	 * already-matching files and passes the array and index to downloadResAsync for the rest. When
	 * everything is done, the watcher prepares the low-res images, then either asks for a restart
	 * or loads data and continues to login.
	 */
	private void startUpdateGame(final ArrayList<String> expiredRes, final ArrayList<Integer> expiredResType,
			final ArrayList<Integer> latestVersion, final ArrayList<Integer> resLength,
			final ArrayList<Boolean> resForceUpdate, final ArrayList<Boolean> resForceRestart,
			final ArrayList<String> resMd5) {
		final boolean[] downloadFinished = new boolean[expiredRes.size()];
		// 客户端准备下载
		new Thread(new Runnable() {
			@Override
			public void run() {
				downloadRes.clear();
				downloadRes.addAll(expiredRes);
				setState(STATE_DOWNLOAD_RES);
				for (int i = 0; i < expiredRes.size(); i++) {
					downloadIndex = i + 1;
					String res = expiredRes.get(i);
					int type = expiredResType.get(i);
					int version = latestVersion.get(i);
					int length = resLength.get(i);
					boolean forceUpdate = resForceUpdate.get(i);
					String md5 = resMd5.get(i);
					// A name resolving outside its type folder is marked done and never fetched,
					// so it cannot hold up the watcher.
					if (!staysInside(Sys.sdCardRootSuffix + Statics.typePath[type], res)) {
						downloadFinished[i] = true;
						continue;
					}
					{
						FileHandle file = Gdx.files.external(Sys.sdCardRootSuffix + Statics.typePath[type] + res);
						byte[] bytes;
						if (!file.exists()) {
							bytes = new byte[128];
						} else {
							bytes = file.readBytes();
						}
						String localMd5 = CatBase64.encode(CatMD5.getMD5(bytes));
						// The MD5 is checked again here, so a file that already matches is not
						// fetched.
						if (localMd5.equals(md5)) {
							downloadFinished[i] = true;
						} else {
							System.out.println("MD5不符，需要更新资源：" + res + " 最新版本 = " + version + " 长度=" + length);
							String location = Sys.sdCardRootSuffix + Statics.typePath[type];
							// Files over 100000 bytes are fetched in 100000-byte pieces with the
							// last flag false, then the remainder with it true. For 250000 bytes
							// that means pieces at 0 and 100000, then 50000 bytes from 200000. For
							// exactly 200000 bytes there is one piece at 0, then 100000 bytes from
							// 100000, because the loop runs only while more than 100000 remain.
							if (length > 100000) {
								downloadedSize = 0;
								totalSize = length;
								int remain = length;
								int from = 0;
								while (remain > 100000) {
									int step = 100000;
									int current = from + step;
									long start = System.currentTimeMillis();
									// A failed piece sets cantDownloadRes and ends the piece loop.
									boolean success = MGC2Client.instance.downloadResAsync(downloadFinished, i, res,
											type, from, 100000, false);
									if (!success) {
										cantDownloadRes = true;
										break;
									}
									from += 100000;
									remain -= 100000;
									downloadedSize = from;
								}
								boolean success = MGC2Client.instance.downloadResAsync(downloadFinished, i, res, type,
										from, remain, true);
								// A failed last piece stops the update only for force-update
								// files. On success, the new version is saved in preferences under
								// the resource name.
								if (!success) {
									if (forceUpdate) {
										// 强制更新资源
										cantDownloadRes = true;
									}
								} else {
									downloadedSize = totalSize;
									MGC2Main.getPreferences().putInteger(res, version);
									MGC2Main.getPreferences().flush();
								}
							} else {
								// Small files: totalSize 0 hides the KB counter, and any failure
								// stops the update.
								totalSize = 0;
								boolean success = MGC2Client.instance.downloadResAsync(downloadFinished, i, res, type,
										0, length, true);
								if (!success) {
									cantDownloadRes = true;
								} else {
									MGC2Main.getPreferences().putInteger(res, version);
									MGC2Main.getPreferences().flush();
								}
							}
						}
					}
				}
			}
		}).start();
		new Thread(new Runnable() {
			public void run() {
				// A failure is checked before completion; it shows the restart dialog, whose code
				// 10 restarts the game, and ends the loop.
				while (true) {
					if (cantDownloadRes) {
						TextMessage.showTextDialog(new Callback() {
							@Override
							public void callback(int code) {
								if (code == 10) {
									MGC2Main.instance.handler.restartGame();
								}
							}
						}, Lan.cover[6][0], Lan.cover[6][1]);
						break;
					}
					boolean allFinished = true;
					for (int i = 0; i < downloadFinished.length; i++) {
						if (!downloadFinished[i]) {
							allFinished = false;
							break;
						}
					}
					if (allFinished) {
						ArrayList<String> onlyContains = new ArrayList<String>();
						for (int j = 0; j < expiredRes.size(); j++) {
							onlyContains.add(Tool.getFileName(expiredRes.get(j)));
						}
						unzipLowRes();
						// 判断一下哪些需要重启的
						boolean resNeedRestart = false;
						for (int j = 0; j < resForceRestart.size(); j++) {
							if (resForceRestart.get(j)) {
								resNeedRestart = true;
								break;
							}
						}

						// If any file forces a restart, platforms other than desktop and iOS ask
						// for one; on desktop and iOS the game data loads in place.
						if (resNeedRestart && Gdx.app.getType() != Application.ApplicationType.Desktop
								&& Gdx.app.getType() != Application.ApplicationType.iOS) {
							MGC2Main.instance.handler.showRestartGameDialog();
						} else {
							// 客户端加载数据资源
							System.out.println("客户端加载数据资源");
							MGC2Main.instance.initGameData();
							if (autoLogin && account != null && !account.equals("") && !account.contains("#") && password != null
									&& !password.equals("")) {
								// 自动登录
								setState(STATE_LOGIN);
							} else {
								setState(STATE_MAIN);
								autoLogin();
							}
						}
						break;
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
	}

	public void unzipLowRes() {
		if (MGC2Main.containsMethods("resizeImage") && Statics.highQuality == false) {
			// Three names carry a {lan} slot, filled with the lowercase language suffix from
			// MGC2MapManager.
			String[] needZipSprite = { "bg.png", "bg02.png", "jz_map1.png", "icon_achievement_0.png",
					"icon_auximaterial_1.png", "icon_card_0.png", "icon_cat_0.png", "icon_dish_0.png",
					"icon_dress_0.png", "icon_expbook_0.png", "icon_gamepkg_0.png", "icon_gift_0.png",
					"icon_giftpkg_0.png", "icon_haircolor_0.png", "icon_mainmaterial_0.png", "icon_mission_0.png",
					"icon_mission_1.png", "icon_potion_0.png", "icon_staff_0.png", "icon_theme_0.png",
					"icon_vehicle_0.png", "ui_item_0.png", "x_0_0.png", "ui_assistant_0.png", "ui_assistant2_0.png",
					"background_0.png", "ui_shop_0.png", "ui_wheel_0.png", "ui_gashapon_0.png", "loadingCG.png",
					"ui_loading_0.png", "bg_lamp.png", "ui_dressup_0.png", "ui_staff_0.png", "effects_0.png",
					"map2_0.png", "ui_dialog_0{lan}.png".replace("{lan}", MGC2MapManager.getLanResStr().toLowerCase()),
					"ui_dialog_1{lan}.png".replace("{lan}", MGC2MapManager.getLanResStr().toLowerCase()),
					"lan_0{lan}.png".replace("{lan}", MGC2MapManager.getLanResStr().toLowerCase()) };
			String[] needZipTimothy = { "models_0.png" };
			if (Statics.useTimothyBuffer) {
				// With the avatar buffer on, the second list is empty.
				needZipTimothy = new String[] {};
			}
			unzipFinished = new boolean[needZipSprite.length + needZipTimothy.length];
			this.unzipTotal = unzipFinished.length;
			for (int i = 0; i < needZipSprite.length; i++) {
				boolean needUpdate = false;
				String md5 = Gdx.app.getPreferences("low_res_md5").getString(needZipSprite[i], "");
				String localMd5 = MGC2Client.resMds.get(needZipSprite[i]);
				if (localMd5 == null) {
					localMd5 = "";
				}
				if (md5.equals("") || !md5.equals(localMd5)) {
					needUpdate = true;
				}
				if (Gdx.app.getType() == Application.ApplicationType.iOS) {
					if (!Gdx.app.getPreferences("low_res").getBoolean(needZipSprite[i], false)) {
						needUpdate = true;
					}
				}
				unzipIndex = i;
				currUnzipResName = needZipSprite[i];
				if (needUpdate || !Gdx.files
						.external(Sys.sdCardspriteRoot.replace("sprite", "sprite@0.5") + needZipSprite[i]).exists()) {
					if (Gdx.app.getType() == Application.ApplicationType.iOS
							|| Gdx.app.getType() == Application.ApplicationType.Android) {
						// The low_res flag is cleared before writing, and set again with the MD5
						// only after success, so on iOS an interrupted or failed write is redone
						// next time.
						try {
							Gdx.app.getPreferences("low_res").putBoolean(needZipSprite[i], false).flush();
							Pixmap pixmap = new Pixmap(Gdx.files.internal(Sys.spriteRoot + needZipSprite[i]));
							// Halves by integer division: 1024x512 becomes 512x256, and a
							// 1023-pixel-wide image becomes 511 wide.
							Pixmap temp = new Pixmap(pixmap.getWidth() / 2, pixmap.getHeight() / 2,
									Pixmap.Format.RGBA8888);
							temp.drawPixmap(pixmap, 0, 0, pixmap.getWidth(), pixmap.getHeight(), 0, 0, temp.getWidth(),
									temp.getHeight());
							pixmap.dispose();
							PixmapIO.writePNG(
									Gdx.files.external(
											Sys.sdCardspriteRoot.replace("sprite", "sprite@0.5") + needZipSprite[i]),
									temp);
							temp.dispose();
							Gdx.app.getPreferences("low_res").putBoolean(needZipSprite[i], true).flush();
							Gdx.app.getPreferences("low_res_md5").putString(needZipSprite[i], localMd5).flush();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						// Other platforms let the handler resize at factor 0.5; the MD5 is
						// recorded but no low_res flag is set.
						System.out.println("resize " + Sys.spriteRoot + needZipSprite[i]);
						MGC2Main.instance.handler.resizeImage(Sys.spriteRoot + needZipSprite[i], 0.5f,
								Sys.sdCardspriteRoot.replace("sprite", "sprite@0.5") + needZipSprite[i]);
						Gdx.app.getPreferences("low_res_md5").putString(needZipSprite[i], localMd5).flush();
					}
				}
				unzipFinished[i] = true;
			}
			for (int i = 0; i < needZipTimothy.length; i++) {
				boolean needUpdate = false;
				String md5 = Gdx.app.getPreferences("low_res_md5").getString(needZipTimothy[i], "");
				String localMd5 = MGC2Client.resMds.get(needZipTimothy[i]);
				if (localMd5 == null) {
					localMd5 = "";
				}
				if (md5.equals("") || !md5.equals(localMd5)) {
					needUpdate = true;
				}
				if (Gdx.app.getType() == Application.ApplicationType.iOS) {
					if (!Gdx.app.getPreferences("low_res").getBoolean(needZipTimothy[i], false)) {
						needUpdate = true;
					}
				}
				unzipIndex = needZipSprite.length + i;
				currUnzipResName = needZipTimothy[i];
				if (needUpdate || !Gdx.files
						.external(Sys.sdCardavatarRoot.replace("timothy", "timothy@0.5") + needZipTimothy[i]).exists()) {
					if (Gdx.app.getType() == Application.ApplicationType.iOS
							|| Gdx.app.getType() == Application.ApplicationType.Android) {
						try {
							Gdx.app.getPreferences("low_res").putBoolean(needZipTimothy[i], false).flush();
							Pixmap pixmap = new Pixmap(Gdx.files.internal(Sys.avatarRoot + needZipTimothy[i]));
							Pixmap temp = new Pixmap(pixmap.getWidth() / 2, pixmap.getHeight() / 2,
									Pixmap.Format.RGBA8888);
							temp.drawPixmap(pixmap, 0, 0, pixmap.getWidth(), pixmap.getHeight(), 0, 0, temp.getWidth(),
									temp.getHeight());
							pixmap.dispose();
							PixmapIO.writePNG(
									Gdx.files.external(
											Sys.sdCardavatarRoot.replace("timothy", "timothy@0.5") + needZipTimothy[i]),
									temp);
							temp.dispose();
							Gdx.app.getPreferences("low_res").putBoolean(needZipTimothy[i], true).flush();
							Gdx.app.getPreferences("low_res_md5").putString(needZipTimothy[i], localMd5).flush();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						System.out.println("resize " + Sys.avatarRoot + needZipTimothy[i]);
						MGC2Main.instance.handler.resizeImage(Sys.avatarRoot + needZipTimothy[i], 0.5f,
								Sys.sdCardavatarRoot.replace("timothy", "timothy@0.5") + needZipTimothy[i]);
						Gdx.app.getPreferences("low_res_md5").putString(needZipTimothy[i], localMd5).flush();
					}
				}
				// Offset by the sprite count so that both lists share unzipFinished.
				unzipFinished[i + needZipSprite.length] = true;
			}
		}
	}

	/**
	 * Starts the SDK login that belongs to the handler's user source: 4, 5, 6 and 8 each have
	 * their own, 7 and 10 share loginWithOtherAccount, and 11 and 12 have theirs. Any other source
	 * does nothing, and the user picks a login on the main screen.
	 */
	public void autoLogin() {
		if (MGC2Main.instance.handler.getUserSource() == 4) {
			loginWithMiAccount();
		} else if (MGC2Main.instance.handler.getUserSource() == 5) {
			loginWithUCAccount();
		} else if (MGC2Main.instance.handler.getUserSource() == 6) {
			loginWith360Account();
		} else if (MGC2Main.instance.handler.getUserSource() == 8) {
			loginWithBaiduAccount();
		} else if (MGC2Main.instance.handler.getUserSource() == 10
				|| MGC2Main.instance.handler.getUserSource() == 7) {
			loginWithOtherAccount();
		} else if (MGC2Main.instance.handler.getUserSource() == 11) {
			loginWithVivoAccount();
		} else if (MGC2Main.instance.handler.getUserSource() == 12) {
			loginWithHWAccount();
		}
	}

	/**
	 * One-step SDK login, like loginWithMiAccount, with a VivoUserBean.
	 */
	private void loginWithVivoAccount() {
		System.out.println("==========================vivo登录========================");
		MGC2Main.instance.handler.loginWithVivoAccount(new Callback() {
			@Override
			public void callback(Object obj) {
				if (obj != null) {
					VivoUserBean bean = (VivoUserBean) obj;
					MGC2Client.instance.loginWithVivoAccount(bean);
				} else {
					ToastMessage.showToast(Lan.errorCode[0][0]);
				}
			}
		});
	}

	/**
	 * One-step SDK login with a CommonUserBean; a null result shows errorCode[0][0].
	 */
	private void loginWithHWAccount() {
		System.out.println("==========================huawei登录========================");
		MGC2Main.instance.handler.loginWithHWAccount(new Callback() {
			@Override
			public void callback(Object obj) {
				if (obj != null) {
					CommonUserBean bean = (CommonUserBean) obj;
					MGC2Client.instance.loginWithHWAccount(bean);
				} else {
					ToastMessage.showToast(Lan.errorCode[0][0]);
				}
			}
		});
	}

	/**
	 * One-step SDK login with an AnySdkBean, shared by user sources 7 and 10.
	 */
	private void loginWithOtherAccount() {
		System.out.println("==========================anySdk的登录========================");
		MGC2Main.instance.handler.loginWithOtherAccount(new Callback() {
			@Override
			public void callback(Object obj) {
				if (obj != null) {
					AnySdkBean bean = (AnySdkBean) obj;
					MGC2Client.instance.loginWithOtherAccount(bean);
				} else {
					ToastMessage.showToast(Lan.errorCode[0][0]);
				}
			}
		});
	}

	/**
	 * Writes the state field directly rather than through setState, so the input is not hidden and
	 * bindMode is kept; it also clears the activation code.
	 */
	public void resetState() {
		this.activationCode = "";
		state = STATE_MAIN;
	}
}
