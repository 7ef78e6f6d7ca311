package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A message left by another player.
 */
public class Message extends SerializableBean {
	public String uuid = "";
	public int fromUserId;
}
