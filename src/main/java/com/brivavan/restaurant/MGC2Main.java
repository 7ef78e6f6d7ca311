package com.brivavan.restaurant;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.brivavan.android.StageApplicationAdapter;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.cache.cfg.loader.TableLoader;
import com.brivavan.moegirlcafe.client.GameClient;
import com.brivavan.moegirlcafe.client.GameClientHelper;
import com.brivavan.restaurant.language.EN;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.ui.dialog.WaitingDialogCover;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * The application listener the launchers start with their device handler. It sets the engine's
 * paths and language, builds the batch and the HUD camera, drives MGC2Game every frame, passes the
 * pointer and keys on to it, and answers the platform's MGC2GameHandler calls.
 */
public class MGC2Main extends StageApplicationAdapter implements MGC2GameHandler, InputProcessor {
	public static MGC2Main instance;
	/** Pads (a window narrower than 3:2) get the 1600x1200 HUD instead of 1600x900. */
	public static boolean isPad;
	/** When on, the last lines of standard output are drawn over the HUD. */
	public static boolean showLogs;
	/** Rows of 119-pixel tiles needed to cover the HUD height. */
	public static int gridLine;
	public static final int HUD_WIDTH = 1600;

	private static Preferences preferences;

	public MGC2DeviceHandler handler;
	public MGC2Game game;
	public Graphics g;
	public OrthographicCamera camera;
	private boolean paused;
	/** Shown over the map while the game channel is lost. */
	private WaitingDialogCover reconnectDialog;
	private long lastReconnectTime;
	/** The channel is open again: the map the new login loads says so once it is shown. */
	private boolean reconnected;

	public MGC2Main(MGC2DeviceHandler handler) {
		this.handler = handler;
		instance = this;
	}

	public static Preferences getPreferences() {
		if (preferences == null) {
			preferences = Gdx.app.getPreferences("mgc2");
		}
		return preferences;
	}

	/**
	 * Whether the running device handler declares a public method of that name, so that calls a
	 * platform does not provide can be skipped.
	 */
	public static boolean containsMethods(String name) {
		Method[] methods = instance.handler.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void create() {
		MGC2PrintStream.install();
		// resPath names the folder that holds the td/rpg tree; where it does not exist on this
		// machine the tree is read from the working folder and the class path.
		if (!Statics.resPath.equals("") && Gdx.files.absolute(Statics.resPath).isDirectory()) {
			Sys.setRootSuffix(Statics.resPath + Sys.rootSuffix);
		}
		EN.init(handler.getSystemLanguage());
		Sys.setLanguage(Lan.TYPE);
		GameClientHelper.SERVER_HOST = handler.getServerUrl();
		MGC2Client.isAppRunning = true;

		g = new Graphics();
		camera = new OrthographicCamera();
		setScreen(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchKey(Input.Keys.BACK, true);

		game = new MGC2Game(handler);
		game.onLoadFinish();
	}

	/**
	 * The HUD keeps a width of 1600 and takes its height from the window's shape.
	 */
	private void setScreen(int width, int height) {
		isPad = width * 2 < height * 3;
		Global.setScreen(HUD_WIDTH, isPad ? 1200 : 900, width, height);
		gridLine = (Global.HUDHeight + 118) / 119;
		camera.setToOrtho(false, Global.scrWidth, Global.scrHeight);
		g.setScreen(Global.scrWidth, Global.scrHeight);
		g.setCamera(camera);
		g.setProjectionMatrix(camera.combined);
	}

	@Override
	public void resize(int width, int height) {
		if (g != null && width > 0 && height > 0) {
			setScreen(width, height);
		}
	}

	@Override
	public void render() {
		if (paused) {
			return;
		}
		keepConnected();
		game.logic();
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		g.begin();
		game.render(g);
		game.renderHUD(g);
		g.end();
		Global.MAIN_LOOP_N++;
	}

	/**
	 * Once the map is shown, a lost game channel is opened again every GameClient.CONNECT_TIMEOUT,
	 * so a try ends before the next (unless the server has logged this client out), the tries
	 * counted over the map. When it is open again, a visit is left, the cover logs the account in
	 * again as it logged in, which loads the player's own map anew, and that map says the
	 * connection is back.
	 */
	private void keepConnected() {
		if (game.currSubSys != MGC2MapManager.instance || MGC2Game.showLoading || MGC2Client.instance.user == null
				|| MGC2Client.instance.kicked) {
			return;
		}
		if (reconnected) {
			reconnected = false;
			ToastMessage.showToast(Lan.connecting[3]);
		}
		if (!GameClientHelper.isChannelConnected()) {
			if (reconnectDialog == null) {
				reconnectDialog = new WaitingDialogCover();
				MGC2MapManager.addNotification(reconnectDialog);
			}
			if (System.currentTimeMillis() - lastReconnectTime >= GameClient.CONNECT_TIMEOUT) {
				lastReconnectTime = System.currentTimeMillis();
				reconnectDialog.setContent(Lan.connecting[1].trim().replace("{0}", "" + GameClientHelper.reconnect()), "",
						Long.MAX_VALUE, null);
			}
		} else if (reconnectDialog != null) {
			reconnectDialog = null;
			lastReconnectTime = 0;
			reconnected = true;
			if (MGC2MapManager.instance.visitOthers) {
				MGC2Client.instance.comeBack();
			}
			// the map is cleared (the dialog with it); the cover makes its waiting dialog when it
			// paints this frame, and its login shows it from the next
			game.setCurrSys(game.cover, true, false);
			game.cover.login(game.cover.loginType);
		}
	}

	@Override
	public void pause() {
		paused = true;
	}

	@Override
	public void resume() {
		paused = false;
	}

	@Override
	public void dispose() {
		MGC2Client.isAppRunning = false;
		GameClientHelper.shutDownConnect();
		g.dispose();
	}

	public void initSound() {
		SoundPlayer.init(new String[] { Sys.soundRoot + "btn_bubble2", Sys.soundRoot + "btn_close", Sys.soundRoot + "btn_deselect",
				Sys.soundRoot + "dont_allow" });
		SoundPlayer.enableSound = getPreferences().getBoolean("sound", true);
	}

	/**
	 * Loads the game's data tables (the tables the cover's resource check has brought up to date).
	 */
	public void initGameData() {
		TableLoader.loadAll(new TableLoader.TableOpener() {
			@Override
			public DataInputStream open(String name) throws IOException {
				return Tool.getDataInputStream(Sys.defRoot + name + ".bin");
			}
		});
	}

	/**
	 * Guest login: the device id is the account, with no password.
	 */
	@Override
	public void loginWithDeviceId() {
		MGC2Cover.instance.account = "DV#" + handler.getDeviceId();
		MGC2Cover.instance.password = "";
		MGC2Cover.instance.login("device");
	}

	// ---------------------------------------------------------------- input

	private float toHUDX(int screenX) {
		return screenX / Global.SCALE_WIDTH;
	}

	private float toHUDY(int screenY) {
		return screenY / Global.SCALE_HEIGHT;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Global.HUDcurrX = toHUDX(screenX);
		Global.HUDcurrY = toHUDY(screenY);
		game.pointerPressed(Global.HUDcurrX, Global.HUDcurrY, pointer);
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Global.HUDcurrX = toHUDX(screenX);
		Global.HUDcurrY = toHUDY(screenY);
		game.pointerReleased(Global.HUDcurrX, Global.HUDcurrY, pointer);
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		Global.HUDcurrX = toHUDX(screenX);
		Global.HUDcurrY = toHUDY(screenY);
		game.pointerDragged(Global.HUDcurrX, Global.HUDcurrY, pointer);
		return true;
	}

	@Override
	public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
		return touchUp(screenX, screenY, pointer, button);
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		game.keyDown(keycode);
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		game.keyUp(keycode);
		return true;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	// ---------------------------------------------------------------- MGC2GameHandler

	@Override
	public boolean isPaused() {
		return paused;
	}

	private boolean hasUser() {
		return MGC2MapManager.instance != null && MGC2MapManager.instance.user != null;
	}

	@Override
	public long getExploreFinishTime() {
		return hasUser() ? MGC2MapManager.instance.user.getExploreFinishTime() : -1;
	}

	@Override
	public long getDishSoldoutTime() {
		return hasUser() ? MGC2MapManager.instance.user.getDishSoldoutTime() : -1;
	}

	@Override
	public long getCookdoneTime() {
		return hasUser() ? MGC2MapManager.instance.user.getCookdoneTime() : -1;
	}

	@Override
	public long getEnergyFullTime() {
		return hasUser() ? MGC2MapManager.instance.user.getEnergyFullTime() : -1;
	}

	@Override
	public boolean isLogined() {
		return hasUser();
	}

	@Override
	public String getAccount() {
		return MGC2Client.instance.account;
	}

	@Override
	public void logout() {
		MGC2Client.instance.logout();
	}

	@Override
	public boolean checkGooglePlaySignAsync(String orderData, String signed) {
		MGC2Client.instance.verifyGooglePlayOrder(orderData, signed);
		return true;
	}

	@Override
	public void checkPayment(String orderId) {
		MGC2Client.instance.checkPayment(orderId);
	}

	@Override
	public void updateAdvertiseId(String advertiseId) {
		getPreferences().putString("advertiseId", advertiseId).flush();
	}

	@Override
	public void loginWithBaiduAccount() {
		MGC2Cover.instance.loginWithBaiduAccount();
	}

	@Override
	public boolean enableLive2D() {
		return getPreferences().getBoolean("live2d", true);
	}

	@Override
	public void getVideoReward(int type) {
		MGC2Client.instance.getVideoCrystalReward(type);
	}

	@Override
	public void uploadLog(String string) {
		MGC2Client.instance.uploadLog(string);
	}

	@Override
	public void uploadMyLocation(double latitude, double longitude, String country, String language) {
		MGC2Client.instance.uploadMyLocation(latitude, longitude, country, language);
	}

	@Override
	public void setCurrServer(String serverName) {
		getPreferences().putString("currServer", serverName).flush();
	}

	@Override
	public boolean checkIOSSignAsync(String orderData, String signed, Callback cb) {
		MGC2Client.instance.verifyIOSOrder(orderData, signed, cb);
		return true;
	}

	@Override
	public String getQihooUserId() {
		String account = MGC2Client.instance.account;
		return account.startsWith("QH#") ? account.substring(3) : "";
	}

	@Override
	public int getUserLevel() {
		return hasUser() ? MGC2MapManager.instance.user.getRestaurantLevel() : 0;
	}

	@Override
	public int getUserId() {
		return hasUser() ? MGC2MapManager.instance.user.getUserId() : -1;
	}

	@Override
	public String getUserName() {
		return hasUser() ? MGC2MapManager.instance.user.getNickName() : "";
	}

	@Override
	public void saveAnySdkOrderState(String orderid, String packageName, int category, long purchaseTime, String productName,
			String productType, String productId, String productGroup, String productCode, double price, int count, Callback cb) {
		saveOrderState(orderid, productId, count, cb);
	}

	@Override
	public void saveGooglePlayOrderState(String orderid, String packageName, int category, long purchaseTime,
			String signature_data, String signature, String productId, String productGroup, String productCode, double price,
			int count, Callback cb) {
		saveOrderState(orderid, productId, count, cb);
	}

	/**
	 * Keeps a purchase on this device until the server has confirmed it through checkPayment.
	 */
	private void saveOrderState(String orderid, String productId, int count, Callback cb) {
		getPreferences().putString("order_" + orderid, productId + "," + count).flush();
		cb.callback(0);
	}

	@Override
	public void pauseGame() {
		pause();
	}

	@Override
	public void resumeGame() {
		resume();
	}

	@Override
	public void setEnableScreenLog(boolean isEnable) {
		showLogs = isEnable;
	}

	@Override
	public boolean isDebugInfoOnShow() {
		return Statics.DEBUG_INFO;
	}

	@Override
	public void showDebugInfo(boolean debugInfoOnShow) {
		Statics.DEBUG_INFO = debugInfoOnShow;
	}

	@Override
	public void syncTapjoyCrystals(int amount) {
		MGC2Client.instance.recordEvent(MGC2Client.EVENT_TAPJOY, "tapjoy", String.valueOf(amount));
	}
}
