package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A help request for a takeout order.
 */
public class TakeoutOrderRequestBean extends SerializableBean {
}
