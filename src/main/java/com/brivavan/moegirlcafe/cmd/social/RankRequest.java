/*
 * Ranking request with message type 327, giving a rank type and friend ids. A null friend list
 * keeps the empty default.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class RankRequest extends Request {

	public int type;
	public ArrayList<Integer> friends = new ArrayList<Integer>();
	
	public RankRequest(){
		
	}
	
	public RankRequest(int msgId,int userId,int type,ArrayList<Integer> friends) {
		this.msgType = 327;
		this.msgId = msgId;
		this.userId = userId;
		this.type = type;
		if (friends != null) this.friends = friends;
	}
}
