package com.brivavan.moegirlcafe.callback;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Waits for the reply to one request. callbackId goes out as the request's msgId and the reply
 * comes back with it; time is when the callback was made, and once time + timeout has passed the
 * callback is dropped and a late reply no longer reaches it.
 */
public abstract class NettyCallback {
	private static final AtomicInteger counter = new AtomicInteger();

	public int callbackId = counter.incrementAndGet();
	public long time = System.currentTimeMillis();
	public long timeout = 30000;

	public abstract void callback(Object obj);
}
