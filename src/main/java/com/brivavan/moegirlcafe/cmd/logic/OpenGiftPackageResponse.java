/*
 * Answers a 907 request with a result code and the list of gifts produced.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.GiftBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class OpenGiftPackageResponse extends Response {
	public OpenGiftPackageResponse(){};
	
	/**
	 * A null gifts argument leaves the empty list from the field initializer in place, so this
	 * constructor never stores null.
	 */
	public OpenGiftPackageResponse(int msgId,int code,ArrayList<GiftBean> gifts){
		this.msgType = 907;
		this.msgId = msgId;
		this.code = code;
		if (gifts!=null){
			this.gifts = gifts;
		}
	}
	public ArrayList<GiftBean> gifts = new ArrayList<GiftBean>();
}
