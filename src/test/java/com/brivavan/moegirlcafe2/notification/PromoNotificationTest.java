/*
 * Follows a reminder from start to end. registerPushNotification schedules alarms from the times
 * the game reports. Firing one goes through PromoReceiver to PromoService with its type and
 * language. The service posts a notification whose text comes from the push table. Tapping it
 * opens NotificationActivity, which clears the notifications and starts the game. The default
 * locale selects the language, so it is set to simplified Chinese and restored after the test.
 */
package com.brivavan.moegirlcafe2.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brivavan.ShadowAndroidGraphics;
import com.brivavan.moegirlcafe2.GameHandlerRecorder;
import com.brivavan.moegirlcafe2.MGC2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.badlogic.gdx.backends.android", shadows = ShadowAndroidGraphics.class)
public class PromoNotificationTest {
	/**
	 * Prefix of each alarm intent's action; stripping it leaves keys such as ALARM_COOKDONE.
	 */
	private static final String ACTION = "com.brivavan.moegirlcafe2.alarm.action.";
	/**
	 * Locale.getDefault is JVM-wide, so it is captured here and put back in restoreLocale.
	 */
	private final Locale locale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	@Test
	public void alarmReachesANotificationWhoseTapOpensTheGame() throws Exception {
		// The Chinese locale is expected to select TYPE_CN and row 1 of the push table.
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		Application app = RuntimeEnvironment.getApplication();
		ActivityController<MGC2Activity> c = Robolectric.buildActivity(MGC2Activity.class).setup();
		GameHandlerRecorder game = GameHandlerRecorder.install(c.get());
		// Explore in one hour, dish sell-out at -1 so no alarm, cooking done in two hours.
		game.answers.put("getExploreFinishTime", 3600000L);
		game.answers.put("getDishSoldoutTime", -1L);
		game.answers.put("getCookdoneTime", 7200000L);
		// Taken before registering, so each lower bound below stays valid.
		long now = System.currentTimeMillis();
		c.get().registerPushNotification();

		// Times of zero or less set no alarm; the three reminders are always set, a day apart; the
		// others are moved out of the quiet hours (22:00 to 10:00).
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		Map<String, ShadowAlarmManager.ScheduledAlarm> byAction = new HashMap<String, ShadowAlarmManager.ScheduledAlarm>();
		for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
			// Each alarm is keyed by its action; a map assumes every alarm has a distinct action.
			byAction.put(shadowOf(a.operation).getSavedIntent().getAction().replace(ACTION, ""), a);
		}
		// Exactly five alarms, and none for the sold-out dish whose time was -1.
		assertEquals(new java.util.HashSet<String>(java.util.Arrays.asList("ALARM_EXPLORE", "ALARM_COOKDONE", "ALARM_ALERT1",
				"ALARM_ALERT2", "ALARM_ALERT3")), byAction.keySet());
		for (String kind : new String[] { "ALARM_EXPLORE", "ALARM_COOKDONE" }) {
			Calendar at = Calendar.getInstance();
			at.setTimeInMillis(byAction.get(kind).triggerAtTime);
			// Local hour 10 to 21, so no trigger falls in 22:00 to 10:00.
			assertTrue(kind, at.get(Calendar.HOUR_OF_DAY) >= 10 && at.get(Calendar.HOUR_OF_DAY) < 22);
			// At least an hour out, with 1000 ms slack for time passing between now and
			// scheduling.
			assertTrue(kind, byAction.get(kind).triggerAtTime >= now + 3600000L - 1000);
		}
		for (int day = 1; day <= 3; day++) {
			long at = byAction.get("ALARM_ALERT" + day).triggerAtTime;
			// For example, day 2 must fire about 172,800,000 ms after now, within one minute.
			assertTrue(Math.abs(at - now - day * 24 * 3600000L) < 60000);
		}

		// The alarm goes to PromoReceiver, which starts PromoService with its type and language.
		alarms.fireAlarm(byAction.get("ALARM_COOKDONE"));
		// Idling delivers the broadcast to PromoReceiver.
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(PromoService.class.getName(), service.getComponent().getClassName());
		assertEquals(ServiceStarter.ALARM_COOKDONE, service.getIntExtra("type", -1));
		assertEquals(PromoteNotification.TYPE_CN, service.getIntExtra("lan", -1));

		// Creates the service with the received intent and calls onStartCommand with flags 0 and
		// start id 1.
		Robolectric.buildService(PromoService.class, service).create().startCommand(0, 1);
		ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		// Polls up to 200 rounds of about 10 ms until a notification is posted.
		for (int i = 0; i < 200 && notifications.size() == 0; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// The notification id equals the alarm type.
		Notification n = notifications.getNotification(ServiceStarter.ALARM_COOKDONE);
		assertEquals(PromoteNotification.push[1][ServiceStarter.ALARM_COOKDONE], n.extras.getString(Notification.EXTRA_TEXT));

		// Tapping it opens NotificationActivity, which clears the notifications and opens the game.
		n.contentIntent.send();
		Intent tap = shadowOf(app).getNextStartedActivity();
		assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());
		NotificationActivity opened = Robolectric.buildActivity(NotificationActivity.class, tap).setup().get();
		// Opening NotificationActivity removed every notification.
		assertEquals(0, notifications.size());
		assertTrue(opened.isFinishing());
		assertEquals(MGC2Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		c.destroy();
	}
}
