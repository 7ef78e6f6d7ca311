package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * One activity log entry a GM reads.
 */
public class ActivityLogBean extends SerializableBean {
}
