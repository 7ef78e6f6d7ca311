/*
 * Same fields and defaults as CommonUserBean: empty strings and gender 0.
 */
package com.brivavan.restaurant.userdata;

import com.brivavan.engine.util.SerializableBean;

public class UCUserBean extends SerializableBean {
	public String id = "";
	public String pwd = "";
	public String nick = "";
	public int gender;
}
