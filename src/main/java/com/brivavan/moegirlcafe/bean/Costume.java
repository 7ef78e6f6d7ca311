package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A costume the player has unlocked.
 */
public class Costume extends SerializableBean {
}
