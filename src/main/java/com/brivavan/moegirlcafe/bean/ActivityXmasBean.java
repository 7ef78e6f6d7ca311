package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Progress of the christmas activity.
 */
public class ActivityXmasBean extends SerializableBean {
}
