package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Progress of the halloween activity.
 */
public class ActivityHalloweenBean extends SerializableBean {
}
