/*
 * Calls the base Application startup only when SDKHelper.isBackground reports false for this
 * process.
 */
package com.brivavan.moegirlcafe2;

import android.app.Application;

import cn.uc.gamesdk.SDKHelper;

public class MGCApplication extends Application {
	
	@Override
	public void onCreate() {
		if (SDKHelper.isBackground(this)) {
			// SDK 后台进程回调时不做初始化
		} else {
			super.onCreate();
		}
	}
}
