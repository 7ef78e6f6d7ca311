/*
 * Replies to msgType 1206 with a code and a snapshot of one user. The snapshot holds GameData,
 * UserData, a UserLogBean log, lists of PaymentOrderBean orders and GoodsBean myMarket, an online
 * flag, and the account and password strings. Each object field starts non-null, and the
 * constructor replaces a default only when the matching argument is non-null.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.bean.PaymentOrderBean;
import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.bean.archive.UserLogBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GMDownloadUserDataResponse extends Response {

    public String account = "";
    public String password = "";
    /**
     * This is a primitive, so it is always copied from _ol and has no null case.
     */
    public boolean online;
    public GameData gameData = new GameData();
    public UserData userData = new UserData();
    //日志
    public UserLogBean log = new UserLogBean();
    public ArrayList<PaymentOrderBean> orders = new ArrayList<>();
    public ArrayList<GoodsBean> myMarket = new ArrayList<>();

    public GMDownloadUserDataResponse() {
    }

    public GMDownloadUserDataResponse(int _id, int _code, GameData _data, UserData _userData,
                                      ArrayList<PaymentOrderBean> _orders, ArrayList<GoodsBean> _market,
                                      UserLogBean _log,
                                      boolean _ol, String _acc, String _pass) {
        this.msgType = 1206;
        this.msgId = _id;
        this.code = _code;
        // The six object arguments are checked one by one. Passing null for any of them keeps its
        // default: a new bean, an empty list, or "" for the strings.
        if (_data != null) {
            this.gameData = _data;
        }
        if (_userData != null) {
            this.userData = _userData;
        }
        if (_orders != null) {
            this.orders = _orders;
        }
        if (_market != null) {
            this.myMarket = _market;
        }
        if (_log != null) {
            this.log = _log;
        }
        this.online = _ol;

        // The strings get the same null handling as the beans, so account and password end as ""
        // rather than null when absent.
        if (_acc != null) {
            this.account = _acc;
        }
        if (_pass != null) {
            this.password = _pass;
        }
    }
}
