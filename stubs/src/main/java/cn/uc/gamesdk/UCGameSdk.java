// Stand-in for the UC game SDK (not served by any registry here). It keeps no account: login answers
// "not signed in", pay never succeeds (the user leaves the payment), the other calls succeed. Events go
// to the registered receivers' @Subscribe methods on the main thread, as the SDK delivers them.
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class UCGameSdk {
	public static final int INIT_SUCC = 1, LOGIN_FAILED = 5, PAY_USER_EXIT = 8, LOGOUT_SUCC = 13, EXIT = 15;
	private static final UCGameSdk sdk = new UCGameSdk();
	private final ArrayList<SDKEventReceiver> receivers = new ArrayList<SDKEventReceiver>();
	private boolean inited;

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.add(receiver);
	}

	public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.remove(receiver);
	}

	/**
	 * The params argument is ignored here, while the real SDK reads the game's settings, such as
	 * its game id, from it when it starts.
	 */
	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		check(activity);
		inited = true;
		post(INIT_SUCC);
	}

	public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		checkInited(activity);
		post(LOGIN_FAILED, "not signed in");
	}

	public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		checkInited(activity);
		post(LOGOUT_SUCC);
	}

	/**
	 * This body only checks the Activity and the init state, then sends and posts nothing, unlike
	 * the real SDK, which passes the role data on to the platform.
	 */
	public void submitRoleData(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		checkInited(activity);
	}

	public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		checkInited(activity);
		Object amount = params.get("amount");
		post(PAY_USER_EXIT, new OrderInfo(String.valueOf(params.get("cpOrderId")),
				amount == null ? 0 : Float.parseFloat(amount.toString())));
	}

	public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		checkInited(activity);
		post(EXIT, "");
	}

	private void check(Activity activity) throws AliLackActivityException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
	}

	private void checkInited(Activity activity) throws AliLackActivityException, AliNotInitException {
		check(activity);
		if (!inited) {
			throw new AliNotInitException();
		}
	}

	private void post(final int event, final Object... args) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (SDKEventReceiver r : new ArrayList<SDKEventReceiver>(receivers)) {
					for (Method m : r.getClass().getDeclaredMethods()) {
						Subscribe s = m.getAnnotation(Subscribe.class);
						if (s != null && s.event() == event && m.getParameterTypes().length == args.length) {
							try {
								m.setAccessible(true);
								m.invoke(r, args);
							} catch (Exception e) {
								throw new RuntimeException(e);
							}
						}
					}
				}
			}
		});
	}
}
