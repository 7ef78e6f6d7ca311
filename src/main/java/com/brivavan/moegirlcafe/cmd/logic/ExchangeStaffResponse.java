/*
 * Replies to a type 1011 staff exchange with a result code, the resulting staff, a piece record
 * and pieceCatSum.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.StaffPieceBean;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

public class ExchangeStaffResponse extends Response {
    public static final int ERROR_NEED_MORE_PIECE = 1;

    public UserStaff staff = new UserStaff();
    public StaffPieceBean piece = new StaffPieceBean();
    public int pieceCatSum;

    public ExchangeStaffResponse() {

    }

    public ExchangeStaffResponse(int msgId, int code, UserStaff staff, StaffPieceBean piece, int pieceCatSum) {
        this.msgType = 1011;
        this.msgId = msgId;
        this.code = code;

        // A null staff or piece keeps the fresh default object, so this constructor never leaves
        // either field null. The primitive pieceCatSum is copied directly.
        if (staff != null) this.staff = staff;
        if (piece != null) this.piece = piece;
        this.pieceCatSum = pieceCatSum;
    }


}
