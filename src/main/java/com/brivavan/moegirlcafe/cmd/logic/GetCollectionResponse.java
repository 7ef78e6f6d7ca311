/*
 * Returns StaffCollectionInfo entries under message type 804. In the three-argument constructor,
 * the list comes before code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.StaffCollectionInfo;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetCollectionResponse extends Response {

    public ArrayList<StaffCollectionInfo> list = new ArrayList<StaffCollectionInfo>();

    public GetCollectionResponse() {

    }

    /**
     * This form keeps the empty default list.
     */
    public GetCollectionResponse(int msgId, int code) {
        this.msgType = 804;
        this.msgId = msgId;
        this.code = code;
    }

    public GetCollectionResponse(int msgId, ArrayList<StaffCollectionInfo> list, int code) {
        this.msgType = 804;
        this.msgId = msgId;
        // The list is stored without a null check, so a null argument replaces the empty default
        // with null.
        this.list = list;
        this.code = code;
    }

}
