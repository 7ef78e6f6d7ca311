/*
 * Reply to the 327 request with the ranked user records and the caller's own rank.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class RankResponse extends Response {
	
	/**
	 * No constructor sets these six counters, so they stay zero unless assigned after
	 * construction.
	 */
	public int cafe_score;
	public int flower_score;
	public int rate_score;
	public int social_score;
	public int like_sum;
	public int dislike_sum;

	public ArrayList<UserInfo> rankData = new ArrayList<UserInfo>();
	public int myRank;
	
	public RankResponse(){
		
	}

	public RankResponse(int msgId,int code,ArrayList<UserInfo> rankData,int myRank) {
		this.msgType = 327;
		this.msgId = msgId;
		this.code = code;
		// A null list keeps the empty default.
		if (rankData != null) this.rankData = rankData;
		this.myRank = myRank;
	}

}
