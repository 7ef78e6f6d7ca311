package com.brivavan.moegirlcafe.statics;

/**
 * The protocol side's settings interface; GameClientHelper implements it. The game's own settings
 * are in com.brivavan.restaurant.Statics.
 */
public interface Statics {
}
