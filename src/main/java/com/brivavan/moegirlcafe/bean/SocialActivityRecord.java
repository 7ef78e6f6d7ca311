package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * The player's social activity records.
 */
public class SocialActivityRecord extends SerializableBean {
}
