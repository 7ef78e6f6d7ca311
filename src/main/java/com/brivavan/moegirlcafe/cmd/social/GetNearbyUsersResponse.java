/*
 * Answer to the 334 query, holding user records and a list of integer distances. Each list is
 * replaced only when a non-null list is passed, so neither is null after construction.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetNearbyUsersResponse extends Response {
	public ArrayList<UserInfo> userInfos = new ArrayList<UserInfo>();
	public ArrayList<Integer> distances = new ArrayList<Integer>();
	
	public GetNearbyUsersResponse() {
		
	}
	
	public GetNearbyUsersResponse(int msgId,int code,ArrayList<UserInfo> userInfos,ArrayList<Integer> distances){
		this.msgType = 334;
		this.msgId = msgId;
		this.code = code;
		if (userInfos != null) this.userInfos = userInfos;
		if (distances != null) this.distances = distances;
	}
}
