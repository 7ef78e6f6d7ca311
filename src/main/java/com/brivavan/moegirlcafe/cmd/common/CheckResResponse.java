package com.brivavan.moegirlcafe.cmd.common;

import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * The resources to update, one entry per index in every list: name, type (index into
 * Statics.typePath), latest version, length in bytes, whether the update is forced, whether it
 * needs a restart, and the Base64 MD5 of the latest file. updateInfo is the text shown with them.
 */
public class CheckResResponse extends Response {
    public ArrayList<String> expiredRes = new ArrayList<String>();
    public ArrayList<Integer> expiredResType = new ArrayList<Integer>();
    public ArrayList<Integer> latestVersion = new ArrayList<Integer>();
    public ArrayList<Integer> resLength = new ArrayList<Integer>();
    public ArrayList<Boolean> resForceUpdate = new ArrayList<Boolean>();
    public ArrayList<Boolean> resForceRestart = new ArrayList<Boolean>();
    public ArrayList<String> resMd5 = new ArrayList<String>();
    public String updateInfo = "";

    public CheckResResponse() {
    }

    /**
     * Uses msgType 200; the lists start empty, so this form says nothing needs updating.
     */
    public CheckResResponse(int msgId, int code) {
        this.msgType = 200;
        this.msgId = msgId;
        this.code = code;
    }
}
