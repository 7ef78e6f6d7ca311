package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * What other players see of a player: profile, scores and social counters.
 */
public class UserInfo extends SerializableBean {
	public int userId;
	public String nick_name = "";
	public String cafe_name = "";
	/** Social account the player logs in with ("FB#", "GG#"...), "" for none. */
	public String social_type = "";
	public int gender;
	public int exp;
	public int vipExp;
	public int vending_sum;
	public int flower_score;
	public int like_sum;
	public int dislike_sum;
	public int social_score;
	public int cafe_score;
	public int followSum;
	public int fansSum;
	public int visitorSum;
	public long last_modify_avatar_time;
	public long last_login_time;
	public boolean online;
	/** Friend group the player put this user in. */
	public int team;
	public int friendship;
	/** Metres from the player, filled for nearby users. */
	public int distance;
	public boolean[] monthCardAvailable = new boolean[2];

	public int getDistance() {
		return distance;
	}

	public int getFriendship() {
		return friendship;
	}

	public void addFriendship(int score) {
		friendship += score;
	}

	public boolean isOnline() {
		return online;
	}
}
