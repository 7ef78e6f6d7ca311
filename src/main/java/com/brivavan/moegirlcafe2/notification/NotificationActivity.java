/*
 * Serves as the tap target of posted notifications: it clears all of the app's notifications,
 * opens the main game activity and finishes itself so it leaves no screen behind.
 */
package com.brivavan.moegirlcafe2.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivavan.moegirlcafe2.MGC2Activity;

public class NotificationActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//取消Notification
		PromoteNotification.cancelNotification(this);
		
		//跳转入游戏内
		Intent intent = new Intent(this,MGC2Activity.class);
		startActivity(intent);
		finish();
	}

}
