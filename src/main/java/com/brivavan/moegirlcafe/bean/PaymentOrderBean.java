package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A payment order not consumed yet.
 */
public class PaymentOrderBean extends SerializableBean {
}
