package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * The player's account and profile data with the currency values.
 */
public class UserData extends SerializableBean {
	public int userId;
	public String nick_name = "";
	public String cafe_name = "";
	public int gender;
	public int avatar;
	public long last_modify_avatar_time;
	public String sign = "";
	public int source;
	public int lan;
	public String countryCode = "";
	public int timeZone;
	public String social_type = "";
	public boolean phone_bind;
	public String phone_no = "";

	public CurrencyValue coins = new CurrencyValue();
	public CurrencyValue reward_crystals = new CurrencyValue();
	public CurrencyValue bought_crystals = new CurrencyValue();
	public CurrencyValue flower = new CurrencyValue();
	public CurrencyValue gp = new CurrencyValue();
	public CurrencyValue friendship = new CurrencyValue();
	public CurrencyValue socialPt = new CurrencyValue();
	public CurrencyValue exp = new CurrencyValue();
	public CurrencyValue vip_exp = new CurrencyValue();
	public CurrencyValue cafeScore = new CurrencyValue();

	public int flower_week;
	public int social_week;
	public int like_sum;
	public int dislike_sum;
	public int like_week;
	public int dislike_week;
	public int fans_count;
	public int promo_times;
	public String used_promo_code = "";
	public int vending_sum;

	/** One character a day of the month, '1' once the login reward of that day is taken. */
	public String checkin_status = "0000000000000000000000000000000";
	public int recheck_time;
	/** Entry n-1 is true once the reward of VIP level n is taken. */
	public boolean[] vip_reward = new boolean[15];
	/** Expiry of each of the two month cards. */
	public long[] monthCardExpireTime = new long[2];

	public int familyId;
	public String familyName = "";
	public int contribution;
	public int contri_max;
	public int contri_week;

	public UserStatus userStatus = new UserStatus();
	public UserExtraInfo userExtraInfo = new UserExtraInfo();
	public Statistics statistics = new Statistics();

	public static class Statistics extends SerializableBean {
		/** Total online time in milliseconds. */
		public long us_total_active_time;
	}

	public Statistics getStatistics() {
		return statistics;
	}

	/**
	 * Takes over every value of another copy (a newer one from the server), keeping this object.
	 */
	public void load(UserData d) {
		userId = d.userId;
		nick_name = d.nick_name;
		cafe_name = d.cafe_name;
		gender = d.gender;
		avatar = d.avatar;
		last_modify_avatar_time = d.last_modify_avatar_time;
		sign = d.sign;
		source = d.source;
		lan = d.lan;
		countryCode = d.countryCode;
		timeZone = d.timeZone;
		social_type = d.social_type;
		phone_bind = d.phone_bind;
		phone_no = d.phone_no;
		coins = d.coins;
		reward_crystals = d.reward_crystals;
		bought_crystals = d.bought_crystals;
		flower = d.flower;
		gp = d.gp;
		friendship = d.friendship;
		socialPt = d.socialPt;
		exp = d.exp;
		vip_exp = d.vip_exp;
		cafeScore = d.cafeScore;
		flower_week = d.flower_week;
		social_week = d.social_week;
		like_sum = d.like_sum;
		dislike_sum = d.dislike_sum;
		like_week = d.like_week;
		dislike_week = d.dislike_week;
		fans_count = d.fans_count;
		promo_times = d.promo_times;
		used_promo_code = d.used_promo_code;
		vending_sum = d.vending_sum;
		checkin_status = d.checkin_status;
		recheck_time = d.recheck_time;
		vip_reward = d.vip_reward;
		monthCardExpireTime = d.monthCardExpireTime;
		familyId = d.familyId;
		familyName = d.familyName;
		contribution = d.contribution;
		contri_max = d.contri_max;
		contri_week = d.contri_week;
		userStatus = d.userStatus;
		userExtraInfo = d.userExtraInfo;
		statistics = d.statistics;
	}

	/**
	 * Resets the counted values and daily records of a cleared save.
	 */
	public void clear() {
		coins = new CurrencyValue();
		reward_crystals = new CurrencyValue();
		bought_crystals = new CurrencyValue();
		flower = new CurrencyValue();
		gp = new CurrencyValue();
		friendship = new CurrencyValue();
		socialPt = new CurrencyValue();
		exp = new CurrencyValue();
		vip_exp = new CurrencyValue();
		cafeScore = new CurrencyValue();
		checkin_status = "0000000000000000000000000000000";
		vip_reward = new boolean[15];
		monthCardExpireTime = new long[2];
		userStatus = new UserStatus();
	}
}
