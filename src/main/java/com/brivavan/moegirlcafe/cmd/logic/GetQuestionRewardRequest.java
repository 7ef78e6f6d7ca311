/*
 * Asks under message type 671 for the reward of one question, carrying the question id in id.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetQuestionRewardRequest extends Request {

	public GetQuestionRewardRequest() {

	}

	public GetQuestionRewardRequest(int msgId, int userId, int questionId) {
		msgType = 671;
		this.msgId = msgId;
		this.userId = userId;
		this.id = questionId;
	}

	public int id;

}
