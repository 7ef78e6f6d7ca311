package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Month card purchases of the player.
 */
public class MonthCardRecbean extends SerializableBean {
}
