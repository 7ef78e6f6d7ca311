package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A player group the game lists: name, number, description, icon frame, status (0 and 1 open to
 * join, 2 and 3 closed) and the key that opens it on Android.
 */
public class QQGroupBean extends SerializableBean {
	public String name = "";
	public int number;
	public String info = "";
	public int groupIcon;
	public int groupStatus;
	public String groupKeyAndroid = "";
}
