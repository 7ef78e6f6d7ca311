package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * State of a Google Play order.
 */
public class GooglePlayOrderBean extends SerializableBean {
}
