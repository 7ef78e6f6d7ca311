/*
 * Posts a single reminder notification whose text is picked by a reminder type and a language
 * code. init saves context, type and language in static fields and has a short-lived thread
 * message a Handler, which calls startNotificationPromote; that maps the language to a row of push
 * and starts another thread to build and post the notification. Tapping it opens
 * NotificationActivity, and cancelNotification clears all of the app's notifications.
 */
package com.brivavan.moegirlcafe2.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.brivavan.moegirlcafe2.uc.R;

public class PromoteNotification {

	private static final int SHOW_NOTIFICATION = 1;
	private static final int SHOW_UNLOCK_DIALOG = 2;
	/**
	 * Created with no Looper argument, so it is bound to the Looper of the thread that first loads
	 * this class and handleMessage runs there; that thread needs a Looper or the constructor
	 * throws.
	 */
	private static Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == SHOW_NOTIFICATION) {
				startNotificationPromote();
			}
		}
		
	};

	public static int TYPE_CN = 0;
	public static int TYPE_TW = 1;
	public static int TYPE_EN = 2;
	public static int TYPE_JP = 3;
	
	public static NotificationManager notificationManager;
	public static Context context;
	public static int type;
	public static int lan;
	
	/**
	 * Rows hold one language each: 0 traditional Chinese, 1 simplified Chinese, 2 English, 3
	 * Japanese; each row has seven messages indexed by the reminder type.
	 */
	public static String[][] push = {
		  {"店長大人~宣傳結束啦，快去看看這次都有什麼收穫吧~",
			  "店長大人~菜品馬上就要全部賣完了，趕快回來做新的料理吧~",
			  "店長大人~休息室的店員的體力都回滿啦，快去給他們安排工作吧~",
			  "店長大人~菜品全部烹飪完畢，可以開始做新的料理啦~",
			  "店長大人今天還沒有來過店裡呢，快回來管理您的餐廳吧！",
			  "店長大人已經兩天沒回來了，人家超寂寞的說……",
			  "店長大人就算再忙，也要記得常回餐廳看看呀~"},
		  {"店长大人~宣传结束啦，快去看看这次都有什么收获吧~",
			  "店长大人~菜品马上就要全部卖完了，赶快回来做新的料理吧~",
			  "店长大人~休息室的店员体力回满啦，快去给他们安排工作吧~",
			  "店长大人~菜品全部烹饪完毕，可以开始做新的料理啦~",
			  "店长大人今天还没有来过店里呢，快回来管理您的餐厅吧！",
			  "店长大人已经两天没回来了，人家超寂寞的说……",
			  "店长大人就算再忙，也要记得常回餐厅看看呀~"},
		  {"Explore complete! Time to see what you gained!",
			  "All dishes will be sold out soon! Now you can make new dishes!",
			  "Your resting employees have fully recovered! Put them back to work!",
			  "All cooking tasks are completed! Try cooking something else!",
			  "You haven't been to your cafe today, why not stop by and give us some work to do?",
			  "Two days in a row without seeing you? What torture is this?",
			  "Manager SAMA, have you forgotten us?",},
		  {"店長さん～、宣伝終了です、収穫を見に行きましょう～",
			  "店長さん～、料理は売り切れています、早く新しいのを作りましょう～",
			  "店長さん～、休憩室の店員はすでに体力全快です、仕事をさせましょう～",
			  "店長さん～、全ての料理は調理完了です、新しいのを作りましょう～",
			  "店長さん、今日はまだ一度も店に来ていませんんよ～",
			  "店長さんはもう二日来てないです…、寂しいよ～",
			  "店長さんはいくら忙しくても、たまには店に来てくださいね～"}
		  };
	public static String[] subTitle = {"開始遊戲！","开始游戏！","Start Game!","Start Game!"};
	
	/**
	 * Returns at once; the notification appears only after the Handler's thread handles the
	 * message and a second worker thread runs.
	 */
	public static void init(Context context,int type, int lan){
		System.out.println("PromoteNotification.init()");
		PromoteNotification.context = context;
		PromoteNotification.type = type;
		PromoteNotification.lan = lan;
		new Thread(new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(SHOW_NOTIFICATION);
			}
		}).start();
	}
	
    private static void startNotificationPromote () {
    	System.out.println("PromoteNotification.startNotificationPromote()");
    	
    	final int lanId;
    	// The public language codes and the row order differ: TYPE_CN (0) selects row 1 and
    	// TYPE_TW (1) selects row 0, while any code outside 0 to 3 falls back to the English row
    	// 2.
    	if (lan == TYPE_CN){
    		lanId = 1;
    	}else if(lan == TYPE_TW){
    		lanId = 0;
    	}else if(lan == TYPE_EN){
    		lanId = 2;	
    	}else if(lan == TYPE_JP){
    		lanId = 3;
    	}else{
    		lanId = 2;	
    	}
    	
    	final String tips[] = PromoteNotification.push[lanId];
    	Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				System.out.println("PromoteNotification.startNotificationPromote(thread)");
				// type must lie within 0 to 6 or the array lookup throws inside this thread.
				showNotification(context, subTitle[lanId], R.drawable.icon, tips[type], type);
			}
		});
    	t.start();    	
    }
    
    //显示通知提醒
    @SuppressWarnings("deprecation")
    public static void showNotification(Context context, String title, int smallIcon,String content, int requestCode) {  
        try {
			notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);  
			if (notificationManager == null) {
				return;
			}
			//清除掉已有的通知信息
			notificationManager.cancelAll();

			Intent mIntent = new Intent(context, NotificationActivity.class);
			//将Intent进一步包装代入到后续启动的组件中
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			
			Notification.Builder b = new Notification.Builder(context);
			b.setContentText(content);
			b.setContentTitle(context.getString(R.string.app_name));
			b.setSmallIcon(smallIcon);
			b.setTicker("新消息");
			b.setAutoCancel(true);
			b.setWhen(System.currentTimeMillis());
			b.setContentIntent(pendingIntent);
			
			Notification notification = b.build();
			notificationManager.notify(requestCode, notification);  
		} catch (Exception e) {
			e.printStackTrace();
		}
    }  
    
    //删除通知提示  
    public static void cancelNotification(Context context) {
    	notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    	if (notificationManager == null) {
			return;
		}
    	notificationManager.cancelAll();
    }
	
}
