/*
 * Returns the server definitions for message type 101 along with a result code. The servers list
 * begins empty and is swapped for the argument only when that argument is non-null, by reference
 * rather than by copy.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cache.cfg.loader.ServerDefBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * 获得服务器列表的返回包。
 */
public class GetServerListResponse extends Response {
    public GetServerListResponse() {

    }

    /**
     * 获得服务器列表的返回包。
     *
     * @param msgId   消息ID
     * @param code    返回的错误码
     * @param servers 服务器列表
     */
    public GetServerListResponse(final int msgId, final int code, final ArrayList<ServerDefBean> servers) {
        this.msgType = 101;
        this.msgId = msgId;
        this.code = code;
        if (servers != null)
            this.servers = servers;
    }

    public ArrayList<ServerDefBean> servers = new ArrayList<ServerDefBean>();
}
