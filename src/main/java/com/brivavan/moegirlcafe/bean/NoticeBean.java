package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A server notice.
 */
public class NoticeBean extends SerializableBean {
}
