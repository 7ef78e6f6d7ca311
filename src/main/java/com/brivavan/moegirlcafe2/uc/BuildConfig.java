package com.brivavan.moegirlcafe2.uc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
