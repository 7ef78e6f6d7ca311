/*
 * Sends message type 100 with two flags. The no-argument constructor leaves the field defaults in
 * place, so isAppRunning is true and beat is false.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 获得服务器时间的请求包。请求时检查一天时间是否已经更新，在返回包中通知。
 */
public class GetServerTimeRequest extends Request {

    public GetServerTimeRequest() {

    }

    public GetServerTimeRequest(final int msgId, final int userId, final boolean beat, final boolean isAppRunning) {
        msgType = 100;
        this.msgId = msgId;
        this.userId = userId;
        this.beat = beat;
        this.isAppRunning = isAppRunning;

    }

    public boolean isAppRunning = true;

    public boolean beat;
}
