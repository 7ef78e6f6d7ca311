/*
 * Sends msgType 1219 with two sets of credentials: account and password for the sender, and
 * bindUserId, bindAccount and bindPassword for the account to bind.
 */
package com.brivavan.moegirlcafe.cmd.gm;

import com.brivavan.moegirlcafe.cmd.Request;

public class GMBindAccountRequest extends Request {

    public int bindUserId;
    public String bindAccount = "";
    public String bindPassword = "";
    public String account = "";
    public String password = "";

    public GMBindAccountRequest() {
    }

    /**
     * The parameter order puts the sender's account and password before the bind fields, which
     * differs from the order the fields are declared in.
     */
    public GMBindAccountRequest(int id, int _userId, String _account, String _pass, int _bindUserId, String _bindAccount, String _bindPassword) {
        this.msgType = 1219;
        this.msgId = id;
        this.userId = _userId;
        this.account = _account;
        this.password = _pass;
        this.bindUserId = _bindUserId;
        this.bindAccount = _bindAccount;
        this.bindPassword = _bindPassword;
    }
}
