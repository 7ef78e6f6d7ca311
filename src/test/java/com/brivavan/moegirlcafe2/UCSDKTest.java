/*
 * Drives the UC SDK through the game activity, with GameHandlerRecorder logging what reaches the
 * game. A login with nobody signed in shows a failure toast and never calls the game back. An SDK
 * logout reaches the game as "logout", and the SDK exit dialog finishes the activity after
 * scheduling three alarms. For payment, a local HTTP server supplies the sign, and an order not
 * reported as paid ends in a checkPayment call instead of the callback.
 */
package com.brivavan.moegirlcafe2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import com.brivavan.ShadowAndroidGraphics;
import com.brivavan.engine.util.Callback;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.badlogic.gdx.backends.android", shadows = ShadowAndroidGraphics.class)
public class UCSDKTest {
	/**
	 * Collects every object the code under test hands to callback; the tests check what was, or
	 * was not, delivered.
	 */
	private final List<Object> callbacks = new ArrayList<Object>();
	private final Callback callback = new Callback() {
		public void callback(Object obj) { callbacks.add(obj); }
	};

	/** Runs the main looper until the condition holds (the SDK answers from other threads). */
	private static void await(Callable<Boolean> condition) throws Exception {
		// At most 500 rounds of about 10 ms each; the final assertTrue fails the test if the
		// condition never holds.
		for (int i = 0; i < 500 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(condition.call());
	}

	@Test
	public void initLoginLogoutAndExitGoThroughTheSdk() throws Exception {
		ActivityController<MGC2Activity> c = Robolectric.buildActivity(MGC2Activity.class).setup();
		final GameHandlerRecorder game = GameHandlerRecorder.install(c.get());

		// The game activity inits the SDK, so the login reaches it: nobody is signed in, the player
		// is told so and the game's callback waits.
		c.get().deviceHandler.loginWithUC(callback);
		await(new Callable<Boolean>() {
			public Boolean call() { return ShadowToast.getTextOfLatestToast() != null; }
		});
		assertEquals("登录失败：not signed in", ShadowToast.getTextOfLatestToast());
		// A failed login must not reach the game's callback.
		assertTrue(callbacks.isEmpty());

		UCSDK.ucSdkLogout();
		// Idling lets the logout posted to the main thread reach the recorder.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.calls.contains("logout"));

		// Leaving through the SDK's exit dialog sets the reminders and closes the game.
		c.get().deviceHandler.showExitDialog();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(c.get().isFinishing());
		// Exactly three alarms are scheduled on the way out.
		assertEquals(3, shadowOf((AlarmManager) c.get().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
		c.destroy();
	}

	@Test
	public void paymentTakesItsSignFromThePaymentServerAndAnUnpaidOrderIsChecked() throws Exception {
		final List<String> queries = new ArrayList<String>();
		// Port 0 lets the system choose a free port, read back below through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/UCSign", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				queries.add(ex.getRequestURI().getQuery());
				// The declared length of 4 matches the body "sign" exactly.
				ex.sendResponseHeaders(200, 4);
				ex.getResponseBody().write("sign".getBytes());
				ex.close();
			}
		});
		server.start();
		// notifyUrl is static, so it is saved and restored. Pointing it at the local server is the
		// only address the test gives, and the sign request is expected on this server's /UCSign
		// path.
		String notifyUrl = UCSDK.notifyUrl;
		UCSDK.notifyUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/UCCallback";
		try {
			ActivityController<MGC2Activity> c = Robolectric.buildActivity(MGC2Activity.class).setup();
			final GameHandlerRecorder game = GameHandlerRecorder.install(c.get());
			// The recorder's answers fill roleId, roleName and grade in the sign query.
			game.answers.put("getUserId", 42);
			game.answers.put("getUserName", "Mia");
			game.answers.put("getUserLevel", 7);
			// The query carries accountId=acc9, so the part up to and including '#' is dropped.
			game.answers.put("getAccount", "UC#acc9");

			c.get().deviceHandler.ucPayment("order1", "crystals", 600, callback);
			await(new Callable<Boolean>() {
				public Boolean call() { return game.calls.contains("checkPayment[order1]"); }
			});
			// The order id appears twice, as callbackInfo and as cpOrderId, and the amount is
			// passed through unchanged as 600.
			assertEquals("callbackInfo=order1&notifyUrl=" + UCSDK.notifyUrl + "&roleId=42&roleName=Mia&grade=7&amount=600"
					+ "&cpOrderId=order1&accountId=acc9", queries.get(0));
			// The unpaid order goes to checkPayment, not to the payment callback.
			assertFalse(callbacks.contains("order1"));
			c.destroy();
		} finally {
			// Restored, and the server stopped, even when an assertion fails.
			UCSDK.notifyUrl = notifyUrl;
			server.stop(0);
		}
	}
}
