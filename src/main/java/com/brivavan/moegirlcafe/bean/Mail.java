package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A mail: type 1 from a player, 3 and 4 staff borrow and work requests, 12 their answers, 17
 * family, others from the system. A request mail carries the staff member in its attachment.
 */
public class Mail extends SerializableBean {
	public String uuid = "";
	public int type;
	public int from_user_id;
	public int to_user_id;
	public String to_user_nick = "";
	/** Family of the receiver. */
	public int family;
	public long time;
	public int status;
	public Attachment attachment = new Attachment();

	public static class Attachment extends SerializableBean {
		public UserStaff staff = new UserStaff();
	}
}
