package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * One helping hand on a friend's cafe: type 0 and 4 a kitchen, 1 a staff member, 2 a borrowed
 * staff member, 3 a work request; uid is the kitchen or staff member handled.
 */
public class HandleAction extends SerializableBean {
	public int type;
	public long uid;
	public int actionUserId;
	public int beHandledUserId;
	public long time;
}
