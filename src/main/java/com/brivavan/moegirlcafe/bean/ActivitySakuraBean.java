package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Progress of the sakura activity: times cooked, explored, days online and visits.
 */
public class ActivitySakuraBean extends SerializableBean {
	public int cook;
	public int explore;
	public int online;
	public int visit;
}
