/*
 * Pairs a user id with a distance value; the constructor's d is stored as distance.
 */
package com.brivavan.restaurant.userdata;

public class UserByLocation {
	public int userId;
	public double distance;
	
	public UserByLocation(int userId, double d) {
		this.userId = userId;
		this.distance = d;
	}
}
