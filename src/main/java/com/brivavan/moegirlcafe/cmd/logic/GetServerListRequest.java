package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 获得服务器列表请求包。
 */
public class GetServerListRequest extends Request {

    public GetServerListRequest() {

    }

    /**
     * 获得服务器列表请求包。
     *
     * @param msgId   消息ID
     * @param userId  用户ID
     * @param lan     语言
     * @param version 服务器版本
     * @param source  数据来源
     */
    public GetServerListRequest(final int msgId, final int userId, final int lan, final int version, final int source) {
        msgType = 101;

        this.msgId = msgId;
        this.userId = userId;
        this.lan = lan;
        this.version = version;
        this.source = source;
    }

    public int lan;

    public int version;

    /**
     * The -1 remains only with the no-arg constructor. The argument constructor always overwrites
     * it, and lan and version otherwise default to 0.
     */
    public int source = -1;
}
