package com.brivavan.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.brivavan.TestGL;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.util.Callback;
import com.brivavan.moegirlcafe.client.GameClientHelper;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.ui.AbstractPanel;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.ui.dialog.WaitingDialogCover;
import com.brivavan.restaurant.user.UserBean;
import com.brivavan.stubserver.StubGameServer;

import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/**
 * The desktop game without a window: MGC2Main on the headless backend drives the cover against
 * the stand-in game server in this process (connect, register, login), then the loading screen
 * into the map; a connection lost during a visit is opened again and the account logged in again
 * on its own map.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MGC2MainTest {
	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();
	private static StubGameServer server;
	private static MGC2Main main;

	@BeforeClass
	public static void start() throws Exception {
		// the cover reports its start to an advertising host: it goes to a closed local port
		for (String p : new String[] { "http", "https" }) {
			System.setProperty(p + ".proxyHost", "127.0.0.1");
			System.setProperty(p + ".proxyPort", "9");
		}
		// external storage (the half-size pictures, the preferences) in a folder of the test
		System.setProperty("user.home", home.getRoot().getPath());
		TestGL.start();
		server = new StubGameServer(0, 0);
		server.start();
		Statics.LOGIC_SERVER_PORT = server.getPort();
		GameClientHelper.getServers().clear();
		GameClientHelper.bestServer = GameClientHelper.lastConnectServer = null;
		GameClientHelper.gameChannel = GameClientHelper.serverListChannel = null;
		GameClientHelper.serverInfoObtained = false;
		// panels other tests left open
		MGC2Cover.notifications.clear();
		MGC2MapManager.notifications.clear();
		MGC2Main.getPreferences().clear();
		// low quality, as on a phone with little memory: the cover makes half-size pictures
		MGC2Main.getPreferences().putBoolean("highQuality", false).flush();
		MGC2Cover.state = MGC2Cover.STATE_CONN_SERVER;
		main = new MGC2Main(new MGC2Desktop_CN());
		main.create();
	}

	@AfterClass
	public static void stop() {
		// panels other tests left open
		MGC2Cover.notifications.clear();
		MGC2MapManager.notifications.clear();
		MGC2Main.getPreferences().clear();
		MGC2Main.getPreferences().flush();
		server.stop();
	}

	private static void frame() {
		((HeadlessApplication) Gdx.app).executeRunnables();
		main.render();
	}

	private static void frames(String what, Callable<Boolean> until) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!until.call()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			frame();
			Thread.sleep(10);
		}
	}

	private static boolean toastShown(String msg) {
		for (AbstractPanel panel : MGC2Cover.notifications) {
			if (panel instanceof ToastMessage && ((ToastMessage) panel).msg.equals(msg)) {
				return true;
			}
		}
		return false;
	}

	private static void tap(CollisionArea area) {
		MGC2Cover.instance.HUDPointerPressed(area.centerX(), area.centerY(), 0);
		MGC2Cover.instance.HUDPointerReleased(area.centerX(), area.centerY(), 0);
	}

	@Test
	public void test1CoverConnectsRegistersAndLogsIn() throws Exception {
		assertEquals("td/rpg/", Sys.rootSuffix);
		assertEquals("127.0.0.1", GameClientHelper.SERVER_HOST);
		assertEquals(2, Lan.TYPE);
		assertSame(MGC2Cover.instance, MGC2Game.instance.currSubSys);
		final MGC2Cover cover = MGC2Cover.instance;
		// server list, /info probe, resource lists, game data
		frames("the main screen", new Callable<Boolean>() {
			public Boolean call() {
				return MGC2Cover.state == MGC2Cover.STATE_MAIN;
			}
		});
		assertEquals(server.getPort(), GameClientHelper.getBestServer().logic_port);

		// an account made elsewhere, then the login panel with a wrong password
		MGC2Client.instance.register(0, "bob", "right", "", "", "", new Callback());
		tap(cover.mainArea[2]);
		assertEquals(MGC2Cover.STATE_LOGIN, MGC2Cover.state);
		cover.account = "bob";
		cover.password = "wrong";
		tap(cover.loginArea[3]);
		frames("the wrong password message", new Callable<Boolean>() {
			public Boolean call() {
				return toastShown(Lan.errorCode[1][2]) && !cover.waitingDialog.visible;
			}
		});
		assertEquals(MGC2Cover.STATE_LOGIN, MGC2Cover.state);
		assertFalse(MGC2Game.showLoading);

		// register through the cover: it logs the new account in and opens the loading screen
		tap(cover.loginArea[6]);
		tap(cover.mainArea[1]);
		assertEquals(MGC2Cover.STATE_REG, MGC2Cover.state);
		cover.account = "alice";
		cover.password = "secret";
		tap(cover.regArea[8]);
		frames("the login", new Callable<Boolean>() {
			public Boolean call() {
				return MGC2Game.showLoading;
			}
		});
		assertSame(MGC2MapManager.instance, MGC2Game.instance.currSubSys);
		assertTrue(MGC2MapManager.instance.user.getUserId() >= Statics.START_USER_ID);
		assertEquals("alice", MGC2Main.getPreferences().getString("account"));
	}

	@Test
	public void test2LoadingScreenRunsIntoTheMap() throws Exception {
		frames("the end of the loading screen", new Callable<Boolean>() {
			public Boolean call() {
				return !MGC2Game.showLoading;
			}
		});
		frame();
		assertEquals(100, MGC2Game.loadingProgress);
		assertTrue(MGC2MapManager.instance.loadFinished);
		assertEquals(0.5f, MGC2MapManager.instance.dialog.ag.scale[0], 0);
		// the cover is freed on the way and the loading sprite at the end
		assertNull(MGC2Cover.instance.cover);
		assertNull(MGC2Game.instance.load);
	}

	@Test
	public void test3LostConnectionDuringAVisitReconnectsAndLogsInAgain() throws Exception {
		final UserBean before = MGC2Client.instance.user;
		final MGC2MapManager mm = MGC2MapManager.instance;
		// bob's account was made just before alice's
		MGC2Client.instance.visit(before.getUserId() - 1, 0, MGC2MapManager.ROOM_RESTAURANT, new Callback());
		frames("the visit", new Callable<Boolean>() {
			public Boolean call() {
				return mm.visitOthers;
			}
		});
		GameClientHelper.gameChannel.close().await(5000);
		frames("the reconnect message", new Callable<Boolean>() {
			public Boolean call() {
				for (AbstractPanel panel : MGC2MapManager.notifications) {
					if (panel instanceof WaitingDialogCover
							&& ((WaitingDialogCover) panel).content.equals(Lan.connecting[1].trim().replace("{0}", "1"))) {
						return true;
					}
				}
				return false;
			}
		});
		frames("the map of the account logged in again", new Callable<Boolean>() {
			public Boolean call() {
				return MGC2Client.instance.user != before && !MGC2Game.showLoading && MGC2MapManager.instance.loadFinished;
			}
		});
		assertTrue(GameClientHelper.isChannelConnected());
		assertSame(mm, MGC2Game.instance.currSubSys);
		assertEquals(before.getUserId(), mm.user.getUserId());
		// the player's own map, which says that the connection is back
		assertFalse(mm.visitOthers);
		assertSame(mm.user, mm.getCurrUser());
		frames("the message that the connection is back", new Callable<Boolean>() {
			public Boolean call() {
				for (AbstractPanel panel : MGC2MapManager.notifications) {
					if (panel instanceof ToastMessage && ((ToastMessage) panel).msg.equals(Lan.connecting[3])) {
						return true;
					}
				}
				return false;
			}
		});
	}
}
