/*
 * Reply of type 331 returning a reward list with the result code; the value 1 is declared as a
 * code constant.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class FinishWorkResponse extends Response{
	public static final int ERROR_NOT_FINISHED = 1;
	
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	
	public FinishWorkResponse(){
		
	}
	
	public FinishWorkResponse(int msgId,int code,ArrayList<RewardBean> rewards){
		this.msgType = 331;
		this.msgId = msgId;
		this.code = code;
		// Null rewards keep the default empty list.
		if(rewards!=null){
			this.rewards = rewards;
		}
	}
}
