/*
 * Answers a type 502 check with a result code, for which it defines error values 1 and 2. It also
 * carries timeDifference as a long.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class ExploreIsCompleteResponse extends Response {

    public static final int ERROR_EXPLORE_NOT_EXIST = 1;
    public static final int ERROR_EXPLORE_UNDONE = 2;

    public long timeDifference;

    public ExploreIsCompleteResponse() {

    }

    public ExploreIsCompleteResponse(int msgId, int code, long timeDifference) {
        this.msgType = 502;
        this.msgId = msgId;
        this.code = code;

        this.timeDifference = timeDifference;
    }

}
