/*
 * Serializable holder for a Google user's profile fields plus an avatar URL, with the same layout
 * and password helper as the Facebook bean.
 */
package com.brivavan.restaurant.userdata;

import com.brivavan.engine.util.SerializableBean;

public class GoogleUserBean extends SerializableBean {

	public String id = "", first_name = "", last_name = "", link = "", name = "", updated_time = "";
	public int birthdayYear = 1900, birthdayMonth, birthdayDay, timezone;
	public String locale = "", verified = "";
	public long location_id;
	public String location_name = "";
	public String avatarUrl = "";

	public GoogleUserBean() {

	}

	/**
	 * Reverses id character by character: "abc" becomes "cba".
	 */
	public String getBirthdayPwd() {
		StringBuffer sb = new StringBuffer(id);
		return sb.reverse().toString();
	}
}
