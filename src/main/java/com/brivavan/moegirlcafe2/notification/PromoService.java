package com.brivavan.moegirlcafe2.notification;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Started by PromoReceiver: turns the alarm's type code and language into a reminder through
 * PromoteNotification, then stops.
 */
public class PromoService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Bundle ex = intent.getExtras();
		PromoteNotification.init(getApplicationContext(), ex.getInt("type"), ex.getInt("lan"));
		stopSelf(startId);
		return START_NOT_STICKY;
	}
}
