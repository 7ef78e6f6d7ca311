/*
 * Answers the type-1012 reward request with a result code and a list of SerializableBean values,
 * so one list can hold beans of different types. A null list leaves the default empty list in
 * place.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * 获得奖励的返回包。
 */
public class GetRewardResponse extends Response {
    public GetRewardResponse() {

    }

    /**
     * 获得奖励的返回包。
     *
     * @param result 返回的错误码
     */
    public GetRewardResponse(final int msgID, final int result, final ArrayList<SerializableBean> beans) {
        this.msgType = 1012;
        this.code = result;
        this.msgId = msgID;
        if (beans != null)
            this.beans = beans;
    }

    public ArrayList<SerializableBean> beans = new ArrayList<SerializableBean>();

}
