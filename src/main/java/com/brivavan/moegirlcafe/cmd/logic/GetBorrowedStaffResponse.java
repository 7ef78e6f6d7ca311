/*
 * Returns borrowed staff as a single UserBorrowedStaffs bean under message type 810.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.archive.UserBorrowedStaffs;
import com.brivavan.moegirlcafe.cmd.Response;

public class GetBorrowedStaffResponse extends Response {

    public UserBorrowedStaffs bean = new UserBorrowedStaffs();

    public GetBorrowedStaffResponse() {

    }

    public GetBorrowedStaffResponse(int msgId, int code, UserBorrowedStaffs bean) {
        this.msgType = 810;
        this.msgId = msgId;
        this.code = code;

        // A null bean keeps the fresh empty default, so this constructor never leaves the field
        // null.
        if (bean != null) this.bean = bean;
    }


}
