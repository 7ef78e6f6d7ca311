/*
 * Sends msgType 1206 with the sender's account and password and the userToDownload id, optionally
 * with a year, month and day.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Request;

public class GMDownloadUserDataRequest extends Request {

    public String account = "";
    public String password = "";
    public int userToDownload;
    public int year;
    public int month;
    public int day;

    public GMDownloadUserDataRequest() {
    }

    /**
     * The short form leaves year, month and day at 0, which is the only difference from the longer
     * constructor.
     */
    public GMDownloadUserDataRequest(int id, int _userId, String _account, String _pass, int _userToDownload) {
        this.msgType = 1206;
        this.msgId = id;
        this.userId = _userId;
        this.account = _account;
        this.password = _pass;
        this.userToDownload = _userToDownload;
    }

    /**
     * The long form fills the same fields and then sets year, month and day from _y, _m and _d.
     */
    public GMDownloadUserDataRequest(int id, int _userId, String _account, String _pass, int _userToDownload,
                                     int _y, int _m, int _d) {
        this.msgType = 1206;
        this.msgId = id;
        this.userId = _userId;
        this.account = _account;
        this.password = _pass;
        this.userToDownload = _userToDownload;
        this.year = _y;
        this.month = _m;
        this.day = _d;
    }
}
