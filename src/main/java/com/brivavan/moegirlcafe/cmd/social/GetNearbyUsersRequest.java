/*
 * Carries a nearby-users query with the sender's position and a count. It is tagged with message
 * type 334, which its response class also uses.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class GetNearbyUsersRequest extends Request {
	
	/**
	 * Neither constructor fills this list, so it starts empty unless a caller adds to it
	 * afterwards.
	 */
	public ArrayList<Integer> userList = new ArrayList<Integer>();
	public double latitude;
	public double lontitude;
	public int sum;
	
	public GetNearbyUsersRequest(){
		
	}
	
	public GetNearbyUsersRequest(int msgId,int userId, double latitude, double lontitude, int sum) {
		super();
		this.msgType = 334;
		this.msgId = msgId;
		this.userId = userId;
		this.latitude = latitude;
		this.lontitude = lontitude;
		this.sum = sum;
	}

	
}
