/*
 * Schedules the game's reminder alarms and cancels them. start turns four remaining durations into
 * wall-clock times, shifts any that land between 22:00 and 10:00 to 10:00, and registers one
 * RTC_WAKEUP alarm per positive duration plus three reminders at one, two and three days; each
 * alarm fires a broadcast whose action names its kind and carries the "lan" extra, which
 * PromoReceiver converts to a type code from the constants below. cancel clears notifications and
 * removes all seven alarms.
 */
package com.brivavan.moegirlcafe2.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivavan.engine.util.Tool;
import com.brivavan.moegirlcafe2.MGC2Activity;

import java.util.Date;

public class ServiceStarter {

	/**
	 * Values 0 to 6 travel as the "type" extra and follow the order of the seven action strings.
	 */
	public static final int ALARM_EXPLORE = 0;
	public static final int ALARM_SOLDOUT = 1;
	public static final int ALARM_ENERGYFULL = 2;
	public static final int ALARM_COOKDONE = 3;
	public static final int ALARM_ALERT1 = 4;
	public static final int ALARM_ALERT2 = 5;
	public static final int ALARM_ALERT3 = 6;
	
	/**
	 * The four durations are milliseconds from now; a value of zero or less skips that alarm.
	 */
	public static void start(Context context, long exploreTime, long soldoutTime, long energyTime, long cookTime) {
		//语言
		int lan = MGC2Activity.getInstance().getSystemLanguage();
		
		System.out.println("=============================================激活推送");
		
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		//探险通知
		boolean startExplore = exploreTime > 0;
		//缺货通知
		boolean startSoldout = soldoutTime > 0;
		//体力回复满通知
		boolean startEnergyfull = energyTime > 0;
		//料理完成通知
		boolean startCookdone = cookTime > 0;
		
		//注册各类推送，22点到10点之间的推送顺延到10点
		long exploreDoneTime = System.currentTimeMillis() + exploreTime;
		// Date's deprecated getters and setters work in the device's default time zone. Example: a
		// due time of 23:30:45 becomes 10:00:45 the next day and 03:15:20 becomes 10:00:20 the
		// same day; only minutes are reset, so seconds and milliseconds carry over.
		Date dateExplore = new Date(exploreDoneTime);
		if(dateExplore.getHours()>=22){
			// Date normalizes a day past the month's end, so the 31st plus one rolls over to the
			// 1st of the next month.
			dateExplore.setDate(dateExplore.getDate() + 1);
			dateExplore.setHours(10);
			dateExplore.setMinutes(0);
		}else if(dateExplore.getHours()<10){
			dateExplore.setHours(10);
			dateExplore.setMinutes(0);
		}
		
		long soldoutDoneTime = System.currentTimeMillis() + soldoutTime;
		Date dateSoldout = new Date(soldoutDoneTime);
		if(dateSoldout.getHours()>=22){
			dateSoldout.setDate(dateSoldout.getDate() + 1);
			dateSoldout.setHours(10);
			dateSoldout.setMinutes(0);
		}else if(dateSoldout.getHours()<10){
			dateSoldout.setHours(10);
			dateSoldout.setMinutes(0);
		}
		
		long energyfullDoneTime = System.currentTimeMillis() + energyTime;
		Date dateEnergyfull = new Date(energyfullDoneTime);
		if(dateEnergyfull.getHours()>=22){
			dateEnergyfull.setDate(dateEnergyfull.getDate() + 1);
			dateEnergyfull.setHours(10);
			dateEnergyfull.setMinutes(0);
		}else if(dateEnergyfull.getHours()<10){
			dateEnergyfull.setHours(10);
			dateEnergyfull.setMinutes(0);
		}
		
		long cookdoneDoneTime = System.currentTimeMillis() + cookTime;
		Date dateCookdone = new Date(cookdoneDoneTime);
		if(dateCookdone.getHours()>=22){
			dateCookdone.setDate(dateCookdone.getDate() + 1);
			dateCookdone.setHours(10);
			dateCookdone.setMinutes(0);
		}else if(dateCookdone.getHours()<10){
			dateCookdone.setHours(10);
			dateCookdone.setMinutes(0);
		}
		
		//1天后推送提示
		long alert1Time = System.currentTimeMillis() + 24*60*60*1000;
		//2天后推送提示
		long alert2Time = System.currentTimeMillis() + 48*60*60*1000;
		//3天后推送提示
		long alert3Time = System.currentTimeMillis() + 72*60*60*1000;
		
		// Holds only the language code; every alarm Intent gets the same extras.
		Bundle data = new Bundle();
		data.putInt("lan", lan);
		
		//注册探险完成推送
		if(startExplore){
			System.out.println("ServiceStarter.start(explore done alarm)"+Tool.mmToTimeHHMMSS(dateExplore.getTime()-System.currentTimeMillis(), false));
			Intent i = new Intent("com.brivavan.moegirlcafe2.alarm.action.ALARM_EXPLORE");
			i.putExtras(data);
			PendingIntent sender;
			// PendingIntents match by action and request code, not extras, so each kind of alarm
			// has one PendingIntent; calling start again updates its extras and AlarmManager.set
			// replaces the earlier alarm for it.
			sender = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
			am.set(AlarmManager.RTC_WAKEUP, dateExplore.getTime(), sender);
		}
		//注册缺货完成推送
		if(startSoldout){
			System.out.println("ServiceStarter.start(dish sold alarm)"+Tool.mmToTimeHHMMSS(dateSoldout.getTime()-System.currentTimeMillis(), false));
			Intent i = new Intent("com.brivavan.moegirlcafe2.alarm.action.ALARM_SOLDOUT");
			i.putExtras(data);
			PendingIntent sender;
			sender = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
			am.set(AlarmManager.RTC_WAKEUP, dateSoldout.getTime(), sender);
		}		
		//注册体力回复满推送
		if(startEnergyfull){
			System.out.println("ServiceStarter.start(energy full alarm)"+Tool.mmToTimeHHMMSS(dateEnergyfull.getTime()-System.currentTimeMillis(), false));
			Intent i = new Intent("com.brivavan.moegirlcafe2.alarm.action.ALARM_ENERGYFULL");
			i.putExtras(data);
			PendingIntent sender;
			sender = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
			am.set(AlarmManager.RTC_WAKEUP, dateEnergyfull.getTime(), sender);
		}
		//注册料理完成推送
		if(startCookdone){
			System.out.println("ServiceStarter.start(cook done alarm)"+Tool.mmToTimeHHMMSS(dateCookdone.getTime()-System.currentTimeMillis(), false));
			Intent i = new Intent("com.brivavan.moegirlcafe2.alarm.action.ALARM_COOKDONE");
			i.putExtras(data);
			PendingIntent sender;
			sender = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);			
			// Removes any alarm already pending for this PendingIntent before it is set again.
			am.cancel(sender);
			am.set(AlarmManager.RTC_WAKEUP, dateCookdone.getTime(), sender);
		}
		
		//注册1天后的提示
		Intent i = new Intent("com.brivavan.moegirlcafe2.alarm.action.ALARM_ALERT1");
		i.putExtras(data);
		PendingIntent sender = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);			
		am.set(AlarmManager.RTC_WAKEUP, alert1Time, sender);

		//注册2天后的提示
		Intent i2 = new Intent("com.brivavan.moegirlcafe2.alarm.action.ALARM_ALERT2");
		i2.putExtras(data);
		PendingIntent sender2 = PendingIntent.getBroadcast(context, 0, i2, PendingIntent.FLAG_UPDATE_CURRENT);			
		am.set(AlarmManager.RTC_WAKEUP, alert2Time, sender2);
		
		//注册3天后的提示
		Intent i3 = new Intent("com.brivavan.moegirlcafe2.alarm.action.ALARM_ALERT3");
		i3.putExtras(data);
		PendingIntent sender3 = PendingIntent.getBroadcast(context, 0, i3, PendingIntent.FLAG_UPDATE_CURRENT);			
		am.set(AlarmManager.RTC_WAKEUP, alert3Time, sender3);
	}
	
	public static void cancel(Context context){
		System.out.println("=============================================关闭推送");
		// Clears posted notifications and the alarms registered by start.
		PromoteNotification.cancelNotification(context);
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		String[] actions = {
				"com.brivavan.moegirlcafe2.alarm.action.ALARM_EXPLORE",
				"com.brivavan.moegirlcafe2.alarm.action.ALARM_SOLDOUT",
				"com.brivavan.moegirlcafe2.alarm.action.ALARM_ENERGYFULL",
				"com.brivavan.moegirlcafe2.alarm.action.ALARM_COOKDONE",
				"com.brivavan.moegirlcafe2.alarm.action.ALARM_ALERT1",
				"com.brivavan.moegirlcafe2.alarm.action.ALARM_ALERT2",
				"com.brivavan.moegirlcafe2.alarm.action.ALARM_ALERT3"};
		// Each rebuilt Intent has the same action and request code 0 as in start, so it matches
		// the registered PendingIntent even without the "lan" extra.
		for(String action : actions){
			am.cancel(PendingIntent.getBroadcast(context, 0, new Intent(action), PendingIntent.FLAG_UPDATE_CURRENT));
		}
	}

}
