/*
 * Holds a uid and token; both start as empty strings, not null.
 */
package com.brivavan.restaurant.userdata;

import com.brivavan.engine.util.SerializableBean;

public class BaiduUserBean extends SerializableBean {
	public String uid = "";
	public String token = "";
}
