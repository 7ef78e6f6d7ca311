/*
 * Sends msgType 1200 with the sender's account and password, plus string code, reward and info
 * fields and int type, level and vipLevel.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Request;

public class GMCreateRedeemRequest extends Request {

    public String account = "";
    public String password = "";
    /**
     * This String code is separate from the int code set on Response objects, and it travels
     * inside the request.
     */
    public String code = "";
    public String reward = "";
    public String info = "";
    public int type;
    public int level;
    public int vipLevel;

    public GMCreateRedeemRequest() {
    }

    /**
     * Text arguments come first and the three ints last. Several adjacent parameters share a type,
     * so misordered arguments compile without error.
     */
    public GMCreateRedeemRequest(int id, int _userId, String _account, String _pass, String _code, String _reward,
                                 String _info, int _type, int _level, int _vip) {
        this.msgType = 1200;
        this.msgId = id;
        this.userId = _userId;
        this.account = _account;
        this.password = _pass;
        this.code = _code;
        this.reward = _reward;
        this.info = _info;
        this.type = _type;
        this.level = _level;
        this.vipLevel = _vip;
    }
}
