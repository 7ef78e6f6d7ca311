package com.brivavan.moegirlcafe2;

import com.brivavan.restaurant.MGC2GameHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MGC2GameHandler stand-in for the Android tests, put in place of the activity's game: records
 * each call ("name[args]") and answers from the map of answers by method name, else zero, false
 * or "".
 */
public class GameHandlerRecorder implements InvocationHandler {
	public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	public final Map<String, Object> answers = new HashMap<String, Object>();

	public static GameHandlerRecorder install(MGC2Activity activity) {
		GameHandlerRecorder r = new GameHandlerRecorder();
		activity.gameHandler = (MGC2GameHandler) Proxy.newProxyInstance(MGC2GameHandler.class.getClassLoader(),
				new Class<?>[] { MGC2GameHandler.class }, r);
		return r;
	}

	@Override
	public Object invoke(Object proxy, Method m, Object[] args) {
		calls.add(m.getName() + (args == null ? "" : Arrays.toString(args)));
		Object v = answers.get(m.getName());
		Class<?> t = m.getReturnType();
		if (v != null || !t.isPrimitive() && t != String.class) {
			return v;
		}
		return t == boolean.class ? (Object) false : t == int.class ? (Object) 0 : t == long.class ? (Object) 0L : t == String.class ? "" : null;
	}
}
