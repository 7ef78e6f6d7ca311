/*
 * Holds per-player daily allowances with their starting values and an online status; GameData's
 * log lines read online_status and daily_water_sum.
 */
package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * The player's daily allowances and online state.
 */
public class UserStatus extends SerializableBean {
	public int online_status;
	public int handle_staff_available_sum = 10;
	public int borrow_staff_available_sum = 10;
	public int request_work_available_sum = 10;
	public int send_free_flower_available_sum = 1;
	public int daily_water_sum = 30;
	public boolean auto_water;
}
