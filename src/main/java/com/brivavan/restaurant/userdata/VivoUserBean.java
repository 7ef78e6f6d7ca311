/*
 * Holds name, uid and token, each starting as an empty string.
 */
package com.brivavan.restaurant.userdata;

import com.brivavan.engine.util.SerializableBean;

public class VivoUserBean extends SerializableBean {
	public String name = "";
	public String uid = "";
	public String token = "";
}
