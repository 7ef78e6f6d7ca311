/*
 * Holds one public, mutable id, set by the constructor.
 */
package com.brivavan.restaurant.userdata;

public class AnySdkBean {

	public String id;

	public AnySdkBean(String id) {
		this.id = id;
	}
}
