package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Points of an exchange the player has gathered.
 */
public class PointsBean extends SerializableBean {
}
