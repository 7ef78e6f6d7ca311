/*
 * Request for the notice with id noticeId, using message type 633, as GetNoticeResponse does.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetNoticeRequest extends Request{
	public int noticeId;
	
	public GetNoticeRequest() {
	}
	
	public GetNoticeRequest(int msgId, int userId, int noticeId) {
		this.msgType = 633;
		this.msgId = msgId;
		this.userId = userId;
		this.noticeId = noticeId;
	}
}
