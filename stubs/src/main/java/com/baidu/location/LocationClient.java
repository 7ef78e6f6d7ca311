// Stand-in for Baidu's location client (the Baidu SDK is not served by any registry here): it only
// remembers whether it was started.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
	private final Context context;
	private boolean started;

	public LocationClient(Context context) {
		this.context = context;
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}
}
