/*
 * Runs the client's networking against a game server started in this process. Class setup swaps
 * Gdx.app for a proxy, points the client at the server's loopback port and installs a push handler
 * that collects unsolicited replies. It then loads the server list so that a best server is chosen
 * before any test runs. call sends a request tagged with a new callback's id and blocks for its
 * reply, while awaitPush polls the collected pushes. All tests share one server and one client
 * connection, and teardown closes both and restores Gdx.app.
 */
package com.brivavan.moegirlcafe.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.brivavan.moegirlcafe.bean.UserExtraInfo;
import com.brivavan.moegirlcafe.callback.NettyCallback;
import com.brivavan.moegirlcafe.cmd.Request;
import com.brivavan.moegirlcafe.cmd.Response;
import com.brivavan.moegirlcafe.cmd.logic.GetServerListRequest;
import com.brivavan.moegirlcafe.cmd.logic.GetServerListResponse;
import com.brivavan.moegirlcafe.cmd.push.PlayerOfflineResponse;
import com.brivavan.moegirlcafe.cmd.user.CheckInRequest;
import com.brivavan.moegirlcafe.cmd.user.CheckInResponse;
import com.brivavan.moegirlcafe.cmd.user.LoginRequest;
import com.brivavan.moegirlcafe.cmd.user.LoginResponse;
import com.brivavan.moegirlcafe.cmd.user.RegisterRequest;
import com.brivavan.moegirlcafe.cmd.user.RegisterResponse;
import com.brivavan.restaurant.Statics;
import com.brivavan.stubserver.StubGameServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The client's protocol against the stand-in game server, started in this process on free
 * loopback ports.
 */
public class GameClientHelperTest {
	/**
	 * One server for the whole class, so accounts registered in one test still exist in the next;
	 * each test uses its own account names.
	 */
	private static StubGameServer server;
	private static Application oldApp;
	/**
	 * The list is filled from the client's threads and read on the test thread, so every access
	 * locks the list itself.
	 */
	private static final ArrayList<Response> pushes = new ArrayList<Response>();

	@BeforeClass
	public static void startServer() throws Exception {
		oldApp = Gdx.app;
		// GameClientHelper asks only for the application type
		Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[] {Application.class},
				new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Every other Application method answers null.
						return method.getName().equals("getType") ? Application.ApplicationType.Desktop : null;
					}
				});
		// getPort gives the port the server actually bound, and the client's logic port is set
		// from it.
		server = new StubGameServer(0, 0);
		server.start();
		GameClientHelper.SERVER_HOST = "127.0.0.1";
		Statics.USE_LOGIN_SERVER = false;
		Statics.LOGIC_SERVER_PORT = server.getPort();
		GameClientHelper.setPushHandler(new PushHandler() {
			@Override
			public void handle(Response response) {
				synchronized (pushes) {
					pushes.add(response);
				}
			}
		});

		// the server list comes over a short link and points at the stand-in; its /info probe
		// makes it the best server, which the game channel then connects to
		GetServerListResponse list = (GetServerListResponse) call(new GetServerListRequest(0, -1, 0, 1, 0), true);
		assertEquals(server.getPort(), list.servers.get(0).logic_port);
		GameClientHelper.setServers(list.servers);
		// The best server is chosen asynchronously, so setup polls every 20 ms for up to 10 s; if
		// none is chosen, the next line fails on null.
		long end = System.currentTimeMillis() + 10000;
		while (GameClientHelper.getBestServer() == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertEquals(StubGameServer.LIMIT, GameClientHelper.getBestServer().limit);
	}

	@AfterClass
	public static void stopServer() {
		GameClientHelper.shutDownConnect();
		server.stop();
		Gdx.app = oldApp;
	}

	/**
	 * Sends the request with a new callback's id and returns the reply that reached the callback.
	 */
	private static Response call(Request request, boolean shortLink) throws Exception {
		final Response[] reply = new Response[1];
		// The callback runs on a client thread, so the reply is passed out through an array and
		// the latch releases the waiting test.
		final CountDownLatch latch = new CountDownLatch(1);
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				reply[0] = (Response) obj;
				latch.countDown();
			}
		};
		// The request carries the callback's id as its message id, and the reply must echo it, as
		// checked after the wait.
		request.msgId = nc.callbackId;
		GameClientHelper.sendRequest(request, GameClientHelper.requestToByteArray(request), nc, shortLink);
		assertTrue(latch.await(10, TimeUnit.SECONDS));
		assertEquals(nc.callbackId, reply[0].msgId);
		return reply[0];
	}

	/**
	 * Returns the first collected push whose type and id both match, or null after 10 s. The lock
	 * is dropped between 20 ms polls so the client thread can add pushes.
	 */
	private static Response awaitPush(int msgType, int msgId) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			synchronized (pushes) {
				for (Response r : pushes) {
					if (r.msgType == msgType && r.msgId == msgId) return r;
				}
			}
			Thread.sleep(20);
		}
		return null;
	}

	private static LoginRequest login(String account, String password, boolean force) {
		// Only account, password and force vary; every other login field is fixed.
		return new LoginRequest(0, account, password, "", 0, System.currentTimeMillis(), force, false, 1, 0, "", null,
				8, 0, "", new UserExtraInfo(), false);
	}

	@Test
	public void requestOnTheGameChannelGetsItsReplyAndReconnects() throws Exception {
		// The first call on the game channel opens the connection to the best server.
		Response reply = call(new CheckInRequest(0, Statics.START_USER_ID), false);
		assertTrue(GameClientHelper.isChannelConnected());
		assertTrue(reply instanceof CheckInResponse);
		assertEquals(0, reply.code);

		// after the connection is lost, the next request reconnects to the same server
		GameClientHelper.shutDownConnect();
		// Waiting on the close future makes sure the channel is fully down before it is checked.
		GameClientHelper.gameChannel.closeFuture().await(5000);
		assertFalse(GameClientHelper.isChannelConnected());
		assertTrue(call(new CheckInRequest(0, Statics.START_USER_ID), false) instanceof CheckInResponse);
		assertTrue(GameClientHelper.isChannelConnected());
		// No entry is left in GameClient.msgRow once the replies have been delivered.
		assertEquals(0, GameClient.msgRow.size());
	}

	@Test
	public void registerThenLoginReturnsTheNewPlayersData() throws Exception {
		RegisterRequest register = new RegisterRequest(0, 0, "alice", "secret", "", "", "", "", new UserExtraInfo());
		RegisterResponse registered = (RegisterResponse) call(register, false);
		assertEquals(0, registered.code);
		// New user ids start at START_USER_ID.
		assertTrue(registered.bean.getUserId() >= Statics.START_USER_ID);
		assertEquals(2, registered.bean.staffList.size());
		assertTrue(registered.bean.getMenu(0).unlocked);
		assertEquals(RegisterResponse.USER_DUPLICATE, call(register, false).code);

		assertEquals(LoginResponse.ERROR_NO_USER, call(login("nobody", "secret", false), false).code);
		assertEquals(LoginResponse.ERROR_WRONG_PWD, call(login("alice", "wrong", false), false).code);
		LoginResponse loggedIn = (LoginResponse) call(login("alice", "secret", false), false);
		assertEquals(0, loggedIn.code);
		// The first login after registering is flagged as a first login.
		assertTrue(loggedIn.isFirstLogin);
		assertEquals(registered.bean.getUserId(), loggedIn.bean.getUserId());
		// Login returns the saved player: the staff uid and the furniture count match those sent
		// at registration.
		assertEquals(registered.bean.staffList.get(1).getUid(), loggedIn.bean.staffList.get(1).getUid());
		assertEquals(registered.bean.storageFurnitureList.size(), loggedIn.bean.storageFurnitureList.size());

		// a guest login makes its account on first use
		LoginRequest guest = login("DV#device-1", "", false);
		// With loginType device, an unknown account is created instead of failing with
		// ERROR_NO_USER.
		guest.loginType = "device";
		LoginResponse guestIn = (LoginResponse) call(guest, false);
		assertEquals(0, guestIn.code);
		assertEquals(2, guestIn.bean.staffList.size());
	}

	@Test
	public void forcedLoginPushesOfflineToTheReplacedSession() throws Exception {
		call(new RegisterRequest(0, 0, "bob", "pw", "", "", "", "", new UserExtraInfo()), false);
		assertEquals(0, call(login("bob", "pw", false), false).code);
		// a second connection for the same account
		assertEquals(LoginResponse.ERROR_ALREADY_LOGINED, call(login("bob", "pw", false), true).code);
		assertEquals(0, call(login("bob", "pw", true), true).code);
		// The replaced session's connection gets a push of type 1100 with id 0, decoded as
		// PlayerOfflineResponse.
		assertTrue(awaitPush(1100, 0) instanceof PlayerOfflineResponse);
	}

	@Test
	public void callbackPastItsTimeoutIsDropped() throws Exception {
		final boolean[] called = new boolean[1];
		NettyCallback late = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				called[0] = true;
			}
		};
		// Moving the callback's time back by more than its timeout makes it count as expired when
		// the reply arrives.
		late.time -= late.timeout + 1;
		CheckInRequest request = new CheckInRequest(late.callbackId, Statics.START_USER_ID);
		GameClientHelper.sendRequest(request, GameClientHelper.requestToByteArray(request), late);
		// the reply finds no callback and goes to the push handler
		assertNotNull(awaitPush(request.msgType, late.callbackId));
		assertFalse(called[0]);
	}

	@Test
	public void unknownMsgTypeDecodesToNothing() throws Exception {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bout);
		// The first int is a message type with no response decoder and the second is the id;
		// arrayToResponse returns null instead of throwing.
		dos.writeInt(99999);
		dos.writeInt(1);
		assertNull(GameClientHelper.arrayToResponse(bout.toByteArray()));
	}
}
