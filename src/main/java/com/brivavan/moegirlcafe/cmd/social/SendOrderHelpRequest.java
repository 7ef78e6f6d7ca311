/*
 * Request with message type 352 carrying a list of TakeoutOrderRequestBean entries. A null list
 * keeps the empty default; any other list is stored by reference.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.TakeoutOrderRequestBean;
import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class SendOrderHelpRequest extends Request {
	public ArrayList<TakeoutOrderRequestBean> beans = new ArrayList<TakeoutOrderRequestBean>();
	
	public SendOrderHelpRequest(){
		
	}
	
	public SendOrderHelpRequest(int msgId,int userId,ArrayList<TakeoutOrderRequestBean> beans){
		this.msgType = 352;
		
		this.userId = userId;
		this.msgId = msgId;
		if (beans != null) this.beans = beans;
	}
}
