package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * One red packet grab.
 */
public class HongbaoRecBean extends SerializableBean {
}
