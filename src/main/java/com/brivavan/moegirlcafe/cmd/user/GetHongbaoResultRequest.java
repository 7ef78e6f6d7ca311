/*
 * Request for the result of hbId, tagged with message type 382, the value GetHongbaoResultResponse
 * also sets.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetHongbaoResultRequest extends Request {
	public int hbId;
	
	public GetHongbaoResultRequest() {
	}
	
	public GetHongbaoResultRequest(int msgId, int userId, int hbId) {
		this.msgType = 382;
		this.msgId = msgId;
		this.userId = userId;
		this.hbId = hbId;
	}
}
