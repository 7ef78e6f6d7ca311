/*
 * Turns each of the seven alarm broadcasts that ServiceStarter schedules into a start of
 * PromoService. The action string picks a type code from ServiceStarter's constants, and the "lan"
 * extra from the alarm is copied through unchanged, so the service receives both under "type" and
 * "lan". Broadcasts with any other action are ignored.
 */
package com.brivavan.moegirlcafe2.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PromoReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("=========================PromoReceiver onReceive=========================");
		Bundle ex = intent.getExtras();
		// Bundle.getInt yields 0 when the "lan" key is absent.
		int lan = ex.getInt("lan");
		//类型0：探险
		if ("com.brivavan.moegirlcafe2.alarm.action.ALARM_EXPLORE".equals(intent.getAction())) {
			Intent i = new Intent(context, PromoService.class);
			//创建一个Bundle并将我们要传递的数据放进去
			Bundle bundle = new Bundle();
			// Type codes run 0 to 6 in the same order as the action strings, e.g. the explore
			// action maps to 0.
			bundle.putInt("type", ServiceStarter.ALARM_EXPLORE);
			bundle.putInt("lan", lan);
			i.putExtras(bundle);
			// The Intent names PromoService explicitly, so delivery does not depend on an intent
			// filter.
			context.startService(i);
		}
		//类型1：缺货
		else if ("com.brivavan.moegirlcafe2.alarm.action.ALARM_SOLDOUT".equals(intent.getAction())) {
			Intent i = new Intent(context, PromoService.class);
			//创建一个Bundle并将我们要传递的数据放进去
			Bundle bundle = new Bundle();
			bundle.putInt("type", ServiceStarter.ALARM_SOLDOUT);
			bundle.putInt("lan", lan);
			i.putExtras(bundle);
			context.startService(i);
		}
		//类型2：体力回复满
		else if ("com.brivavan.moegirlcafe2.alarm.action.ALARM_ENERGYFULL".equals(intent.getAction())) {
			Intent i = new Intent(context, PromoService.class);
			//创建一个Bundle并将我们要传递的数据放进去
			Bundle bundle = new Bundle();
			bundle.putInt("type", ServiceStarter.ALARM_ENERGYFULL);
			bundle.putInt("lan", lan);
			i.putExtras(bundle);
			context.startService(i);
		}
		//类型3：料理完成
		else if ("com.brivavan.moegirlcafe2.alarm.action.ALARM_COOKDONE".equals(intent.getAction())) {
			Intent i = new Intent(context, PromoService.class);
			//创建一个Bundle并将我们要传递的数据放进去
			Bundle bundle = new Bundle();
			bundle.putInt("type", ServiceStarter.ALARM_COOKDONE);
			bundle.putInt("lan", lan);
			i.putExtras(bundle);
			context.startService(i);
		}
		//类型4：1天后的提醒
		else if ("com.brivavan.moegirlcafe2.alarm.action.ALARM_ALERT1".equals(intent.getAction())) {
			Intent i = new Intent(context, PromoService.class);
			//创建一个Bundle并将我们要传递的数据放进去
			Bundle bundle = new Bundle();
			bundle.putInt("type", ServiceStarter.ALARM_ALERT1);
			bundle.putInt("lan", lan);
			i.putExtras(bundle);
			context.startService(i);
		}
		//类型5：2天后的提醒
		else if ("com.brivavan.moegirlcafe2.alarm.action.ALARM_ALERT2".equals(intent.getAction())) {
			Intent i = new Intent(context, PromoService.class);
			//创建一个Bundle并将我们要传递的数据放进去
			Bundle bundle = new Bundle();
			bundle.putInt("type", ServiceStarter.ALARM_ALERT2);
			bundle.putInt("lan", lan);
			i.putExtras(bundle);
			context.startService(i);
		}
		//类型6：3天后的提醒
		else if ("com.brivavan.moegirlcafe2.alarm.action.ALARM_ALERT3".equals(intent.getAction())) {
			Intent i = new Intent(context, PromoService.class);
			//创建一个Bundle并将我们要传递的数据放进去
			Bundle bundle = new Bundle();
			bundle.putInt("type", ServiceStarter.ALARM_ALERT3);
			bundle.putInt("lan", lan);
			i.putExtras(bundle);
			context.startService(i);
		}

	}

}
