package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * The detailed profile of a player.
 */
public class DetailedUserInfo extends SerializableBean {
}
