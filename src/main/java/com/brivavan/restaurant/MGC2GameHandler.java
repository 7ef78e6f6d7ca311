/*
 * Declares what the restaurant game asks of its host platform: pause state and control, several
 * long timestamps, account login and logout, store-signature checks, order saving, uploads of logs
 * and location, and debug display switches. Callers hold only this interface.
 */
package com.brivavan.restaurant;

import com.brivavan.engine.util.Callback;

public interface MGC2GameHandler {
	
	boolean isPaused();
	
	long getExploreFinishTime();
	
	long getDishSoldoutTime();

	long getCookdoneTime();
	
	long getEnergyFullTime();
	
	boolean isLogined();

	String getAccount();

	void logout();

	/**
	 * Unlike the iOS check below, this one takes no Callback, so its boolean return is the only
	 * result it hands back.
	 */
	boolean checkGooglePlaySignAsync(String orderData, String signed);

	void checkPayment(String orderId);

	void updateAdvertiseId(String advertiseId);
	
	void loginWithDeviceId();
	
	void loginWithBaiduAccount();
	
	boolean enableLive2D();

	void getVideoReward(int type);

	void uploadLog(String string);
	
	void uploadMyLocation(double latitude, double longitude, String country, String language);

	void setCurrServer(String serverName);

	/**
	 * Takes a Callback in addition to returning a boolean.
	 */
	boolean checkIOSSignAsync(String orderData, String signed, Callback cb);
	
	String getQihooUserId();
	
	int getUserLevel();
	
	int getUserId();
	
	String getUserName();

	/**
	 * Twelve positional parameters, several of them adjacent Strings, so swapping two arguments
	 * still compiles; pass them in exactly this order.
	 */
	void saveAnySdkOrderState(String orderid, String packageName, int category, long purchaseTime, String productName
			, String productType, String productId, String productGroup, String productCode, double price, int count, Callback cb);

	/**
	 * Same parameter order as saveAnySdkOrderState except the two signature Strings in place of
	 * productName and productType.
	 */
	void saveGooglePlayOrderState(String orderid, String packageName, int category, long purchaseTime,
			String signature_data, String signature, String productId, String productGroup, String productCode,
			double price, int count, Callback cb);

	void pauseGame();

	void resumeGame();

	void setEnableScreenLog(boolean isEnable);

	boolean isDebugInfoOnShow();

	void showDebugInfo(boolean debugInfoOnShow);

	void syncTapjoyCrystals(int amount);

}
