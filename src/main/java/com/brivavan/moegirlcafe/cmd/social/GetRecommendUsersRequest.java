/*
 * Asks for recommended users with message type 322, passing the ids to leave out.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class GetRecommendUsersRequest extends Request {

	public ArrayList<Integer> excepts = new ArrayList<Integer>();

	public GetRecommendUsersRequest() {

	}

	public GetRecommendUsersRequest(int msgId, int userId, ArrayList<Integer> excepts) {
		super();
		this.msgType = 322;
		this.msgId = msgId;
		this.userId = userId;
		// The caller's list object is kept as given. A null argument leaves this field null
		// instead of the empty default.
		this.excepts = excepts;
	}

}
