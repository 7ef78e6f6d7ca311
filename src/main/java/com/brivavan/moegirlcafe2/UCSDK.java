/*
 * Wraps the UC game SDK for the game's activity: init keeps the activity, registers the event
 * receiver and starts SDK initialisation, and the other static methods call the SDK on a worker
 * thread or the UI thread. The receiver's annotated methods react to SDK events: a failed init
 * goes back through a network check, a successful login hands the account id to the callback from
 * ucSdkLogin, a logout clears sid and tells the game handler, and exit shuts the game down.
 * ucSdkPay fetches a sign from the payment server before calling pay, and payResultListener passes
 * a successful order id to the stored paymentCallback. All state is static and shared, and every
 * method reads activity, so init must run before any of them.
 */
package com.brivavan.moegirlcafe2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCCallbackListener;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.badlogic.gdx.Gdx;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.Tool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UCSDK {
	/**
	 * Account id from the last successful login; a logout sets it to "" rather than null.
	 */
	protected static String sid;
	public static int cpId;
	public static int gameId = 726169;
	public static int serverId;
	
	/**
	 * Set only by init; each SDK call and dialog below dereferences it.
	 */
	public static MGC2Activity activity;
	public static int userId;
	
	/**
	 * Stored by ucSdkPay and cleared after one successful result, so each callback hears of at
	 * most one success.
	 */
	public static Callback paymentCallback;
	
	/**
	 * Stored by ucSdkLogin before the login thread starts, so onLoginSucc has a callback to call.
	 */
	private static Callback loginCallback;
	public static SDKEventReceiver  receiver = new SDKEventReceiver(){
		
		@Subscribe(event = 1)
		private void onInitSucc(){
			System.out.println("UCSDK.receiver.new SDKEventReceiver() {...}.onInitSucc()");
			
		}
		
		@Subscribe(event = 2)
		private void onInitFailed(String msg){
			System.out.println("UCSDK.receiver.new SDKEventReceiver() {...}.onInitFailed()");
            // 初始化失败时检查联网并重试
			UCSDK.ucNetworkAndInitUCGameSDK();
		}
		
		@Subscribe(event = 4)
		private void onLoginSucc(String accountId) {
			System.out.println("UCSDK.receiver.new SDKEventReceiver() {...}.onLoginSucc()");
			// Stored before the callback runs, so the callback and later code read the same id.
			sid = accountId;
			
		    // The callback runs on a fresh thread, not on the thread that delivered the event.
		    new Thread(new Runnable(){
				@Override
				public void run() {
					loginCallback.callback(sid);					
				}    	
		    }).start();	
		}
		
		@Subscribe(event = 5)
		private void onLoginFailed(String msg) {
			System.out.println("UCSDK.receiver.new SDKEventReceiver() {...}.onLoginFailed()");
			Toast.makeText(activity, "登录失败："+msg, Toast.LENGTH_SHORT).show();
		}
		
		@Subscribe(event = 13)
		private void onLogoutSucc(){
			System.out.println("UCSDK.receiver.new SDKEventReceiver() {...}.onLogoutSucc()");
			sid="";
			activity.gameHandler.logout();
		}
		
		@Subscribe(event = 14)
		private void onLogoutFailed(){
			System.out.println("UCSDK.receiver.new SDKEventReceiver() {...}.onLogoutFailed()");
			Toast.makeText(activity, "注销失败", Toast.LENGTH_SHORT).show();
		}
		
		
		
		@Subscribe(event = 15)
		private void onExit(String msgString) {
			System.out.println("UCSDK.receiver.new SDKEventReceiver() {...}.onExit()");
			// Runs on the UI thread in this order: push registration, the float-button step,
			// libGDX exit, then finishing the activity.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					activity.registerPushNotification();
					// 销毁悬浮按钮并退出
					ucSdkDestoryFloatButton();
					Gdx.app.exit();
					activity.finish();
				}
			});
		}
		@Subscribe(event = 16)
		private void onExitCanceled(String msg) {
			System.out.println("UCSDK.receiver.new SDKEventReceiver() {...}.onExitCanceled()");
		}
		
		
		@Subscribe(event = 7)
		private void onCreateOrderSucc(OrderInfo orderInfo) {
			System.out.println("UCSDK.receiver.new SDKEventReceiver() {...}.onCreateOrderSucc()");
			if(orderInfo != null){
				float orderAmount = orderInfo.getOrderAmount();//成功创建订单时的订单金额
				String orderId = orderInfo.getOrderId();//成功创建订单时的订单id
				int payWay =orderInfo.getPayWay();//成功创建订单时的支付渠道
			}
		}
		@Subscribe(event = 8)
		private void onPayUserExit(OrderInfo orderInfo) {
			System.out.println("UCSDK.receiver.new SDKEventReceiver() {...}.onPayUserExit()");
			if(orderInfo != null){
				float orderAmount = orderInfo.getOrderAmount();//用户中途退出支付时的订单金额
				String orderId = orderInfo.getOrderId();//用户中途退出支付时的订单id
				int payWay =orderInfo.getPayWay();//用户中途退出支付时的支付渠道
				// Leaving the pay screen says nothing about the outcome, so the order id goes to
				// the game handler to check the payment.
				activity.gameHandler.checkPayment(orderInfo.getOrderId());
			}
		}
		
	};
	
	/** Payment server's notify address; its "UCSign" path answers the sign of an order. */
	public static String notifyUrl = "http://payment.example:6002/UCCallback";

	public static String serverName = "";
	public static String nickName = "";
	
	
	public static UCCallbackListener<OrderInfo> payResultListener = new UCCallbackListener<OrderInfo>() {

        public void callback(int code, OrderInfo customData) {
                // Only code 0 with order data counts as success; any other result leaves
                // paymentCallback set and calls nothing.
                if(code == 0 && customData != null){
                	String orderId = customData.getOrderId();
            		float orderAmount = customData.getOrderAmount();
            		int payWay =customData.getPayWay();
            		String payWayName = customData.getPayWayName();
                	System.out.println(orderId+","+orderAmount+","+payWay+","+payWayName);
                	paymentCallback.callback(orderId);
                	paymentCallback = null;
                }
        }
};
	
	public static void init(MGC2Activity _activity){
		activity = _activity;
		// The receiver is registered before initialisation starts, so it is in place for the init
		// events.
		UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
		ucSdkInit();
	}
	
	public static void ucNetworkAndInitUCGameSDK(){
		// 先测试是否联网
		if (!APNUtil.isNetworkAvailable(activity)) {
			// Without a network: "设置" opens the system settings with request code 0, and "退出" ends
			// the process through System.exit(0).
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("网络未连接,请设置网络");
			builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// 调到系统设置界面
					Intent intent = new Intent(Settings.ACTION_SETTINGS);
					activity.startActivityForResult(intent, 0);
				}
			});
			builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					System.exit(0);
				}
			});
			builder.show();
		} else {
			ucSdkInit();
		}
	}
	public static void ucSdkInit(){

        Intent intent = activity.getIntent();

        // 获取扩展信息
        String data = intent.getDataString();
        // TextUtils.isEmpty covers both null and "", so either falls back to the "data" extra; the
        // result goes in as "pullup_info".
        if (TextUtils.isEmpty(data)) {
                data = intent.getStringExtra("data");
        }
        
		ParamInfo gameParamInfo = new ParamInfo();
		gameParamInfo.setGameId(gameId);
        
        //游戏横竖屏设置。
        gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);

        SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams",gameParamInfo);
        // 添加扩展信息到SDKParams
        sdkParams.put("pullup_info", data);

        try {
			//初始化接口
			UCGameSdk.defaultSdk().initSdk(activity, sdkParams);
		} catch (AliLackActivityException e) {
			// A missing-activity exception is only printed; no event follows from this method.
			e.printStackTrace();
		}
	}
	
	
	public static void onDestroy(){
		UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
	}
	
	/**
	 * 在新线程中调用登录接口
	 */
	public static void ucSdkLogin(Callback callback){
		loginCallback = callback;
	    new Thread(new Runnable(){
	    	@Override
	    	public void run() {
				try {
					System.out.println("UCSDK.ucSdkLogin(...).new Runnable() {...}.run()");
					UCGameSdk.defaultSdk().login(activity, null);
				} catch (AliLackActivityException e) {
					e.printStackTrace();
				} catch (AliNotInitException e) {
					e.printStackTrace();
				}
	    	}    	
	    }).start();	
	}
	
	/**
	 * 注销接口调用
	 */
	public static void ucSdkLogout(){
		// The logout result arrives later as event 13 or 14 on the receiver.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				//退出登录接口
				try {
					UCGameSdk.defaultSdk().logout(activity, null);
				} catch (AliLackActivityException e) {
					e.printStackTrace();
				} catch (AliNotInitException e) {
					e.printStackTrace();
				}
			}
		});
		
	}
	
	/**
	 * 创建浮标，当前为空操作。
	 */
	public static void ucSdkCreateFloatButton() {
        // The float-button methods post empty runnables to the UI thread and change nothing.
        activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
        });
	}
	/**
	 * 显示浮标，当前为空操作。
	 */
	public static void ucSdkShowFloatButton() {
		activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
				}
		});
	}
	
	
	
	/**
	 * 提交游戏角色数据
	 * @param userId 用户ID
     * @param nickName 角色名称
     * @param serverName 服务器名称
     * @param level 角色等级
     * @param regTime 用户注册时间戳 毫秒
     * @param areaId 未使用
     */
	public static void ucSdkSubmitExtendData(final int userId,final String nickName ,final String serverName , final int level ,final long regTime ,final long areaId ) {
		
		new Thread(new Runnable(){
            @Override
            public void run() {
                    try {
                    	// The static copies are written before the SDK call, so they keep the new
                    	// values even if submitRoleData throws.
                    	UCSDK.serverName = serverName;
                    	UCSDK.userId = userId;
                    	UCSDK.nickName = nickName;
                    	
                            SDKParams params = new SDKParams();
                            // "11" is put in front of the id as text: userId 345 gives "11345".
                            params.put("roleId", "11"+userId+"");
                            params.put("roleName",nickName );
                            params.put("roleLevel", (long)level);
                            // Milliseconds become whole seconds: 1,500,999 ms gives 1500.
                            params.put("roleCTime", regTime/1000);
                            // serverName fills both zone fields; areaId is not used.
                            params.put("zoneId", serverName);
                            params.put("zoneName", serverName);
                            UCGameSdk.defaultSdk().submitRoleData(activity,params);
                            System.out.println("提交游戏扩展数据功能调用成功");
                    } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("提交游戏扩展数据功能调用失败");
                    }
            }
		}).start();
	}
	
	/**
	 * 销毁浮标，当前为空操作。
	 */
	public static void ucSdkDestoryFloatButton() {
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
			}
		});
	}

		/**
		 * 支付功能调用：先从服务器获取sign，再调用SDK支付接口。
		 */
		public static void ucSdkPay(final String out_trade_no,final String productName,final int price, Callback callback) {
			UCSDK.paymentCallback = callback;
			
		new Thread(new Runnable() {    	
		    @Override
		    public void run() {
		            //生成获取sign的请求URL
		    		String url = notifyUrl;
		            // Replacing "UCCallback" turns the notify path into the sign path, and the "?"
		            // begins the query that the loop below adds to.
		            url = url.replace("UCCallback", "UCSign?");
		            //创建订单
		    		Map<String,String> map = new HashMap<String,String>();
		    		map.put("callbackInfo", out_trade_no);
		    		map.put("notifyUrl", notifyUrl);
		    		map.put("roleId", MGC2Activity.getInstance().gameHandler.getUserId()+"");
		    		map.put("roleName", MGC2Activity.getInstance().gameHandler.getUserName()+"");
		    		map.put("grade", MGC2Activity.getInstance().gameHandler.getUserLevel()+"");
		    		map.put("amount", price+"");
		    		map.put("cpOrderId", out_trade_no);
		    		// "UC#" is removed from the account: "UC#abc" gives "abc".
		    		map.put("accountId", MGC2Activity.getInstance().gameHandler.getAccount().replace("UC#", "")+"");
		    		// signType goes into the pay parameters but not into the sign query; the key
		    		// list below has the other eight keys.
		    		map.put("signType", "MD5");
		    		
		    		ArrayList<String> keys = new ArrayList<String>();
		    		ArrayList<String> values = new ArrayList<String>();
		    		keys.add("callbackInfo");values.add(map.get("callbackInfo"));
		    		keys.add("notifyUrl");values.add(map.get("notifyUrl"));
		    		keys.add("roleId");values.add(map.get("roleId"));
		    		keys.add("roleName");values.add(map.get("roleName"));
		    		keys.add("grade");values.add(map.get("grade"));
		    		keys.add("amount");values.add(map.get("amount"));
		    		keys.add("cpOrderId");values.add(map.get("cpOrderId"));
		    		keys.add("accountId");values.add(map.get("accountId"));
		            
		            // Pairs go in list order with "&" only between them:
		            // "...UCSign?callbackInfo=A&notifyUrl=...&accountId=abc".
		            boolean isFirst = true;
		            for(int i = 0;i < keys.size();i++){
		            	if(isFirst){
		            		isFirst = false;
		            	}
		            	else{
		            		url += "&";
		            	}
		                    url += keys.get(i) + "=" + values.get(i);
		            }
		    		
		            //从服务器获取sign
		            String sign = "";
		            try {
						// If the request throws, sign stays "" and the pay call below still goes
						// ahead.
						sign = new String(Tool.getNetResource(url));
					} catch (Exception e) {
						e.printStackTrace();
					}
		            //设置支付参数信息
		        	SDKParams sdkParams = new SDKParams();
		        	Map<String, Object> payMap = new HashMap<String, Object>(); 		
		    		// The pay parameters are all nine map entries plus the sign from the server.
		    		payMap.putAll(map);
		        	sdkParams.putAll(payMap);//支付扩展数据
		            //服务器端返回的sign
		        	sdkParams.put("sign", sign);
		        	
		            System.out.println("sdkParams:"+sdkParams.toString());
		            // pay runs on the UI thread; its result is not returned from this method.
		            activity.runOnUiThread(new Runnable() {	
					@Override
					public void run() {
						try {
							//调用支付接口
							UCGameSdk.defaultSdk().pay(activity,sdkParams);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
		    }    	
		}).start();	
			
		};

		/**
		 * 调用退出接口
		 */
		public static void ucSdkExit() {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					try {
						// The outcome arrives as event 15, which shuts the game down, or event 16,
						// which changes nothing.
						UCGameSdk.defaultSdk().exit(activity,null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
		}

	    private static String sign(Map<String, String> params){
	    	return null;
	    }

}
