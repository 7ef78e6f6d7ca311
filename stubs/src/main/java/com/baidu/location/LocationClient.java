// Stand-in for Baidu's location client (the Baidu SDK is not served by any registry here): starting it
// delivers no fixes; the game takes its position from the system (MGC2Activity.getGISLocationBySystem).
package com.baidu.location;

import android.content.Context;

public class LocationClient {

	public LocationClient(Context context) {
	}

	public void start() {
	}

	public void stop() {
	}
}
