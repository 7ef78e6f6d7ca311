/*
 * Request of type 639 updating a profile's gender, age, contact strings and visibility. A null
 * phone, qq or email string keeps its empty default.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class SetProfileRequest extends Request {
	public int gender;
	public int age;
	public String phoneNumber = "";
	public String qq = "";
	public String email = "";
	/**
	 * This field is a String, while the VISIBLE_ constants below are ints (0, 1, 2), so a caller
	 * has to convert between them.
	 */
	public String visible = "";

	public static final int VISIBLE_ALL = 0;
	public static final int VISIBLE_FRIENDS = 1;
	public static final int VISIBLE_NONE = 2;

	public SetProfileRequest() {

	}

	public SetProfileRequest(int msgId, int userId, int gender, int age,
			String phoneNumber, String qq, String email, String visible) {
		msgType = 639;
		this.msgId = msgId;
		this.userId = userId;
		this.gender = gender;
		this.age = age;
		if (phoneNumber != null) {
			this.phoneNumber = phoneNumber;
		}
		if (qq != null) {
			this.qq = qq;
		}
		if (email != null) {
			this.email = email;
		}
		// Unlike the three contact strings, visible has no null guard, so a null argument replaces
		// its empty default.
		this.visible = visible;
	}
}
