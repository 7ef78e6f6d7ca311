/*
 * Carries the server's reply to a login as message type 600: the player's saved game data, visitor
 * and action sets, several record and goods lists, server settings and parameters, and a few
 * values copied from Statics. Every object, list and string field starts non-null. The full
 * constructor replaces a default only when its argument is non-null, so a reader of a built
 * response finds no null in those fields. The two-argument constructor is for replies that carry
 * only a result code, such as the ERROR_ codes, and leaves every payload field at its default.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.ActivityPromoteBean;
import com.brivavan.moegirlcafe.bean.FacilityRecordBean;
import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.bean.HandleActionSet;
import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.bean.PaymentOrderBean;
import com.brivavan.moegirlcafe.bean.QQGroupBean;
import com.brivavan.moegirlcafe.bean.RateRecord;
import com.brivavan.moegirlcafe.bean.ServerSettingBean;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.WorkRecord;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.bean.archive.UserIdListBean;
import com.brivavan.moegirlcafe.bean.archive.VisitorListBean;
import com.brivavan.moegirlcafe.cmd.Response;
import com.brivavan.restaurant.Statics;

import java.util.ArrayList;

public class LoginResponse extends Response {
	public GameData bean = new GameData();
	public VisitorListBean visitor = new VisitorListBean();
	public HandleActionSet myActions = new HandleActionSet();
	/**
	 * No constructor here assigns this set; only actions takes the caller's value, so myActions
	 * stays an empty set unless set directly.
	 */
	public HandleActionSet actions = new HandleActionSet();
	public RateRecord rateRecord = new RateRecord();
	public ArrayList<Mail> requestRecord = new ArrayList<Mail>();
	public ArrayList<WorkRecord> workRecord = new ArrayList<WorkRecord>();
	public String publicKey = "";
	public ArrayList<QQGroupBean> groups = new ArrayList<QQGroupBean>();
	public ArrayList<String> tutorials = new ArrayList<String>();
	public String ip = "";
	public ServerSettingBean settings = new ServerSettingBean();
	public String blockReason = "";
	public String upgradeUrl = "";
	public UserIdListBean newFans = new UserIdListBean();
	public int latestVersion = 0;
	public ArrayList<GoodsBean> myMarketGoods = new ArrayList<GoodsBean>();
	/**
	 * The constructor stores serverParamName and serverParamValue independently, so nothing here
	 * ties their lengths together.
	 */
	public ArrayList<String> serverParamName = new ArrayList<String>();
	public ArrayList<String> serverParamValue = new ArrayList<String>();
	public ArrayList<Integer> blockList = new ArrayList<Integer>();
	public ArrayList<Integer> familyList = new ArrayList<Integer>();
	public ArrayList<ActivityPromoteBean> promote = new ArrayList<ActivityPromoteBean>();
	public ArrayList<PaymentOrderBean> unConsumedorders = new ArrayList<PaymentOrderBean>();
	public ArrayList<Integer> settingFuncs = new ArrayList<Integer>();
	public ArrayList<FacilityRecordBean> facilityRecords = new ArrayList<FacilityRecordBean>();
	/**
	 * Defaults to 1.0, which the two short constructors keep; only the full constructor overwrites
	 * it from Statics.
	 */
	public double expMultiRate = 1.0;
	/**
	 * This field, enableAds and startUserId are set only by the full constructor, so error replies
	 * carry 0 or false.
	 */
	public int minShowAdsVipExp;
	public boolean enableAds;
	public int startUserId;
	/**
	 * Starts true, so an instance from either short constructor reports a first login.
	 */
	public boolean isFirstLogin = true;
	public long regTime;
	public long serverTime;
	public ArrayList<StaffFlowerBean> flowers = new ArrayList<StaffFlowerBean>();

	/**
	 * Codes rise by one from 100: no user 100, banned 101, wrong password 102, version too low
	 * 103, already logged in 104, illegal signature 105, under maintenance 106.
	 */
	public static final int ERROR_NO_USER = 100;
	public static final int ERROR_BANNED = ERROR_NO_USER + 1;
	public static final int ERROR_WRONG_PWD = ERROR_BANNED + 1;
	public static final int ERROR_VERSION_LOW = ERROR_WRONG_PWD + 1;
	public static final int ERROR_ALREADY_LOGINED = ERROR_VERSION_LOW + 1;
	public static final int ERROR_SIGNATURE_ILLEGAL = ERROR_ALREADY_LOGINED
			+ 1;
	public static final int ERROR_SERVER_UNDERMAINTAIN = ERROR_SIGNATURE_ILLEGAL
			+ 1;

	/**
	 * Sets nothing itself: msgType, msgId and code keep what Response gives them, and every
	 * payload field keeps its initializer.
	 */
	public LoginResponse() {

	}

	public LoginResponse(int msgId, int code) {
		this.msgType = 600;
		this.msgId = msgId;
		this.code = code;
	}

	/**
	 * A null argument keeps the field's default. A non-null list or bean is stored by reference,
	 * so later changes by the caller show through in this response.
	 */
	public LoginResponse(int msgId, int code, GameData bean,
			VisitorListBean visitor, HandleActionSet actions,
			ArrayList<Mail> requestRecord, ArrayList<WorkRecord> workRecord,
			String publicKey, ArrayList<QQGroupBean> groups,
			ArrayList<String> tutorials, ServerSettingBean settings,
			UserIdListBean newFans, ArrayList<GoodsBean> myMarketGoods,
			ArrayList<String> serverParamName,
			ArrayList<String> serverParamValue, ArrayList<Integer> blockList,
			ArrayList<Integer> familyList,
			ArrayList<ActivityPromoteBean> promote,
			ArrayList<PaymentOrderBean> unConsumedorders,
			ArrayList<FacilityRecordBean> facilityRecords,
			ArrayList<Integer> settingFuncs,
			ArrayList<StaffFlowerBean> flowers, long regTime, long serverTime,
			boolean isFirstLogin) {
		this.msgType = 600;
		this.msgId = msgId;
		this.code = code;
		if (bean != null) {
			this.bean = bean;
		}
		if (visitor != null) {
			this.visitor = visitor;
		}
		if (actions != null) {
			this.actions = actions;
		}
		if (requestRecord != null) {
			this.requestRecord = requestRecord;
		}
		if (workRecord != null) {
			this.workRecord = workRecord;
		}
		if (publicKey != null) {
			this.publicKey = publicKey;
		}
		if (groups != null) {
			this.groups = groups;
		}
		if (tutorials != null) {
			this.tutorials = tutorials;
		}
		if (settings != null) {
			this.settings = settings;
		}
		if (newFans != null) {
			this.newFans = newFans;
		}
		if (myMarketGoods != null) {
			this.myMarketGoods = myMarketGoods;
		}
		if (serverParamName != null) {
			this.serverParamName = serverParamName;
		}
		if (serverParamValue != null) {
			this.serverParamValue = serverParamValue;
		}
		if (blockList != null) {
			this.blockList = blockList;
		}
		if (familyList != null) {
			this.familyList = familyList;
		}
		if (promote != null) {
			this.promote = promote;
		}
		if (unConsumedorders != null) {
			this.unConsumedorders = unConsumedorders;
		}
		if (facilityRecords != null) {
			this.facilityRecords = facilityRecords;
		}
		if (settingFuncs != null) {
			this.settingFuncs = settingFuncs;
		}
		if (flowers != null) {
			this.flowers = flowers;
		}
		// These longs are copied as given and have no fallback, so 0 passes through unchanged.
		this.regTime = regTime;
		this.serverTime = serverTime;

		// The Statics values are read once, at construction, so a later change in Statics does not
		// reach responses already built.
		startUserId = Statics.START_USER_ID;
		enableAds = Statics.ENABLE_ADS;
		minShowAdsVipExp = Statics.MIN_SHOW_ADS_VIP_EXP;
		expMultiRate = Statics.EXP_MULTI_RATE;

		this.isFirstLogin = isFirstLogin;
	}

	/**
	 * Stores the reason as given; unlike the constructor's fallbacks, a null here replaces the
	 * empty default.
	 */
	public void setBlockReason(String reason) {
		blockReason = reason;
	}
}
