package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Settings the server hands out at login.
 */
public class ServerSettingBean extends SerializableBean {
}
