package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Whether a player is blocked.
 */
public class UserBlockStatusBean extends SerializableBean {
}
